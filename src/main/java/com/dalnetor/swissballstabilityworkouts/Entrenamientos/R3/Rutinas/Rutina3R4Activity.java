/*
 * Routine 3's workout titled by rutinas4: six exercises, swiss_18 to swiss_23, each with its own
 * gif and video id. Every row is shown as 12 reps in 2 sets, so the exercise counter reads 6.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.List;

/** Routine 3, workout 4: six exercises. */
public class Rutina3R4Activity extends Rutina3RutinaActivity {

    /**
     * The no-argument constructor the platform calls to create the activity; it fixes the title.
     */
    public Rutina3R4Activity() {
        super(R.string.rutinas4);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Position 0 is swiss_18 and position 5 is swiss_23; a tap sends that position back to the
        // base class's itemClicked.
        wordsList.add(new Word("lBXWIkN6luU", R.string.swiss_18, R.string.swiss_18, "swiss_18.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("jAHQwqwVdZI", R.string.swiss_19, R.string.swiss_19, "swiss_19.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.swiss_20, "swiss_20.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.swiss_21, "swiss_21.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("09YPaqGqGPE", R.string.swiss_22, R.string.swiss_22, "swiss_22.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
        wordsList.add(new Word("F9B12f05Ygg", R.string.swiss_23, R.string.swiss_23, "swiss_23.gif",
                R.string.hint_reps, "12", R.string.hint_series, "2"));
    }
}
