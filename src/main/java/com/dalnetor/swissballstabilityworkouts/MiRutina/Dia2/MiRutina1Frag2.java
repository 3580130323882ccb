/*
 * Lists eleven exercises of a second group in one column, with an ad banner, using
 * RecyclerAdapter2 instead of the adapter shared by the other two fragments. onCreateView loads
 * the banner, opens the "spWords" preferences, wires the adapter to wordsList and this fragment as
 * its click listener, then fills the list. A tap in itemClicked stores the chosen Word under six
 * fixed keys and starts WordActivity, which gets no data through the Intent. Banner pause, resume
 * and destroy follow the fragment lifecycle.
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
import com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.adapter.RecyclerAdapter2;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.wordActivity.WordActivity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MiRutina1Frag2 extends Fragment implements RecyclerAdapter2.ClickListener {

    /**
     * Supplied to addTestDevice when the banner's ad request is built.
     */
    public static final String DEVICE_ID = "YOUR_TEST_DEVICE_ID";
    RecyclerAdapter2 mRecyclerAdapter;
    private Context mContext;
    private AdView mBottomBanner;
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is returned to the fragment manager to attach, hence attachToRoot false.
        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = v.findViewById(R.id.av_bottom_banner);
        // The banner must already be found above, because setUpBottomBanner calls loadAd on it.
        setUpBottomBanner();

        // Mode 0 is MODE_PRIVATE; writing to the same "spWords" file and keys as the sibling
        // fragments means whichever fragment handled the last tap decides what is stored.
        mSharedPreferences = getActivity().getSharedPreferences(
                "spWords", 0);

        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) v.findViewById(R.id.reciclador);
        // wordsList is still empty here and is filled by prepareWordsList further down, after the
        // adapter is attached.
        mRecyclerAdapter = new RecyclerAdapter2(getContext(), wordsList);
        mRecyclerView.setHasFixedSize(true);

        // Registers this fragment so the adapter's taps arrive in itemClicked with a row position.
        mRecyclerAdapter.setListener(this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // One span makes each exercise take a full-width row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);


        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, final int i) {
        // i must be between 0 and 10, the indices of the eleven entries added below, or get throws
        // IndexOutOfBoundsException.
        Word word = wordsList.get(i);
        int wordId = word.getWord();
        int partOfSpeech = word.getPartOfSpeech();
        String gif = word.getGif();
        int texto = word.getTexto();
        String editText = word.getEditText();
        String video = word.getVideo();

        // A fresh editor is taken on every tap; the six puts below replace whatever the previous
        // tap stored.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word", wordId);
        mEditor.putInt("pos", partOfSpeech);
        mEditor.putString("gif", gif);

        mEditor.putInt("texto", texto);
        mEditor.putString("editText", editText);
        mEditor.putString("video", video);

        // commit blocks until the write finishes, so the stored values exist before WordActivity
        // is launched.
        mEditor.commit();

        // The Intent has no extras, so the tapped exercise is passed only through the preferences
        // written above.
        startActivity(new Intent(getContext(), WordActivity.class));
    }

    private void prepareWordsList() {

        // Each Word reuses its swiss_N string resource for both name arguments and "swiss_N.gif"
        // for the image; all eleven share musculo_2. Example: index 3 is swiss_9 with
        // "swiss_9.gif" and tag Dia2Ejer_2_4, the tag number being the index plus one.
        Word word = new Word("3QjbAbLbAz4",                     R.string.swiss_3, 	        R.string.musculo_2, "swiss_3.gif",      R.string.swiss_3,      "Dia2Ejer_2_1");
        wordsList.add(word);
        word = new Word("nb94nn_K3YI",                          R.string.swiss_4,           R.string.musculo_2, "swiss_4.gif",      R.string.swiss_4,      "Dia2Ejer_2_2");
        wordsList.add(word);
        word = new Word("sf1wqN7tj2w",                          R.string.swiss_5,           R.string.musculo_2, "swiss_5.gif",      R.string.swiss_5,      "Dia2Ejer_2_3");
        wordsList.add(word);
        word = new Word("PCSJF2_4PtQ",                     R.string.swiss_9,           R.string.musculo_2, "swiss_9.gif",      R.string.swiss_9,      "Dia2Ejer_2_4");
        wordsList.add(word);
        word = new Word("_5WvTP5WjAU",                         R.string.swiss_17,          R.string.musculo_2, "swiss_17.gif",     R.string.swiss_17,     "Dia2Ejer_2_5");
        wordsList.add(word);
        word = new Word("lBXWIkN6luU",                         R.string.swiss_18,          R.string.musculo_2, "swiss_18.gif",     R.string.swiss_18,     "Dia2Ejer_2_6");
        wordsList.add(word);
        word = new Word("jAHQwqwVdZI",                        R.string.swiss_19,          R.string.musculo_2, "swiss_19.gif",     R.string.swiss_19,     "Dia2Ejer_2_7");
        wordsList.add(word);
        word = new Word("Jjgr_44qV6w",                     R.string.swiss_29,          R.string.musculo_2, "swiss_29.gif",     R.string.swiss_29,     "Dia2Ejer_2_8");
        wordsList.add(word);
        word = new Word("kiYTHIWcJGQ",                        R.string.swiss_39,          R.string.musculo_2, "swiss_39.gif",     R.string.swiss_39,     "Dia2Ejer_2_9");
        wordsList.add(word);
        word = new Word("V6HGsgeLkvo",                         R.string.swiss_40,          R.string.musculo_2, "swiss_40.gif",     R.string.swiss_40,     "Dia2Ejer_2_10");
        wordsList.add(word);
        // The last entry, index 10, carries tag Dia2Ejer_2_11, matching the list size of eleven.
        word = new Word("xgb7I-PFq6U",                         R.string.swiss_41,          R.string.musculo_2, "swiss_41.gif",     R.string.swiss_41,     "Dia2Ejer_2_11");
        wordsList.add(word);
    }

    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();
        mBottomBanner.loadAd(adRequest);
        // Set after loadAd; both overrides have empty bodies, so ad events change nothing on
        // screen.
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
        // Guards the case where onCreateView never assigned the banner.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the banner while the fragment is in the background stops its ad activity until
        // onResume resumes it.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called once when the fragment instance is torn down, which can be after its view has
        // already gone.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
