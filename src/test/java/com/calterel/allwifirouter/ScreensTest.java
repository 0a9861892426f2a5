/*
 * Drives the start, exit, promo, home and help screens under Robolectric and checks what each
 * control launches. start brings a screen up through its whole lifecycle, and next reads the class
 * name of the oldest intent the screen has started that has not yet been read. Robolectric queues
 * the started intents and hands each out once. Each test therefore clicks its controls one by one
 * and reads the queue after every click, so an extra or missing launch would shift every check
 * that follows.
 */
package com.calterel.allwifirouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.calterel.allwifirouter.AdClasses.AllCommonKeyPlace;
import com.calterel.allwifirouter.AdClasses.AppModel;
import com.calterel.allwifirouter.AdClasses.SkipActivity;
import com.calterel.allwifirouter.AdClasses.ThankActivity;
import com.calterel.allwifirouter.SplashExit.StartingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, promo, exit, home and help screens and where their controls lead.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() runs create, start and resume, so click listeners set in onCreate are in place
     * before a test clicks.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Each call removes one intent from the queue. It is only used for explicit intents, because a
     * market link has no component to name.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensHomeAndBackOpensTheExitScreen() {
        StartingActivity starting = start(StartingActivity.class);
        starting.findViewById(R.id.start).performClick();
        assertEquals(HomeActivity.class.getName(), next(starting));
        // Back on the start screen must open the exit screen, not simply close it.
        starting.onBackPressed();
        assertEquals(ThankActivity.class.getName(), next(starting));
    }

    @Test
    public void exitScreenYesClosesNoReturnsAndRateOpensTheStore() {
        ThankActivity thanks = start(ThankActivity.class);
        thanks.findViewById(R.id.ll_no).performClick();
        assertEquals(StartingActivity.class.getName(), next(thanks));
        thanks.findViewById(R.id.rl_ratenow).performClick();
        // The rate button's store intent is implicit, so the test checks its data URI instead of a
        // class.
        Intent market = shadowOf(thanks).getNextStartedActivity();
        assertEquals("market://details?id=com.calterel.allwifirouter", market.getDataString());
        // Yes comes last because it finishes the screen.
        thanks.findViewById(R.id.ll_yes).performClick();
        assertTrue(thanks.isFinishing());
    }

    @Test
    public void promoScreenListsMainlistAndSkipGoesOn() {
        // mainlist is static and outlives each test, so clearing it first keeps the adapter count
        // at exactly the two apps added here.
        AllCommonKeyPlace.mainlist.clear();
        for (String name : new String[] {"Speed Meter", "Signal Finder"}) {
            AppModel app = new AppModel();
            app.setAppname(name);
            // For example, "Signal Finder" becomes com.example.signalfinder, the package the item
            // click at position 1 must send to the store.
            app.setPackageName("com.example." + name.replace(" ", "").toLowerCase());
            AllCommonKeyPlace.mainlist.add(app);
        }
        SkipActivity skip = start(SkipActivity.class);
        ListView apps = skip.findViewById(R.id.promo_apps);
        assertEquals(2, apps.getAdapter().getCount());
        assertEquals("Signal Finder", apps.getAdapter().getItem(1));

        shadowOf(apps).performItemClick(1);
        assertEquals("market://details?id=com.example.signalfinder", shadowOf(skip).getNextStartedActivity().getDataString());

        skip.findViewById(R.id.skip).performClick();
        assertEquals(StartingActivity.class.getName(), next(skip));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void homeEntriesOpenTheirScreensAndHelpBackCloses() {
        HomeActivity home = start(HomeActivity.class);
        // entries and screens are parallel arrays: clicking entries[i] must open screens[i].
        int[] entries = {R.id.router_info, R.id.defaultid, R.id.gotorouter, R.id.help};
        Class<?>[] screens = {AboutRouterActivity.class, AllRouterActivity.class, ModernSetting.class, HelpActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), next(home));
        }
        HelpActivity help = start(HelpActivity.class);
        help.findViewById(R.id.back).performClick();
        assertTrue(help.isFinishing());
    }
}
