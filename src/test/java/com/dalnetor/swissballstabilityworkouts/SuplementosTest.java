package com.dalnetor.swissballstabilityworkouts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SuplementosTest {

    /** Taps the menu row with this label; returns how many rows the list then holds. */
    private static int tap(Activity main, String label) {
        RecyclerView list = main.findViewById(R.id.reciclador);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            TextView row = (TextView) list.findViewHolderForAdapterPosition(i).itemView;
            if (row.getText().toString().equals(label)) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return list.getAdapter().getItemCount();
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void supplementOpensItsPartsAsTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "Supplements");
        assertEquals(10, tap(main, "Supplement D"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, intent).setup().get();
        TabLayout tabLayout = tabs.findViewById(R.id.tabs);
        assertEquals(4, tabLayout.getTabCount());
        assertEquals("Part 2", tabLayout.getTabAt(1).getText().toString());

        tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        TextView texto = null;
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment.getUserVisibleHint()) {
                texto = fragment.getView().findViewById(R.id.Texto);
            }
        }
        assertEquals(tabs.getString(R.string.suplemento4_2), texto.getText().toString());
    }
}
