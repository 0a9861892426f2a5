package com.calterel.allwifirouter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a launcher would, in Robolectric: the activity the manifest names
 * MAIN/LAUNCHER, 3 s of real time for its fetches, then its 3 s splash. Prints the screen it
 * reached. Kept out of the test run; README.md says how to start it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchRun {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(screen, launcher).setup().get();
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Started " + screen.getSimpleName() + "; reached "
                + (next == null ? "nothing" : next.getComponent().getShortClassName()));
    }
}
