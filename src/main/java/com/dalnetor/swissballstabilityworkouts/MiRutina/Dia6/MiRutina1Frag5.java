/*
 * Shows nineteen Swiss ball exercises in a one-column list under a banner ad, and hands the
 * selected one to WordActivity via the "spWords" preferences. onCreateView loads the ad, connects
 * RecyclerAdapter1 to wordsList with this fragment as its listener, and populates the list. When a
 * row is tapped, itemClicked copies that Word's six values into preferences, commits, and opens
 * WordActivity. The fragment's resume, pause and destroy callbacks are passed on to the AdView.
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
 * Turns off lint's warnings about calls newer than the minimum API level for this class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag5 extends Fragment implements RecyclerAdapter1.ClickListener {

    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Indexed directly by the adapter position in itemClicked, so rows and list entries must stay
     * in the same order.
     */
    private List<Word> wordsList;

    private Context mContext;

    private SharedPreferences mSharedPreferences;
    /**
     * A new editor is obtained from mSharedPreferences on every tap rather than reused.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Registered as a test device on each ad request built in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View RootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // Assigned before setUpBottomBanner, which dereferences it to call loadAd.
        mBottomBanner = (AdView) RootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Uses the hosting activity's "spWords" file in private mode. It must be ready before a
        // tap reaches itemClicked.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) RootView.findViewById(R.id.reciclador);
        // Receives the list object itself; the entries are added to it later in this method.
        mRecyclerAdapter = new RecyclerAdapter1(this.getContext(), wordsList);
        // Lets RecyclerView skip resizing itself when adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // One span gives a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Fills the list after the adapter is attached. This still happens before the view is
        // returned, so the first layout sees all nineteen entries.
        prepareWordsList();

        return RootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // For example, position 18 is the last row, the entry ending in "Dia6Ejer_5_19". Any
        // position from 19 up, or below 0, throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int wordd= word.getWord();
        int speech= word.getPartOfSpeech();
        String imagee= word.getGif();
        int texto= word.getTexto();
        String editText= word.getEditText();
        String video= word.getVideo();


        // The six puts replace whatever the previous tap stored under the same keys, so the file
        // only ever holds one selection.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordd);

        mEditor.putInt("pos", speech);
        mEditor.putString("gif", imagee);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit() blocks until the values are written, so they are in place before startActivity
        // runs. The intent itself carries nothing but the target class.
        mEditor.commit();

        Intent intent = new Intent(this.getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Defines nineteen entries. Each one repeats its swiss_N resource in the second and fifth
     * arguments, uses musculo_6 as the third, names "swiss_N.gif", and ends with "Dia6Ejer_5_"
     * plus its 1-based position.
     */
    private void prepareWordsList() {
        Word woord = new Word("AWqF9s8fYDo", R.string.swiss_2, R.string.musculo_6,
                "swiss_2.gif", R.string.swiss_2,"Dia6Ejer_5_1");
        wordsList.add(woord);

        woord = new Word("nvvgNI-0bX0", R.string.swiss_10, R.string.musculo_6,
                "swiss_10.gif", R.string.swiss_10,"Dia6Ejer_5_2");
        wordsList.add(woord);

        woord = new Word("IbN6rDQ1Lc8", R.string.swiss_11, R.string.musculo_6,
                "swiss_11.gif", R.string.swiss_11,"Dia6Ejer_5_3");
        wordsList.add(woord);

        woord = new Word("JCQNNF6kf8Q", R.string.swiss_20, R.string.musculo_6,
                "swiss_20.gif", R.string.swiss_20,"Dia6Ejer_5_4");
        wordsList.add(woord);

        woord = new Word("zs5VrAdyi3o", R.string.swiss_21, R.string.musculo_6,
                "swiss_21.gif", R.string.swiss_21,"Dia6Ejer_5_5");
        wordsList.add(woord);

        woord = new Word("09YPaqGqGPE", R.string.swiss_22, R.string.musculo_6,
                "swiss_22.gif", R.string.swiss_22,"Dia6Ejer_5_6");
        wordsList.add(woord);

        woord = new Word("F9B12f05Ygg", R.string.swiss_23, R.string.musculo_6,
                "swiss_23.gif", R.string.swiss_23, "Dia6Ejer_5_7");
        wordsList.add(woord);

        woord = new Word("Hmu0rNLuclA", R.string.swiss_27, R.string.musculo_6,
                "swiss_27.gif", R.string.swiss_27, "Dia6Ejer_5_8");
        wordsList.add(woord);

        woord = new Word("ORlR4pvdBws", R.string.swiss_30, R.string.musculo_6,
                "swiss_30.gif", R.string.swiss_30, "Dia6Ejer_5_9");
        wordsList.add(woord);

        woord = new Word("YahRwMmUJoI", R.string.swiss_31, R.string.musculo_6,
                "swiss_31.gif", R.string.swiss_31, "Dia6Ejer_5_10");
        wordsList.add(woord);

        woord = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_6,
                "swiss_39.gif", R.string.swiss_39,"Dia6Ejer_5_11");
        wordsList.add(woord);

        woord = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_6,
                "swiss_40.gif",R.string.swiss_40, "Dia6Ejer_5_12");
        wordsList.add(woord);

        woord = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_6,
                "swiss_41.gif", R.string.swiss_41,"Dia6Ejer_5_13");
        wordsList.add(woord);

        woord = new Word("iZyPjx0K3E4", R.string.swiss_42, R.string.musculo_6,
                "swiss_42.gif", R.string.swiss_42, "Dia6Ejer_5_14");
        wordsList.add(woord);

        woord = new Word("PMlCDvkqNi4", R.string.swiss_43, R.string.musculo_6,
                "swiss_43.gif", R.string.swiss_43, "Dia6Ejer_5_15");
        wordsList.add(woord);

        woord = new Word("RcaQdN1eesQ", R.string.swiss_44, R.string.musculo_6,
                "swiss_44.gif", R.string.swiss_44, "Dia6Ejer_5_16");
        wordsList.add(woord);

        woord = new Word("EHquGc9Psuo", R.string.swiss_48, R.string.musculo_6,
                "swiss_48.gif", R.string.swiss_48, "Dia6Ejer_5_17");
        wordsList.add(woord);

        // swiss_50 and swiss_52 here are built with musculo_6 and their own "Dia6Ejer_5_" strings,
        // so they are separate Word objects from any elsewhere.
        woord = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_6,
                "swiss_50.gif", R.string.swiss_50,"Dia6Ejer_5_18");
        wordsList.add(woord);

        woord = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_6,
                "swiss_52.gif", R.string.swiss_52,"Dia6Ejer_5_19");
        wordsList.add(woord);
    }

    /**
     * Requests an ad with the test device added and starts loading it. The listener set afterwards
     * overrides onAdLoaded and onAdClosed only to call super.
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
        // Guards against mBottomBanner still being null, since it is set only once onCreateView
        // has run.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner here pairs with resume() in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tied to the fragment's onDestroy rather than onDestroyView, so the banner is released
        // once the fragment itself ends.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
