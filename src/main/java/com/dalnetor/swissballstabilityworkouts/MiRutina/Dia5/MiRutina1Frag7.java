/*
 * Builds a list of five Word items, shows it in a RecyclerView through RecyclerAdapter1, and loads
 * a banner ad into the same layout. The fragment and the adapter share one ArrayList object.
 * Because of that, onCreateView can attach the adapter first and fill the list afterwards. A row
 * tap comes back through itemClicked, which copies that row's fields into the "spWords"
 * preferences and then opens WordActivity. The banner's resume, pause and destroy follow the
 * fragment's own lifecycle callbacks.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia5.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice, so ad requests from the device with this id are
     * marked as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    RecyclerAdapter1 mRecyclerAdapter;
    private Context mContext;
    /**
     * Opened in onCreateView; itemClicked calls edit() on it, so a click can only be handled after
     * the view has been created.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    /**
     * The same object that mRecyclerAdapter displays, so an index here matches the adapter
     * position of a row.
     */
    private List<Word> wordsList;
    /**
     * Stays null until onCreateView runs, which is why each lifecycle method checks it before
     * forwarding.
     */
    private AdView mBottomBanner;
    private RecyclerView mRecyclerView;

    public MiRutina1Frag7() {

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        // Define the root layout
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, parent, false);

        // setUpBottomBanner reads this field, so the lookup has to come before that call.
        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<Word>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.reciclador);

        // The adapter constructor casts this list to ArrayList, so wordsList must stay an
        // ArrayList.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // measuring itself again.
        mRecyclerView.setHasFixedSize(true);

        // Each adapter keeps its own listener, so only this fragment receives its rows' clicks.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // define a single-column layout manager
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter, and the rows still appear: the adapter keeps this same list and
        // reads its size in getItemCount when layout happens.
        prepareWordsList();

        return v;
    }

    /**
     * The position comes from the holder's getAdapterPosition and must index wordsList. For
     * example, tapping the third row gives 2, which selects the entry built with
     * R.string.swiss_24.
     */
    @Override
    public void itemClicked(View v, int position) {

        Word item = wordsList.get(position);
        int wordInt = item.getWord();
        int posInt = item.getPartOfSpeech();
        String gif = item.getGif();
        int texto = item.getTexto();
        String editT = item.getEditText();
        String vid = item.getVideo();
        // The Intent below carries no extras. The selection is written here under six keys, and
        // commit finishes the write before startActivity is called.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordInt);
        mEditor.putInt("pos", posInt);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editT);
        mEditor.putString("video", vid);
        mEditor.commit();

        Intent wordActivityIntent = new Intent(getContext(), WordActivity.class);
        startActivity(wordActivityIntent);
    }

    /**
     * Entries are added in a fixed order, and that order sets both the row order and the positions
     * itemClicked receives. Each entry takes an id string, two string resources (the second is the
     * same for all five), a .gif asset name, the first resource again, and a label string.
     */
    private void prepareWordsList() {
        Word wordItem = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_13, "swiss_15.gif",R.string.swiss_15, "Dia5Ejer_7_1");
        wordsList.add(wordItem);

        wordItem = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_13, "swiss_16.gif",R.string.swiss_16, "Dia5Ejer_7_2");
        wordsList.add(wordItem);

        wordItem = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_13, "swiss_24.gif",R.string.swiss_24, "Dia5Ejer_7_3");
        wordsList.add(wordItem);

        wordItem = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13, "swiss_25.gif",R.string.swiss_25, "Dia5Ejer_7_4");
        wordsList.add(wordItem);

        wordItem = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13, "swiss_26.gif",R.string.swiss_26, "Dia5Ejer_7_5");
        wordsList.add(wordItem);
    }

    private void setUpBottomBanner() {
        // One request, built once, is used for this banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // The listener is attached after loadAd, and both of its callbacks only call through to
        // super.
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

        // The guard keeps resume from running on a banner that was never looked up when no view
        // was created.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Same null guard as in onResume.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // destroy releases the banner once the fragment itself is destroyed, not when its view is.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
