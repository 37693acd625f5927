/*
 * Holds one service offered under a Bill, as an element of that Bill's "Services" list. Its four
 * String fields are decoded by Gson from keys of the same names and have no defaults, so any key
 * missing from the JSON leaves its field null.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillService implements Serializable {
    @SerializedName("serviceCode")
    private String serviceCode;
    @SerializedName("serviceIden")
    private String serviceIden;
    @SerializedName("serviceName")
    private String serviceName;
    @SerializedName("serviceType")
    private String serviceType;

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceIden() {
        return serviceIden;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceIden(String serviceIden) {
        this.serviceIden = serviceIden;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
