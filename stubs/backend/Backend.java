package backend;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the bank's JSON backend, which can't be had: a small working server on 127.0.0.1 (port from
 * the setting backend.port, a free one when unset) that answers the app's POST endpoints from the state
 * it holds in memory (State, seeded from backend/seed.json). Each module's endpoints are in a class of
 * this package that registers them here.
 */
public final class Backend {

    /** One endpoint: reads the request the app built and answers from the state, or refuses. */
    public interface Endpoint {
        JsonObject handle(Call call) throws Refusal;
    }

    public final State state = State.seed();
    final Map<String, Call.Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer server;
    /** The token lifetime in seconds: the setting backend.tokenLifetime, 300 when unset. */
    public long tokenLifetime = Long.getLong("backend.tokenLifetime", 300L);

    public static final Gson GSON = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getAnnotation(State.Secret.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }).create();

    private Backend() throws IOException {
        Keys.ensure();
        // the seed holds passwords and PINs in clear; the app sends them signed
        for (State.Customer customer : state.customers) {
            customer.password = Call.sign(customer.password);
            customer.pin = customer.pin == null ? null : Call.sign(customer.pin);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", 0)), 0);
        server.createContext("/", this::serve);
        // module endpoints
        AccountEndpoints.register(this);
        TransferEndpoints.register(this);
        TopUpEndpoints.register(this);
        BillEndpoints.register(this);
        CardEndpoints.register(this);
        VoucherEndpoints.register(this);
        AlertEndpoints.register(this);
        InfoEndpoints.register(this);
        ProfileEndpoints.register(this);
        SignUpEndpoints.register(this);
        QrEndpoints.register(this);
        SendMoneyEndpoints.register(this);
        AuthEndpoints.register(this);
        server.start();
    }

    public static Backend start() {
        try {
            return new Backend();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject answer;
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            reply(exchange, 404, error("404", "No endpoint " + path));
            return;
        }
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonElement body = type != null && type.startsWith("multipart/") ? Multipart.parse(type, raw)
                    : text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            synchronized (state) {
                answer = endpoint.handle(new Call(this, path, body.getAsJsonObject(), headers));
            }
            if (!answer.has("responseCode")) {
                answer.addProperty("responseCode", "000");
                answer.addProperty("responseDescription", "Success");
            }
        } catch (Refusal refusal) {
            answer = error(refusal.code, refusal.getMessage());
        } catch (RuntimeException e) {
            answer = error("500", String.valueOf(e));
        }
        reply(exchange, 200, answer);
    }

    private static void reply(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static JsonObject ok() {
        return new JsonObject();
    }

    public static JsonObject error(String code, String description) {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", code);
        answer.addProperty("responseDescription", description);
        return answer;
    }

    public static JsonElement json(Object value) {
        return GSON.toJsonTree(value);
    }

    /** Opens a session: a token whose exp, iat and advice claims the app reads, advice holding the request signing key. */
    JsonObject openSession(State.Customer customer) {
        String signingKey = Keys.random(32);
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", customer.login);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + tokenLifetime);
        claims.addProperty("advice", Keys.adviceFor(signingKey));
        Base64.Encoder url = Base64.getUrlEncoder().withoutPadding();
        String token = url.encodeToString(Call.utf8("{\"alg\":\"HS256\",\"typ\":\"JWT\"}")) + "."
                + url.encodeToString(Call.utf8(claims.toString())) + "."
                + Keys.hmac(signingKey, claims.toString()).replace('+', '-').replace('/', '_').replace("=", "");
        sessions.put(token, new Call.Session(customer, signingKey, (now + tokenLifetime) * 1000));
        JsonObject answer = ok();
        answer.addProperty("accessToken", token);
        answer.addProperty("refreshToken", Keys.random(32));
        answer.addProperty("tokenType", "Bearer");
        answer.add("responseLogin", user(customer));
        return answer;
    }

    /** The customer as the app's Model.User reads it. */
    public JsonObject user(State.Customer customer) {
        JsonObject user = GSON.toJsonTree(customer).getAsJsonObject();
        user.addProperty("tokenLifetime", (double) tokenLifetime);
        user.addProperty("firstLoginInd", !customer.activated);
        user.add("profileCurrencies", json(state.currencies));
        user.add("institutionCurrencies", json(state.currencies));
        user.add("secretQuestionList", json(state.secretQuestions));
        user.add("beneficiaryList", TransferEndpoints.beneficiaries(this, customer));
        return user;
    }
}
