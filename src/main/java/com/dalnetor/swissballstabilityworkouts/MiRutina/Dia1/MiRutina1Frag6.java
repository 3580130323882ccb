/*
 * Hosts list 6 of day 1: eight hard-coded exercise entries in a one-column RecyclerView, with an
 * ad banner at the bottom. onCreateView wires the banner, preferences, adapter and click listener,
 * and then fills the list. A tap on a row lands in itemClicked, which commits that entry's six
 * values to "spWords" and starts WordActivity. The banner follows the fragment's resume, pause and
 * destroy steps.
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
 * Registered with RecyclerAdapter1 as its click listener, so taps on rows come back to
 * itemClicked.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag6 extends Fragment implements RecyclerAdapter1.ClickListener {

    private AdView mBottomBanner;
    /**
     * Shares the "spWords" file and keys with MiRutina1Frag4 and MiRutina1Frag5, so the last tap
     * in any of these lists wins.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Holds the eight entries in the order they are added. An adapter position is used as a direct
     * index into it.
     */
    private List<Word> wordsList;
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner =(AdView)rootview.findViewById(R.id.av_bottom_banner);
        // Must come after the findViewById above, since setUpBottomBanner calls loadAd on
        // mBottomBanner.
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList=new ArrayList<>();

        mRecyclerView=(RecyclerView)rootview.findViewById(R.id.reciclador);
        mRecyclerAdapter=new RecyclerAdapter1(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single span makes the grid behave as a one-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Fills the list after the adapter is attached and before the view is laid out.
        prepareWordsList();
        return rootview;
    }

    //---------------------------CLICK PARA ABRIR EL EJERCICIO
    @Override
    public void itemClicked(View view, int position) {
        // Only positions 0..7 are valid, and ArrayList.get throws for anything else. Example:
        // position 5 selects w5, the swiss_34 entry tagged "Dia1Ejer_6_6".
        Word w = wordsList.get(position);

        int word = w.getWord();
        int pos = w.getPartOfSpeech();
        String gif = w.getGif();
        int texto = w.getTexto();
        String editText = w.getEditText();
        String video = w.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",texto);
        mEditor.putString("editText",editText);
        mEditor.putString("video",video);
        // commit is synchronous, so the six keys are written before WordActivity is started.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    //PREPARAR LISTA DE EJERCICIOS
    private void prepareWordsList() {

        // Each entry pairs a string resource with a gif of the same name, repeats that resource as
        // the fifth argument, uses R.string.musculo_7, and ends in "Dia1Ejer_6_" plus the index
        // plus one. The resources are not in ascending order: swiss_9 sits at index 3.
        Word w = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_7, "swiss_3.gif", R.string.swiss_3, "Dia1Ejer_6_1");
        wordsList.add(w);

        Word w1 = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_7, "swiss_16.gif", R.string.swiss_16, "Dia1Ejer_6_2");
        wordsList.add(w1);

        Word w2 = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_7, "swiss_24.gif", R.string.swiss_24, "Dia1Ejer_6_3");
        wordsList.add(w2);

        Word w3 = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_7, "swiss_9.gif", R.string.swiss_9, "Dia1Ejer_6_4");
        wordsList.add(w3);

        Word w4 = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_7, "swiss_33.gif", R.string.swiss_33, "Dia1Ejer_6_5");
        wordsList.add(w4);

        // Same first string and resource as w8 in MiRutina1Frag4, which is tagged "Dia1Ejer_4_9".
        // This entry stores "Dia1Ejer_6_6" and musculo_7 instead.
        Word w5 = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_7, "swiss_34.gif", R.string.swiss_34, "Dia1Ejer_6_6");
        wordsList.add(w5);

        Word w6 = new Word("9g2snO2Jmnc", R.string.swiss_51, R.string.musculo_7, "swiss_51.gif", R.string.swiss_51, "Dia1Ejer_6_7");
        wordsList.add(w6);

        Word w7 = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_7, "swiss_52.gif", R.string.swiss_52, "Dia1Ejer_6_8");
        wordsList.add(w7);
    }


    /**
     * Marks DEVICE_ID as a test device on the request, loads it, and then attaches the listener.
     */
    private void setUpBottomBanner() {
        //Here is where we set up the ad banner to be at the bottom of the screen
        AdRequest bannerRequest = new AdRequest.Builder().
                addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(bannerRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {

            }
        });
    }

    @Override
    public void onResume() {
        // mBottomBanner is set only in onCreateView, hence the null check before resuming it.
        super.onResume();
        if (mBottomBanner!=null)
            mBottomBanner.resume();
    }



    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner!=null)
            mBottomBanner.pause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is released after the fragment's own destroy step.
        if (mBottomBanner!=null)
            mBottomBanner.destroy();
    }

}
