/*
 * Gson model of a city: a key, a value and its list of directorats. The list is returned as held,
 * not copied, and stays null when the JSON has no directorats key.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class City implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    @SerializedName("directorats")
    private List<Directorat> directorats;

    public City() {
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

    public List<Directorat> getDirectorats() {
        return directorats;
    }

}
