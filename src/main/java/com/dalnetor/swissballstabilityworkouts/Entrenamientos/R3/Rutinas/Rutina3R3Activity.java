/*
 * Routine 3's workout titled by rutinas3: six exercises, swiss_12 to swiss_17, each with its own
 * gif and video id. Every row is shown as 12 reps in 2 sets, so the exercise counter reads 6.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.List;

/** Routine 3, workout 3: six exercises. */
public class Rutina3R3Activity extends Rutina3RutinaActivity {

    /**
     * The no-argument constructor the platform calls to create the activity; it fixes the title.
     */
    public Rutina3R3Activity() {
        super(R.string.rutinas3);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Title and text share one string id, so the detail screen shows that same string in both
        // places.
        wordsList.add(new Word("W70VXncwdqk", R.string.swiss_12, R.string.swiss_12, "swiss_12.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.swiss_13, "swiss_13.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.swiss_14, "swiss_14.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("erjndO7ftHo", R.string.swiss_15, R.string.swiss_15, "swiss_15.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("dRaHulmPaIw", R.string.swiss_16, R.string.swiss_16, "swiss_16.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("_5WvTP5WjAU", R.string.swiss_17, R.string.swiss_17, "swiss_17.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
    }
}
