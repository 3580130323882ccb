/*
 * Builds the banner, the one-column list and the tap handling in the same order as MiRutina1Frag4:
 * onCreateView runs setUpBottomBanner, then wires the adapter, then calls prepareWordsList. A tap
 * runs itemClicked, which commits the chosen entry to "spWords" and then starts WordActivity. Only
 * the entries added by prepareWordsList differ. The preference keys are the same ones its siblings
 * write, so the last tap in any of these fragments decides what is stored.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia4.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Same screen as MiRutina1Frag4 with a different exercise set (19 items, all under musculo_6) and
 * RecyclerAdapter1.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {
    /**
     * Used by setUpBottomBanner so that this device identifier receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Filled only after it has been handed to the adapter; itemClicked reads entries from it by
     * position.
     */
    private List<Word> wordsList;
    /**
     * Set in onCreateView; itemClicked needs it, so taps can only be handled once the view exists.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private AdView mBottomBanner;

    public MiRutina1Frag5() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated view to the fragment manager.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Opens the same private preferences file as the sibling fragments.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter receives the empty list here. Rows come from the later prepareWordsList
        // call, which runs before the view is returned and sends no change notification.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Lets RecyclerView skip re-measuring itself when the adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View v, int posision) {
        Word currentWord = wordsList.get(posision);
        int word = currentWord.getWord();
        int pos = currentWord.getPartOfSpeech();
        String gif = currentWord.getGif();
        int texto = currentWord.getTexto();
        String editText = currentWord.getEditText();
        String video = currentWord.getVideo();

        // Takes a new editor for each tap, so no edits carry over between taps.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);

        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit writes synchronously and its result is ignored; the values are in place before
        // startActivity runs on the next line.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));

    }

    /**
     * Index i holds the entry tagged "Dia4Ejer_5_<i+1>", and each entry passes one string resource
     * as both its second and fifth argument. The last two entries, swiss_50 and swiss_52, use the
     * same strings as MiRutina1Frag4 apart from the musculo resource and tag.
     */
    private void prepareWordsList() {
        Word word = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.musculo_6, "swiss_2.gif", R.string.swiss_2, "Dia4Ejer_5_1");
        wordsList.add(word);

        word = new Word("nvvgNI-0bX0", R.string.swiss_10, R.string.musculo_6, "swiss_10.gif", R.string.swiss_10, "Dia4Ejer_5_2");
        wordsList.add(word);

        word = new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.musculo_6, "swiss_11.gif", R.string.swiss_11, "Dia4Ejer_5_3");
        wordsList.add(word);

        word = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.musculo_6, "swiss_20.gif", R.string.swiss_20, "Dia4Ejer_5_4");
        wordsList.add(word);

        word = new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.musculo_6, "swiss_21.gif", R.string.swiss_21, "Dia4Ejer_5_5");
        wordsList.add(word);

        word = new Word("09YPaqGqGPE", R.string.swiss_22, R.string.musculo_6, "swiss_22.gif", R.string.swiss_22, "Dia4Ejer_5_6");
        wordsList.add(word);

        word = new Word("F9B12f05Ygg", R.string.swiss_23, R.string.musculo_6, "swiss_23.gif", R.string.swiss_23, "Dia4Ejer_5_7");
        wordsList.add(word);

        word = new Word("Hmu0rNLuclA", R.string.swiss_27, R.string.musculo_6, "swiss_27.gif", R.string.swiss_27, "Dia4Ejer_5_8");
        wordsList.add(word);

        word = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.musculo_6, "swiss_30.gif", R.string.swiss_30, "Dia4Ejer_5_9");
        wordsList.add(word);

        word = new Word("YahRwMmUJoI", R.string.swiss_31, R.string.musculo_6, "swiss_31.gif", R.string.swiss_31, "Dia4Ejer_5_10");
        wordsList.add(word);

        word = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_6, "swiss_39.gif", R.string.swiss_39, "Dia4Ejer_5_11");
        wordsList.add(word);

        word = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_6, "swiss_40.gif", R.string.swiss_40, "Dia4Ejer_5_12");
        wordsList.add(word);

        word = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_6, "swiss_41.gif", R.string.swiss_41, "Dia4Ejer_5_13");
        wordsList.add(word);

        word = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.musculo_6, "swiss_42.gif", R.string.swiss_42, "Dia4Ejer_5_14");
        wordsList.add(word);

        word = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.musculo_6, "swiss_43.gif", R.string.swiss_43, "Dia4Ejer_5_15");
        wordsList.add(word);

        word = new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.musculo_6, "swiss_44.gif", R.string.swiss_44, "Dia4Ejer_5_16");
        wordsList.add(word);

        word = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.musculo_6, "swiss_48.gif", R.string.swiss_48, "Dia4Ejer_5_17");
        wordsList.add(word);

        word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_6, "swiss_50.gif", R.string.swiss_50, "Dia4Ejer_5_18");
        wordsList.add(word);

        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_6, "swiss_52.gif", R.string.swiss_52, "Dia4Ejer_5_19");
        wordsList.add(word);
    }

    /**
     * Builds a request with DEVICE_ID as a test device and loads it into the banner, which must
     * already be assigned. Both listener callbacks are empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest;
        adRequest = new AdRequest.Builder().
                addTestDevice(DEVICE_ID).
                build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids calling a banner that onCreateView has not assigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
