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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia6.adapter.RecyclerAdapter2;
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
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Never assigned or read here.
     */
    private Context mContext;
    /**
     * The "spWords" preferences, opened in onCreateView and written on every row click.
     */
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;


    private RecyclerView mRecyclerView;
    /**
     * Typed to RecyclerAdapter2; this fragment only registers as that adapter's ClickListener.
     */
    RecyclerAdapter2 mRecyclerAdapter;

    /**
     * The row at adapter position N is wordsList.get(N). Reordering the lines in prepareWordsList
     * changes which exercise a click opens.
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
        // setUpBottomBanner dereferences mBottomBanner, so it must run after the findViewById
        // above.
        setUpBottomBanner();
        //ADMOB ENDS


        // Fetching the data stored in the shared preferences.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        //Instantiate some important things for Recycler View
        wordsList = new ArrayList<>();
        // The same layout ids as the other Dia6 fragments; a layout without reciclador would make
        // mRecyclerView null here.
        mRecyclerView = (RecyclerView)rootview.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // The fragment itself is the click target, so itemClicked runs for taps in this list.
        mRecyclerAdapter.setListener(this); //Now you can access the itemClicked() method
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A single column, one exercise per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // The list is filled after the adapter is attached. It stays the same instance the adapter
        // was built with, so the entries are what it shows.
        prepareWordsList();

        return rootview;
    }

    //Listen for an item click from the "RecyclerAdapter2.java" file.
    @Override
    public void itemClicked(View view, int position) {

        // Fetching the data stored in the array.
        Word current = wordsList.get(position);

        // Getting value of Attribute id
        int w = current.getWord();
        // The three int values are resource ids, not text. WordActivity gets ids and must resolve
        // them itself.
        int po = current.getPartOfSpeech();
        int te = current.getTexto();
        String ed = current.getEditText();
        String gi = current.getGif();
        String vi = current.getVideo();

        // Storing data in SharedPreference
        mEditor = mSharedPreferences.edit();
        // Every key is overwritten on each click, so the file holds only the last exercise tapped,
        // whatever the fragment.
        mEditor.putInt("word", w);
        mEditor.putInt("pos", po);
        mEditor.putString("gif", gi);
        mEditor.putInt("texto", te);
        mEditor.putString("editText", ed);
        mEditor.putString("video", vi);
        // The synchronous commit ends before startActivity below, so the next screen never reads
        // the previous exercise's values.
        mEditor.commit(); //end of putting data!

        // Start "WordActivity.java"; the chosen item is stored in Shared Preferences under "spWords".

        Intent intent = new Intent(getContext(), WordActivity.class);
        // The selection is passed only through the shared preferences, not the Intent.
        startActivity(intent);

    }

    //TAKES CARE ABOUT FILLING THE "words" DATA. "String YOUTUBE_ID" "int NOMBRE_EJERCICIO, int GRUPO_MUSCULAR" and "String NOMBRE_GIF" WILL BE USED AS AN ATTRIBUTE FOR RECYCLER/ADAPTER VIEW.
    private void prepareWordsList() {

        // Eleven entries, all using the musculo_2 group. The last argument runs Dia6Ejer_2_1
        // through Dia6Ejer_2_11, so each item's key is distinct from the other Dia6 lists.
        Word words = new Word("3QjbAbLbAz4", R.string.swiss_3, R.string.musculo_2, "swiss_3.gif", R.string.swiss_3, "Dia6Ejer_2_1"); wordsList.add(words);
        words = new Word("nb94nn_K3YI", R.string.swiss_4, R.string.musculo_2, "swiss_4.gif", R.string.swiss_4, "Dia6Ejer_2_2"); wordsList.add(words);
        words = new Word("sf1wqN7tj2w", R.string.swiss_5, R.string.musculo_2, "swiss_5.gif", R.string.swiss_5, "Dia6Ejer_2_3"); wordsList.add(words);
        words = new Word("PCSJF2_4PtQ", R.string.swiss_9, R.string.musculo_2, "swiss_9.gif", R.string.swiss_9, "Dia6Ejer_2_4"); wordsList.add(words);
        words = new Word("_5WvTP5WjAU", R.string.swiss_17, R.string.musculo_2, "swiss_17.gif", R.string.swiss_17, "Dia6Ejer_2_5"); wordsList.add(words);
        words = new Word("lBXWIkN6luU", R.string.swiss_18, R.string.musculo_2, "swiss_18.gif", R.string.swiss_18, "Dia6Ejer_2_6"); wordsList.add(words);
        words = new Word("jAHQwqwVdZI", R.string.swiss_19, R.string.musculo_2, "swiss_19.gif", R.string.swiss_19, "Dia6Ejer_2_7"); wordsList.add(words);
        words = new Word("Jjgr_44qV6w", R.string.swiss_29, R.string.musculo_2, "swiss_29.gif", R.string.swiss_29, "Dia6Ejer_2_8"); wordsList.add(words);
        words = new Word("kiYTHIWcJGQ", R.string.swiss_39, R.string.musculo_2, "swiss_39.gif", R.string.swiss_39, "Dia6Ejer_2_9"); wordsList.add(words);
        words = new Word("V6HGsgeLkvo", R.string.swiss_40, R.string.musculo_2, "swiss_40.gif", R.string.swiss_40, "Dia6Ejer_2_10"); wordsList.add(words);
        words = new Word("xgb7I-PFq6U", R.string.swiss_41, R.string.musculo_2, "swiss_41.gif", R.string.swiss_41, "Dia6Ejer_2_11"); wordsList.add(words);



    }

    //Function for Setting up the Bottom Banner Ad
    private void setUpBottomBanner() {

        // Requests from the device listed in DEVICE_ID are treated as test traffic.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(MiRutina1Frag2.DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);

        // The listener is attached after loadAd; its callbacks do nothing either way.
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
     * Resume is paired with onPause so the banner only runs while the fragment is in the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner is null if the lifecycle runs without onCreateView having assigned it.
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


    /**
     * Destroy is called in onDestroy, not onDestroyView, so the AdView lives until the fragment
     * itself goes.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
    //END OF ADD Setup

}
