/*
 * Robolectric tests for the workout screens. One walks every Entrenamientos entry in
 * MainActivity.MENU through the menu taps. One opens a routine, checks its exercise rows and the
 * detail and video each row leads to. One checks the routine 3 hub's buttons and check boxes.
 * Activities are built from the intents captured off the previous screen, so extras flow as in the
 * app.
 */
package com.dalnetor.swissballstabilityworkouts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.DetailRutinasActivity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R1.Musculo5.Rutinas.R4M5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutina3Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R5Activity;
import com.uniquestudio.library.CircleCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkoutsTest {

    /** Lays the screen out tall enough that every row of its list has a view. */
    private static RecyclerView list(Activity activity) {
        // Measuring and laying out at 480 × 5000 px lets the RecyclerView bind a view for every
        // row. getChildCount then counts all rows, e.g. 3 or 6 here, not just those fitting a
        // default-sized screen.
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 5000);
        return activity.findViewById(R.id.reciclador);
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is absent or is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void everyWorkoutScreenOpensFromMenuThroughDistinctLabels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int screens = 0;
        for (MainActivity.Entry entry : MainActivity.MENU) {
            // Only entries whose screen class sits in the Entrenamientos package are counted;
            // other menu targets are skipped.
            if (!entry.screen.getName().contains(".Entrenamientos.")) {
                continue;
            }
            String[] labels = new String[entry.path.length];
            for (int i = 0; i < labels.length; i++) {
                // Paths hold string ids; they are resolved so taps match the displayed label text.
                labels[i] = main.getString(entry.path[i]);
            }
            // Tapping the labels must start exactly this entry's class. If two entries shared the
            // same labels, the taps would reach only one of them and this would fail.
            assertEquals(entry.screen.getName(), MenuTaps.open(main, labels).getComponent().getClassName());
            // A path of n labels descends n − 1 menu levels, the last tap starting the screen. So
            // n − 1 backs return to the top, e.g. 3 labels → 2 backs.
            for (int i = 1; i < labels.length; i++) {
                main.onBackPressed();
            }
            screens++;
        }
        // Every routine and day screen but routine 3's (its hub opens those), and that hub.
        assertEquals(110, screens);
    }

    @Test
    public void routineScreenListsItsExercisesAndEachRowOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = MenuTaps.open(main, "Routine 1", "Muscle group 6", "Workout 4");
        assertEquals(R4M5Activity.class.getName(), intent.getComponent().getClassName());
        R4M5Activity routine = Robolectric.buildActivity(R4M5Activity.class, intent).setup().get();
        RecyclerView rows = list(routine);
        assertEquals(3, rows.getChildCount());
        // The count shown in t_nEjercicios must agree with the 3 rows bound above.
        assertEquals("3", text(routine, R.id.t_nEjercicios));

        rows.getChildAt(0).performClick();
        Intent first = shadowOf(routine).getNextStartedActivity();
        assertEquals(DetailRutinasActivity.class.getName(), first.getComponent().getClassName());
        DetailRutinasActivity detail = Robolectric.buildActivity(DetailRutinasActivity.class, first).setup().get();
        assertEquals("Exercise 31", detail.getSupportActionBar().getTitle().toString());
        assertEquals("Muscle group 6", text(detail, R.id.t_texto));
        // Joins the four detail fields with spaces, so each field's text is checked in one
        // assertion.
        assertEquals("Reps 15 Sets 4", text(detail, R.id.t_cantidad) + " " + text(detail, R.id.t_cantidad_a)
                + " " + text(detail, R.id.t_series) + " " + text(detail, R.id.t_series_a));
        detail.findViewById(R.id.b_video).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video button must start a plain ACTION_VIEW on this URL, not an in-app player.
        assertEquals("https://www.youtube.com/watch?v=YahRwMmUJoI", video.getDataString());

        rows.getChildAt(2).performClick();
        detail = Robolectric.buildActivity(DetailRutinasActivity.class, shadowOf(routine).getNextStartedActivity()).setup().get();
        assertEquals("Exercise 40", detail.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void routine3HubOpensTappedSubRoutineAndKeepsCheckedBoxes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = MenuTaps.open(main, "Routine 3");
        Rutina3Activity hub = Robolectric.buildActivity(Rutina3Activity.class, intent).setup().get();

        hub.findViewById(R.id.Button5).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(Rutina3R5Activity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity sub = Robolectric.buildActivity(Rutina3R5Activity.class, next).setup().get();
        assertEquals("Workout 5", sub.getSupportActionBar().getTitle().toString());
        assertEquals(6, list(sub).getChildCount());

        // The check box toggles on click and tells its listener.
        hub.findViewById(R.id.circle_check_box_5).performClick();
        // A fresh hub built with no intent still shows box 5 checked and box 4 unchecked. The
        // checked state therefore outlives the first hub instance rather than living only in its
        // views.
        Rutina3Activity again = Robolectric.buildActivity(Rutina3Activity.class).setup().get();
        assertTrue(((CircleCheckBox) again.findViewById(R.id.circle_check_box_5)).isChecked());
        assertFalse(((CircleCheckBox) again.findViewById(R.id.circle_check_box_4)).isChecked());
    }
}
