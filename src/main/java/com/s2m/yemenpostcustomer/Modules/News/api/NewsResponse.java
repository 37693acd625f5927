/*
 * Holds the JSON reply of the news call, which Gson maps by the serialized names: a response code,
 * its description and the list of news items. Getters and setters only move those three values;
 * nothing here checks the code, so callers decide what it means.
 */
package com.s2m.yemenpostcustomer.Modules.News.api;

import com.s2m.yemenpostcustomer.Model.News;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsResponse {
    @SerializedName("responseCode")
    private String responseCode;

    @SerializedName("responseDescription")
    private String responseDescription;

    @SerializedName("newsList")
    private List<News> newsList;


    public List<News> getNewsList() {
        return newsList;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public void setNewsList(List<News> newsList) {
        this.newsList = newsList;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDescription(String responseDescription) {
        this.responseDescription = responseDescription;
    }
}
