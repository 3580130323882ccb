/*
 * Presents eight Swiss ball exercises in one column with a bottom banner ad, and passes the tapped
 * one to WordActivity through the "spWords" preferences. onCreateView starts the ad, attaches
 * RecyclerAdapter1 to wordsList with this fragment as listener, and fills the list. itemClicked
 * stores the selected Word's six values under fixed keys, commits, and launches WordActivity. The
 * AdView is resumed, paused and destroyed alongside the fragment.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses lint's API-level checks across the class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener {

    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Its order is the row order, because itemClicked indexes it with the adapter position.
     */
    private List<Word> wordsList;

    private Context mContext;

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View RootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) RootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Must be opened before any tap, because itemClicked writes the selection into this file.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) RootView.findViewById(R.id.reciclador);
        // The adapter receives this list before prepareWordsList adds the eight entries.
        mRecyclerAdapter = new RecyclerAdapter1(this.getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        prepareWordsList();

        return RootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // For example, position 3 is the fourth row, built with swiss_9 and "Dia6Ejer_6_4". A
        // position outside 0 to 7 throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int wordd= word.getWord();
        int speech= word.getPartOfSpeech();
        String imagee= word.getGif();
        int texto= word.getTexto();
        String editText= word.getEditText();
        String video= word.getVideo();


        // Overwrites the six keys left by any earlier tap, so only the latest selection is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordd);

        mEditor.putInt("pos", speech);
        mEditor.putString("gif", imagee);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // The synchronous commit() completes before WordActivity is started.
        mEditor.commit();

        Intent intent = new Intent(this.getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Eight entries, each reusing its swiss_N resource twice, with musculo_7 third, "swiss_N.gif",
     * and "Dia6Ejer_6_" plus its 1-based position. The swiss numbers are not in ascending order;
     * swiss_9 comes fourth, so reordering these calls changes which entry each position opens.
     */
    private void prepareWordsList() {
        Word woord = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_7,
                "swiss_3.gif",R.string.swiss_3,"Dia6Ejer_6_1");
        wordsList.add(woord);

        woord = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_7,
                "swiss_16.gif", R.string.swiss_16, "Dia6Ejer_6_2");
        wordsList.add(woord);

        woord = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_7,
                "swiss_24.gif", R.string.swiss_24, "Dia6Ejer_6_3");
        wordsList.add(woord);

        woord = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_7,
                "swiss_9.gif", R.string.swiss_9,"Dia6Ejer_6_4");
        wordsList.add(woord);

        woord = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_7,
                "swiss_33.gif", R.string.swiss_33,"Dia6Ejer_6_5");
        wordsList.add(woord);

        woord = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_7,
                "swiss_34.gif", R.string.swiss_34,"Dia6Ejer_6_6");
        wordsList.add(woord);

        woord = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.musculo_7,
                "swiss_51.gif", R.string.swiss_51,"Dia6Ejer_6_7");
        wordsList.add(woord);

        woord = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_7,
                "swiss_52.gif", R.string.swiss_52, "Dia6Ejer_6_8");
        wordsList.add(woord);
    }

    /**
     * Builds a request with the test device and loads it into the banner. The attached listener's
     * two overrides only call super.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner is set only in onCreateView, so the check covers lifecycle calls before
        // that.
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
            // Frees the banner when the fragment is destroyed.
            mBottomBanner.destroy();
        }
    }

}
