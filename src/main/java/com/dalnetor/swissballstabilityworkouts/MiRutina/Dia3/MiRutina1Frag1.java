/*
 * Shows one screen of a day's routine as a single-column RecyclerView of five exercise entries,
 * with an ad banner at the bottom. onCreateView inflates the layout, starts the banner, opens the
 * "spWords" preferences, wires a RecyclerAdapter1 to wordsList with this fragment as click
 * listener, and then fills that list through prepareWordsList. A tap reaches itemClicked, which
 * commits the tapped Word's six fields to the preferences and only then starts WordActivity. The
 * lifecycle overrides pass resume, pause and destroy on to the banner.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.adapter.RecyclerAdapter1;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Created anew and empty on every onCreateView, so a recreated view never keeps entries from
     * an earlier one; its index is the position that itemClicked receives.
     */
    private List<Word> wordsList;
    RecyclerAdapter1 mRecyclerAdapter;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    /**
     * Taken fresh from mSharedPreferences on each click, so it holds no state from one click to
     * the next.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;
    private AdView mBottomBanner;
    /**
     * Added to every ad request as a test device, so a device with this id is served test ads.
     */
    public static final String DEVICE_ID = "TEST_DEVICE_ID_PLACEHOLDER";




    public MiRutina1Frag1() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        // mBottomBanner stays null until this lookup, and the null checks in onResume, onPause and
        // onDestroy depend on that.
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The sibling day fragments use the same file name and mode, so each tap overwrites
        // whatever keys an earlier tap in any of them wrote.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Esto sirve muchas columnas vaya a tener la grilla
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // This fills the same list object that was handed to the adapter above: after the adapter
        // is attached, but before onCreateView returns the view.
        prepareWordsList();

        return rootView;
    }



    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must lie in 0..4 for these five entries or
        // get throws IndexOutOfBoundsException.
        Word item = wordsList.get(position);
        int word = item.getWord();
        int pos = item.getPartOfSpeech();
        String gif = item.getGif();
        int texto = item.getTexto();
        String editText = item.getEditText();
        String video = item.getVideo();
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously, so all six values are stored before WordActivity starts;
        // the Intent below carries no extras.
        mEditor.commit();
        Intent i = new Intent (getContext(), WordActivity.class);
        startActivity(i);
    }


    /**
     * Appends five entries in display order. In each one the second and fifth arguments are the
     * same string resource, the gif name matches that resource, and the last argument is
     * Dia3Ejer_1_<index + 1>, e.g. index 2 gets Dia3Ejer_1_3.
     */
    private void prepareWordsList() {
        Word item = new Word("erjndO7ftHo",
                R.string.swiss_15,
                R.string.musculo_1,
                "swiss_15.gif",
                R.string.swiss_15,
                "Dia3Ejer_1_1");
        wordsList.add(item);

        item = new Word("dRaHulmPaIw",
                R.string.swiss_16,
                R.string.musculo_1,
                "swiss_16.gif",
                R.string.swiss_16,
                "Dia3Ejer_1_2");
        wordsList.add(item);

        item = new Word("gU8Px7u6HDo",
                R.string.swiss_24,
                R.string.musculo_1,
                "swiss_24.gif",
                R.string.swiss_24,
                "Dia3Ejer_1_3");
        wordsList.add(item);

        item = new Word("vyieoC0NfDQ",
                R.string.swiss_28,
                R.string.musculo_1,
                "swiss_28.gif",
                R.string.swiss_28,
                "Dia3Ejer_1_4");
        wordsList.add(item);

        item = new Word("7E11BbxvNGo",
                R.string.swiss_33,
                R.string.musculo_1,
                "swiss_33.gif",
                R.string.swiss_33,
                "Dia3Ejer_1_5");
        wordsList.add(item);
    }


    private void setUpBottomBanner() {

        // A new request is built on each onCreateView; the listener is attached only after loadAd,
        // and both of its callbacks are empty, so load and close events change nothing.
        AdRequest t = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(t);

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
        // Each lifecycle override calls super first and then forwards the same state to the
        // AdView, but only if the view was created.
        super.onResume();
        // Make sure to tell your AdView that the onResume() method has
        // been called, among other things.

        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {

        // You must do something similar in both onPause() and
        // onDestroy(). Make sure to call mBottomBanner.pause() in the onPause() method.
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Finally, call destroy() on your adView in the onDestroy() method.

        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }







}
