/*
 * Shows one tab of five fixed Word entries as a one-column RecyclerView with an ad banner, and
 * hands the tapped entry on to WordActivity. onCreateView inflates the layout, starts the banner
 * request, opens the "spWords" preferences, and wires RecyclerAdapter1 to wordsList with this
 * fragment as its click listener. It fills the list only after that wiring. A tap comes back
 * through itemClicked, which copies six fields of the chosen Word into the preferences and starts
 * WordActivity. The lifecycle overrides pause, resume and destroy the banner along with the
 * fragment.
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

/**
 * Turns off lint's warnings about calls above the minimum API level for the whole class.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag1 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Passed to AdRequest.Builder.addTestDevice, so the device with this id is served test ads
     * instead of live ones; other devices get normal requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private List<Word> wordsList;
    /**
     * Assigned in onCreateView and null before that, which is why each lifecycle override checks
     * it before use.
     */
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // Reopened on every onCreateView; every tab in this package uses the same "spWords" name,
        // so they all write the same keys in one file.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.reciclador);
        // The adapter gets wordsList while it is still empty, and prepareWordsList fills it later
        // with no notify call. This relies on the adapter reading this same list at the first
        // layout pass, which runs after onCreateView returns.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 turns the grid into a plain single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position indexes wordsList directly, so it must be in 0..4 here; for example, position 0
        // is the entry tagged "Dia7Ejer_1_1". Any other value throws IndexOutOfBoundsException.
        Word word = wordsList.get(position);

        int wd = word.getWord();
        int pos = word.getPartOfSpeech();
        String vid = word.getGif();
        int texto = word.getTexto();
        String ed = word.getEditText();
        String video = word.getVideo();

        // A new editor per click; each tap overwrites all six keys that the previous tap left
        // behind.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", wd);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",vid);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", ed);
        mEditor.putString("video", video);
        // commit writes synchronously, so the values are stored before WordActivity is started
        // below.
        mEditor.commit();

        // The Intent carries no extras; the chosen entry exists only in the preference keys just
        // written.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * List order is display order and fixes what each click position means. Each entry uses one
     * string resource twice and a gif file named after it, and its last argument follows
     * Dia7Ejer_1_<n>, with n counting from 1.
     */
    private void prepareWordsList() {

        Word word;

        word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_1,"swiss_15.gif", R.string.swiss_15, "Dia7Ejer_1_1");
        wordsList.add(word);
        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_1,"swiss_16.gif", R.string.swiss_16, "Dia7Ejer_1_2");
        wordsList.add(word);
        word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_1,"swiss_24.gif", R.string.swiss_24, "Dia7Ejer_1_3");
        wordsList.add(word);
        word = new Word("vyieoC0NfDQ", R.string.swiss_28, R.string.musculo_1,"swiss_28.gif", R.string.swiss_28, "Dia7Ejer_1_4");
        wordsList.add(word);
        word = new Word("7E11BbxvNGo", R.string.swiss_33, R.string.musculo_1,"swiss_33.gif", R.string.swiss_33, "Dia7Ejer_1_5");
        wordsList.add(word);

    }

    //Metodos de los anuncios

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                return;
            }
            @Override
            public void onAdClosed() {
                return;
            }
        });
    }

    /**
     * Forwards the fragment's resume to the banner; the null check covers a resume with no view
     * created.
     */
    @Override
    public void onResume() {
        super.onResume();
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
     * The banner is destroyed with the fragment instance in onDestroy, so it is tied to the
     * fragment's lifetime, not its view's.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
