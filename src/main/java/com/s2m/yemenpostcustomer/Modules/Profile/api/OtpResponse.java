/*
 * Holds the reply to ProfileController.generateOtp. Gson fills the response code, the description
 * and the otp value from their JSON keys.
 */
package com.s2m.yemenpostcustomer.Modules.Profile.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OtpResponse implements Serializable {
    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Read from the otp key as a String; stays null when the key is missing. generateOtp is the
     * only call in ProfileApi that decodes into this type.
     */
    @SerializedName("otp")
    private String otp;

    public String getOtp() {
        return otp;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
