/*
 * Shows one day's routine as a single-column list of exercise entries with a banner ad, and opens
 * WordActivity for a tapped entry. onCreateView inflates the layout, starts the ad request, wires
 * the adapter to an empty list and then fills that list with 18 fixed Word entries. A tap copies
 * the chosen entry's fields into the private "spWords" preferences under fixed keys and starts
 * WordActivity with a bare Intent, so the preferences carry all the data handed over. The banner
 * is resumed, paused and destroyed alongside the fragment's lifecycle.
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

@SuppressLint("NewApi")
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener {
    /**
     * Registered with addTestDevice when the banner request is built, so the device with this
     * identifier is served test ads; the sibling fragments use the same value.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Created empty in onCreateView and filled by prepareWordsList; the positions passed to
     * itemClicked index straight into it.
     */
    private List<Word> wordsList;
    /**
     * Assigned only in onCreateView, so itemClicked depends on the view having been created first.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    private AdView mBottomBanner;

    public MiRutina1Frag4() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        // mBottomBanner must be assigned before this call; the ad request is issued before the
        // list is built.
        setUpBottomBanner();

        // The "spWords" file and its keys are also written by the sibling fragments, so a tap in
        // any of them overwrites the previous selection.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter gets the list while it is still empty; prepareWordsList adds the entries
        // later without a change notification, before the view is returned.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single vertical column.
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

        // A fresh editor is taken on each tap, and all six values go out together in one commit.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);

        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit writes synchronously and its boolean result is ignored; the values are stored
        // before the next line starts WordActivity.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * Appends entries in display order, so index i holds the entry tagged "Dia4Ejer_4_<i+1>".
     * Every entry uses musculo_5 and repeats one string resource as its second and fifth argument.
     * Calling this twice would duplicate every row.
     */
    private void prepareWordsList() {
        Word word = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_5, "swiss_1.gif", R.string.swiss_1, "Dia4Ejer_4_1");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_5, "swiss_6.gif", R.string.swiss_6, "Dia4Ejer_4_2");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_5, "swiss_7.gif", R.string.swiss_7, "Dia4Ejer_4_3");
        wordsList.add(word);

        word = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_5, "swiss_8.gif", R.string.swiss_8, "Dia4Ejer_4_4");
        wordsList.add(word);

        word = new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_5, "swiss_12.gif", R.string.swiss_12, "Dia4Ejer_4_5");
        wordsList.add(word);

        word = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_5, "swiss_13.gif", R.string.swiss_13, "Dia4Ejer_4_6");
        wordsList.add(word);

        word = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_5, "swiss_14.gif", R.string.swiss_14, "Dia4Ejer_4_7");
        wordsList.add(word);

        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_5, "swiss_32.gif", R.string.swiss_32, "Dia4Ejer_4_8");
        wordsList.add(word);

        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_5, "swiss_34.gif", R.string.swiss_34, "Dia4Ejer_4_9");
        wordsList.add(word);

        word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_5, "swiss_35.gif", R.string.swiss_35, "Dia4Ejer_4_10");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_5, "swiss_36.gif", R.string.swiss_36, "Dia4Ejer_4_11");
        wordsList.add(word);

        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_5, "swiss_37.gif", R.string.swiss_37, "Dia4Ejer_4_12");
        wordsList.add(word);

        word = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_5, "swiss_38.gif", R.string.swiss_38, "Dia4Ejer_4_13");
        wordsList.add(word);

        word = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_5, "swiss_45.gif", R.string.swiss_45, "Dia4Ejer_4_14");
        wordsList.add(word);

        word = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_5, "swiss_47.gif", R.string.swiss_47, "Dia4Ejer_4_15");
        wordsList.add(word);

        word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_5, "swiss_49.gif", R.string.swiss_49, "Dia4Ejer_4_16");
        wordsList.add(word);

        word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_5, "swiss_50.gif", R.string.swiss_50, "Dia4Ejer_4_17");
        wordsList.add(word);

        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_5, "swiss_52.gif", R.string.swiss_52, "Dia4Ejer_4_18");
        wordsList.add(word);

    }

    /**
     * Loads a request that registers DEVICE_ID as a test device. Both listener callbacks are
     * empty, so loading or closing the ad adds no behaviour.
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
        // The null check covers a fragment whose onCreateView never assigned the banner.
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
