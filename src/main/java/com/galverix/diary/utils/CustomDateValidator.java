/*
 * Tells a Material date picker which days may be chosen, and writes its list of dates to a Parcel
 * so it can be rebuilt from one.
 */
package com.galverix.diary.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Disables every day that holds one of the given dates. The picker passes days as UTC midnight,
 * so two times match when they fall on the same UTC day.
 */
public class CustomDateValidator implements CalendarConstraints.DateValidator {

    private final List<Long> disabledDates;

    public CustomDateValidator(List<Long> disabledDates) {
        this.disabledDates = disabledDates;
    }

    @Override
    public boolean isValid(long date) {
        // toDays truncates, so any time within one UTC day maps to the same count; 90,000,000 ms
        // and 86,400,000 ms both give day 1.
        long day = TimeUnit.MILLISECONDS.toDays(date);
        // Each call scans the whole list; an empty list makes every day valid.
        for (Long disabled : disabledDates) {
            if (TimeUnit.MILLISECONDS.toDays(disabled) == day) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(disabledDates);
    }

    public static final Parcelable.Creator<CustomDateValidator> CREATOR = new Parcelable.Creator<CustomDateValidator>() {
        @Override
        public CustomDateValidator createFromParcel(Parcel source) {
            List<Long> dates = new ArrayList<>();
            // The list is read back with Long's class loader, so the boxed values return as Long.
            source.readList(dates, Long.class.getClassLoader());
            return new CustomDateValidator(dates);
        }

        @Override
        public CustomDateValidator[] newArray(int size) {
            return new CustomDateValidator[size];
        }
    };
}
