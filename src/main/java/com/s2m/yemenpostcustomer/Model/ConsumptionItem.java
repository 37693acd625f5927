/*
 * Gson model of one consumption entry with date, balance and credit and debit movements, all kept
 * as strings as received. It has getters only, so values come from JSON or deserialization.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsumptionItem implements Serializable {

    @SerializedName("date")
    private String date;

    @SerializedName("balance")
    private String balance;

    @SerializedName("creditMovements")
    private String creditMovements;

    @SerializedName("debitMovements")
    private String debitMovements;

    public ConsumptionItem() {
    }

    public String getDate() {
        return date;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreditMovements() {
        return creditMovements;
    }

    public String getDebitMovements() {
        return debitMovements;
    }

}
