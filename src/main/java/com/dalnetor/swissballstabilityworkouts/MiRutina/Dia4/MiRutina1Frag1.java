/*
 * Shows a day-four list of five exercise entries in a single-column RecyclerView, with a banner ad
 * at the bottom. onCreateView inflates the layout and starts the ad request. It then opens the
 * "spWords" preferences, hands an empty list to RecyclerAdapter1 and fills that list. A tap on a
 * row reaches itemClicked, which copies that entry's fields into "spWords" and opens WordActivity.
 * The lifecycle overrides pass resume, pause and destroy on to the banner.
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
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {
    private AdView mBottomBanner;
    /**
     * Passed to AdRequest.Builder.addTestDevice, so requests from the device with this ID are
     * marked as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Set in onCreateView; itemClicked writes through it, so clicks can only be handled once the
     * view has been created.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    private Context mContext;

    public MiRutina1Frag1() {
// Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // Para que las propagandas funcionen
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        // mBottomBanner must already be looked up here, because setUpBottomBanner calls loadAd on
        // it directly.
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
//Para reciclador
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // The adapter gets the same list object that prepareWordsList fills a few lines later, and
        // this fragment is registered as its click listener.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();
        return rootView;
    }
    /**
     * The index picks a row from wordsList and must lie in 0..4 here; any other value makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    public void itemClicked(View view, int index) {
        Word item = wordsList.get(index);
        int word = item.getWord();
        int id = item.getPartOfSpeech();
        String gif = item.getGif();
        int texto = item.getTexto();
        String editText = item.getEditText();
        String video = item.getVideo();
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        // The "pos" key stores getPartOfSpeech(), not the tapped row index.
        mEditor.putInt("pos", id);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit() writes synchronously, so the values are stored before the next line starts
        // WordActivity.
        mEditor.commit();
        Intent i = new Intent(getContext(), WordActivity.class);
        startActivity(i);
    }
    private void prepareWordsList() {
        // Each entry takes a string, two string resources, a GIF file name, the first resource
        // again and a label. The order of the add calls sets the row index, so this entry is index
        // 0 and "Dia4Ejer_1_5" is index 4.
        Word word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_1, "swiss_15.gif", R.string.swiss_15, "Dia4Ejer_1_1");
        wordsList.add(word);

        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_1, "swiss_16.gif", R.string.swiss_16, "Dia4Ejer_1_2");
        wordsList.add(word);

        word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_1, "swiss_24.gif", R.string.swiss_24, "Dia4Ejer_1_3");
        wordsList.add(word);

        word = new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.musculo_1, "swiss_28.gif", R.string.swiss_28, "Dia4Ejer_1_4");
        wordsList.add(word);

        word = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_1, "swiss_33.gif", R.string.swiss_33, "Dia4Ejer_1_5");
        wordsList.add(word);

    }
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

        // The banner stays null until onCreateView has run, so a lifecycle call that comes earlier
        // skips it.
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
            // Releases the banner when the fragment itself is destroyed, not when only its view is
            // torn down.
            mBottomBanner.destroy();
        }
    }
}
