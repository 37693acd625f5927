/*
 * Gathers the values of one bill payment into a Serializable object that is filled through setters
 * rather than through JSON tags. It mixes amounts held as Double (amount, paidAmt, dueAmt) with
 * amounts held as String (dueAmount, fees). It can also carry a DenominationVoucher and a selected
 * Equipment alongside bill, billing and package identifiers.
 */
package com.s2m.yemenpostcustomer.Model;

import java.io.Serializable;

/**
 * Unlike the other models, these fields are package-private, have no @SerializedName tags and have no
 * defaults. Every getter returns null until its setter runs.
 */
public class BillPaymentModel implements Serializable {
    /**
     * The fields are package-private, so any code in this package can assign them directly without
     * going through the setters. A check added to a setter would not cover those direct writes.
     */
    String packageBalance;
    String dataBalance;
    /**
     * The Double fields are boxed, so unboxing getAmount, getPaidAmt or getDueAmt before the
     * matching setter runs throws NullPointerException.
     */
    Double amount;
    /**
     * billNo and billingNo are separate fields with their own accessors; nothing here copies one
     * into the other.
     */
    String billNo;
    String subscribename;
    String billCode;
    String serviceType;
    String packageId;
    String serviceTypeName;
    String billerName;
    String processDate;
    Double paidAmt;
    /**
     * dueAmount is a String while dueAmt is a Double. The class does not keep them in step, so
     * setting one leaves the other unchanged.
     */
    String dueAmount;
    String paymentType;
    String fees;
    /**
     * The setters store the given DenominationVoucher or Equipment object itself, and the getters
     * return that same object. Java serialization of this model also writes these two objects, so
     * it throws NotSerializableException unless their classes are serializable.
     */
    DenominationVoucher denominationVoucher;
    Equipment selectedEquipment;
    Double dueAmt;
    String billingNo;

    public Double getAmount() {
        return amount;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillerName() {
        return billerName;
    }

    public String getBillingNo() {
        return billingNo;
    }

    public String getDataBalance() {
        return dataBalance;
    }

    public DenominationVoucher getDenominationVoucher() {
        return denominationVoucher;
    }

    public String getDueAmount() {
        return dueAmount;
    }

    public Double getDueAmt() {
        return dueAmt;
    }

    public String getFees() {
        return fees;
    }

    public String getPackageBalance() {
        return packageBalance;
    }

    public String getPackageId() {
        return packageId;
    }

    public Double getPaidAmt() {
        return paidAmt;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getProcessDate() {
        return processDate;
    }

    public Equipment getSelectedEquipment() {
        return selectedEquipment;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getSubscribename() {
        return subscribename;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public void setBillingNo(String billingNo) {
        this.billingNo = billingNo;
    }

    public void setDataBalance(String dataBalance) {
        this.dataBalance = dataBalance;
    }

    public void setDenominationVoucher(DenominationVoucher denominationVoucher) {
        this.denominationVoucher = denominationVoucher;
    }

    public void setDueAmount(String dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setDueAmt(Double dueAmt) {
        this.dueAmt = dueAmt;
    }

    public void setFees(String fees) {
        this.fees = fees;
    }

    public void setPackageBalance(String packageBalance) {
        this.packageBalance = packageBalance;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPaidAmt(Double paidAmt) {
        this.paidAmt = paidAmt;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public void setSelectedEquipment(Equipment selectedEquipment) {
        this.selectedEquipment = selectedEquipment;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeName(String serviceTypeName) {
        this.serviceTypeName = serviceTypeName;
    }

    public void setSubscribename(String subscribename) {
        this.subscribename = subscribename;
    }
}
