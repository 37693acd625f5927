/*
 * Gson model of one issued voucher from the purchase reply, holding its serial, PIN, expiry and
 * extra information, all as strings.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model;

import com.google.gson.annotations.SerializedName;

public class VoucherDetList {
    /**
     * Kept as the string the server sent; nothing here parses it into a date, so its format is
     * whatever the reply contains.
     */
    @SerializedName("expiryDate")
    private String expiryDate;
    @SerializedName("otherInfo")
    private String otherInfo;
    @SerializedName("pinCode")
    private String pinCode;
    /**
     * Read back through getVoucherSerial together with the PIN and expiry of the same voucher
     * entry.
     */
    @SerializedName("voucherSerial")
    private String voucherSerial;

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getVoucherSerial() {
        return voucherSerial;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setVoucherSerial(String voucherSerial) {
        this.voucherSerial = voucherSerial;
    }
}
