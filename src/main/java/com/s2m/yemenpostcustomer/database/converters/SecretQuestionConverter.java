package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.s2m.yemenpostcustomer.Model.SecretQuestion;

import h4.k_2;

import java.lang.reflect.Type;

/**
 * Room converter for a single SecretQuestion column. A null column reads back as a new default
 * SecretQuestion, never null.
 */
public class SecretQuestionConverter {
    private static k_2 gson = new k_2();

    @TypeConverter
    public static String someObjectListToString(SecretQuestion someObjects) {
        return gson.g(someObjects);
    }

    @TypeConverter
    public static SecretQuestion stringToSecretQuestion(String data) {
        if (data == null) {
            return new SecretQuestion();
        }

        Type listType = new TypeToken<SecretQuestion>() {
        }.getType();
        return gson.c(data, listType);
    }

}
