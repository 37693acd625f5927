/*
 * Gson model of a denomination, with its code and value as strings from JSON keys of the same
 * names. It has getters only, so both are set by parsing.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Denomination implements Serializable {

    @SerializedName("denominationCode")
    private String denominationCode;

    @SerializedName("denominationValue")
    private String denominationValue;

    public Denomination() {
    }

    public String getDenominationCode() {
        return denominationCode;
    }

    public String getDenominationValue() {
        return denominationValue;
    }

}
