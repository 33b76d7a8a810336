package com.galverix.diary;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start here (README): runs the launcher and prints the screen that it reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity screen = AppDriver.start();
        System.out.println(screen == null ? "The launcher opened no screen" : AppDriver.screen(screen));
    }
}
