/*
 * Creates a list screen of 19 fixed Word rows under a banner ad. The RecyclerView and its adapter
 * are wired first, and the rows are filled in afterwards by prepareWordsList. Taps return to this
 * fragment through the ClickListener. itemClicked saves the chosen row's fields in the shared
 * "spWords" preferences and then starts WordActivity. The AdView created with the view receives
 * the fragment's resume, pause and destroy events.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Same structure as MiRutina1Frag4, but it uses RecyclerAdapter1 and the fifth exercise group of
 * day 3.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {
    private AdView mBottomBanner;

    /**
     * Given to addTestDevice so this device's ad requests receive test ads; the value is identical
     * in MiRutina1Frag4 and MiRutina1Frag6.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Rebuilt on each onCreateView; the adapter position passed to itemClicked indexes straight
     * into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    /**
     * Holds only the editor of the latest tap, since itemClicked replaces it each time.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Same store name as the other two fragments, so a tap here overwrites values stored after
        // a tap in either of them.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // Starting from an empty list each time keeps a rebuilt view at exactly 19 rows instead of
        // 38.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        RecyclerView.LayoutManager mLayoutManager;
        // Tells RecyclerView its own size does not depend on adapter content, which lets it avoid
        // re-measuring when items change.
        mRecyclerView.setHasFixedSize(true);
        //Do not forget to set set this fragment as the Listener
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span gives a single full-width column.
        mLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Filled after setAdapter and never followed by a notify call, so the rows rely on the
        // adapter reading wordsList itself at layout time.
        prepareWordsList();
        return rootView;
    }

    /**
     * Valid positions are 0 to 18; position 18 picks the last row, tagged Dia3Ejer_5_19, and
     * anything outside that range throws from get.
     */
    @Override
    public void itemClicked(View view, int position) {
        //get selected item
        Word word = wordsList.get(position);
        //Obtain wordTranslation
        int wordTranslation = word.getWord();
        //Obtain part of speech
        int pos = word.getPartOfSpeech();
        //Obtain gif
        String gif = word.getGif();
        //Obtain text
        int texto = word.getTexto();
        String edit = word.getEditText();
        String video = word.getVideo();
        //guardar los datos en prefs
        mEditor = mSharedPreferences.edit();
        // The same six keys as in the other fragments, so WordActivity is opened on whichever
        // selection was written last.
        mEditor.putInt("word", wordTranslation);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", edit);
        mEditor.putString("video", video);
        // The synchronous commit finishes storing before startActivity below runs.
        mEditor.commit();

        //Show selected word by launching a new activity
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        // No extras are attached; the committed preferences are the only data this code passes for
        // the chosen row.
        startActivity(wordIntent);
    }

    /**
     * Display order equals insertion order. Each row passes the same resource as its second and
     * fifth arguments and a gif named after it, and all rows share one third argument. The tag
     * number runs from Dia3Ejer_5_1 to Dia3Ejer_5_19, always one more than the row's position.
     */
    private void prepareWordsList() {
        Word word = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.musculo_6, "swiss_2.gif", R.string.swiss_2, "Dia3Ejer_5_1");
        wordsList.add(word);

        word = new Word("nvvgNI-0bX0", R.string.swiss_10, R.string.musculo_6, "swiss_10.gif", R.string.swiss_10, "Dia3Ejer_5_2");
        wordsList.add(word);

        word = new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.musculo_6, "swiss_11.gif", R.string.swiss_11, "Dia3Ejer_5_3");
        wordsList.add(word);

        word = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.musculo_6, "swiss_20.gif", R.string.swiss_20, "Dia3Ejer_5_4");
        wordsList.add(word);

        word = new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.musculo_6, "swiss_21.gif", R.string.swiss_21, "Dia3Ejer_5_5");
        wordsList.add(word);

        word = new Word("09YPaqGqGPE", R.string.swiss_22, R.string.musculo_6, "swiss_22.gif", R.string.swiss_22, "Dia3Ejer_5_6");
        wordsList.add(word);

        word = new Word("F9B12f05Ygg", R.string.swiss_23, R.string.musculo_6, "swiss_23.gif", R.string.swiss_23, "Dia3Ejer_5_7");
        wordsList.add(word);

        word = new Word("Hmu0rNLuclA", R.string.swiss_27, R.string.musculo_6, "swiss_27.gif", R.string.swiss_27, "Dia3Ejer_5_8");
        wordsList.add(word);

        word = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.musculo_6, "swiss_30.gif", R.string.swiss_30, "Dia3Ejer_5_9");
        wordsList.add(word);

        word = new Word("YahRwMmUJoI", R.string.swiss_31, R.string.musculo_6, "swiss_31.gif", R.string.swiss_31, "Dia3Ejer_5_10");
        wordsList.add(word);

        word = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_6, "swiss_39.gif", R.string.swiss_39, "Dia3Ejer_5_11");
        wordsList.add(word);

        word = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_6, "swiss_40.gif", R.string.swiss_40, "Dia3Ejer_5_12");
        wordsList.add(word);

        word = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_6, "swiss_41.gif", R.string.swiss_41, "Dia3Ejer_5_13");
        wordsList.add(word);

        word = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.musculo_6, "swiss_42.gif", R.string.swiss_42, "Dia3Ejer_5_14");
        wordsList.add(word);

        word = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.musculo_6, "swiss_43.gif", R.string.swiss_43, "Dia3Ejer_5_15");
        wordsList.add(word);

        word = new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.musculo_6, "swiss_44.gif", R.string.swiss_44, "Dia3Ejer_5_16");
        wordsList.add(word);

        word = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.musculo_6, "swiss_48.gif", R.string.swiss_48, "Dia3Ejer_5_17");
        wordsList.add(word);

        // The swiss_50 and swiss_52 rows repeat entries from MiRutina1Frag4 with the same first
        // argument; only the third argument and the tag differ.
        word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_6, "swiss_50.gif", R.string.swiss_50, "Dia3Ejer_5_18");
        wordsList.add(word);

        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_6, "swiss_52.gif", R.string.swiss_52, "Dia3Ejer_5_19");
        wordsList.add(word);

    }
    /**
     * Uses mBottomBanner immediately, so it is called only after findViewById has set that field
     * in onCreateView.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // The listener's callbacks do nothing, so ad load and close events have no effect here.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // there is an ad to show
            }

            @Override
            public void onAdClosed() {
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // Guards the case where no view was ever created and mBottomBanner is still null.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps the banner inactive while the fragment is
        // hidden.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tied to onDestroy, not onDestroyView, so the last AdView stays referenced until the
        // fragment itself is destroyed.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
