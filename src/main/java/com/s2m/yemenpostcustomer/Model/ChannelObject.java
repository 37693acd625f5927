/*
 * Gson model of one channel's spending, with its name, current and last month sums and percent
 * kept as strings exactly as received. It has getters only, so its values come from JSON or
 * deserialization.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChannelObject implements Serializable {

    @SerializedName("channelName")
    private String channelName;

    @SerializedName("currentMonthSum")
    private String currentMonthSum;

    @SerializedName("lastMonthSum")
    private String lastMonthSum;

    @SerializedName("percent")
    private String percent;

    public ChannelObject() {
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCurrentMonthSum() {
        return currentMonthSum;
    }

    public String getLastMonthSum() {
        return lastMonthSum;
    }

    public String getPercent() {
        return percent;
    }

}
