/*
 * Drives AllRouterActivity's list and search box. The list first holds one row per entry of the
 * routersData array, typed text narrows it through the adapter's filter, and empty text brings
 * back the full count.
 */
package com.calterel.allwifirouter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The default passwords list, built from the resource arrays and filtered by the search box.
 */
@RunWith(RobolectricTestRunner.class)
public class AllRouterTest {

    @Test
    public void searchNarrowsTheListAndClearingBringsAllBack() throws Exception {
        AllRouterActivity screen = Robolectric.buildActivity(AllRouterActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.allRouterData);
        EditText search = screen.findViewById(R.id.etSearch);
        int all = screen.getResources().obtainTypedArray(R.array.routersData).length();
        assertEquals(all, list.getAdapter().getCount());
        // Row 2 is the third router in resource order; getView with no recycled row inflates a
        // fresh one.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("Netgear", ((TextView) row.findViewById(R.id.brand)).getText().toString());
        assertEquals("R6400", ((TextView) row.findViewById(R.id.model)).getText().toString());
        assertEquals("password", ((TextView) row.findViewById(R.id.password)).getText().toString());

        // Each count follows the previous search, and every step here changes the count, which is
        // what search waits for.
        assertEquals(2, search(list, search, "netgear"));
        assertEquals("Netgear", ((Router) list.getAdapter().getItem(1)).getBrand());
        assertEquals(1, search(list, search, "edgerouter"));
        assertEquals(0, search(list, search, "no such router"));
        assertEquals(all, search(list, search, ""));
    }

    /** Types the text and waits for the filter, which runs on its own thread. */
    private static int search(ListView list, EditText search, String text) throws InterruptedException {
        ListAdapter adapter = list.getAdapter();
        int before = adapter.getCount();
        search.setText(text);
        // Polls up to 100 times at 20 ms, about 2 s, and idles the main looper on each pass so the
        // filter's posted result gets published. It stops as soon as the count differs, so a
        // search that leaves the count unchanged waits the full 2 s.
        for (int i = 0; i < 100 && adapter.getCount() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return adapter.getCount();
    }
}
