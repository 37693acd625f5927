/*
 * Converts a list of Equipment to and from a JSON array string with one shared Gson instance, so
 * Room can keep the list in a single column.
 */
package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.s2m.yemenpostcustomer.Model.Equipment;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class EquipmentsConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(List<Equipment> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<Equipment> stringToEquipments(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass carries the full List<Equipment> type, so Gson builds
        // Equipment elements rather than generic maps.
        Type listType = new TypeToken<List<Equipment>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

}
