/*
 * Fills a one-column RecyclerView with eleven fixed Word entries, shows a banner ad below it, and
 * opens WordActivity for the tapped entry. onCreateView sets things up in this order: banner
 * request, the "spWords" preferences, then RecyclerAdapter2 bound to wordsList with this fragment
 * as listener, and last prepareWordsList. RecyclerAdapter2 calls back into itemClicked with a
 * position into wordsList. That method stores the entry's six fields under fixed preference keys
 * and starts WordActivity with no extras. The banner follows the fragment through resume, pause
 * and destroy.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.adapter.RecyclerAdapter2;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lint's API-level warnings are turned off for every member of this class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Given to addTestDevice, so only the device with this id receives test ads; requests from
     * other devices are normal.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    RecyclerAdapter2 mRecyclerAdapter;
    private List<Word> wordsList;
    /**
     * Null until onCreateView runs; the lifecycle overrides rely on this to skip the banner when
     * no view exists.
     */
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Shares the "spWords" file with the other tabs in this package, so whichever tab was
        // tapped last decides the stored values.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.reciclador);
        // Built over the still-empty list; the eleven entries added by prepareWordsList show up
        // only because the adapter reads this same list once layout runs, after this method
        // returns.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span per row makes the grid behave as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position is used as a raw index into wordsList, valid from 0 to 10. For example,
        // position 3 maps to the entry tagged "Dia7Ejer_2_4", built on swiss_9.
        Word word = wordsList.get(position);

        int wd = word.getWord();
        int pos = word.getPartOfSpeech();
        String vid = word.getGif();
        int texto = word.getTexto();
        String ed = word.getEditText();
        String video = word.getVideo();

        // Each tap opens a new editor and overwrites "word", "pos", "gif", "texto", "editText" and
        // "video" in full; nothing from an earlier tap survives.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", wd);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",vid);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", ed);
        mEditor.putString("video", video);
        // commit blocks until the write is done, so the six values are stored before startActivity
        // runs.
        mEditor.commit();

        // No extras are attached; the selection reaches onward code only through the preference
        // keys above.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Entries are added in display order, so their order here defines each click position.
     * Resource numbers skip values (3, 4, 5, 9, 17…), but the last argument counts 1..11 in list
     * order. It is always one higher than the position; for example, position 10 gives
     * "Dia7Ejer_2_11".
     */
    private void prepareWordsList() {

        Word word;

        word = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_2,"swiss_3.gif", R.string.swiss_3, "Dia7Ejer_2_1");
        wordsList.add(word);
        word = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.musculo_2,"swiss_4.gif", R.string.swiss_4, "Dia7Ejer_2_2");
        wordsList.add(word);
        word = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.musculo_2,"swiss_5.gif", R.string.swiss_5, "Dia7Ejer_2_3");
        wordsList.add(word);
        word = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_2,"swiss_9.gif", R.string.swiss_9, "Dia7Ejer_2_4");
        wordsList.add(word);
        word = new Word("_5WvTP5WjAU", R.string.swiss_17, R.string.musculo_2,"swiss_17.gif", R.string.swiss_17, "Dia7Ejer_2_5");
        wordsList.add(word);
        word = new Word("lBXWIkN6luU", R.string.swiss_18, R.string.musculo_2,"swiss_18.gif", R.string.swiss_18, "Dia7Ejer_2_6");
        wordsList.add(word);
        word = new Word("jAHQwqwVdZI", R.string.swiss_19, R.string.musculo_2,"swiss_19.gif", R.string.swiss_19, "Dia7Ejer_2_7");
        wordsList.add(word);
        word = new Word("Jjgr_44qV6w", R.string.swiss_29, R.string.musculo_2,"swiss_29.gif", R.string.swiss_29, "Dia7Ejer_2_8");
        wordsList.add(word);
        word = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_2,"swiss_39.gif", R.string.swiss_39, "Dia7Ejer_2_9");
        wordsList.add(word);
        word = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_2,"swiss_40.gif", R.string.swiss_40, "Dia7Ejer_2_10");
        wordsList.add(word);
        word = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_2,"swiss_41.gif", R.string.swiss_41, "Dia7Ejer_2_11");
        wordsList.add(word);
    }

    //Metodos de los anuncios

    private void setUpBottomBanner() {
        // The request is built and loaded as soon as the banner view is found, before the list is
        // set up.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                return;
            }
            @Override
            public void onAdClosed() {
                return;
            }
        });
    }

    /**
     * Forwards the resume to the banner; mBottomBanner is null only if the view was never created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner whenever the fragment pauses, for example when WordActivity comes to the
     * front after a tap.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Ties the banner's destruction to the fragment instance, not to its view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
