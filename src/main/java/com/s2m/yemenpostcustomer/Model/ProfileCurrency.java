/*
 * A currency entry from the user's profile, parsed by Gson. GenericCurrency.fromProfileCurrency
 * turns it into a value that compares equal to an institution currency with the same three fields.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileCurrency implements Serializable {

    @SerializedName("curIde")
    private String curIde;

    @SerializedName("curAlphCode")
    private String curAlphCode;

    @SerializedName("curDecimal")
    private String curDecimal;

    public ProfileCurrency() {
    }

    public String getCurIde() {
        return curIde;
    }

    public String getCurAlphCode() {
        return curAlphCode;
    }

    public String getCurDecimal() {
        return curDecimal;
    }

}
