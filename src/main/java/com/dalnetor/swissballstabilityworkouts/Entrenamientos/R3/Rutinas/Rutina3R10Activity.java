/*
 * Routine 3's workout titled by rutinas10: eight exercises, swiss_45 to swiss_52, each with its
 * own gif asset and video id. Every row shows the hint_reps label with the value "15-10" and the
 * hint_series label with "3", so this is the only workout here with three sets. All the display
 * and click handling comes from Rutina3RutinaActivity.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas;

import com.dalnetor.swissballstabilityworkouts.Entrenamientos.Datos.Word;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.List;

/** Routine 3, workout 10: eight exercises. */
public class Rutina3R10Activity extends Rutina3RutinaActivity {

    /**
     * The platform creates activities through their public no-argument constructor, so the toolbar
     * title id is fixed here.
     */
    public Rutina3R10Activity() {
        super(R.string.rutinas10);
    }

    @Override
    protected void prepareWordsList(List<Word> wordsList) {
        // Each exercise passes its swiss_N string id twice, as the title and as the text; "15-10"
        // is a plain string and is shown exactly as written.
        wordsList.add(new Word("z-aAM0UIitA", R.string.swiss_45, R.string.swiss_45, "swiss_45.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "3"));
        wordsList.add(new Word("PSTCdiMbmHA", R.string.swiss_46, R.string.swiss_46, "swiss_46.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "3"));
        wordsList.add(new Word("11SFfgjGvG4", R.string.swiss_47, R.string.swiss_47, "swiss_47.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "3"));
        wordsList.add(new Word("EHquGc9Psuo", R.string.swiss_48, R.string.swiss_48, "swiss_48.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "3"));
        wordsList.add(new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.swiss_49, "swiss_49.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "3"));
        wordsList.add(new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.swiss_50, "swiss_50.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "3"));
        wordsList.add(new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.swiss_51, "swiss_51.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "3"));
        wordsList.add(new Word("ujNdam-RsYU", R.string.swiss_52, R.string.swiss_52, "swiss_52.gif",
                R.string.hint_reps, "15-10", R.string.hint_series, "3"));
    }
}
