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
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Not used; getContext() and getActivity() supply the Context wherever one is needed.
     */
    private Context mContext;
    /**
     * Every fragment here writes to the same "spWords" file with the same keys, so the last write
     * wins.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    private RecyclerView mRecyclerView;
    /**
     * This fragment implements RecyclerAdapter1.ClickListener, so only that adapter type can
     * report clicks to it.
     */
    RecyclerAdapter1 mRecyclerAdapter;

    /**
     * The positions reported by the adapter index straight into this list. Positions 0 to 17 map
     * to the eighteen entries added below.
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
        // Loading the ad needs mBottomBanner, which the line above assigns from the inflated view.
        setUpBottomBanner();
        //ADMOB ENDS


        // Fetching the data stored in the shared preferences.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        //Instantiate some important things for Recycler View
        wordsList = new ArrayList<>();
        // The view ids come from activity_ejercicio_mirutina, shared with the Frag1 and Frag2
        // classes.
        mRecyclerView = (RecyclerView)rootview.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // The RecyclerView's own size does not depend on the number of rows, which lets it skip
        // resizing when items change.
        mRecyclerView.setHasFixedSize(true);
        // Without this call the adapter has no listener to report taps to.
        mRecyclerAdapter.setListener(this); //Now you can access the itemClicked() method
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span, so the grid shows a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after setAdapter. It is the same object passed to RecyclerAdapter1,
        // so the adapter sees these entries.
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
        // The values come from the Word at the tapped position. An out-of-range position would
        // throw in wordsList.get above.
        int po = current.getPartOfSpeech();
        int te = current.getTexto();
        String ed = current.getEditText();
        String gi = current.getGif();
        String vi = current.getVideo();

        // Storing data in SharedPreference
        mEditor = mSharedPreferences.edit();
        // The string values may be whatever the Word holds; putString with a null value removes
        // that key.
        mEditor.putInt("word", w);
        mEditor.putInt("pos", po);
        mEditor.putString("gif", gi);
        mEditor.putInt("texto", te);
        mEditor.putString("editText", ed);
        mEditor.putString("video", vi);
        // commit blocks until the write completes, so WordActivity reads this click's data, not a
        // stale entry.
        mEditor.commit(); //end of putting data!

        // Start "WordActivity.java"; the chosen item is stored in Shared Preferences under "spWords".

        Intent intent = new Intent(getContext(), WordActivity.class);
        // WordActivity is started with an empty Intent; the data travels only in "spWords".
        startActivity(intent);

    }

    //TAKES CARE ABOUT FILLING THE "words" DATA. "String YOUTUBE_ID" "int NOMBRE_EJERCICIO, int GRUPO_MUSCULAR" and "String NOMBRE_GIF" WILL BE USED AS AN ATTRIBUTE FOR RECYCLER/ADAPTER VIEW.
    private void prepareWordsList() {

        // Eighteen entries for the musculo_12 group. The last argument numbers them Dia6Ejer_3_1
        // to Dia6Ejer_3_18 in list order, so an inserted row should keep the key sequence unique.
        Word words = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_12, "swiss_1.gif", R.string.swiss_1, "Dia6Ejer_3_1"); wordsList.add(words);
        words = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_12, "swiss_6.gif", R.string.swiss_6, "Dia6Ejer_3_2"); wordsList.add(words);
        words = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_12, "swiss_7.gif", R.string.swiss_7, "Dia6Ejer_3_3"); wordsList.add(words);
        words = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_12, "swiss_8.gif", R.string.swiss_8, "Dia6Ejer_3_4"); wordsList.add(words);
        words = new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_12, "swiss_12.gif", R.string.swiss_12, "Dia6Ejer_3_5"); wordsList.add(words);
        words = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_12, "swiss_13.gif", R.string.swiss_13, "Dia6Ejer_3_6"); wordsList.add(words);
        words = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_12, "swiss_14.gif", R.string.swiss_14, "Dia6Ejer_3_7"); wordsList.add(words);
        words = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_12, "swiss_32.gif", R.string.swiss_32, "Dia6Ejer_3_8"); wordsList.add(words);
        words = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_12, "swiss_34.gif", R.string.swiss_34, "Dia6Ejer_3_9"); wordsList.add(words);
        words = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_12, "swiss_35.gif", R.string.swiss_35, "Dia6Ejer_3_10"); wordsList.add(words);
        words = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_12, "swiss_36.gif", R.string.swiss_36, "Dia6Ejer_3_11"); wordsList.add(words);
        words = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_12, "swiss_37.gif", R.string.swiss_37, "Dia6Ejer_3_12"); wordsList.add(words);
        words = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_12, "swiss_38.gif", R.string.swiss_38, "Dia6Ejer_3_13"); wordsList.add(words);
        words = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_12, "swiss_45.gif", R.string.swiss_45, "Dia6Ejer_3_14"); wordsList.add(words);
        words = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_12, "swiss_47.gif", R.string.swiss_47, "Dia6Ejer_3_15"); wordsList.add(words);
        words = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_12, "swiss_49.gif", R.string.swiss_49, "Dia6Ejer_3_16"); wordsList.add(words);
        words = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_12, "swiss_50.gif", R.string.swiss_50, "Dia6Ejer_3_17"); wordsList.add(words);
        words = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_12, "swiss_52.gif", R.string.swiss_52, "Dia6Ejer_3_18"); wordsList.add(words);



    }

    //Function for Setting up the Bottom Banner Ad
    private void setUpBottomBanner() {

        // DEVICE_ID is repeated in each fragment; each request uses its own class's copy.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(MiRutina1Frag3.DEVICE_ID)
                .build();
        // A load is requested every time onCreateView runs, that is, each time the view is
        // recreated.
        mBottomBanner.loadAd(adRequest);

        // The empty callbacks only satisfy the override; removing the listener would change
        // nothing here.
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
     * resume and pause bracket the visible period so the banner does not refresh in the
     * background.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This guards against lifecycle calls made before or without onCreateView, when
        // mBottomBanner is still null.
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
        // The banner is destroyed once, when the fragment is destroyed; after this the AdView must
        // not be used again.
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    //END OF ADD Setup

}
