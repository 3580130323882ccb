/*
 * Shows a fixed, single-column list of five workout entries with an ad banner at the bottom.
 * Tapping an entry saves its fields to the "spWords" preferences file and opens WordActivity.
 * onCreateView loads the banner, builds the adapter around wordsList and then fills that list, so
 * the positions that itemClicked receives index straight into wordsList. The banner follows the
 * fragment's lifecycle through onResume, onPause and onDestroy.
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
 * Implements the adapter's ClickListener and registers itself in onCreateView, so row taps arrive
 * in itemClicked.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private Context mContext;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;

    public MiRutina1Frag1() {
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The file name "spWords" matches the other fragments of this day, so the file holds
        // whichever entry was tapped last in any of them.
        mSharedPreferences =  getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(),wordsList);
        mRecyclerView.setHasFixedSize(true);
        // The listener must be set here, because without it no tap reaches itemClicked.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 places every row in a single column, which behaves like a
        // vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after the adapter is attached. The first entry added becomes adapter position 0.
        prepareWordsList();
        return rootView;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position maps directly onto wordsList. For example, position 2 selects the third
        // entry, the one built with "swiss_24.gif".
        Word word = wordsList.get(position);
        int wordId = word.getWord();
        int partOfSpeechId = word.getPartOfSpeech();
        String word_gif = word.getGif();
        int  word_texto = word.getTexto();
        String word_editText = word.getEditText();
        String word_video = word.getVideo();

        // A fresh editor is taken on every tap. Each tap overwrites the same six keys, so only the
        // latest selection is kept.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeechId);
        mEditor.putString("gif",word_gif);
        mEditor.putInt("texto",word_texto);
        mEditor.putString("editText",word_editText);
        mEditor.putString("video",word_video);
        // commit() writes synchronously, so the six values are stored before WordActivity is
        // started on the next line.
        mEditor.commit();
        startActivity(new Intent(getContext(), WordActivity.class));


    }
    private void prepareWordsList() {

        // Each entry passes the same string resource as its second and fifth arguments and
        // R.string.musculo_1 as its third. Its last argument follows "Dia1Ejer_1_n", where n is
        // one more than its list position.
        Word word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_1, "swiss_15.gif", R.string.swiss_15, "Dia1Ejer_1_1");
        wordsList.add(word);
        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_1, "swiss_16.gif", R.string.swiss_16, "Dia1Ejer_1_2");
        wordsList.add(word);
        word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_1, "swiss_24.gif", R.string.swiss_24, "Dia1Ejer_1_3");
        wordsList.add(word);
        word = new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.musculo_1, "swiss_28.gif", R.string.swiss_28, "Dia1Ejer_1_4");
        wordsList.add(word);
        word = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_1, "swiss_33.gif", R.string.swiss_33, "Dia1Ejer_1_5");
        wordsList.add(word);

    }

    // SETUP BOTTOM BANNER
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    /**
     * addTestDevice marks requests from the device with this identifier as test-ad requests. Other
     * devices get a normal request.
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
        // mBottomBanner is only assigned in onCreateView. The null check covers lifecycle calls
        // made when no view was created.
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
