package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import com.s2m.yemenpostcustomer.Model.CardLimit;

import i4.b_2;

import java.util.List;

/**
 * Card limits split by period into daily, weekly and monthly lists.
 */
public class LimitsListClass {
    @b_2("daily")
    public List<CardLimit> daily;

    @b_2("monthly")
    public List<CardLimit> monthly;

    @b_2("weekly")
    public List<CardLimit> weekly;
}
