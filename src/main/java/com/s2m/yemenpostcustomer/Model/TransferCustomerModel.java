/*
 * Mutable transfer request filled through setters. It holds the amount, fee, memo, source account,
 * target account, target phone, service type and transfer type as strings, plus source and target
 * Equipment objects. Gson reads and writes each field under the key in its annotation. Renaming a
 * Java field therefore leaves the JSON unchanged, but editing an annotation value changes it.
 * Nothing is checked or defaulted, so unset fields stay null.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferCustomerModel implements Serializable {

    @SerializedName("amount")
    private String amount;

    @SerializedName("fee")
    private String fee;

    @SerializedName("memo")
    private String memo;

    @SerializedName("fromAccount")
    private String fromAccount;

    /**
     * toAccount and toPhone are independent fields: nothing here requires one of them or forbids
     * setting both.
     */
    @SerializedName("toAccount")
    private String toAccount;

    @SerializedName("toPhone")
    private String toPhone;

    @SerializedName("serviceType")
    private String serviceType;

    /**
     * Serialized as typeTransfert, which is the same key TransferCustomer uses for its transfer
     * type.
     */
    @SerializedName("typeTransfert")
    private String typeTransfert;

    @SerializedName("fromEquipment")
    private Equipment fromEquipment;

    @SerializedName("toEquipment")
    private Equipment toEquipment;

    public TransferCustomerModel() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTypeTransfert() {
        return typeTransfert;
    }

    public void setTypeTransfert(String typeTransfert) {
        this.typeTransfert = typeTransfert;
    }

    public Equipment getFromEquipment() {
        return fromEquipment;
    }

    public void setFromEquipment(Equipment fromEquipment) {
        this.fromEquipment = fromEquipment;
    }

    public Equipment getToEquipment() {
        return toEquipment;
    }

    public void setToEquipment(Equipment toEquipment) {
        this.toEquipment = toEquipment;
    }

}
