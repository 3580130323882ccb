/*
 * Shows one exercise group as a single-column scrolling list with an ad banner beneath it, and
 * opens a detail screen when a row is tapped. onCreateView builds the banner, the preferences
 * handle, the adapter and the list, in that order. On a tap, itemClicked copies the chosen Word's
 * six values into the "spWords" preferences under fixed keys, then starts WordActivity with an
 * Intent that carries no extras. The banner is resumed, paused and destroyed along with the
 * fragment's own lifecycle.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice in setUpBottomBanner; the same value is declared
     * in each of these fragments.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    RecyclerAdapter1 mRecyclerAdapter;
    private Context mContext;
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = v.findViewById(R.id.av_bottom_banner);
        // setUpBottomBanner dereferences mBottomBanner, so the findViewById above must run first.
        setUpBottomBanner();

        // Mode 0 is Context.MODE_PRIVATE; the "spWords" file and its keys are also written by the
        // other fragments of this package.
        mSharedPreferences = getActivity().getSharedPreferences(
                "spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty; itemClicked later reads this same
        // list by the position the adapter reports.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one column, so the grid lays rows out like a plain vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        // The list is filled after setAdapter, with no notify call afterwards.
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, final int i) {
        // i is the adapter position; a value outside 0..4 would throw IndexOutOfBoundsException.
        Word word = wordsList.get(i);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Every tap overwrites the same six keys, so only the most recently tapped exercise is
        // stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);

        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit writes synchronously, so the values are saved before startActivity runs below.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // Each entry repeats its swiss_N string resource in the second and fifth arguments and
        // uses "swiss_N.gif" for the image; all five share musculo_1, and the last tag is
        // Dia2Ejer_1_k with k one more than the list index, e.g. index 0 gives Dia2Ejer_1_1.
        Word word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_1, "swiss_15.gif", R.string.swiss_15, "Dia2Ejer_1_1" );
        wordsList.add(word);

        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_1, "swiss_16.gif", R.string.swiss_16, "Dia2Ejer_1_2");
        wordsList.add(word);

        word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_1, "swiss_24.gif", R.string.swiss_24, "Dia2Ejer_1_3");
        wordsList.add(word);

        word = new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.musculo_1, "swiss_28.gif", R.string.swiss_28, "Dia2Ejer_1_4");
        wordsList.add(word);

        word = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_1, "swiss_33.gif", R.string.swiss_33, "Dia2Ejer_1_5");
        wordsList.add(word);

    }


    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is registered after loadAd, and both of its callbacks are empty, so neither
        // loading nor closing the ad triggers any action.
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
        // mBottomBanner is null until onCreateView has run, so the check keeps the call from
        // failing when no view was created.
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
        // The banner is released in onDestroy rather than onDestroyView, so it lives as long as
        // the fragment instance.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
