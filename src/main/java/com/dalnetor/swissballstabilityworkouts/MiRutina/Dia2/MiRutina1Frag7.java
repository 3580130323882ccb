/*
 * Shows a fixed list of five exercises in a one-column RecyclerView and, when a row is tapped,
 * passes that exercise on to WordActivity. onCreateView loads the banner ad, opens the "spWords"
 * preferences, hands wordsList to RecyclerAdapter1 and only then fills it, so the adapter and this
 * fragment index the same list. itemClicked copies the tapped Word's six fields into the
 * preferences before starting the activity. The banner's resume, pause and destroy follow the
 * fragment's own lifecycle.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private List<Word> wordsList;
    RecyclerAdapter1 mRecyclerAdapter;
    private AdView mBottomBanner;
    private Context mContext;

    /**
     * Passed to addTestDevice, so ad requests from the device with this ID are served as test ads.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);

        // Needs mBottomBanner from the line above; it runs before the preferences and the list are
        // set up.
        setUpBottomBanner();

        // Private preferences file that itemClicked overwrites on each tap.
        mSharedPreferences =getActivity(). getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // The adapter does not copy this list: the same object is indexed by itemClicked and
        // filled by prepareWordsList.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        // RecyclerAdapter1 is given this fragment as its listener, so a tap on a row ends in
        // itemClicked here.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 lays the rows out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Runs after setAdapter but before the view is returned and laid out, so the first layout
        // already counts five rows without a notify call.
        prepareWordsList();
        return rootView;

    }

    @Override
    public void itemClicked(View v, int position) {

        // position is the row's index from getAdapterPosition, which fits this list because the
        // adapter was built on this same object.
        Word wordObject = wordsList.get(position);

        int word = wordObject.getWord();
        int partOfSpeech = wordObject.getPartOfSpeech();
        String gif = wordObject.getGif();
        int texto = wordObject.getTexto();
        String editText = wordObject.getEditText();
        String video = wordObject.getVideo();



        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);



        // commit() writes synchronously, so all six values are stored before WordActivity starts.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList(){

        // Each row's GIF is opened from assets by the name its getGif() returns; the adapter
        // silently skips a file that can't be opened.
        Word word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_13,"swiss_15.gif", R.string.swiss_15,"Dia2Ejer_7_1");
        wordsList.add(word);
        Word word1 = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_13,"swiss_16.gif", R.string.swiss_16,"Dia2Ejer_7_2");
        wordsList.add(word1);
        Word word2 = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_13,"swiss_24.gif", R.string.swiss_24,"Dia2Ejer_7_3");
        wordsList.add(word2);
        Word word3 = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13,"swiss_25.gif", R.string.swiss_25,"Dia2Ejer_7_4");
        wordsList.add(word3);
        Word word4 = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13,"swiss_26.gif", R.string.swiss_26,"Dia2Ejer_7_5");
        wordsList.add(word4);




    }

    /**
     *
     *  Google Ad
     *
     */

    private void setUpBottomBanner() {

        /**
         *
         * Bottom Banner
         */
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        // The banner starts loading inside onCreateView, before the list exists.
        mBottomBanner.loadAd(adRequest);


        // Both callbacks are empty, so ad events leave the list and the preferences untouched.
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Bottom Banner is loaded
            }

            @Override
            public void onAdClosed() {

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // mBottomBanner is set only in onCreateView, so these hooks check for null before
        // forwarding to it.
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
