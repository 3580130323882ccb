package com.dalnetor.swissballstabilityworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: goes through MainActivity's menu as a user does, tapping rows by their text. */
final class MenuTaps {

    private MenuTaps() {
    }

    static Intent open(String... labels) {
        // Each call starts a fresh MainActivity.
        return open(Robolectric.buildActivity(MainActivity.class).setup().get(), labels);
    }

    /** Taps, level by level, the one row showing each label; returns the intent the last tap started. */
    static Intent open(MainActivity main, String... labels) {
        RecyclerView list = main.findViewById(R.id.reciclador);
        for (String label : labels) {
            int found = -1;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (label.contentEquals(row(list, i).getText())) {
                    // Labels must be unique on each level. A second match fails instead of tapping
                    // the wrong row.
                    assertEquals("two rows read " + label, -1, found);
                    found = i;
                }
            }
            assertTrue("no row " + label, found >= 0);
            row(list, found).performClick();
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(main).getNextStartedActivity();
    }

    private static TextView row(RecyclerView list, int position) {
        // RecyclerView binds only rows in sight, so each row is scrolled into view before its text
        // is read.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }
}
