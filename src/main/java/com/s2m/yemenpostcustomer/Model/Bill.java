/*
 * Groups a biller's identifying strings with the list of BillService entries it offers, as decoded
 * by Gson. All fields start null, and the accessors store and return them unchecked.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Bill implements Serializable {
    @SerializedName("billSpecification")
    private String billSpecification;
    @SerializedName("billerCode")
    private String billerCode;
    @SerializedName("billerIden")
    private String billerIden;
    @SerializedName("billerCorpName")
    private String billerCorpName;
    /**
     * The JSON key is "Services" with a capital S. Gson matches keys exactly, so a lowercase
     * "services" key would not fill this list. The list is null, not empty, when the key is
     * missing, and setServices stores the given list itself, so later changes to that list show up
     * here.
     */
    @SerializedName("Services")
    private List<BillService> services;

    public String getBillSpecification() {
        return billSpecification;
    }

    public String getBillerCode() {
        return billerCode;
    }

    public String getBillerCorpName() {
        return billerCorpName;
    }

    public String getBillerIden() {
        return billerIden;
    }

    public List<BillService> getServices() {
        return services;
    }

    public void setBillSpecification(String billSpecification) {
        this.billSpecification = billSpecification;
    }

    public void setBillerCode(String billerCode) {
        this.billerCode = billerCode;
    }

    public void setBillerCorpName(String billerCorpName) {
        this.billerCorpName = billerCorpName;
    }

    public void setBillerIden(String billerIden) {
        this.billerIden = billerIden;
    }

    public void setServices(List<BillService> services) {
        this.services = services;
    }
}
