package com.galverix.diary.model;

/**
 * A currency: its code (e.g. "USD"), symbol and name. Saved in preferences as JSON by AppPref.
 */
public class CurrencyModel {
    String currency;
    String currencySymbol;
    String currencyName;
    boolean isSelected;

    public CurrencyModel(String currency, String currencySymbol, String currencyName, boolean isSelected) {
        this.currency = currency;
        this.currencySymbol = currencySymbol;
        this.currencyName = currencyName;
        this.isSelected = isSelected;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCurrencyName() {
        return currencyName;
    }
}
