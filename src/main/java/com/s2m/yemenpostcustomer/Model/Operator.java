/*
 * An operator with its name, its code and the list of Denomination entries that Gson nests under
 * the denominations key.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Operator implements Serializable {

    @SerializedName("operatorName")
    private String operatorName;

    @SerializedName("operatorCode")
    private String operatorCode;

    @SerializedName("denominations")
    private List<Denomination> denominations;

    public Operator() {
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    /**
     * Returns the parsed list, or null when the key is missing.
     */
    public List<Denomination> getDenominations() {
        return denominations;
    }

}
