/*
 * Shows five fixed Word items in a single-column grid through RecyclerAdapter1, with an ad banner
 * in the same layout. onCreateView inflates the view, requests an ad, builds the adapter over a
 * new empty list, registers this fragment as the tap listener and then fills that list. A tap
 * copies the chosen item's fields into the private "spWords" preferences and starts WordActivity.
 * The banner is resumed, paused and destroyed along with the fragment.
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

@SuppressLint("NewApi")
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {

    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;

    private Context mContext;

    private AdView mBottomBanner;

    /**
     * Added as a test device to every ad request built in this fragment.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";

    public MiRutina1Frag7() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Opened each time the view is created; itemClicked writes the tapped item into it.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();
        //Gridview adapter
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reciclador);
        // The adapter receives this list object itself, so the entries prepareWordsList adds
        // become its rows and itemClicked's positions index the same list.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);

        mRecyclerView.setHasFixedSize(true);
        // Each adapter keeps its own listener, so only this fragment receives its rows' clicks.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // wordsList is created anew just above, so recreating the view never doubles the entries.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        //Click en item del gridview
        int idPOS, idWord, idtexto;
        String link, gif, editText;
        // The position comes from the tapped holder and is applied to this fragment's list, the
        // same object the adapter was built with.
        Word word = wordsList.get(position);
        idWord = word.getWord();
        idPOS = word.getPartOfSpeech();
        gif = word.getGif();
        idtexto = word.getTexto();
        editText = word.getEditText();
        link = word.getVideo();

        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", idWord);
        mEditor.putInt("pos", idPOS);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", idtexto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", link);
        // commit() writes synchronously, so all six values are stored under their fixed keys
        // before the activity starts.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // Each GIF name must exist in the app's assets; the adapter opens it by this name and
        // shows no new animation if opening fails.
        Word word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_13, "swiss_15.gif",
                R.string.swiss_15, "Dia1Ejer_7_1");
        wordsList.add(word);

        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_13, "swiss_16.gif",
                R.string.swiss_16, "Dia1Ejer_7_2");
        wordsList.add(word);

        word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_13, "swiss_24.gif",
                R.string.swiss_24, "Dia1Ejer_7_3");
        wordsList.add(word);

        word = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13, "swiss_25.gif",
                R.string.swiss_25, "Dia1Ejer_7_4");
        wordsList.add(word);

        word = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13, "swiss_26.gif",
                R.string.swiss_26, "Dia1Ejer_7_5");
        wordsList.add(word);

    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(MiRutina1Frag7.DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so load and close events change nothing here.
        mBottomBanner.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                        }

                                        @Override
                                        public void onAdClosed() {
                                        }
                                    }
        );

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover lifecycle calls that arrive without onCreateView having set the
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
        // Destroys the banner when the fragment itself is destroyed, not when only its view is
        // torn down.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
