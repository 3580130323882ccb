/*
 * Routine 3's workout titled by rutinas5: six exercises, swiss_24 to swiss_28 and then swiss_30,
 * each with its own gif and video id. Every row is shown as 15 reps in 2 sets, so the exercise
 * counter reads 6.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.List;

/** Routine 3, workout 5: six exercises. */
public class Rutina3R5Activity extends Rutina3RutinaActivity {

    /**
     * The no-argument constructor the platform calls to create the activity; it fixes the title.
     */
    public Rutina3R5Activity() {
        super(R.string.rutinas5);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // The values "15" and "2" are strings shown as they are next to the hint_reps and
        // hint_series labels.
        wordsList.add(new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.swiss_24, "swiss_24.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.swiss_25, "swiss_25.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.swiss_26, "swiss_26.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("Hmu0rNLuclA", R.string.swiss_27, R.string.swiss_27, "swiss_27.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.swiss_28, "swiss_28.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
        wordsList.add(new Word("ORlR4pvdBws", R.string.swiss_30, R.string.swiss_30, "swiss_30.gif",
                R.string.hint_reps, "15", R.string.hint_series, "2"));
    }
}
