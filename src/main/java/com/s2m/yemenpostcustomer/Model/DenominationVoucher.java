/*
 * Holds one voucher denomination as Gson parses it: an identifier, a display name and a numeric
 * value.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DenominationVoucher implements Serializable {

    @SerializedName("denoIden")
    private String denoIden;

    @SerializedName("denoName")
    private String denoName;

    /**
     * A boxed Double, so getDenoVal returns null when the key is absent; unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("denoVal")
    private Double denoVal;

    public DenominationVoucher() {
    }

    public String getDenoIden() {
        return denoIden;
    }

    public String getDenoName() {
        return denoName;
    }

    public Double getDenoVal() {
        return denoVal;
    }

}
