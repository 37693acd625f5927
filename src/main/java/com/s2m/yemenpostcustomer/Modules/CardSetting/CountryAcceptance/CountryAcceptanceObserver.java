/*
 * Connects LiveData values to three CountryAcceptanceFragment handlers, chosen by the int given at
 * construction. 0 passes the country list, 1 the success flag, and any other value the error
 * message. The value is cast to List, Boolean or String, so each observer must watch live data of
 * the matching type.
 */
package com.s2m.yemenpostcustomer.Modules.CardSetting.CountryAcceptance;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CountryAcceptanceObserver implements Observer {
    public final int switching_field;
    public final CountryAcceptanceFragment fragment;

    public CountryAcceptanceObserver(CountryAcceptanceFragment fragment, int switching_field) {
        this.switching_field = switching_field;
        this.fragment = fragment;
    }

    @Override 
    public final void onChanged(Object obj) {
        // An unknown value falls through to the error handler.
        switch (this.switching_field) {
            case 0:
                CountryAcceptanceFragment.dispatchCountriesLoaded(this.fragment, (List) obj);
                return;
            case 1:
                CountryAcceptanceFragment.dispatchSuccess(this.fragment, (Boolean) obj);
                return;
            default:
                CountryAcceptanceFragment.dispatchErrorMessage(this.fragment, (String) obj);
                return;
        }
    }
}
