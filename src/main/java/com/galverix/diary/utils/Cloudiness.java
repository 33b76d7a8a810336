package com.galverix.diary.utils;

/**
 * Three sky states, ordered from clearest to most overcast, with ordinals 0 to 2.
 */
public enum Cloudiness {
    Sunny, PartiallyCloudy, Cloudy
}
