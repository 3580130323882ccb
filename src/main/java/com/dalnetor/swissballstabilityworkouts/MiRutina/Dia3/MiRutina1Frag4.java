/*
 * Builds one screen of exercise rows. onCreateView inflates the layout, starts a bottom banner ad
 * and wires a one-column RecyclerView to RecyclerAdapter1, with this fragment as its click
 * listener. It then fills the backing list with 18 fixed Word entries. A tap comes back from the
 * adapter into itemClicked, which copies the chosen Word's fields into the "spWords" preferences
 * and opens WordActivity with a bare Intent, so those preference keys carry the selection. The
 * banner follows the fragment through onResume, onPause and onDestroy.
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
public class MiRutina1Frag4 extends Fragment implements RecyclerAdapter1.ClickListener {
    private AdView mBottomBanner;

    /**
     * Passed to addTestDevice, so ad requests from the device with this id are served test ads;
     * MiRutina1Frag5 and MiRutina1Frag6 declare the same value.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";
    /**
     * Backing data for the rows: its index order is the position that itemClicked receives, and it
     * is replaced by a new list on every onCreateView.
     */
    private List<Word> wordsList;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    private SharedPreferences mSharedPreferences;
    /**
     * Reassigned on each tap from a fresh edit() call, so no pending edit carries over between
     * taps.
     */
    private SharedPreferences.Editor mEditor;
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);
        mBottomBanner = (AdView) rootView.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();
        // All three fragments here use this store name, so they write one shared set of keys and
        // the latest tap overwrites whatever an earlier tap stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        // A new list on every view creation stops prepareWordsList from appending a second copy of
        // all entries when the view is rebuilt.
        wordsList = new ArrayList<>();
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.reciclador);
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        RecyclerView.LayoutManager mLayoutManager;
        // Declares that changes to the adapter's content do not change the RecyclerView's own
        // size, so it can skip re-measuring itself.
        mRecyclerView.setHasFixedSize(true);
        //Do not forget to set set this fragment as the Listener
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 makes the grid a single column, so each Word gets a full-width row.
        mLayoutManager = new GridLayoutManager(getContext(), 1);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        // Runs after setAdapter with no notify call, so the rows depend on the adapter reading
        // this same wordsList object rather than a copy taken at construction.
        prepareWordsList();
        return rootView;
    }

    /**
     * position must lie in 0 to size-1 of wordsList, or get throws IndexOutOfBoundsException; for
     * example, position 0 selects the entry tagged Dia3Ejer_4_1.
     */
    @Override
    public void itemClicked(View view, int position) {
        //get selected item
        Word word = wordsList.get(position);
        //Obtain wordTranslation
        int wordTranslation = word.getWord();
        //Obtain part of speech
        int pos = word.getPartOfSpeech();
        //Obtain gif
        String gif = word.getGif();
        //Obtain text
        int texto = word.getTexto();
        String edit = word.getEditText();
        String video = word.getVideo();
        //guardar los datos en prefs
        mEditor = mSharedPreferences.edit();
        // The keys are plain strings; renaming one here means any reader of spWords will no longer
        // find the value under its old name.
        mEditor.putInt("word", wordTranslation);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif", gif);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", edit);
        mEditor.putString("video", video);
        // commit writes synchronously and returns only after storing, so the values are saved
        // before the next activity starts.
        mEditor.commit();

        //Show selected word by launching a new activity
        Intent wordIntent = new Intent(getContext(), WordActivity.class);
        // The Intent carries no extras, so the only selection data this code hands over is what
        // was just committed to the preferences.
        startActivity(wordIntent);
    }

    /**
     * Entries are added in display order. In each one the second argument is repeated as the
     * fifth, the third argument is the same for every row, and the gif is named after the string
     * resource. The tag's last number is the position plus one, giving Dia3Ejer_4_1 through
     * Dia3Ejer_4_18.
     */
    private void prepareWordsList() {
        Word word = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_5, "swiss_1.gif", R.string.swiss_1, "Dia3Ejer_4_1");
        wordsList.add(word);

        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_5, "swiss_6.gif", R.string.swiss_6, "Dia3Ejer_4_2");
        wordsList.add(word);

        word = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_5, "swiss_7.gif", R.string.swiss_7, "Dia3Ejer_4_3");
        wordsList.add(word);

        word = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_5, "swiss_8.gif", R.string.swiss_8, "Dia3Ejer_4_4");
        wordsList.add(word);

        word = new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_5, "swiss_12.gif", R.string.swiss_12, "Dia3Ejer_4_5");
        wordsList.add(word);

        word = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_5, "swiss_13.gif", R.string.swiss_13, "Dia3Ejer_4_6");
        wordsList.add(word);

        word = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_5, "swiss_14.gif", R.string.swiss_14, "Dia3Ejer_4_7");
        wordsList.add(word);

        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_5, "swiss_32.gif", R.string.swiss_32, "Dia3Ejer_4_8");
        wordsList.add(word);

        // The swiss_34 entry also appears in MiRutina1Frag6 with the same first argument but a
        // different third argument and tag.
        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_5, "swiss_34.gif", R.string.swiss_34, "Dia3Ejer_4_9");
        wordsList.add(word);

        word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_5, "swiss_35.gif", R.string.swiss_35, "Dia3Ejer_4_10");
        wordsList.add(word);

        word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_5, "swiss_36.gif", R.string.swiss_36, "Dia3Ejer_4_11");
        wordsList.add(word);

        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_5, "swiss_37.gif", R.string.swiss_37, "Dia3Ejer_4_12");
        wordsList.add(word);

        word = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_5, "swiss_38.gif", R.string.swiss_38, "Dia3Ejer_4_13");
        wordsList.add(word);

        word = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_5, "swiss_45.gif", R.string.swiss_45, "Dia3Ejer_4_14");
        wordsList.add(word);

        word = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_5, "swiss_47.gif", R.string.swiss_47, "Dia3Ejer_4_15");
        wordsList.add(word);

        word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_5, "swiss_49.gif", R.string.swiss_49, "Dia3Ejer_4_16");
        wordsList.add(word);

        // The swiss_50 and swiss_52 entries also appear in MiRutina1Frag5 with the same first
        // argument but a different third argument and tag.
        word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_5, "swiss_50.gif", R.string.swiss_50, "Dia3Ejer_4_17");
        wordsList.add(word);

        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_5, "swiss_52.gif", R.string.swiss_52, "Dia3Ejer_4_18");
        wordsList.add(word);

    }
    /**
     * Dereferences mBottomBanner at once, so it must be called only after the field is set from
     * the inflated view.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mBottomBanner.loadAd(adRequest);
        // Both callbacks are empty, so a loaded or closed ad triggers nothing in this fragment.
        mBottomBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // there is an ad to show
            }

            @Override
            public void onAdClosed() {
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a fragment whose view was never created, where mBottomBanner is
        // still unassigned.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with resume above so the banner pauses its work while the fragment is not in the
        // foreground.
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The AdView is destroyed only here, not when the view is torn down, so the field keeps it
        // alive while the fragment exists without a view.
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
