package config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;

/**
 * Writes request objects, maps and beans as JSON; a JsonRequest or JsonArray inside a map is
 * written as the JSON it holds.
 */
public class JsonSerializer {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(JsonRequest.class, new com.google.gson.JsonSerializer<JsonRequest>() {
                @Override
                public JsonElement serialize(JsonRequest src, Type type, JsonSerializationContext context) {
                    return src.json;
                }
            })
            .registerTypeAdapter(JsonArray.class, new com.google.gson.JsonSerializer<JsonArray>() {
                @Override
                public JsonElement serialize(JsonArray src, Type type, JsonSerializationContext context) {
                    return src.toJson();
                }
            })
            .create();

    public String toJson(Object value) {
        return GSON.toJson(value);
    }
}
