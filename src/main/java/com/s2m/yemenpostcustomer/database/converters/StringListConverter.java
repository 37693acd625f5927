/*
 * Keeps a list of strings in one Room column as a JSON array: the list a, b is written as the text
 * ["a","b"] and parsed back into a two-element list.
 */
package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class StringListConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(List<String> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<String> stringToStringList(String data) {
        // A NULL column gives an immutable empty list rather than null.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

}
