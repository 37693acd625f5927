/*
 * Gson-mapped reply of the transaction history inquiry. Each field is bound to its JSON key by
 * @SerializedName, so renaming a Java field is harmless but changing an annotation string breaks
 * parsing. Keys absent from the JSON leave their defaults: null for strings and the list, false
 * for isDefault and 0 for status. The view model reads the response code, description, balance and
 * transaction list.
 */
package com.s2m.yemenpostcustomer.Modules.TransactionHistory.api;

import com.s2m.yemenpostcustomer.Model.Transaction;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryResponse {

    /**
     * Kept as text; the view model converts it with Double.valueOf, so a value like "1500.75"
     * becomes 1500.75 and a non-numeric or null value throws there.
     */
    @SerializedName("balance")
    private String balance;
    @SerializedName("isDefault")
    private boolean isDefault;
    @SerializedName("equiptype")
    private String equiptype;
    @SerializedName("responseCode")
    private String responseCode;
    @SerializedName("equipNumber")
    private String equipNumber;
    @SerializedName("responseDescription")
    private String responseDescription;
    @SerializedName("status")
    private int status;
    @SerializedName("transactionType")
    private String transactionType;
    /**
     * Filled from the JSON key "transactions", not from a key matching the field name.
     */
    @SerializedName("transactions")
    private List<Transaction> transactionHistoryList;

    /**
     * Gson uses this no-argument constructor when it builds the object, then writes the parsed
     * fields straight into it.
     */
    public TransactionHistoryResponse() {
        //BLANK CONSTRUCTOR
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Getter and setter follow JavaBean boolean naming, so they read isDefault() and setDefault()
     * rather than repeating the "is" prefix.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getEquipNumber() {
        return equipNumber;
    }

    public void setEquipNumber(String equipNumber) {
        this.equipNumber = equipNumber;
    }

    public String getEquiptype() {
        return equiptype;
    }

    public void setEquiptype(String equiptype) {
        this.equiptype = equiptype;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public List<Transaction> getTransactionHistoryList() {
        return transactionHistoryList;
    }

    public void setTransactionHistoryList(List<Transaction> transactionHistoryList) {
        this.transactionHistoryList = transactionHistoryList;
    }

    /**
     * Alias of setTransactionHistoryList; both write the same field, so either pair of accessors
     * sees the other's changes.
     */
    public void setTransactionList(List<Transaction> transactionHistoryList) {
        this.transactionHistoryList = transactionHistoryList;
    }

    /**
     * The view model reads the list through this alias.
     */
    public List<Transaction> getTransactionList() {
        return this.transactionHistoryList;
    }
}
