/*
 * Holds the card statistics reply returned by getCardStatistics, mapped by Gson from the JSON keys
 * named in each @SerializedName. It carries two lists of ChannelObject, compareCons and
 * proportionByChannel, beside the responseCode and responseDescription that the other replies in
 * this package also carry.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ConsumptionDashboard.api;

import com.s2m.yemenpostcustomer.Model.ChannelObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConsumptionDashboardResponse implements Serializable {

    /**
     * Both lists are null when their key is missing from the JSON, while an empty JSON array gives
     * an empty list.
     */
    @SerializedName("compareCons")
    private List<ChannelObject> compareCons;

    @SerializedName("proportionByChannel")
    private List<ChannelObject> proportionByChannel;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("responseCode")
    private String responseCode;

    public List<ChannelObject> getCompareCons() {
        return compareCons;
    }

    public List<ChannelObject> getProportionByChannel() {
        return proportionByChannel;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setCompareCons(List<ChannelObject> compareCons) {
        this.compareCons = compareCons;
    }

    public void setProportionByChannel(List<ChannelObject> proportionByChannel) {
        this.proportionByChannel = proportionByChannel;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
