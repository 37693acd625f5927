/*
 * Gson-mapped, Serializable record of one account program: its code, its label and its list of
 * limits, read from JSON by the serialized names and held in lists inside CustomerData.
 */
package com.s2m.yemenpostcustomer.Modules.SignUp.model;

import com.s2m.yemenpostcustomer.Model.LimitsList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccProgramList implements Serializable {
    @SerializedName("accProgramCode")
    public String accProgramCode;

    @SerializedName("accProgramLabel")
    public String accProgramLabel;

    @SerializedName("limitsList")
    public List<LimitsList> limitsList;


    public AccProgramList(){

    }
}
