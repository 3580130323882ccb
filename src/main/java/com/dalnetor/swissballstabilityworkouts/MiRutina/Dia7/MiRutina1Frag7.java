/*
 * Shows a single-column list of five fixed exercise entries with an ad banner at the bottom, and
 * hands the tapped entry on to WordActivity. onCreateView inflates the layout, starts the banner
 * request, attaches a RecyclerAdapter1 to the list and then fills that same list, so the adapter
 * shows exactly the entries added in prepareWordsList. A row tap comes back through itemClicked,
 * which writes all six values of that entry into the private "spWords" preferences and only then
 * starts WordActivity. The lifecycle callbacks pass resume, pause and destroy on to the banner.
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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener{

    /**
     * Passed to addTestDevice, so ad requests from the device with this ID are served test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        // Must come after the findViewById above, because setUpBottomBanner works on
        // mBottomBanner.
        setUpBottomBanner();

        // Opened here, before any row can be tapped, because itemClicked writes through it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter keeps a reference to wordsList itself, not a copy of its contents, so the
        // entries that prepareWordsList adds later are the rows it shows.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        // Row taps in the adapter come back to itemClicked in this fragment.
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A grid with a span count of 1 lays the rows out as one column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after the adapter is attached, but the list is filled before the RecyclerView first
        // lays out its rows, so all five entries show.
        prepareWordsList();

        return  view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position comes from the holder's getAdapterPosition, so it indexes the same list the
        // adapter shows.
        Word word = wordsList.get(position);
        int word1 = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto= word.getTexto();
        String editText= word.getEditText();
        String video= word.getVideo();

        // The six values go in under fixed keys, so each tap overwrites the values stored by the
        // previous one.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit writes synchronously, so the values are stored before WordActivity is started.
        mEditor.commit();
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Adds five entries in display order. Each Word takes two strings, three string resources and
     * an asset GIF file name. The same swiss_N resource is passed twice, and musculo_13 is shared
     * by all five.
     */
    private void prepareWordsList() {
        Word word = new Word("erjndO7ftHo" ,R.string.swiss_15,  R.string.musculo_13,"swiss_15.gif",R.string.swiss_15,"Dia7Ejer_7_1");
        wordsList.add(word);

        word = new Word("dRaHulmPaIw", R.string.swiss_16,  R.string.musculo_13, "swiss_16.gif",R.string.swiss_16,"Dia7Ejer_7_2");
        wordsList.add(word);

        word = new Word("gU8Px7u6HDo",  R.string.swiss_24, R.string.musculo_13, "swiss_24.gif",R.string.swiss_24,"Dia7Ejer_7_3");
        wordsList.add(word);

        word = new Word("ru_GkDxT5F8",  R.string.swiss_25, R.string.musculo_13, "swiss_25.gif",R.string.swiss_25,"Dia7Ejer_7_4");
        wordsList.add(word);

        word = new Word("mXSA74Mqv8Y",  R.string.swiss_26, R.string.musculo_13, "swiss_26.gif",R.string.swiss_26,"Dia7Ejer_7_5");
        wordsList.add(word);

    }
    private void setUpBottomBanner() {
        // The request is built once, and loadAd starts loading it into the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);


        // Both callbacks are empty, so an ad loading or closing changes nothing in the fragment.
        mBottomBanner.setAdListener(new AdListener(){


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
        // mBottomBanner is assigned only in onCreateView, so these checks cover callbacks that run
        // when no view was created.
        if (mBottomBanner!= null) {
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
            // Releases the banner when the fragment itself is destroyed, not when only its view
            // goes away.
            mBottomBanner.destroy();
        }
    }

}
