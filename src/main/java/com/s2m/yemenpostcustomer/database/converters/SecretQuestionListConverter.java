package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.s2m.yemenpostcustomer.Model.SecretQuestion;

import h4.k_2;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Room converter for a secret question list. A null column becomes an immutable empty list, so
 * adding to the result throws.
 */
public class SecretQuestionListConverter {
    private static k_2 gson = new k_2();

    @TypeConverter
    public static String someObjectListToString(List<SecretQuestion> someObjects) {
        return gson.g(someObjects);
    }

    @TypeConverter
    public static List<SecretQuestion> stringToSecretQuestionList(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // TypeToken preserves List<SecretQuestion> as the element type despite erasure.
        Type listType = new TypeToken<List<SecretQuestion>>() {
        }.getType();
        return gson.c(data, listType);
    }

}
