/*
 * Gson fills this response from JSON: a response code and a description, plus a list of
 * denomination vouchers, each parsed into a DenominationVoucher.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DenominationResponse implements Serializable {

    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("denominationList")
    private List<DenominationVoucher> denominationList;

    public DenominationResponse() {
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public List<DenominationVoucher> getDenominationList() {
        return denominationList;
    }

}
