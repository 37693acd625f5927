/*
 * Lets Room store a list of Beneficiary objects in one text column by writing it as a Gson JSON
 * array and parsing it back.
 */
package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.s2m.yemenpostcustomer.Model.Beneficiary;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class BeneficiariesConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(List<Beneficiary> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<Beneficiary> stringToBeneficiaries(String data) {
        // A NULL column comes back as Collections.emptyList(), which cannot be added to, rather
        // than as null.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<Beneficiary>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

}
