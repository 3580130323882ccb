/*
 * Robolectric tests for the diet detail screen, each reaching it through MainActivity's menu the
 * way a user taps "Diets" and then a diet name. The first test checks that the screen shows the
 * chosen diet's title, time and calories. The second checks that a day button puts that day's meal
 * fragment into the container below it, that a meal button opens a dialog with that meal, and that
 * the day's minim view empties the container. The third checks that ticked boxes come back after
 * the screen is destroyed and reopened, and only in the diet where they were ticked.
 */
package com.dalnetor.swissballstabilityworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnetor.swissballstabilityworkouts.Dietas.Fragments.FragmentDia3;
import com.dalnetor.swissballstabilityworkouts.Dietas.wordActivity.DetailDietasActivity;
import com.uniquestudio.library.CircleCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DietasTest {

    /** Chooses the diet with this label in MainActivity's Dietas section and opens its screen. */
    private static ActivityController<DetailDietasActivity> open(String diet) {
        // setup() takes the activity from create through to visible, so its views exist when it is
        // returned.
        return Robolectric.buildActivity(DetailDietasActivity.class, MenuTaps.open("Diets", diet)).setup();
    }

    private static View tap(View parent, int id) {
        parent.findViewById(id).performClick();
        // Runs work the click posted, such as a fragment transaction, before the caller looks at
        // the views.
        ShadowLooper.idleMainLooper();
        // Returns the parent rather than the clicked view, so a caller can chain a lookup on the
        // same screen.
        return parent;
    }

    private static boolean checked(View parent, int id) {
        return ((CircleCheckBox) parent.findViewById(id)).isChecked();
    }

    @Test
    public void dietShowsItsTitleTimeAndCalories() {
        DetailDietasActivity dieta = open("Diet 2").get();
        assertEquals("Diet 2", dieta.getSupportActionBar().getTitle().toString());
        assertEquals("Diet 2", ((TextView) dieta.findViewById(R.id.t_titulo)).getText().toString());
        assertEquals("Diet 2 time", ((TextView) dieta.findViewById(R.id.TextView1)).getText().toString());
        assertEquals("Diet 2 calories", ((TextView) dieta.findViewById(R.id.TextView2)).getText().toString());
    }

    @Test
    public void dayOpensItsMealsBelowItAndMinimClosesThem() {
        DetailDietasActivity dieta = open("Diet 1").get();
        View screen = dieta.findViewById(android.R.id.content);
        // Tapping Button3 fills content_main_3, and that container's first child is the meal
        // fragment's view.
        ViewGroup day3 = (ViewGroup) tap(screen, R.id.Button3).findViewById(R.id.content_main_3);
        assertTrue(dieta.getSupportFragmentManager().findFragmentById(R.id.content_main_3) instanceof FragmentDia3);

        tap(day3.getChildAt(0), R.id.Button5);
        // The meal opens in a dialog, so the latest dialog is searched for its text.
        TextView comida = ShadowDialog.getLatestDialog().findViewById(R.id.dia1);
        assertEquals("Diet 1, meal 5", comida.getText().toString());

        tap(screen, R.id.minim_3);
        // After minim_3 is tapped, the day's container has no children left.
        assertEquals(0, day3.getChildCount());
    }

    @Test
    public void tickedDayAndMealStayTickedInTheirDietOnly() {
        ActivityController<DetailDietasActivity> first = open("Diet 1");
        View screen = first.get().findViewById(android.R.id.content);
        tap(screen, R.id.circle_check_box_2);
        View meals = ((ViewGroup) tap(screen, R.id.Button2).findViewById(R.id.content_main_2)).getChildAt(0);
        tap(meals, R.id.circle_check_box_4);
        // The first screen is fully destroyed, so the ticks seen below must come from storage, not
        // from live views.
        first.pause().stop().destroy();

        screen = open("Diet 1").get().findViewById(android.R.id.content);
        assertTrue(checked(screen, R.id.circle_check_box_2));
        meals = ((ViewGroup) tap(screen, R.id.Button2).findViewById(R.id.content_main_2)).getChildAt(0);
        assertTrue(checked(meals, R.id.circle_check_box_4));
        // Box 3 was never tapped, so ticking box 4 must not tick its neighbours.
        assertFalse(checked(meals, R.id.circle_check_box_3));

        // Diet 2 opens with day 2 and meal 4 unticked, so ticks are stored per diet.
        screen = open("Diet 2").get().findViewById(android.R.id.content);
        assertFalse(checked(screen, R.id.circle_check_box_2));
        meals = ((ViewGroup) tap(screen, R.id.Button2).findViewById(R.id.content_main_2)).getChildAt(0);
        assertFalse(checked(meals, R.id.circle_check_box_4));
    }
}
