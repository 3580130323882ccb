/*
 * Builds a screen of five exercise rows with a banner ad. onCreateView inflates the layout, loads
 * the ad, opens the "spWords" preferences, connects a single-column RecyclerView to a
 * RecyclerAdapter1 over wordsList, and then fills that list. The fragment registers itself as the
 * adapter's click listener, so a tap on a row comes back to itemClicked with that row's position.
 * itemClicked copies the row's fields into the shared preferences and only then starts
 * WordActivity; the Intent carries no extras, so the preferences are the only data handed over.
 * The ad view follows the fragment's lifecycle through onResume, onPause and onDestroy.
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
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {
    private Context mContext;
    /**
     * Opened in onCreateView as the private "spWords" file; itemClicked writes the selected row
     * into it under fixed keys.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Shared with the adapter by reference, so a position reported by the adapter indexes this
     * same list in itemClicked.
     */
    private List<Word> wordsList;
    private AdView mBottomBanner;
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina,
                container, false);
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        mSharedPreferences = getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, with one card per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter, but the adapter holds this same list object, so the five rows are
        // picked up when the RecyclerView first lays out, with no notify call needed.
        prepareWordsList();
        return rootView;
    }
    @Override
    public void itemClicked(View view, int position){
        Word wordObj = wordsList.get(position);
        int word = wordObj.getWord();
        int partOfSpeech = wordObj.getPartOfSpeech();
        String gif = wordObj.getGif();
        int intro = wordObj.getTexto();
        String editText = wordObj.getEditText();
        String link_vid = wordObj.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos",partOfSpeech);
        mEditor.putString("gif",gif);
        mEditor.putInt("texto",intro);
        mEditor.putString("editText",editText);
        mEditor.putString("video", link_vid);
        // commit() writes synchronously, so the values are stored before WordActivity starts. Each
        // tap overwrites the same six keys, so only the last selected row is kept.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Rows are added in display order, so positions 0 to 4 in itemClicked map to the five words
     * added here, in this order.
     */
    private void prepareWordsList(){
        Word d = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_13,"swiss_15.gif", R.string.swiss_15,"Dia4Ejer_7_1");
        wordsList.add(d);
        Word f = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_13,"swiss_16.gif", R.string.swiss_16,"Dia4Ejer_7_2");
        wordsList.add(f);
        Word e = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_13,"swiss_24.gif", R.string.swiss_24,"Dia4Ejer_7_3");
        wordsList.add(e);
        Word h = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13,"swiss_25.gif", R.string.swiss_25,"Dia4Ejer_7_4");
        wordsList.add(h);
        Word i = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13,"swiss_26.gif", R.string.swiss_26,"Dia4Ejer_7_5");
        wordsList.add(i);
    }

    private void setUpBottomBanner() {
        //Generate the ad request
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        //Load Ad
        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events have no effect beyond the ad view's
        // own handling.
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
        // The null check covers lifecycle calls that arrive without onCreateView having set the
        // banner.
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
