/*
 * Describes one presented bill as decoded by Gson. Identifiers, dates and status are Strings,
 * while due, fee and pay-limit amounts are Doubles. Every field starts non-null ("", 0.0 or
 * false), so a key missing from the JSON keeps its default when Gson builds the object through the
 * implicit no-argument constructor. The accessors only store and return, so limits such as
 * lowestToPay and highestToPay are never checked against each other or against any amount here.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillPresentment implements Serializable {
    /**
     * allowOver and allowPart are Strings, not booleans, so callers must compare text. The class
     * reads neither of them and does not use them to gate highestToOverPay or lowestToPay.
     */
    @SerializedName("allowOver")
    private String allowOver="";
    /**
     * Because the Doubles default to 0.0, a missing limit reads as zero rather than null. The
     * setters still accept null, and unboxing a null return throws NullPointerException.
     */
    @SerializedName("highestToOverPay")
    private Double highestToOverPay=0.0;
    @SerializedName("allowPart")
    private String allowPart="";
    @SerializedName("billType")
    private String billType="";
    /**
     * billingNo and billNo come from separate keys into separate fields; nothing here copies one
     * into the other.
     */
    @SerializedName("billingNo")
    private String billingNo="";
    /**
     * Every date is a String in whatever format the JSON carries. The class neither parses nor
     * compares them, so no order among openDate, closeDate, issueDate, dueDate and expiryDate is
     * enforced here.
     */
    @SerializedName("openDate")
    private String openDate="";
    @SerializedName("closeDate")
    private String closeDate="";
    @SerializedName("highestToPay")
    private Double highestToPay=0.0;
    @SerializedName("expiryDate")
    private String expiryDate="";
    @SerializedName("lowestToPay")
    private Double lowestToPay=0.0;
    @SerializedName("billStatus")
    private String billStatus="";
    @SerializedName("issueDate")
    private String issueDate="";
    @SerializedName("billNo")
    private String billNo="";
    @SerializedName("dueDate")
    private String dueDate="";
    @SerializedName("serviceType")
    private String serviceType="";
    @SerializedName("message")
    private String message="";
    /**
     * feeAmount and dueAmount are held apart and never summed in this class. A caller that needs a
     * total must add them itself, for example 100.0 due plus 2.5 fee gives 102.5.
     */
    @SerializedName("feeAmount")
    private Double feeAmount=0.0;
    @SerializedName("dueAmount")
    private Double dueAmount=0.0;
    @SerializedName("subscribename")
    private String subscribename="";

    /**
     * payedAmount has no @SerializedName tag, unlike its neighbours. It starts at 0.0 and changes only through
     * setPayedAmount.
     */
    private Double payedAmount=0.0;
    @SerializedName("packageId")
    private String packageId="";
    /**
     * packageBalance and dataBalance are Strings, unlike the Double amounts above, so they come
     * back unparsed.
     */
    @SerializedName("packageBalance")
    private String packageBalance="";
    @SerializedName("dataBalance")
    private String dataBalance="";
    private boolean billChecked=false;

    public String getAllowOver() {
        return allowOver;
    }

    public String getAllowPart() {
        return allowPart;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getBillType() {
        return billType;
    }

    public String getBillingNo() {
        return billingNo;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public String getDataBalance() {
        return dataBalance;
    }

    public Double getDueAmount() {
        return dueAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Double getFeeAmount() {
        return feeAmount;
    }

    public Double getHighestToOverPay() {
        return highestToOverPay;
    }

    public Double getHighestToPay() {
        return highestToPay;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public Double getLowestToPay() {
        return lowestToPay;
    }

    public String getMessage() {
        return message;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getPackageBalance() {
        return packageBalance;
    }

    public String getPackageId() {
        return packageId;
    }

    public Double getPayedAmount() {
        return payedAmount;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSubscribename() {
        return subscribename;
    }

    public boolean isBillChecked() {
        return billChecked;
    }

    public void setAllowOver(String allowOver) {
        this.allowOver = allowOver;
    }

    public void setAllowPart(String allowPart) {
        this.allowPart = allowPart;
    }

    public void setBillChecked(boolean billChecked) {
        this.billChecked = billChecked;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setBillingNo(String billingNo) {
        this.billingNo = billingNo;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public void setDataBalance(String dataBalance) {
        this.dataBalance = dataBalance;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFeeAmount(Double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setHighestToOverPay(Double highestToOverPay) {
        this.highestToOverPay = highestToOverPay;
    }

    public void setHighestToPay(Double highestToPay) {
        this.highestToPay = highestToPay;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setLowestToPay(Double lowestToPay) {
        this.lowestToPay = lowestToPay;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setPackageBalance(String packageBalance) {
        this.packageBalance = packageBalance;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPayedAmount(Double payedAmount) {
        this.payedAmount = payedAmount;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSubscribename(String subscribename) {
        this.subscribename = subscribename;
    }
}
