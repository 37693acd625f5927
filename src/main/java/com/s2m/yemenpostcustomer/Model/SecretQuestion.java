/*
 * A key/value pair for a secret question, read from the JSON keys "key" and "value". It has the
 * same shape as Directorat but is a separate type.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecretQuestion implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public SecretQuestion() {
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

}
