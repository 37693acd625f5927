package com.s2m.yemenpostcustomer.Modules.CardSetting.ChangeLimit.api;

import com.s2m.yemenpostcustomer.Model.CardLimit;

import i4.b_2;

import java.util.List;

/**
 * Holds the list read from the "fees" key of a reply.
 */
public class FeesListClass {
    @b_2("fees")
    public List<CardLimit> fees;
}
