/*
 * Gson model of a check book, with account number, number and size as strings and crossed and
 * nonTransferable as booleans. Every field has a getter and a setter, so it can be filled in code
 * as well as parsed.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckBookObject implements Serializable {

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("number")
    private String number;

    @SerializedName("size")
    private String size;

    /**
     * Gson leaves a boolean false when its key is absent from the JSON, as does the no-argument
     * constructor.
     */
    @SerializedName("crossed")
    private boolean crossed;

    @SerializedName("nonTransferable")
    private boolean nonTransferable;

    public CheckBookObject() {
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isCrossed() {
        return crossed;
    }

    public void setCrossed(boolean crossed) {
        this.crossed = crossed;
    }

    public boolean isNonTransferable() {
        return nonTransferable;
    }

    public void setNonTransferable(boolean nonTransferable) {
        this.nonTransferable = nonTransferable;
    }

}
