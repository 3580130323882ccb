/*
 * Presents eighteen fixed workout entries in a single-column list with a bottom ad banner.
 * Selecting an entry stores its fields in the "spWords" preferences and opens WordActivity. The
 * view is built in onCreateView: first the banner and its ad request, then the preferences handle,
 * then the RecyclerAdapter1 around wordsList. That list is populated last, so its indexes equal
 * adapter positions. The three lifecycle overrides forward resume, pause and destroy to the banner
 * when it exists.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia1.Adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter's ClickListener, so each tap on a row calls itemClicked with that row's
 * position.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;

    public MiRutina1Frag3() {
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        // The banner must be found before setUpBottomBanner runs, because that method calls loadAd
        // on this field without a null check.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Shares the "spWords" file name with the other Day 1 fragments. Whichever fragment saw
        // the most recent tap decides the stored values.
        mSharedPreferences =  getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list is created on every onCreateView. When the view is rebuilt, the entries are
        // re-added to a fresh list rather than appended to an old one.
        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Span count 1 means one item per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Populates the list after the adapter is attached. The entries take positions 0 to 17 in
        // the order they are added.
        prepareWordsList();
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position indexes wordsList directly. For example, position 4 is the fifth entry,
        // built with "swiss_12.gif" and "Dia1Ejer_3_5".
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeechId = word.getPartOfSpeech();
        String word_gif = word.getGif();
        int  word_texto = word.getTexto();
        String word_editText = word.getEditText();
        String word_video = word.getVideo();

        // Every tap writes the same six keys, so the file keeps only the entry chosen most
        // recently.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeechId);
        mEditor.putString("gif",word_gif);
        mEditor.putInt("texto",word_texto);
        mEditor.putString("editText",word_editText);
        mEditor.putString("video",word_video);
        // commit() is synchronous, so the values are stored before WordActivity is started.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));


    }
    private void prepareWordsList() {

        // Every entry repeats its second argument as its fifth and uses R.string.musculo_12 as its
        // third. The closing argument is "Dia1Ejer_3_n", with n one above the entry's position,
        // running 1 to 18.
        Word word = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_12, "swiss_1.gif", R.string.swiss_1, "Dia1Ejer_3_1");
        wordsList.add(word);
        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_12, "swiss_6.gif", R.string.swiss_6, "Dia1Ejer_3_2");
        wordsList.add(word);
        word = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_12, "swiss_7.gif", R.string.swiss_7, "Dia1Ejer_3_3");
        wordsList.add(word);
        word = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_12, "swiss_8.gif", R.string.swiss_8, "Dia1Ejer_3_4");
        wordsList.add(word);
        word = new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_12, "swiss_12.gif", R.string.swiss_12, "Dia1Ejer_3_5");
        wordsList.add(word);
        word = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_12, "swiss_13.gif", R.string.swiss_13, "Dia1Ejer_3_6");
        wordsList.add(word);
        word = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_12, "swiss_14.gif", R.string.swiss_14, "Dia1Ejer_3_7");
        wordsList.add(word);
        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_12, "swiss_32.gif", R.string.swiss_32, "Dia1Ejer_3_8");
        wordsList.add(word);
        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_12, "swiss_34.gif", R.string.swiss_34, "Dia1Ejer_3_9");
        wordsList.add(word);
        word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_12, "swiss_35.gif", R.string.swiss_35, "Dia1Ejer_3_10");
        wordsList.add(word);
        word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_12, "swiss_36.gif", R.string.swiss_36, "Dia1Ejer_3_11");
        wordsList.add(word);
        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_12, "swiss_37.gif", R.string.swiss_37, "Dia1Ejer_3_12");
        wordsList.add(word);
        word = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_12, "swiss_38.gif", R.string.swiss_38, "Dia1Ejer_3_13");
        wordsList.add(word);
        word = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_12, "swiss_45.gif", R.string.swiss_45, "Dia1Ejer_3_14");
        wordsList.add(word);
        word = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_12, "swiss_47.gif", R.string.swiss_47, "Dia1Ejer_3_15");
        wordsList.add(word);
        word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_12, "swiss_49.gif", R.string.swiss_49, "Dia1Ejer_3_16");
        wordsList.add(word);
        word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_12, "swiss_50.gif", R.string.swiss_50, "Dia1Ejer_3_17");
        wordsList.add(word);
        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_12, "swiss_52.gif", R.string.swiss_52, "Dia1Ejer_3_18");
        wordsList.add(word);

    }

    // SETUP BOTTOM BANNER
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    /**
     * Loads a request that lists DEVICE_ID as a test device into the banner, then attaches an
     * AdListener whose callbacks are empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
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
        // Guards against the field still being null, as when onCreateView never ran.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the banner whenever the fragment leaves the foreground. It is resumed again in
        // onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner when the fragment is destroyed. Null is skipped for the same reason
        // as in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
