/*
 * Shows a fixed list of five exercises for this day in a single-column RecyclerView with a banner
 * ad underneath, and opens a detail screen when a row is tapped. onCreateView inflates the layout,
 * starts the ad load, connects a RecyclerAdapter1 to an empty list, registers this fragment as its
 * click listener, and then fills the list. A row tap reaches itemClicked, which copies that row's
 * fields into the "spWords" preferences and then starts WordActivity. The lifecycle callbacks pass
 * resume, pause and destroy on to the banner.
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

/**
 * Implements the adapter's ClickListener so that row taps come back to itemClicked with an adapter
 * position.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {
    // Hashed device ID that receives test ads
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * This same list object is given to the adapter, so a position the adapter reports is a direct
     * index into this list.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private AdView mBottomBanner;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    public MiRutina1Frag7() {
        //required public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment system adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = view.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // These private preferences are the ones itemClicked writes a tapped row into.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        wordsList = new ArrayList<>();
        mRecyclerView = view.findViewById(R.id.reciclador);
        // The adapter keeps a reference to wordsList, not a copy of its contents, so entries added
        // to it later appear as rows.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, so it behaves like a plain vertical
        // list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);

        // Filling the list after setAdapter works without a notify call because the adapter shares
        // this list and the RecyclerView has not laid out yet.
        prepareWordsList();

        return view;
    }

    @Override
    public void itemClicked(View view, int position) {
        // The position comes from the holder's getAdapterPosition, and it indexes the list that
        // prepareWordsList filled, in the order the entries were added.
        Word word = wordsList.get(position);
        int word1 = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // Each tap writes all six keys again, so the preferences always hold only the most
        // recently tapped row.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", word1);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);
        // commit writes synchronously before startActivity, so whatever reads "spWords" when the
        // next activity opens sees this row and not an older one.
        mEditor.commit();

        startActivity(new Intent(getContext(), WordActivity.class));
    }

    /**
     * The order of the adds is the row order on screen. The last string argument of each entry
     * ends in its place in the list, from 1 to 5.
     */
    private void prepareWordsList() {
        Word word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_13, "swiss_15.gif", R.string.swiss_15, "Dia3Ejer_7_1");
        wordsList.add(word);

        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_13, "swiss_16.gif", R.string.swiss_16, "Dia3Ejer_7_2");
        wordsList.add(word);

        word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_13, "swiss_24.gif", R.string.swiss_24, "Dia3Ejer_7_3");
        wordsList.add(word);

        word = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13, "swiss_25.gif", R.string.swiss_25, "Dia3Ejer_7_4");
        wordsList.add(word);

        word = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13, "swiss_26.gif", R.string.swiss_26, "Dia3Ejer_7_5");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        // The builder marks DEVICE_ID as a test device before building the request, and loadAd
        // starts fetching into the banner found in onCreateView.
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
        // The banner is assigned only in onCreateView, and the null check covers the case where no
        // view was created.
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
            // Releases the banner's resources when the fragment is destroyed.
            mBottomBanner.destroy();
        }
    }
}
