/*
 * Checks the app's network plumbing against a local com.sun HttpServer. A Retrofit TestApi posts
 * to reply/{name}, each path returns a fixed status and body, and run sends the call through
 * CallExecutor.execute or enqueue and returns whatever reached the ResultCallback. The tests show
 * execute turning a non-"000" responseCode into ApiException while enqueue hands the Reply on
 * unchanged. HTTP errors become ApiException with the server's code, or with the status when the
 * body has none. Two more tests check that JsonRequest, JsonArray and JsonSerializer build nested
 * request JSON in the shape Gson parses back.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import callback.ResultCallback;
import config.JsonArray;
import config.JsonRequest;
import config.JsonSerializer;
import errors.ApiException;
import helpers.JsonUtils;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.POST;
import retrofit2.http.Path;

@RunWith(RobolectricTestRunner.class)
public class ApiPlumbingTest {

    /**
     * Gson fills these fields by name from the JSON body, so no setters are needed.
     */
    public static class Reply {
        String responseCode;
        String responseDescription;

        public String getResponseCode() {
            return responseCode;
        }

        public String getResponseDescription() {
            return responseDescription;
        }
    }

    interface TestApi {
        @POST("reply/{name}")
        Call<Reply> reply(@Path("name") String name);
    }

    private HttpServer server;
    private TestApi api;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes any free port; the actual port is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        answer("/reply/ok", 200, "{\"responseCode\":\"000\",\"responseDescription\":\"OK\"}");
        answer("/reply/pin", 200, "{\"responseCode\":\"312\",\"responseDescription\":\"Wrong PIN\"}");
        answer("/reply/down", 503, "{\"responseCode\":\"905\",\"responseDescription\":\"Service down\"}");
        // This body is not JSON, so only the HTTP status can serve as the error code.
        answer("/reply/missing", 404, "not here");
        server.start();
        api = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(TestApi.class);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void answer(String path, final int status, String body) {
        // Encoding the body once up front gives the exact byte count that sendResponseHeaders
        // needs as the content length.
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(status, bytes.length);
            // Closing the response body stream ends the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** Runs the call through CallExecutor and returns what reached the callback. */
    private Object run(String name, boolean execute) throws InterruptedException {
        // A one-slot array lets the anonymous callback store its outcome: a Reply on success, or
        // the exception on error.
        final Object[] outcome = new Object[1];
        ResultCallback<Reply> callback = new ResultCallback<Reply>() {
            @Override
            public void onResult(Reply result) {
                outcome[0] = result;
            }

            @Override
            public void onError(Exception e) {
                outcome[0] = e;
            }
        };
        if (execute) {
            CallExecutor.execute(api.reply(name), callback);
        } else {
            CallExecutor.enqueue(api.reply(name), callback);
        }
        // Polls up to 500 times at 10 ms, about 5 s in all, idling the main looper each time so
        // callbacks posted to it run; returns null if nothing arrived in time.
        for (int i = 0; i < 500 && outcome[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome[0];
    }

    @Test
    public void executeHandsOnASuccessfulBody() throws Exception {
        assertEquals("000", ((Reply) run("ok", true)).getResponseCode());
    }

    @Test
    public void executeTurnsAnErrorCodeIntoApiException() throws Exception {
        ApiException e = (ApiException) run("pin", true);
        // The exact class must be ApiException, not a subclass.
        assertEquals(ApiException.class, e.getClass());
        assertEquals("312", e.code);
        // The responseDescription becomes the exception's message.
        assertEquals("Wrong PIN", e.getLocalizedMessage());
    }

    @Test
    public void httpFailureBecomesApiExceptionWithTheServerCode() throws Exception {
        // A 503 whose body carries responseCode 905 yields that code and description, not the HTTP
        // status.
        ApiException e = (ApiException) run("down", true);
        assertEquals("905", e.code);
        assertEquals("Service down", e.getMessage());
        // The 404 sent through enqueue still fails, and with no JSON to read, its code is "404"
        // taken from the status.
        ApiException plain = (ApiException) run("missing", false);
        assertEquals("404", plain.code);
    }

    @Test
    public void enqueueLeavesTheResponseCodeToTheCaller() throws Exception {
        // With enqueue, the 312 arrives as an ordinary Reply, and the caller must check the code
        // itself.
        assertEquals("312", ((Reply) run("pin", false)).getResponseCode());
    }

    @Test
    public void requestJsonKeepsTheLayoutOfTheRequestBuilders() {
        // As Tools.buildRequestBody: header with deviceInfo inside, params at the top beside it.
        JsonRequest header = new JsonRequest();
        header.putString("appVersion", "1.2.9");
        header.putNumber("preferredLanguage", 2);
        header.putNumber("requesTime", 1700000000123L);
        JsonRequest deviceInfo = new JsonRequest();
        deviceInfo.putString("osType", "01");
        // deviceInfo is serialized and parsed back into a JsonRequest before being nested, the
        // same round trip used for params and header below.
        header.putObject("deviceInfo", JsonUtils.parseObject(new JsonSerializer().toJson(deviceInfo)));
        HashMap<String, Object> params = new HashMap<>();
        params.put("amount", 12.5);
        params.put("fromAccount", "W100");
        // The params map becomes the top-level body, and headerRequest is then added beside its
        // keys.
        JsonRequest body = JsonUtils.parseObject(new JsonSerializer().toJson(params));
        body.putObject("headerRequest", JsonUtils.parseObject(new JsonSerializer().toJson(header)));

        JsonObject json = JsonParser.parseString(new JsonSerializer().toJson(body)).getAsJsonObject();
        assertEquals(12.5, json.get("amount").getAsDouble(), 0);
        assertEquals("W100", json.get("fromAccount").getAsString());
        JsonObject headerRequest = json.getAsJsonObject("headerRequest");
        assertEquals("1.2.9", headerRequest.get("appVersion").getAsString());
        assertEquals(2, headerRequest.get("preferredLanguage").getAsInt());
        // The key is written "requesTime", and the long value keeps all 13 digits.
        assertEquals(1700000000123L, headerRequest.get("requesTime").getAsLong());
        assertEquals("01", headerRequest.getAsJsonObject("deviceInfo").get("osType").getAsString());
        // body.toString must match Gson's own rendering of the parsed JSON, key order included.
        assertEquals(json.toString(), body.toString());
    }

    @Test
    public void requestObjectsInsideAMapAreWrittenAsJson() {
        // As BillerPaymentViewModel: a JsonRequest with a JsonArray of records put in the params map.
        JsonRequest record = new JsonRequest();
        record.putString("billNo", "B1");
        JsonArray records = new JsonArray();
        // The record goes straight into the array's elements list.
        records.elements.add(record);
        JsonRequest payment = new JsonRequest();
        payment.putString("billerCode", "EL");
        payment.putObject("transRec", records);
        Map<String, Object> params = new HashMap<>();
        params.put("bkPrepaidPayInUserRequest", payment);

        // Serializing a plain Map must still write the JsonRequest inside it as an object and the
        // JsonArray as an array.
        JsonObject json = JsonParser.parseString(new JsonSerializer().toJson(params)).getAsJsonObject();
        JsonObject request = json.getAsJsonObject("bkPrepaidPayInUserRequest");
        assertEquals("EL", request.get("billerCode").getAsString());
        assertEquals("B1", request.getAsJsonArray("transRec").get(0).getAsJsonObject().get("billNo").getAsString());
    }
}
