/*
 * Presents a short list of 8 fixed Word rows beneath a banner ad. In onCreateView the layout is
 * inflated, the banner is requested and the RecyclerView gets RecyclerAdapter1 with this fragment
 * as its listener, and then the list is filled. A tapped row's fields go into the "spWords"
 * preferences before WordActivity opens. The banner receives the fragment's pause, resume and
 * destroy events.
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
 * Third variant of the same screen. It uses RecyclerAdapter1 and the sixth exercise group of day
 * 3.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener {
    private AdView mBottomBanner;

    /**
     * Registers this id with addTestDevice so requests from that device get test ads;
     * MiRutina1Frag4 and MiRutina1Frag5 use the same value.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // Shared store name across the three fragments, so the last tap in any of them decides the
        // stored selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A fresh list per view creation keeps the row count at 8 when the view is rebuilt.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        RecyclerView.LayoutManager mLayoutManager;
        mRecyclerView.setHasFixedSize(true);
        //Do not forget to set set this fragment as the Listener
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Called after setAdapter without a notify call, so the rows appear only if the adapter
        // reads this same list object.
        prepareWordsList();
        return rootView;
    }

    /**
     * Positions 0 to 7 are valid; for example position 3 returns the swiss_9 entry tagged
     * Dia3Ejer_6_4.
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
        mEditor.putInt("word", wordTranslation);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", edit);
        mEditor.putString("video", video);
        // commit blocks until the values are stored, so they are saved before WordActivity is
        // launched.
        mEditor.commit();

        //Show selected word by launching a new activity
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        // The Intent has no extras, so the committed preferences carry the only selection data
        // this code passes on.
        startActivity(wordIntent);
    }

    /**
     * Row order follows the add calls, not the resource numbers: swiss_9 is added fourth, after
     * swiss_24. Each tag's last number is the row position plus one.
     */
    private void prepareWordsList() {
        Word word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_7, "swiss_3.gif", R.string.swiss_3, "Dia3Ejer_6_1");
        wordsList.add(word);

        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_7, "swiss_16.gif", R.string.swiss_16, "Dia3Ejer_6_2");
        wordsList.add(word);

        word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_7, "swiss_24.gif", R.string.swiss_24, "Dia3Ejer_6_3");
        wordsList.add(word);

        word = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_7, "swiss_9.gif", R.string.swiss_9, "Dia3Ejer_6_4");
        wordsList.add(word);

        word = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_7, "swiss_33.gif", R.string.swiss_33, "Dia3Ejer_6_5");
        wordsList.add(word);

        // The swiss_34 row repeats the MiRutina1Frag4 entry with the same first argument but a
        // different third argument and tag.
        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_7, "swiss_34.gif", R.string.swiss_34, "Dia3Ejer_6_6");
        wordsList.add(word);

        word = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.musculo_7, "swiss_51.gif", R.string.swiss_51, "Dia3Ejer_6_7");
        wordsList.add(word);

        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_7, "swiss_52.gif", R.string.swiss_52, "Dia3Ejer_6_8");
        wordsList.add(word);

    }

    /**
     * Needs mBottomBanner already set from the inflated view, because it calls loadAd on it
     * straight away.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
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
        // The null checks cover a fragment that never created its view, leaving mBottomBanner
        // unassigned.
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
        // Released only when the fragment is destroyed, so the AdView outlives a torn-down view
        // while the fragment remains.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
