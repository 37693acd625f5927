/*
 * Gson model of a contact's phone and email, read-only after parsing; either is null when its key
 * is missing.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contact implements Serializable {

    @SerializedName("phone")
    private String phone;

    @SerializedName("email")
    private String email;

    public Contact() {
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

}
