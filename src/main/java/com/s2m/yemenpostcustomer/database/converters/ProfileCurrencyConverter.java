/*
 * Writes a list of ProfileCurrency as a JSON array string for a Room column and reads such a
 * string back into a list.
 */
package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.s2m.yemenpostcustomer.Model.ProfileCurrency;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class ProfileCurrencyConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(List<ProfileCurrency> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<ProfileCurrency> stringToProfileCurrencies(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // For two stored currencies, toJson wrote a two-element array, and this call rebuilds two
        // new ProfileCurrency objects from it, not the original instances.
        Type listType = new TypeToken<List<ProfileCurrency>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

}
