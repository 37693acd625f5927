package com.s2m.yemenpostcustomer.Model;

import i4.b_2;

import java.io.Serializable;

/**
 * All four fields lack defaults, so each getter returns null until its setter runs. The tags match
 * the field names, so renaming a field alone leaves its tag unchanged.
 */
public class BillService implements Serializable {
    @b_2("serviceCode")
    private String serviceCode;
    @b_2("serviceIden")
    private String serviceIden;
    @b_2("serviceName")
    private String serviceName;
    @b_2("serviceType")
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
