/*
 * Holds eighteen fixed Word entries in a single-column RecyclerView, with a banner ad loaded at
 * view creation and WordActivity opened for the tapped entry. onCreateView inflates the layout,
 * requests the banner, and opens the "spWords" preferences. It then gives the adapter the empty
 * wordsList, registers this fragment as listener, and fills the list last. itemClicked turns the
 * adapter position into a list index, writes the chosen entry's six fields under fixed keys in
 * that shared file, and starts WordActivity with a bare Intent. The banner is resumed, paused and
 * destroyed in step with the fragment.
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
 * Third tab of the same screen, with the largest entry set. Taps are handled the same way as in
 * the other tabs, through RecyclerAdapter1's click interface.
 */
@SuppressLint("NewApi")
public class MiRutina1Frag3 extends Fragment implements RecyclerAdapter1.ClickListener {

    /**
     * Given to addTestDevice so the device with this id is sent test ads; all other devices get
     * ordinary requests.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;
    private RecyclerView mRecyclerView;
    RecyclerAdapter1 mRecyclerAdapter;
    /**
     * Created fresh on every onCreateView and filled only by prepareWordsList, so it always holds
     * the same eighteen entries in the same order.
     */
    private List<Word> wordsList;
    /**
     * Null until onCreateView runs; the null checks in the lifecycle overrides depend on that.
     */
    private AdView mBottomBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_ejercicio_mirutina, container, false);

        mBottomBanner = (AdView) v.findViewById(R.id.av_bottom_banner);
        setUpBottomBanner();

        // The same "spWords" file the other tabs write to, so a tap here replaces whatever another
        // tab stored.
        mSharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        wordsList = new ArrayList<>();

        mRecyclerView = (RecyclerView) v.findViewById(R.id.reciclador);
        // The adapter receives the list before any entries exist. No notify call follows
        // prepareWordsList, so the entries appear only because the adapter reads this same list
        // when the first layout pass runs, after onCreateView returns.
        mRecyclerAdapter = new RecyclerAdapter1(getContext(), wordsList);
        // Fixed size lets the RecyclerView skip measuring itself again when its contents change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerAdapter.setListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // A span count of 1 gives one entry per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mRecyclerAdapter);
        prepareWordsList();

        return v;
    }

    @Override
    public void itemClicked(View view, int position) {
        // position must lie in 0..17 to index wordsList; anything else throws
        // IndexOutOfBoundsException. For example, position 4 selects the fifth entry added, tagged
        // "Dia7Ejer_3_5" and built on swiss_12 and swiss_12.gif.
        Word word = wordsList.get(position);

        int wd = word.getWord();
        int pos = word.getPartOfSpeech();
        String vid = word.getGif();
        int texto = word.getTexto();
        String ed = word.getEditText();
        String video = word.getVideo();

        // A new editor for each tap; all six keys are overwritten, so only the latest selection is
        // ever stored.
        mEditor = mSharedPreferences.edit();

        mEditor.putInt("word", wd);
        mEditor.putInt("pos", pos);
        mEditor.putString("gif",vid);
        mEditor.putInt("texto", texto);
        mEditor.putString("editText", ed);
        mEditor.putString("video", video);
        // commit writes synchronously and returns only when done, so the stored entry is in place
        // before WordActivity is started.
        mEditor.commit();

        // No extras are put on the Intent; the preference keys written above are the only record
        // of which entry was tapped.
        Intent intent = new Intent(getContext(), WordActivity.class);
        startActivity(intent);
    }

    /**
     * Entries are added in display order, which makes list index and click position the same.
     * Resource numbers jump (1, 6, 7, 8, 12…), while the final argument counts Dia7Ejer_3_1
     * through Dia7Ejer_3_18, one above the index. Each entry passes one string resource twice,
     * next to a gif named after it.
     */
    private void prepareWordsList() {

        Word word;

        word = new Word("_6LTBCTSE4k", R.string.swiss_1, R.string.musculo_12,"swiss_1.gif", R.string.swiss_1, "Dia7Ejer_3_1");
        wordsList.add(word);
        word = new Word("4f1IapRlMbc", R.string.swiss_6, R.string.musculo_12,"swiss_6.gif", R.string.swiss_6, "Dia7Ejer_3_2");
        wordsList.add(word);
        word = new Word("gyK9iSpWfM8", R.string.swiss_7, R.string.musculo_12,"swiss_7.gif", R.string.swiss_7, "Dia7Ejer_3_3");
        wordsList.add(word);
        word = new Word("tFg4-aOqNV8", R.string.swiss_8, R.string.musculo_12,"swiss_8.gif", R.string.swiss_8, "Dia7Ejer_3_4");
        wordsList.add(word);
        word = new Word("W70VXncwdqk", R.string.swiss_12, R.string.musculo_12,"swiss_12.gif", R.string.swiss_12, "Dia7Ejer_3_5");
        wordsList.add(word);
        word = new Word("8nnTffY5yJ4", R.string.swiss_13, R.string.musculo_12,"swiss_13.gif", R.string.swiss_13, "Dia7Ejer_3_6");
        wordsList.add(word);
        word = new Word("k5wlAAXa3qo", R.string.swiss_14, R.string.musculo_12,"swiss_14.gif", R.string.swiss_14, "Dia7Ejer_3_7");
        wordsList.add(word);
        word = new Word("lEyFzUkxfhg", R.string.swiss_32, R.string.musculo_12,"swiss_32.gif", R.string.swiss_32, "Dia7Ejer_3_8");
        wordsList.add(word);
        word = new Word("dhmoHAvAFqI", R.string.swiss_34, R.string.musculo_12,"swiss_34.gif", R.string.swiss_34, "Dia7Ejer_3_9");
        wordsList.add(word);
        word = new Word("KYQY4hhXC3s", R.string.swiss_35, R.string.musculo_12,"swiss_35.gif", R.string.swiss_35, "Dia7Ejer_3_10");
        wordsList.add(word);
        word = new Word("AZe_P-tnQm4", R.string.swiss_36, R.string.musculo_12,"swiss_36.gif", R.string.swiss_36, "Dia7Ejer_3_11");
        wordsList.add(word);
        word = new Word("sd3r3jLIyIc", R.string.swiss_37, R.string.musculo_12,"swiss_37.gif", R.string.swiss_37, "Dia7Ejer_3_12");
        wordsList.add(word);
        word = new Word("SEQi84HiIsE", R.string.swiss_38, R.string.musculo_12,"swiss_38.gif", R.string.swiss_38, "Dia7Ejer_3_13");
        wordsList.add(word);
        word = new Word("z-aAM0UIitA", R.string.swiss_45, R.string.musculo_12,"swiss_45.gif", R.string.swiss_45, "Dia7Ejer_3_14");
        wordsList.add(word);
        word = new Word("11SFfgjGvG4", R.string.swiss_47, R.string.musculo_12,"swiss_47.gif", R.string.swiss_47, "Dia7Ejer_3_15");
        wordsList.add(word);
        word = new Word("Ru7mjbhIggg", R.string.swiss_49, R.string.musculo_12,"swiss_49.gif", R.string.swiss_49, "Dia7Ejer_3_16");
        wordsList.add(word);
        word = new Word("rSBsZGJFrRY", R.string.swiss_50, R.string.musculo_12,"swiss_50.gif", R.string.swiss_50, "Dia7Ejer_3_17");
        wordsList.add(word);
        word = new Word("ujNdam-RsYU", R.string.swiss_52, R.string.musculo_12,"swiss_52.gif", R.string.swiss_52, "Dia7Ejer_3_18");
        wordsList.add(word);
    }

    //Metodos de los anuncios

    private void setUpBottomBanner() {
        // The request is built and loaded during onCreateView, so a new request goes out each time
        // the view is created.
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
     * Resumes the banner with the fragment; the guard skips this when no view has been created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }

    /**
     * Pauses the banner each time the fragment pauses, such as when WordActivity covers it after a
     * tap.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }

    /**
     * Destroys the banner when the fragment instance is destroyed, not when only its view is torn
     * down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }
}
