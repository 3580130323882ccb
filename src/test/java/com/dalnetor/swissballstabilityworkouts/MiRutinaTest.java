/*
 * Robolectric tests of the Mi Rutina flow, each entering through MainActivity's menu ("My routine"
 * and then a day) into TabsActivity. They check that the add button on an exercise row writes that
 * exercise only to the chosen day's database, that the snackbar's undo or a second tap removes it
 * again, and that the button's icon shows whether the row is stored. The last test follows a row
 * tap into WordActivity. It checks the title, muscle group and video link read from "spWords", and
 * that a typed note is kept once the screen is destroyed and reopened. Icons are compared by the
 * drawable resource id their backgrounds were loaded from.
 */
package com.dalnetor.swissballstabilityworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite.DBSQLiteHandler;
import com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite.DBSQLiteHandler2;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MiRutinaTest {

    /** Opens "My routine" > the given day from MainActivity's menu, as the user does. */
    private static TabsActivity openDay(String day) {
        // The extras that pick the day's tabs and fragments come from the intent the menu taps
        // started.
        return Robolectric.buildActivity(TabsActivity.class, MenuTaps.open("My routine", day)).setup().get();
    }

    private static View row(TabsActivity tabs, Class<?> fragment, int position) {
        // Lets pending fragment transactions and list layout finish before the fragments are
        // looked up.
        ShadowLooper.idleMainLooper();
        // Matches the exact fragment class, so the neighbouring tabs the pager also keeps alive
        // are skipped; the first match wins.
        for (Fragment shown : tabs.getSupportFragmentManager().getFragments()) {
            if (shown.getClass() == fragment) {
                RecyclerView list = shown.getView().findViewById(R.id.reciclador);
                // Only rows that are already laid out have a view holder, so position must be a
                // row on screen.
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no tab " + fragment.getName());
    }

    private static int icon(View row) {
        // The icon is the button's background drawable, and the shadow reports the resource id it
        // came from, for example R.drawable.ic_delete once the row is stored.
        return shadowOf(row.findViewById(R.id.imgButton_Favourite).getBackground()).getCreatedFromResId();
    }

    @Test
    public void addUndoAndRemoveChangeOnlyThatDaysRoutine() {
        TabsActivity tabs = openDay("Day 2");
        Context context = tabs.getApplicationContext();
        TabLayout tabLayout = tabs.findViewById(R.id.tabs);
        // Day 2 has seven tabs, and index 2 is the third tab.
        assertEquals(7, tabLayout.getTabCount());
        assertEquals("Muscle group 12", tabLayout.getTabAt(2).getText().toString());

        Class<?> firstTab = com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.MiRutina1Frag1.class;
        View row = row(tabs, firstTab, 0);
        row.findViewById(R.id.imgButton_Favourite).performClick();
        assertEquals(R.drawable.ic_delete, icon(row));
        // A new handler opens the same file the adapter wrote, so this checks what is stored
        // rather than what the adapter holds in memory.
        List<Word> day2 = new DBSQLiteHandler2(context).getWords();
        assertEquals(1, day2.size());
        assertEquals(R.string.swiss_15, day2.get(0).getWord());
        // The note key stored with the row names day 2, tab 1, exercise 1.
        assertEquals("Dia2Ejer_1_1", day2.get(0).getEditText());
        // Day 1's database stays empty, because the add went only to day 2's file.
        assertTrue(new DBSQLiteHandler(context).getWords().isEmpty());

        // Idling lets the snackbar appear, so its action view exists to be clicked.
        ShadowLooper.idleMainLooper();
        tabs.findViewById(android.support.design.R.id.snackbar_action).performClick();
        // Undo deletes the stored row and sets the icon back to add.
        assertEquals(R.drawable.ic_add, icon(row));
        assertTrue(new DBSQLiteHandler2(context).getWords().isEmpty());

        // On the second row, a first tap adds the exercise and a second tap removes it, with no
        // undo involved.
        View next = row(tabs, firstTab, 1);
        next.findViewById(R.id.imgButton_Favourite).performClick();
        assertEquals(1, new DBSQLiteHandler2(context).getWords().size());
        next.findViewById(R.id.imgButton_Favourite).performClick();
        assertEquals(R.drawable.ic_add, icon(next));
        assertTrue(new DBSQLiteHandler2(context).getWords().isEmpty());
    }

    @Test
    public void undoneOrRemovedExerciseIsAddedAgainByOneTap() {
        Class<?> firstTab = com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag1.class;
        TabsActivity tabs = openDay("Day 1");
        View add = row(tabs, firstTab, 0).findViewById(R.id.imgButton_Favourite);
        add.performClick();
        ShadowLooper.idleMainLooper();
        tabs.findViewById(android.support.design.R.id.snackbar_action).performClick();
        add.performClick();
        // There is exactly one row: undo removed the first add, and the following single tap added
        // it once more.
        assertEquals(1, new DBSQLiteHandler(tabs).getWords().size());

        // Opened again, the row shows the stored exercise: remove it, then add it back.
        tabs = openDay("Day 1");
        add = row(tabs, firstTab, 0).findViewById(R.id.imgButton_Favourite);
        add.performClick();
        // In a newly opened screen, the first tap on a stored row's button removes it, and the
        // next tap adds it back.
        assertTrue(new DBSQLiteHandler(tabs).getWords().isEmpty());
        add.performClick();
        assertEquals(1, new DBSQLiteHandler(tabs).getWords().size());
    }

    @Test
    public void rowTapInATabOpensItsOwnExerciseWithAKeptNote() {
        TabsActivity tabs = openDay("Day 1");
        // Tab 3 and its neighbour tab 4 are both alive now, each with its own RecyclerAdapter1.
        ((ViewPager) tabs.findViewById(R.id.pager)).setCurrentItem(2);
        // With the third tab current, its first row is tapped.
        row(tabs, com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.MiRutina1Frag3.class, 0).performClick();
        Intent intent = shadowOf(tabs).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), intent.getComponent().getClassName());
        SharedPreferences spWords = tabs.getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // The adapter writes the exercise into spWords before starting WordActivity, and the note
        // key names day 1, tab 3, exercise 1.
        assertEquals("Dia1Ejer_3_1", spWords.getString("editText", null));

        // WordActivity reads spWords rather than intent extras; the intent is only reused to build
        // it.
        ActivityController<WordActivity> controller = Robolectric.buildActivity(WordActivity.class, intent).setup();
        WordActivity word = controller.get();
        assertEquals("Exercise 1", word.getSupportActionBar().getTitle().toString());
        assertEquals("Muscle group 12", ((TextView) word.findViewById(R.id.txtView_PartOfSpeech)).getText().toString());
        word.findViewById(R.id.btn_video).performClick();
        Intent video = shadowOf(word).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video id from spWords is appended to the watch URL.
        assertEquals("https://www.youtube.com/watch?v=_6LTBCTSE4k", video.getDataString());

        ((EditText) word.findViewById(R.id.editText_Note)).setText("Ten slow reps");
        // Destroying the screen runs onPause, which saves the note; the new instance reads it back
        // under the same key.
        controller.pause().stop().destroy();
        WordActivity again = Robolectric.buildActivity(WordActivity.class, intent).setup().get();
        assertEquals("Ten slow reps", ((EditText) again.findViewById(R.id.editText_Note)).getText().toString());
    }
}
