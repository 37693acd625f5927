/*
 * Holds the voucher choices built up across the top-up screens: service, operator and product
 * codes with their labels, an operator icon string and an Equipment. It has no Gson annotations
 * and is filled through setters. The service list adapter sets the service code and label on the
 * instance held by AirTimeTopUpViewModel.
 */
package com.s2m.yemenpostcustomer.Modules.AirTimeTopUp.model;

import com.s2m.yemenpostcustomer.Model.Equipment;

public class Evoucher {
     /**
      * These fields are package-private, so other classes in this model package can read or write
      * them without the accessors.
      */
     String serviceCode;
     String serviceLabel;
     String mnoCode;
     String mnoLabel;
     String productCode;
     String productLabel;
     String mnoIcon;
     Equipment equipment;



    public Equipment getEquipment() {
        return equipment;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }



    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceLabel() {
        return serviceLabel;
    }

    public void setServiceLabel(String serviceLabel) {
        this.serviceLabel = serviceLabel;
    }

    public String getMnoCode() {
        return mnoCode;
    }

    public void setMnoCode(String mnoCode) {
        this.mnoCode = mnoCode;
    }

    public String getMnoLabel() {
        return mnoLabel;
    }

    public void setMnoLabel(String mnoLabel) {
        this.mnoLabel = mnoLabel;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductLabel() {
        return productLabel;
    }

    public void setProductLabel(String productLabel) {
        this.productLabel = productLabel;
    }

    public String getMnoIcon() {
        return mnoIcon;
    }

    public void setMnoIcon(String mnoIcon) {
        this.mnoIcon = mnoIcon;
    }
}
