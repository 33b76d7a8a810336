package com.galverix.diary.utils;

/**
 * The days of the week. AlarmReceiver matches a WorkingDays day name against a constant's name.
 */
public enum WorkingDaysEnum {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
