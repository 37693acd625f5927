/*
 * Gson model splitting card limits by period into daily, weekly and monthly CardLimit lists; a
 * list stays null when its key is absent.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import com.s2m.yemenpostcustomer.Model.CardLimit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LimitsListClass {
    @SerializedName("daily")
    public List<CardLimit> daily;

    @SerializedName("monthly")
    public List<CardLimit> monthly;

    @SerializedName("weekly")
    public List<CardLimit> weekly;
}
