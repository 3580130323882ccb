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

/*
 * 1. Additional fragment class which instantiates the view by using "activity_ejercicio_mirutina.xml" layout.
 * 2. Engulfs functionality of "onCreateView" and "itemClicked" method.
 */

@SuppressLint("NewApi")
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Unused in this class; the Context for views and the adapter comes from getContext().
     */
    private Context mContext;
    /**
     * Assigned in onCreateView, so itemClicked must not run before the view exists.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    private RecyclerView mRecyclerView;
    /**
     * Package-private, not private, unlike the other fields.
     */
    RecyclerAdapter1 mRecyclerAdapter;

    /**
     * The order of entries is the order of rows, because itemClicked looks an entry up by the
     * adapter position.
     */
    private List<Word> wordsList;


    //TEST DEVICE FOR AD MOB
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    private AdView mBottomBanner;

    //Almost similar to "onCreate" method in an activity.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //The fragment uses this layout
        View rootview = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);


        //ADMOB START
        mBottomBanner = (AdView) rootview.findViewById(R.id.av_bottom_banner);
        // The banner is looked up in the inflated layout first, so mBottomBanner is set before the
        // ad request is made.
        setUpBottomBanner();
        //ADMOB ENDS


        // Fetching the data stored in the shared preferences.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        //Instantiate some important things for Recycler View
        wordsList = new ArrayList<>();
        // The layout is shared by all three Dia6 fragments, so the ids reciclador and
        // av_bottom_banner must exist in it.
        mRecyclerView = (RecyclerView)rootview.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // A fixed size lets the RecyclerView skip relayout of itself when adapter contents change.
        mRecyclerView.setHasFixedSize(true);
        // The listener is set before the adapter is attached, so no row can be bound without a
        // click target.
        mRecyclerAdapter.setListener(this); //Now you can access the itemClicked() method
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The adapter holds this same list object, so rows added here become its data without a
        // new adapter.
        prepareWordsList();

        return rootview;
    }

    //Listen for an item click from the "RecyclerAdapter1.java" file.
    @Override
    public void itemClicked(View view, int position) {

        // Fetching the data stored in the array.
        Word current = wordsList.get(position);

        // Getting value of Attribute id
        int w = current.getWord();
        // The getters return the Word's fields; two are string resource ids and the rest are plain
        // strings.
        int po = current.getPartOfSpeech();
        int te = current.getTexto();
        String ed = current.getEditText();
        String gi = current.getGif();
        String vi = current.getVideo();

        // Storing data in SharedPreference
        mEditor = mSharedPreferences.edit();
        // These key names are shared with WordActivity through the "spWords" file; renaming one
        // here breaks the screen that reads it.
        mEditor.putInt("word", w);
        mEditor.putInt("pos", po);
        mEditor.putString("gif", gi);
        mEditor.putInt("texto", te);
        mEditor.putString("editText", ed);
        mEditor.putString("video", vi);
        // commit() writes synchronously before returning, so the values are on disk before
        // WordActivity starts and reads them. apply() would return before the write finishes.
        mEditor.commit(); //end of putting data!

        // Start "WordActivity.java"; the chosen item is stored in Shared Preferences under "spWords".

        Intent intent = new Intent(getContext(), WordActivity.class);
        // No extras are put on the Intent; the chosen exercise reaches WordActivity only through
        // the preferences written above.
        startActivity(intent);

    }

    //TAKES CARE ABOUT FILLING THE "words" DATA. "String YOUTUBE_ID" "int NOMBRE_EJERCICIO, int GRUPO_MUSCULAR" and "String NOMBRE_GIF" WILL BE USED AS AN ATTRIBUTE FOR RECYCLER/ADAPTER VIEW.
    private void prepareWordsList() {

        // Constructor order: video id, name resource, muscle group resource, gif file name, text
        // resource, and a key of the form Dia6Ejer_<list>_<item>. The name resource is passed
        // twice, as both the name and the text.
        Word words = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_1, "swiss_15.gif", R.string.swiss_15,
                "Dia6Ejer_1_1"); wordsList.add(words);

        words = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_1, "swiss_16.gif", R.string.swiss_16,
                "Dia6Ejer_1_2"); wordsList.add(words);

        words = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_1, "swiss_24.gif", R.string.swiss_24,
                "Dia6Ejer_1_3"); wordsList.add(words);

        words = new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.musculo_1, "swiss_28.gif", R.string.swiss_28,
                "Dia6Ejer_1_4"); wordsList.add(words);

        words = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_1, "swiss_33.gif", R.string.swiss_33,
                "Dia6Ejer_1_5"); wordsList.add(words);


    }

    //Function for Setting up the Bottom Banner Ad
    private void setUpBottomBanner() {

        // The builder marks the device with DEVICE_ID as a test device, so that device is served
        // test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(MiRutina1Frag1.DEVICE_ID)
                .build();
        // The ad load starts as soon as the view is created, before the list is filled.
        mBottomBanner.loadAd(adRequest);

        // Both callbacks are empty, so ad load and close events have no effect here.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
    /**
     * The banner is resumed and paused with the fragment, so it only refreshes while the fragment
     * is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers lifecycle calls made when onCreateView never ran and mBottomBanner
        // was never assigned.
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
            // The AdView is destroyed with the fragment so it releases its resources.
            mBottomBanner.destroy();
        }
    }
    //END OF ADD Setup

}
