/*
 * Gson model shared by the getContact, sendBoRequest and SendFeedback replies. It holds a response
 * code, a description and a Contact.
 */
package com.s2m.yemenpostcustomer.Modules.Contact.api;

import com.s2m.yemenpostcustomer.Model.Contact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactResponse implements Serializable {
    @SerializedName("responseDescription")
    private String responseDescription;
    /**
     * No default is set here, so a reply without this key leaves it null.
     */
    @SerializedName("responseCode")
    private String responseCode;
    /**
     * Despite the key name "contactList", this maps to one Contact object, not a list.
     */
    @SerializedName("contactList")
    private Contact contact;

    public Contact getContact() {
        return contact;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
