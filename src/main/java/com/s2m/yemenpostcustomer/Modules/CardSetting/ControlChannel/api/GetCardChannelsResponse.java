/*
 * Gson maps the reply of both channel endpoints onto this object. The JSON keys channelList,
 * responseDescription and responseCode fill the fields of the same names. The getters and setters
 * read and write those fields as they are.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ControlChannel.api;

import com.s2m.yemenpostcustomer.Model.CardChannelsBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetCardChannelsResponse implements Serializable {

    /**
     * Stays null when the reply has no channelList key, because Gson does not fill in an empty
     * list.
     */
    @SerializedName("channelList")
    private List<CardChannelsBean> channelList;

    @SerializedName("responseDescription")
    private String responseDescription;

    /**
     * Kept as a string, so callers compare response codes as text, not as numbers.
     */
    @SerializedName("responseCode")
    private String responseCode;

    public List<CardChannelsBean> getChannelList() {
        return channelList;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setChannelList(List<CardChannelsBean> channelList) {
        this.channelList = channelList;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
