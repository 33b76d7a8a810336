package com.galverix.diary.model;

/**
 * A report colour pair (light and dark hex colour), whether it is the selected one, and whether
 * it needs premium.
 */
public class TempColorSelectionModel {
    String lightColor;
    String darkColor;
    boolean isselected;
    boolean isPremium;

    public TempColorSelectionModel(String lightColor, String darkColor, boolean isselected, boolean isPremium) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.isselected = isselected;
        this.isPremium = isPremium;
    }

    public String getLightColor() {
        return lightColor;
    }

    public String getDarkColor() {
        return darkColor;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }
}
