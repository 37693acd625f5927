package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.s2m.yemenpostcustomer.Model.ProfileCurrency;

import h4.k_2;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Room converter for a profile currency list column. A null column yields an immutable empty list
 * rather than null.
 */
public class ProfileCurrencyConverter {
    private static k_2 gson = new k_2();

    @TypeConverter
    public static String someObjectListToString(List<ProfileCurrency> someObjects) {
        return gson.g(someObjects);
    }

    @TypeConverter
    public static List<ProfileCurrency> stringToProfileCurrencies(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous subclass keeps the generic element type, which erasure would otherwise
        // drop.
        Type listType = new TypeToken<List<ProfileCurrency>>() {
        }.getType();
        return gson.c(data, listType);
    }

}
