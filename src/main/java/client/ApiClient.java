package client;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the backend. The base URL is a setting: the system property
 * "api.baseUrl", or this field set before the controllers are built.
 */
public class ApiClient {

    public static String baseUrl = System.getProperty("api.baseUrl", "http://127.0.0.1:8080/");

    /** Access token of the signed-in user, sent in the "token" header. */
    public static String token;

    private static Retrofit retrofit;
    private static String builtFor;

    public static synchronized Retrofit getRetrofit() {
        String url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        if (retrofit == null || !url.equals(builtFor)) {
            builtFor = url;
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getClient() {
        return getRetrofit();
    }

    public static Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Accept-Encoding", "identity");
        if (token != null) {
            headers.put("token", token);
        }
        return headers;
    }
}
