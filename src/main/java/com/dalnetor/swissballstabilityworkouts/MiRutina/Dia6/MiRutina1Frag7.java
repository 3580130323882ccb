/*
 * Shows a fixed set of five swiss-ball exercises as a one-column RecyclerView, with a banner ad at
 * the bottom. onCreateView inflates the layout, starts the ad request, builds a RecyclerAdapter1
 * over an empty list, registers this fragment as its click listener and only then fills the list.
 * A row tap comes back through itemClicked, which stores that row's Word fields in the "spWords"
 * preferences and then starts WordActivity. The banner is resumed, paused and destroyed along with
 * the fragment.
 */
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

@SuppressLint("NewApi")
public class MiRutina1Frag7 extends Fragment implements RecyclerAdapter1.ClickListener {



    private AdView mBottomBanner;

    /**
     * Passed to addTestDevice in setUpBottomBanner, so ad requests from the device with this id
     * are marked as test requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    // Create the list of words.
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;

    private Context mContext;

    /**
     * Opened in onCreateView from the "spWords" file in private mode; itemClicked writes the
     * chosen row's fields into it.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Replaced on every click by a fresh editor from mSharedPreferences.edit().
     */
    private SharedPreferences.Editor mEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_ejercicio_mirutina,container,false);

        // The banner must be looked up before setUpBottomBanner runs, because that method calls
        // loadAd on this field.
        mBottomBanner = (AdView) view.findViewById(R.id.av_bottom_banner);

        setUpBottomBanner();

        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        //setup the recyclerview reference
        mRecyclerView = view.findViewById(R.id.reciclador);
        // RecyclerAdapter1 receives wordsList itself, not a copy. Clicks later index into
        // wordsList by adapter position, so both must keep the same order.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(),wordsList);

        // Declares that the RecyclerView's own size does not depend on how many rows the adapter
        // holds.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(MiRutina1Frag7.this);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives a single column, so each exercise takes a full-width row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mRecyclerView.setAdapter(mRecyclerAdapter);

        // The list is filled after the adapter is attached, but still inside onCreateView, before
        // the returned view is laid out, so the adapter's first getItemCount already sees all five
        // words.
        prepareWordsList();

        return view;

    }

    /**
     * Called from RecyclerAdapter1's row click with getAdapterPosition(); that position indexes
     * wordsList here, the same list object the adapter reads.
     */
    @Override
    public void itemClicked(View view, int position) {
        //share the clicked word with the detail activity
        Word WordItem = wordsList.get(position);
        int word = WordItem.getWord();
        int PartOfSpeech = WordItem.getPartOfSpeech();
        String gif = WordItem.getGif();
        int texto = WordItem.getTexto();
        String editText = WordItem.getEditText();
        String video = WordItem.getVideo() ;



        // commit writes the six values synchronously under the keys word, pos, gif, texto,
        // editText and video, so they are stored before startActivity below runs.
        mEditor = mSharedPreferences.edit();
        mEditor.putInt("word" , word);
        mEditor.putInt("pos" , PartOfSpeech);
        mEditor.putString("gif" , gif);
        mEditor.putInt("texto" , texto);
        mEditor.putString("editText" , editText);
        mEditor.putString("video" , video);
        mEditor.commit();


        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);


    }

    /**
     * Builds the five rows in fixed order; the on-screen order is this insertion order. Each entry
     * pairs a different swiss_ string resource with the same musculo_13 resource.
     */
    private void prepareWordsList() {

        Word word = new Word("erjndO7ftHo", R.string.swiss_15, R.string.musculo_13, "swiss_15.gif", R.string.swiss_15,"Dia6Ejer_7_1");
        wordsList.add(word );

        word = new Word("dRaHulmPaIw", R.string.swiss_16, R.string.musculo_13, "swiss_16.gif", R.string.swiss_16, "Dia6Ejer_7_2");
        wordsList.add(word );

        word = new Word("gU8Px7u6HDo", R.string.swiss_24, R.string.musculo_13, "swiss_24.gif", R.string.swiss_24, "Dia6Ejer_7_3");
        wordsList.add(word );

        word = new Word("ru_GkDxT5F8", R.string.swiss_25, R.string.musculo_13, "swiss_25.gif", R.string.swiss_25,"Dia6Ejer_7_4");
        wordsList.add(word );

        word = new Word("mXSA74Mqv8Y", R.string.swiss_26, R.string.musculo_13, "swiss_26.gif", R.string.swiss_26,"Dia6Ejer_7_5");
        wordsList.add(word );
    }

    /**
     * Builds a request marked with the test device id and starts loading it into the banner, then
     * attaches a listener whose loaded and closed callbacks do nothing.
     */
    private void setUpBottomBanner() {
        AdRequest adRequestBottom = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequestBottom);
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
        // Null check covers a lifecycle call arriving before onCreateView has assigned the banner.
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
        // destroy releases the banner's resources; the null check skips this when onCreateView
        // never ran.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }


}
