package config;

import com.google.gson.JsonObject;

/**
 * A JSON object being built for a request.
 */
public class JsonRequest {

    final JsonObject json;

    public JsonRequest() {
        this(new JsonObject());
    }

    public JsonRequest(JsonObject json) {
        this.json = json;
    }

    /** Puts a nested object, or an array of objects. */
    public void putObject(String key, Object value) {
        if (value instanceof JsonArray) {
            json.add(key, ((JsonArray) value).toJson());
        } else {
            json.add(key, ((JsonRequest) value).json);
        }
    }

    public void putNumber(String key, Number value) {
        json.addProperty(key, value);
    }

    public void putString(String key, String value) {
        json.addProperty(key, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
