package com.s2m.yemenpostcustomer.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Wallet limits split by period; the screens read the lists directly.
 */
public class LimitsList implements Serializable {

    @SerializedName("dailyLimits")
    public List<WalletLimit> dailyLimits;

    @SerializedName("weeklyLimits")
    public List<WalletLimit> weeklyLimits;

    @SerializedName("monthlyLimits")
    public List<WalletLimit> monthlyLimits;

    @SerializedName("annualLimits")
    public List<WalletLimit> annualLimits;
}
