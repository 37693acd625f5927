/*
 * Gathers request objects and writes them out as one Gson array, keeping list order.
 */
package config;

import java.util.ArrayList;
import java.util.List;

/**
 * A JSON array of request objects.
 */
public class JsonArray {

    /**
     * Each element must be a JsonRequest, or the cast in toJson throws ClassCastException.
     */
    public List elements = new ArrayList();

    com.google.gson.JsonArray toJson() {
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (Object element : elements) {
            array.add(((JsonRequest) element).json);
        }
        return array;
    }
}
