package com.s2m.yemenpostcustomer.Modules.SignUp.model;

import com.s2m.yemenpostcustomer.Model.LimitsList;

import i4.b_2;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also needs the list and its LimitsList entries to be serializable at runtime.
 */
public class AccProgramList implements Serializable {
    @b_2("accProgramCode")
    public String accProgramCode;

    @b_2("accProgramLabel")
    public String accProgramLabel;

    @b_2("limitsList")
    public List<LimitsList> limitsList;


    public AccProgramList(){

    }
}
