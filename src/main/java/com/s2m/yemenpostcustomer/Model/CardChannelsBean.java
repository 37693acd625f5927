/*
 * Gson model of one card channel, with id, status and name read from JSON keys of the same names.
 * Status is the one field with a setter, so it alone can be changed after parsing.
 */
package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardChannelsBean implements Serializable {

    @SerializedName("channelId")
    private int channelId;

    @SerializedName("channelStatus")
    private int channelStatus;

    @SerializedName("channelName")
    private String channelName;

    public CardChannelsBean() {
    }

    public int getChannelId() {
        return channelId;
    }

    public int getChannelStatus() {
        return channelStatus;
    }

    public void setChannelStatus(int channelStatus) {
        this.channelStatus = channelStatus;
    }

    public String getChannelName() {
        return channelName;
    }

}
