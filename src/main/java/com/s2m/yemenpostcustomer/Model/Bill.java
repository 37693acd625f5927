package com.s2m.yemenpostcustomer.Model;

import i4.b_2;

import java.io.Serializable;
import java.util.List;

public class Bill implements Serializable {
    @b_2("billSpecification")
    private String billSpecification;
    @b_2("billerCode")
    private String billerCode;
    @b_2("billerIden")
    private String billerIden;
    @b_2("billerCorpName")
    private String billerCorpName;
    /**
     * The tag is "Services" with a capital S, unlike the camelCase tags above and the field name.
     */
    @b_2("Services")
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

    /**
     * This returns the stored list itself, or null when none was set. Changes made through it
     * alter this Bill.
     */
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
