/*
 * Lists eighteen Swiss ball exercises in one column above a bottom banner ad, and passes the
 * tapped entry to WordActivity through shared preferences. onCreateView inflates the layout,
 * starts the ad, opens the "spWords" preferences, wires RecyclerAdapter1 with this fragment as its
 * click listener and then fills wordsList. itemClicked looks up the tapped Word by adapter
 * position, writes its six values under fixed keys, commits them and starts WordActivity. The
 * resume, pause and destroy callbacks forward to the banner, so the ad view follows the fragment's
 * lifecycle.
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
 * Suppresses lint's API-level warnings for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener {

    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds the rows the adapter shows. A tapped position is used directly as an index into this
     * list, so the order entries are added in is both their display order and their lookup order.
     */
    private List<Word> wordsList;

    private Context mContext;

    private SharedPreferences mSharedPreferences;
    /**
     * Only used inside itemClicked, where a fresh editor is taken on every tap.
     */
    private SharedPreferences.Editor mEditor;

    /**
     * Passed to the ad request builder as a test device, so that device receives test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View RootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // The banner must be looked up before setUpBottomBanner runs, because that method calls
        // loadAd on this field.
        mBottomBanner = (AdView) RootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Opens the private-mode preferences file "spWords". itemClicked writes into it, so it has
        // to be opened before any row can be tapped.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) RootView.findViewById(R.id.reciclador);
        // The adapter is handed the same list object that prepareWordsList fills below.
        mRecyclerAdapter = new RecyclerAdapter1(this.getContext(), wordsList);
        // Declares that the RecyclerView's own size does not depend on how many items the adapter
        // holds.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // A span count of 1 turns the grid into a single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Entries are added after setAdapter, but still inside onCreateView, before the view is
        // returned and laid out.
        prepareWordsList();

        return RootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // For example, tapping the first row gives position 0, which is the entry built with
        // "Dia6Ejer_4_1". A position outside 0 to 17 would make ArrayList.get throw
        // IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int wordd= word.getWord();
        int speech= word.getPartOfSpeech();
        String imagee= word.getGif();
        int texto= word.getTexto();
        String editText= word.getEditText();
        String video= word.getVideo();


        // Every tap writes the same six keys, so only the most recently tapped entry is kept. The
        // ints go under "word", "pos" and "texto", and the strings under "gif", "editText" and
        // "video".
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordd);

        mEditor.putInt("pos", speech);
        mEditor.putString("gif", imagee);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit() writes synchronously, so the values are stored before WordActivity starts on
        // the next line. The intent carries no extras; the preferences carry the data.
        mEditor.commit();

        Intent intent = new Intent(this.getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Builds this screen's fixed content of eighteen entries. Each entry has a string identifier,
     * the same swiss_N resource passed twice, the shared musculo_5 resource, the matching
     * "swiss_N.gif" name, and a final string "Dia6Ejer_4_" followed by the entry's 1-based
     * position.
     */
    private void prepareWordsList() {
        // The one woord variable is reassigned for each entry. Every add stores the object built
        // just before it, so earlier entries are left unchanged.
        Word woord = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_5,
                "swiss_1.gif", R.string.swiss_1, "Dia6Ejer_4_1");
        wordsList.add(woord);

        woord = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_5,
                "swiss_6.gif", R.string.swiss_6, "Dia6Ejer_4_2");
        wordsList.add(woord);

        woord = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_5,
                "swiss_7.gif", R.string.swiss_7,"Dia6Ejer_4_3");
        wordsList.add(woord);

        woord = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_5,
                "swiss_8.gif", R.string.swiss_8, "Dia6Ejer_4_4");
        wordsList.add(woord);

        woord = new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_5,
                "swiss_12.gif", R.string.swiss_12, "Dia6Ejer_4_5");
        wordsList.add(woord);

        woord = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_5,
                "swiss_13.gif", R.string.swiss_13, "Dia6Ejer_4_6");
        wordsList.add(woord);

        woord = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_5,
                "swiss_14.gif", R.string.swiss_14, "Dia6Ejer_4_7");
        wordsList.add(woord);

        woord = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_5,
                "swiss_32.gif", R.string.swiss_32, "Dia6Ejer_4_8");
        wordsList.add(woord);

        woord = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_5,
                "swiss_34.gif", R.string.swiss_34, "Dia6Ejer_4_9");
        wordsList.add(woord);

        woord = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_5,
                "swiss_35.gif", R.string.swiss_35,"Dia6Ejer_4_10");
        wordsList.add(woord);

        woord = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_5,
                "swiss_36.gif", R.string.swiss_36, "Dia6Ejer_4_11");
        wordsList.add(woord);

        woord = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_5,
                "swiss_37.gif", R.string.swiss_37, "Dia6Ejer_4_12");
        wordsList.add(woord);

        woord = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_5,
                "swiss_38.gif", R.string.swiss_38, "Dia6Ejer_4_13");
        wordsList.add(woord);

        woord = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_5,
                "swiss_45.gif", R.string.swiss_45,"Dia6Ejer_4_14");
        wordsList.add(woord);

        woord = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_5,
                "swiss_47.gif", R.string.swiss_47, "Dia6Ejer_4_15");
        wordsList.add(woord);

        woord = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_5,
                "swiss_49.gif", R.string.swiss_49,"Dia6Ejer_4_16");
        wordsList.add(woord);

        woord = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_5,
                "swiss_50.gif", R.string.swiss_50,"Dia6Ejer_4_17");
        wordsList.add(woord);

        woord = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_5,
                "swiss_52.gif", R.string.swiss_52,"Dia6Ejer_4_18");
        wordsList.add(woord);
    }

    /**
     * Builds the ad request, starts loading it into the banner, then attaches a listener. Both
     * overrides only call the base class, so they add no behaviour.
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
        // mBottomBanner is assigned only in onCreateView, so this check guards calls made while no
        // view has been created.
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
        // Releases the banner when the fragment itself is destroyed, not when only its view is
        // torn down.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }

}
