/*
 * Gson model of a country as a settable key and value pair; equality and hashing use the key
 * alone.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public Country() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    // Countries of different responses are matched by their key.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Country)) {
            return false;
        }
        // Two countries with the same key but different values compare equal, and two null keys
        // match each other.
        return java.util.Objects.equals(key, ((Country) o).key);
    }

    @Override
    public int hashCode() {
        // Hashes only the key, matching equals, so setKey must not run while the country sits in a
        // hash set or map.
        return java.util.Objects.hashCode(key);
    }
}
