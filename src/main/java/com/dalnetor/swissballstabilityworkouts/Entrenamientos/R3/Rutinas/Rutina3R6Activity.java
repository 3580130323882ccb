/*
 * Routine 3's workout titled by rutinas6: seven exercises, swiss_31 to swiss_37, each with its own
 * gif and video id. Every row is shown as 15 reps in 2 sets, so the exercise counter reads 7.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.List;

/** Routine 3, workout 6: seven exercises. */
public class Rutina3R6Activity extends Rutina3RutinaActivity {

    /**
     * The no-argument constructor the platform calls to create the activity; it fixes the title.
     */
    public Rutina3R6Activity() {
        super(R.string.rutinas6);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Seven adds give positions 0 to 6; the last row, swiss_37, is reached at position 6.
        wordsList.add(new Word("YahRwMmUJoI", R.string.swiss_31, R.string.swiss_31, "swiss_31.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.swiss_32, "swiss_32.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("7E11BbxvNGo", R.string.swiss_33, R.string.swiss_33, "swiss_33.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.swiss_34, "swiss_34.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.swiss_35, "swiss_35.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.swiss_36, "swiss_36.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.swiss_37, "swiss_37.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
    }
}
