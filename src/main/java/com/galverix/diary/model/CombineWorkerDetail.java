/*
 * Holds one entry made of a project name, a createdon value stored as a long, and an hours value,
 * and parcels them in that order. Two static helpers scan a list of these entries for the smallest
 * and the largest createdon, which gives the span of values the list covers.
 */
package com.galverix.diary.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CombineWorkerDetail implements Parcelable {

    String projectName;
    /**
     * Compared only numerically, by getMinDate and getMaxDate; nothing here fixes its unit.
     */
    public long createdon;
    public double hours;

    public CombineWorkerDetail(String projectName, long createdon, double hours) {
        this.projectName = projectName;
        this.createdon = createdon;
        this.hours = hours;
    }

    protected CombineWorkerDetail(Parcel in) {
        projectName = in.readString();
        createdon = in.readLong();
        hours = in.readDouble();
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public long getCreatedon() {
        return createdon;
    }

    public void setCreatedon(long createdon) {
        this.createdon = createdon;
    }

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    /**
     * Linear scan that keeps the smallest createdon seen so far. For values 300, 100, 200 the
     * running minimum goes MAX_VALUE, 300, 100, 100, and 100 is returned. An empty list returns
     * Long.MAX_VALUE, so callers must check for that sentinel; a null list throws
     * NullPointerException.
     */
    public static long getMinDate(List<CombineWorkerDetail> workerDetailList) {

        long minYear = Long.MAX_VALUE;

        for (CombineWorkerDetail person : workerDetailList) {
            if (person.getCreatedon() < minYear) {
                minYear = person.getCreatedon();
            }
        }

        return minYear;
    }

    /**
     * Mirror of getMinDate: starts at Long.MIN_VALUE and keeps the largest createdon, so 300, 100,
     * 200 yields 300. An empty list yields Long.MIN_VALUE unchanged.
     */
    public static long getMaxDate(List<CombineWorkerDetail> workerDetailList) {

        long maxYear = Long.MIN_VALUE;

        for (CombineWorkerDetail person : workerDetailList) {
            if (person.getCreatedon() > maxYear) {
                maxYear = person.getCreatedon();
            }
        }

        return maxYear;
    }

    public static final Creator<CombineWorkerDetail> CREATOR = new Creator<CombineWorkerDetail>() {
        @Override
        public CombineWorkerDetail createFromParcel(Parcel in) {
            return new CombineWorkerDetail(in);
        }

        @Override
        public CombineWorkerDetail[] newArray(int size) {
            return new CombineWorkerDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order projectName, createdon, hours must stay aligned with the Parcel constructor
     * above.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(projectName);
        parcel.writeLong(createdon);
        parcel.writeDouble(hours);
    }
}
