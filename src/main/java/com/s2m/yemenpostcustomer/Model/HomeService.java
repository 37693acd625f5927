/*
 * Pairs a service name with two int values, image and action. Each has a setter, so instances can
 * be built in code as well as parsed by Gson.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeService implements Serializable {

    @SerializedName("serviceName")
    private String serviceName;

    /**
     * Both ints default to 0 when they are never set or are absent from the JSON, so 0 cannot be
     * told apart from a missing value.
     */
    @SerializedName("serviceImage")
    private int serviceImage;

    @SerializedName("serviceAction")
    private int serviceAction;

    public HomeService() {
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public int getServiceImage() {
        return serviceImage;
    }

    public void setServiceImage(int serviceImage) {
        this.serviceImage = serviceImage;
    }

    public int getServiceAction() {
        return serviceAction;
    }

    public void setServiceAction(int serviceAction) {
        this.serviceAction = serviceAction;
    }

}
