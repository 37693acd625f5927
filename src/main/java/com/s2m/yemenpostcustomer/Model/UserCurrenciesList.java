package com.s2m.yemenpostcustomer.Model;

import java.util.HashSet;
import java.util.Set;

/**
 * The currencies of the signed-in user, filled at login, looked up by alpha code.
 */
public class UserCurrenciesList {

    /** Decimals used when the alpha code is not among the user's currencies. */
    private static final String DEFAULT_DECIMAL = "2";

    public static Set<GenericCurrency> genericCurrenciesList = new HashSet<>();

    public static String getCurrencyIden(String alphaCode) {
        GenericCurrency currency = find(alphaCode);
        return currency != null ? currency.getCurIde() : null;
    }

    public static String getCurrencyDecimal(String alphaCode) {
        GenericCurrency currency = find(alphaCode);
        return currency != null && currency.getCurDecimal() != null ? currency.getCurDecimal() : DEFAULT_DECIMAL;
    }

    private static GenericCurrency find(String alphaCode) {
        for (GenericCurrency currency : genericCurrenciesList) {
            if (currency.getCurAlphCode() != null && currency.getCurAlphCode().equalsIgnoreCase(alphaCode)) {
                return currency;
            }
        }
        return null;
    }
}
