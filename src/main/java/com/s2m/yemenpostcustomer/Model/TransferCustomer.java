/*
 * Mutable transfer description that callers fill through setters and that Gson maps under the
 * annotated keys. Amount, fee, memo, transfer type and recipient name are strings. The beneficiary
 * and the source and target equipment are nested objects, which Gson maps as nested JSON objects.
 * Nothing is validated or defaulted here, so any field that is never set stays null.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransferCustomer implements Serializable {

    /**
     * Amount and fee are kept as text with no numeric check or formatting, so the string that is
     * set is the string that gets serialized.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("fee")
    private String fee;

    @SerializedName("memo")
    private String memo;

    @SerializedName("typeTransfert")
    private String typeTransfert;

    @SerializedName("toName")
    private String toName;

    /**
     * Nested object whose own annotated fields decide the JSON shape written under this key.
     */
    @SerializedName("beneficiary")
    private Beneficiary beneficiary;

    @SerializedName("fromEquipment")
    private Equipment fromEquipment;

    @SerializedName("toEquipment")
    private Equipment toEquipment;

    public TransferCustomer() {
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

    public String getTypeTransfert() {
        return typeTransfert;
    }

    public void setTypeTransfert(String typeTransfert) {
        this.typeTransfert = typeTransfert;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public Beneficiary getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(Beneficiary beneficiary) {
        this.beneficiary = beneficiary;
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
