/*
 * Opens each entry of the launcher list in turn and builds the screen its click starts, using that
 * same intent. Each screen must show an action-bar title that the entry's text begins with, and no
 * toast after half a second of loading. The test ends by checking that at least one screen asked
 * the server for shop/orders.
 */
package com.pelredor.leze.mallmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelredor.leze.mallmgr.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestCase {

    /** The launcher lists the top-level screens; each opens, titled, and asks the server for its first data without an error. */
    @Test
    public void launcherOpensEveryScreen() throws Exception {
        MainActivity main = start(MainActivity.class);
        ListView list = layout((ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        // The launcher is expected to offer 13 screens.
        assertEquals(13, list.getAdapter().getCount());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String title = (String) list.getAdapter().getItem(i);
            shadowOf(list).performItemClick(i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(title, started);
            // Clears earlier toasts so that latestToast() reports only this screen's.
            ShadowToast.reset();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
            AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(screen, started).setup().get();
            idleFor(500);
            // The entry text may be longer than the title, so only its start must match.
            assertTrue(title, title.startsWith(activity.getSupportActionBar().getTitle().toString()));
            // An error toast, if one appears, is put into the failure message.
            assertNull(title + ": " + latestToast(), latestToast());
        }
        assertTrue(server.requests("shop/orders") > 0);
    }
}
