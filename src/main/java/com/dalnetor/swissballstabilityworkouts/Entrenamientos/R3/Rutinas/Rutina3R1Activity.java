/*
 * Routine 3's workout titled by rutinas1: five exercises, swiss_1 to swiss_5, each with its own
 * gif and video id. Every row is shown as 10 reps in 2 sets, both as plain strings beside the hint
 * labels.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.List;

/** Routine 3, workout 1: five exercises. */
public class Rutina3R1Activity extends Rutina3RutinaActivity {

    /**
     * The no-argument constructor the platform calls to create the activity; it fixes the title.
     */
    public Rutina3R1Activity() {
        super(R.string.rutinas1);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Position 0 is swiss_1, so a tap on the first row opens swiss_1's detail.
        wordsList.add(new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.swiss_1, "swiss_1.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.swiss_2, "swiss_2.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.swiss_3, "swiss_3.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("nb94nn_K3YI", R.string.swiss_4, R.string.swiss_4, "swiss_4.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
        wordsList.add(new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.swiss_5, "swiss_5.gif",
                R.string.hint_reps, "10", R.string.hint_series, "2"));
    }
}
