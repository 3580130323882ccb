/*
 * Routine 3's workout titled by rutinas2: five exercises, swiss_6, swiss_7, swiss_8, swiss_10 and
 * swiss_11, each with its own gif and video id. Every row is shown as 10 reps in 2 sets.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.List;

/** Routine 3, workout 2: five exercises. */
public class Rutina3R2Activity extends Rutina3RutinaActivity {

    /**
     * The no-argument constructor the platform calls to create the activity; it fixes the title.
     */
    public Rutina3R2Activity() {
        super(R.string.rutinas2);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // The list positions run from 0 to 4, so a tap on position 3 opens swiss_10.
        wordsList.add(new Word("4f1IapRlMbc", R.string.swiss_6, R.string.swiss_6, "swiss_6.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.swiss_7, "swiss_7.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.swiss_8, "swiss_8.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("nvvgNI-0bX0", R.string.swiss_10, R.string.swiss_10, "swiss_10.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.swiss_11, "swiss_11.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
    }
}
