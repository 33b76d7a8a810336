/*
 * Stores one weekday label with a checked flag, and maps today's local date to a WorkingDaysEnum
 * constant so that stored labels can be compared with the current day.
 */
package com.galverix.diary.model;

import android.os.Build;

import com.galverix.diary.utils.WorkingDaysEnum;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * One entry in the working-day list: the day's label and whether the user selected it.
 */
public class WorkingDays {
    String day;
    boolean isChecked = false;

    public WorkingDays() {
    }

    public WorkingDays(String day, boolean isChecked) {
        this.day = day;
        this.isChecked = isChecked;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


    /**
     * Returns today's weekday as a WorkingDaysEnum by switching on java.time's DayOfWeek, one case
     * per day.
     */
    public static WorkingDaysEnum getCurrentDay() {
        // This is the fallback result when java.time is not available, so devices below API 26
        // always get MONDAY whatever the real date is.
        WorkingDaysEnum current = WorkingDaysEnum.MONDAY;
        // LocalDate and DayOfWeek exist only from API 26 (Android O), so the lookup is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DayOfWeek dayOfWeek = LocalDate.now().getDayOfWeek();
            switch (dayOfWeek) {
                case SUNDAY:
                    current = WorkingDaysEnum.SUNDAY;
                    break;
                case MONDAY:
                    current = WorkingDaysEnum.MONDAY;
                    break;
                case TUESDAY:
                    current = WorkingDaysEnum.TUESDAY;
                    break;
                case WEDNESDAY:
                    current = WorkingDaysEnum.WEDNESDAY;
                    break;
                case THURSDAY:
                    current = WorkingDaysEnum.THURSDAY;
                    break;
                case FRIDAY:
                    current = WorkingDaysEnum.FRIDAY;
                    break;
                case SATURDAY:
                    current = WorkingDaysEnum.SATURDAY;
                    break;
                // All seven DayOfWeek values are covered above, so this branch is reached only if
                // the enum ever gains a value.
                default:
                    throw new IllegalStateException("Unexpected value: " + dayOfWeek);
            }
        }
        return current;
    }


}
