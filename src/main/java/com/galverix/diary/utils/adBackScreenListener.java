/*
 * A single no-argument callback, BackScreen, for an implementer to supply.
 */
package com.galverix.diary.utils;

public interface adBackScreenListener {
    void BackScreen();
}
