/*
 * Gson model holding the CardLimit entries read from the JSON "fees" key.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import com.s2m.yemenpostcustomer.Model.CardLimit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeesListClass {
    @SerializedName("fees")
    public List<CardLimit> fees;
}
