/*
 * Robolectric test that follows a supplement from the menu to its tabbed detail. It opens
 * Supplement D, checks the menu list now holds 10 rows, then starts TabsActivity with the intent
 * the tap produced. It expects four tabs and checks that selecting the second shows its text.
 */
package com.dalnetor.swissballstabilityworkouts;

import static org.junit.Assert.assertEquals;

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

    @Test
    public void supplementOpensItsPartsAsTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = MenuTaps.open(main, "Supplements", "Supplement D");
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.reciclador)).getAdapter().getItemCount());
        // Passing the captured intent keeps whatever extras MainActivity put on it, which decide
        // the tabs shown.
        TabsActivity tabs = Robolectric.buildActivity(TabsActivity.class, intent).setup().get();
        TabLayout tabLayout = tabs.findViewById(R.id.tabs);
        assertEquals(4, tabLayout.getTabCount());
        assertEquals("Part 2", tabLayout.getTabAt(1).getText().toString());

        tabLayout.getTabAt(1).select();
        // Idles so the tab selection has switched the shown fragment before fragments are
        // inspected.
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
