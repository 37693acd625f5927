/*
 * Stores a list of InstitutionCurrency as JSON text for Room and rebuilds it. The reading half is
 * the method stringToEquipments.
 */
package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.s2m.yemenpostcustomer.Model.InstitutionCurrency;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class InstitutionCurrenciesConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(List<InstitutionCurrency> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<InstitutionCurrency> stringToEquipments(String data) {
        // A NULL column yields an immutable empty list, so this case never returns null. A stored
        // "[]" instead parses to an empty list that Gson creates and that can be added to.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<InstitutionCurrency>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

}
