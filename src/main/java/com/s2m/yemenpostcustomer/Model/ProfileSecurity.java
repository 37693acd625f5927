/*
 * Holds the values for changing a password, a PIN or the phone number: old, new and confirmation
 * passwords; current, new and confirmation PINs; and a new phone. Setters store each value exactly
 * as given and never compare a new value with its confirmation. Gson writes each field under its
 * key.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileSecurity implements Serializable {

    @SerializedName("oldPassword")
    private String oldPassword;

    @SerializedName("newPassword")
    private String newPassword;

    /**
     * Fields that are never set stay null. By default Gson leaves null fields out of its output
     * unless it is built with serializeNulls, so an instance can carry just one group of values.
     */
    @SerializedName("confirmPassword")
    private String confirmPassword;

    @SerializedName("pin")
    private String pin;

    @SerializedName("newPin")
    private String newPin;

    @SerializedName("confirmPin")
    private String confirmPin;

    @SerializedName("newPhone")
    private String newPhone;

    public ProfileSecurity() {
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getNewPin() {
        return newPin;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public String getConfirmPin() {
        return confirmPin;
    }

    public void setConfirmPin(String confirmPin) {
        this.confirmPin = confirmPin;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

}
