/*
 * Robolectric tests cover the app's entry path: the splash screen handing off to MainActivity, the
 * toolbar share action, and how back walks up MainActivity's nested menu before the activity
 * finishes. Both menu tests drive the list through MenuTaps.open, which taps rows by their visible
 * labels. Each test builds its own activity, so no state carries between them.
 */
package com.dalnetor.swissballstabilityworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashHandsOffToMainActivity() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareItemSendsStoreLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only if some handler consumed the share item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_share, 0));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The started intent is a chooser, so the actual ACTION_SEND intent is unwrapped from its
        // EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backGoesUpOneMenuLevelThenLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.reciclador);
        MenuTaps.open(main, "Supplements");
        assertEquals("a level opens at its first row", 0, firstRowOnScreen(list));
        main.onBackPressed();
        // The test expects null here because the final label opens another menu level rather than
        // starting a screen.
        assertNull(MenuTaps.open(main, "Routine 1", "Muscle group 1"));
        main.onBackPressed();
        // One back from Routine 1 › Muscle group 1 lands on the Routine 1 level, which the title
        // shows.
        assertEquals("Routine 1", main.getSupportActionBar().getTitle().toString());
        MenuTaps.open(main, "Muscle group 2");
        main.onBackPressed();
        // Two levels deep (Routine 1 › Muscle group 2) needs two backs to reach the top, titled
        // app_name. Only a further back at the top finishes.
        main.onBackPressed();
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle().toString());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static int firstRowOnScreen(RecyclerView list) {
        // Idles first so pending layout or scroll work has run before the visible position is
        // read.
        ShadowLooper.idleMainLooper();
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }
}
