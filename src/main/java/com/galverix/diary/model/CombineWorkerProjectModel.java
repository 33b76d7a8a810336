/*
 * Holds a worker name, an hours value and a createdon long as a Parcelable value object with
 * getters and setters. The parcel layout is name, hours, createdon, and the Parcel constructor
 * reads it back in the same order. There is no equals or hashCode override, so two instances
 * compare equal only if they are the same object.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CombineWorkerProjectModel implements Parcelable {


    String workerName;
    double hours;
    long createdon;

    public CombineWorkerProjectModel() {
    }

    /**
     * The createdOn argument fills the lower-case createdon field.
     */
    public CombineWorkerProjectModel(String workerName, double hours, long createdOn) {
        this.workerName = workerName;
        this.hours = hours;
        this.createdon = createdOn;
    }


    /**
     * Reads a string, a double and a long in writeToParcel's order; changing the type or position
     * of any one of them shifts every later read.
     */
    protected CombineWorkerProjectModel(Parcel in) {
        workerName = in.readString();
        hours = in.readDouble();
        createdon = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workerName);
        dest.writeDouble(hours);
        dest.writeLong(createdon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public long getCreatedon() {
        return createdon;
    }

    public void setCreatedon(long createdon) {
        this.createdon = createdon;
    }

    public static final Creator<CombineWorkerProjectModel> CREATOR = new Creator<CombineWorkerProjectModel>() {
        @Override
        public CombineWorkerProjectModel createFromParcel(Parcel in) {
            return new CombineWorkerProjectModel(in);
        }

        @Override
        public CombineWorkerProjectModel[] newArray(int size) {
            return new CombineWorkerProjectModel[size];
        }
    };
}
