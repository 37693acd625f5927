/*
 * Serialises a list of SecretQuestion to a JSON array and back for Room. It pairs with
 * SecretQuestionConverter, which handles one question on its own.
 */
package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.s2m.yemenpostcustomer.Model.SecretQuestion;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SecretQuestionListConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(List<SecretQuestion> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<SecretQuestion> stringToSecretQuestionList(String data) {
        // NULL in the column reads as an immutable empty list. The single-question converter
        // differs here and returns a new SecretQuestion.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<List<SecretQuestion>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

}
