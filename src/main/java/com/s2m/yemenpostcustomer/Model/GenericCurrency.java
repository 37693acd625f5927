/*
 * Turns the two parsed currency shapes into one immutable value, so currencies from both sources
 * can be merged and compared. The fields are final and are set only in the constructor.
 */
package com.s2m.yemenpostcustomer.Model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A currency known to the signed-in user, taken from either its profile or its institution
 * currencies. Equal entries (same identifier, alpha code and decimals) count once in a set.
 */
public class GenericCurrency implements Serializable {

    private final String curIde;
    private final String curAlphCode;
    private final String curDecimal;

    public GenericCurrency(String curIde, String curAlphCode, String curDecimal) {
        this.curIde = curIde;
        this.curAlphCode = curAlphCode;
        this.curDecimal = curDecimal;
    }

    /**
     * Copies the three fields from a profile currency. A null argument throws NullPointerException
     * at the first getter call.
     */
    public static GenericCurrency fromProfileCurrency(ProfileCurrency currency) {
        return new GenericCurrency(currency.getCurIde(), currency.getCurAlphCode(), currency.getCurDecimal());
    }

    public static GenericCurrency fromInstitutionCurrency(InstitutionCurrency currency) {
        return new GenericCurrency(currency.getCurIde(), currency.getCurAlphCode(), currency.getCurDecimal());
    }

    public String getCurIde() {
        return curIde;
    }

    public String getCurAlphCode() {
        return curAlphCode;
    }

    public String getCurDecimal() {
        return curDecimal;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GenericCurrency)) {
            return false;
        }
        GenericCurrency other = (GenericCurrency) o;
        // Objects.equals treats two nulls as equal, so entries missing the same field still match.
        // Decimals compare as strings, so "2" and "02" count as different currencies.
        return Objects.equals(curIde, other.curIde) && Objects.equals(curAlphCode, other.curAlphCode)
                && Objects.equals(curDecimal, other.curDecimal);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal values always land in the
        // same HashSet bucket.
        return Objects.hash(curIde, curAlphCode, curDecimal);
    }
}
