/*
 * Maps a single SecretQuestion, not a list, to a JSON object string and back, so Room can keep it
 * in one column.
 */
package com.s2m.yemenpostcustomer.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.s2m.yemenpostcustomer.Model.SecretQuestion;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class SecretQuestionConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(SecretQuestion someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static SecretQuestion stringToSecretQuestion(String data) {
        // A NULL column becomes a newly constructed SecretQuestion, so readers get an object with
        // default field values instead of null.
        if (data == null) {
            return new SecretQuestion();
        }

        Type listType = new TypeToken<SecretQuestion>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

}
