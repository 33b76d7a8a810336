/*
 * Describes one purchasable plan: a product id, title, description, pay type, amount text, image
 * id and purchase state, plus the Play Billing ProductDetails once it is attached. Identity is the
 * product id alone, so List lookups such as indexOf or contains work with a PremiumModel built
 * from just the id. Three colour helpers turn the purchase flag into display colours. Unlike the
 * other models here, it is not Parcelable.
 */
package com.galverix.diary.model;

import android.graphics.Color;

import com.android.billingclient.api.ProductDetails;

import java.util.Objects;

public class PremiumModel {

    private String SkuId;
    private String PlaneType;
    private String PlaneDesc;
    private String PayType;
    private String Amount;
    private int ImageId;
    private boolean isPurchase;
    private boolean isSub;

    /**
     * Null until setSkuDetails is called, because neither constructor fills it.
     */
    private ProductDetails skuDetails;
    /**
     * Starts enabled, and neither constructor changes it.
     */
    private boolean isEnable = true;
    /**
     * Starts at 0 and changes only through setDiscount.
     */
    private int discount = 0;
    private long withoutFormat;

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public boolean isSub() {
        return isSub;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    /**
     * Fills only the id and leaves every other field at its default, which is enough for
     * equals-based lookups.
     */
    public PremiumModel(String id) {
        SkuId = id;
    }

    /**
     * The arguments map to differently named fields: icon to ImageId, title to PlaneType, desc to
     * PlaneDesc and year to PayType.
     */
    public PremiumModel(String id, boolean isSub, int icon, String title, String desc, String year, boolean isPurchased, String amount) {
        this.SkuId = id;
        this.ImageId = icon;
        this.PlaneType = title;
        this.PlaneDesc = desc;
        this.PayType = year;
        this.isPurchase = isPurchased;
        this.Amount = amount;
        this.isSub = isSub;
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public String getPlaneType() {
        return PlaneType;
    }

    public void setPlaneType(String planeType) {
        PlaneType = planeType;
    }

    public String getPlaneDesc() {
        return PlaneDesc;
    }

    public void setPlaneDesc(String planeDesc) {
        PlaneDesc = planeDesc;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so a subclass instance with the same SkuId
        // also compares equal.
        if (!(o instanceof PremiumModel)) return false;
        PremiumModel that = (PremiumModel) o;
        return Objects.equals(SkuId, that.SkuId);
    }

    public int selectedColor() {
        // The result depends only on isPurchase, and the hex string is parsed again on every call.
        return isPurchase ? Color.parseColor("#3f3edf") : Color.parseColor("#ECF1FF");
    }

    public int selectedTextColor() {
        // Returns the same colour whatever the purchase state.
        return Color.parseColor("#FFFFFF");
    }

    public int selectedCardColor() {
        // Same purchased colour as selectedColor; only the colour for the unpurchased state
        // differs.
        return isPurchase ? Color.parseColor("#3f3edf") : Color.parseColor("#00000000");
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public long getWithoutFormat() {
        return withoutFormat;
    }

    public void setWithoutFormat(long withoutFormat) {
        this.withoutFormat = withoutFormat;
    }
}
