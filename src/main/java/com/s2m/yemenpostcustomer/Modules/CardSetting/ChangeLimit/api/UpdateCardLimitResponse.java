package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import i4.b_2;

import java.io.Serializable;

/**
 * Reply to updateCardLimits. It carries only the code, description and reference, with no limits
 * list. The fields are private, so the accessors are the only way in.
 */
public class UpdateCardLimitResponse implements Serializable {

    @b_2("responseCode")
    private String responseCode;

    @b_2("responseDescription")
    private String responseDescription;

    @b_2("responseReference")
    private String responseReference;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getResponseReference() {
        return responseReference;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }

    public void setResponseReference(String responseReference) {
        this.responseReference = responseReference;
    }
}
