/*
 * Holds one payment record, carries it between Android components as a Parcel, and turns its
 * stored image list into a Java list on request. transactionId alone decides equality and hash
 * code. The Parcel holds the eight stored fields, so a received copy has an empty jsonImageList
 * until isAttachmentExist is called on it.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A payment in (transactionType 1) or out (2), paid by cash (paymentType 1), bank transfer (2) or
 * cheque (3). imageList holds the attached image names as a JSON array.
 */
public class TransactionModel implements Parcelable {
    public String transactionId;
    public long date;
    public long time;
    public double amount;
    public String note;
    public int transactionType;
    public int paymentType;
    public String imageList;

    /**
     * Filled from imageList by isAttachmentExist; not stored.
     */
    public ArrayList<String> jsonImageList = new ArrayList<>();

    /**
     * A new payment is dated now until its screen picks another date and time.
     */
    public TransactionModel() {
        // date and time come from a single clock reading, so both fields start with the same
        // millisecond value.
        date = time = System.currentTimeMillis();
    }

    /**
     * Field initialisers still run in this constructor, so jsonImageList starts as a new empty
     * list, and date and time come from the Parcel rather than the clock.
     */
    protected TransactionModel(Parcel in) {
        transactionId = in.readString();
        date = in.readLong();
        time = in.readLong();
        amount = in.readDouble();
        note = in.readString();
        transactionType = in.readInt();
        paymentType = in.readInt();
        imageList = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
        dest.writeLong(date);
        dest.writeLong(time);
        dest.writeDouble(amount);
        dest.writeString(note);
        dest.writeInt(transactionType);
        dest.writeInt(paymentType);
        dest.writeString(imageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parses imageList into jsonImageList and tells whether it names at least one image.
     */
    public boolean isAttachmentExist() {
        // The list is replaced at the start of every call, so names from an earlier imageList
        // never remain.
        jsonImageList = new ArrayList<>();
        if (!TextUtils.isEmpty(imageList)) {
            // Example: imageList ["a.jpg","b.jpg"] gives a two-item list and true, while "[]"
            // gives an empty list and false. Malformed JSON makes Gson throw, and the exception
            // propagates out of this method.
            ArrayList<String> list = new Gson().fromJson(imageList, new TypeToken<ArrayList<String>>() {
            }.getType());
            // Gson returns null for the JSON text null. In that case the fresh empty list is kept
            // and the method returns false.
            if (list != null) {
                jsonImageList = list;
            }
        }
        return !jsonImageList.isEmpty();
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransactionModel that = (TransactionModel) o;
        return Objects.equals(transactionId, that.transactionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(transactionId);
    }

    public static final Creator<TransactionModel> CREATOR = new Creator<TransactionModel>() {
        @Override
        public TransactionModel createFromParcel(Parcel in) {
            return new TransactionModel(in);
        }

        @Override
        public TransactionModel[] newArray(int size) {
            return new TransactionModel[size];
        }
    };
}
