/*
 * Routine 3's workout titled by rutinas7: seven exercises, swiss_38 to swiss_44, each with its own
 * gif and video id. Every row shows the hint_reps label with the value "15-10" and the hint_series
 * label with "2".
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.List;

/** Routine 3, workout 7: seven exercises. */
public class Rutina3R7Activity extends Rutina3RutinaActivity {

    /**
     * The no-argument constructor the platform calls to create the activity; it fixes the title.
     */
    public Rutina3R7Activity() {
        super(R.string.rutinas7);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // "15-10" is stored and shown as a single string, and the detail screen receives it
        // unchanged under the "cantidad_a" key.
        wordsList.add(new Word("SEQi84HiIsE", R.string.swiss_38, R.string.swiss_38, "swiss_38.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "2"));
        wordsList.add(new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.swiss_39, "swiss_39.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "2"));
        wordsList.add(new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.swiss_40, "swiss_40.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "2"));
        wordsList.add(new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.swiss_41, "swiss_41.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "2"));
        wordsList.add(new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.swiss_42, "swiss_42.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "2"));
        wordsList.add(new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.swiss_43, "swiss_43.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "2"));
        wordsList.add(new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.swiss_44, "swiss_44.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "2"));
    }
}
