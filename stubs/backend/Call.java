package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/** One request to the backend stand-in: the JSON body the app built and the session it belongs to. */
public final class Call {

    public final String path;
    public final JsonObject body;
    public final Map<String, String> headers;
    final Backend backend;

    Call(Backend backend, String path, JsonObject body, Map<String, String> headers) {
        this.backend = backend;
        this.path = path;
        this.body = body;
        this.headers = headers;
    }

    /** A field of the request: at the top, or under transactionRequest. */
    public String text(String key) {
        JsonElement value = body.get(key);
        if ((value == null || value.isJsonNull()) && body.has("transactionRequest")) {
            value = body.getAsJsonObject("transactionRequest").get(key);
        }
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public String required(String key) throws Refusal {
        String value = text(key);
        if (value == null || value.isEmpty()) {
            throw new Refusal("400", "Missing field " + key);
        }
        return value;
    }

    public double amount(String key) throws Refusal {
        try {
            return Double.parseDouble(required(key));
        } catch (NumberFormatException e) {
            throw new Refusal("400", "Invalid amount");
        }
    }

    public JsonObject loggedRequest() {
        if (body.has("loggedRequest")) {
            return body.getAsJsonObject("loggedRequest");
        }
        return body.has("transactionRequest") ? body.getAsJsonObject("transactionRequest").getAsJsonObject("loggedRequest") : null;
    }

    public JsonObject headerRequest() {
        JsonObject logged = loggedRequest();
        return logged != null ? logged.getAsJsonObject("headerRequest") : body.getAsJsonObject("headerRequest");
    }

    /** The signed-in customer: the session of the token header, checked against the logged request. */
    public State.Customer customer() throws Refusal {
        Session session = backend.sessions.get(headers.get("token"));
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw new Refusal("401", "Session expired");
        }
        JsonObject logged = loggedRequest();
        if (logged != null && logged.has("login") && !session.customer.login.equals(logged.get("login").getAsString())) {
            throw new Refusal("401", "Session of another customer");
        }
        if (logged != null) {
            checkChecksum(session);
        }
        return session.customer;
    }

    /** The device-kernel checksum of a logged request: HMAC-SHA256 of the fields as nativelib's dataCr joins them. */
    private void checkChecksum(Session session) throws Refusal {
        JsonObject device = headerRequest().getAsJsonObject("deviceInfo");
        String checksum = device.get("serialDeviceKernel").getAsString();
        JsonObject fields = body.has("transactionRequest") ? body.getAsJsonObject("transactionRequest") : body;
        String account = fields.has("fromAccount") ? fields.get("fromAccount").getAsString() : "0";
        String amount = fields.has("amount")
                ? "" + new java.math.BigDecimal(Double.parseDouble(fields.get("amount").getAsString()) * 1000.0d) : "0000";
        String currency = fields.has("fromCurrencyIsoCode") ? fields.get("fromCurrencyIsoCode").getAsString() : "000";
        String uuid = device.get("uuid").getAsString();
        long sent = headerRequest().get("requesTime").getAsLong();
        // the checksum's time stamp is taken just after the header's
        for (long time = sent; time < sent + 10000; time++) {
            String data = time + "|" + uuid + "|C|" + currency + "|" + account + "|" + amount;
            if (Keys.hmac(session.signingKey, data).equals(checksum)) {
                return;
            }
        }
        throw new Refusal("403", "Invalid request checksum");
    }

    /** A PIN, password or OTP as the app signs it (Tools.signHmac with methd1). */
    public static String sign(String clear) {
        return Keys.hmac(System.getProperty("nativelib.methd1"), clear);
    }

    /** The PIN sent under key, against the customer's (the state holds PINs and passwords in their signed form). */
    public void checkPin(State.Customer customer, String key) throws Refusal {
        if (customer.pin == null || !customer.pin.equals(text(key))) {
            throw new Refusal("312", "Wrong PIN");
        }
    }

    static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    static final class Session {
        final State.Customer customer;
        final String signingKey;
        final long expiresAt;

        Session(State.Customer customer, String signingKey, long expiresAt) {
            this.customer = customer;
            this.signingKey = signingKey;
            this.expiresAt = expiresAt;
        }
    }
}
