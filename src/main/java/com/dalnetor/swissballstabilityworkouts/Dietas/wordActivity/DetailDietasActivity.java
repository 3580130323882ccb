/*
 * Shows a seven-day diet screen whose title, time and calorie texts come from the "spWords"
 * preferences, lets the user tick each day as done, and opens a per-day fragment in that day's
 * container. onCreate wires the views and restores each day's check state, while onResume
 * refreshes the texts every time the screen returns to the foreground. Each day's checkbox reads
 * and writes a boolean whose key is itself read from "spWords" under "dia1" to "dia7", so the
 * check state follows whatever name is stored there. Interstitial and banner ads load at start,
 * and a scheduled executor rebuilds the interstitial every 90 seconds until onDestroy stops it.
 */
package com.dalnetor.swissballstabilityworkouts.Dietas.wordActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.uniquestudio.library.CircleCheckBox;
import com.dalnetor.swissballstabilityworkouts.Dietas.Fragments.FragmentDia1;
import com.dalnetor.swissballstabilityworkouts.Dietas.Fragments.FragmentDia2;
import com.dalnetor.swissballstabilityworkouts.Dietas.Fragments.FragmentDia3;
import com.dalnetor.swissballstabilityworkouts.Dietas.Fragments.FragmentDia4;
import com.dalnetor.swissballstabilityworkouts.Dietas.Fragments.FragmentDia5;
import com.dalnetor.swissballstabilityworkouts.Dietas.Fragments.FragmentDia6;
import com.dalnetor.swissballstabilityworkouts.Dietas.Fragments.FragmentDia7;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for all fourteen day views, seven open buttons and seven close icons,
 * and dispatches on the view id in onClick.
 */
public class DetailDietasActivity extends AppCompatActivity implements View.OnClickListener  {

    Toolbar mToolBar;

    /**
     * Handle to the "spWords" preferences file, shared by the checkbox listeners and by onResume;
     * it holds both the display texts and the per-day key names.
     */
    SharedPreferences sp;
    TextView t_titulo,t_tiempo,t_calorias;
    ImageView img_food;
    /**
     * Tappable rows, one per day; each opens its day's fragment in a matching content container.
     */
    LinearLayout Button1,Button2,Button3,Button4,Button5,Button6,Button7;
    private AdView mBottomBanner;

    /**
     * Done-markers for days one to seven; their state is saved under the key name held in "dia1"
     * to "dia7".
     */
    CircleCheckBox checkBox,checkBox2,checkBox3,checkBox4,checkBox5,checkBox6,checkBox7;
    /**
     * Close icons, one per day; each pops the fragment back stack.
     */
    ImageView minim,minim_2,minim_3,minim_4,minim_5,minim_6,minim_7;

    /**
     * Replaced with a fresh instance on every prepareAd call, so whichever instance was built last
     * is the one shown by onClick.
     */
    private InterstitialAd mInterstitialAd;

    private SharedPreferences.Editor mEditor;

    /**
     * Background timer that drives the interstitial reload; it is created in onCreate and shut
     * down in onDestroy.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Passed to the ad request builders to register this device as a test device.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";


    /**
     * Order matters here: prepareAd runs before the scheduler starts, so mInterstitialAd is
     * non-null by the time the first scheduled task or a day click touches it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_dieta);

        // Builds the first interstitial right away so a day click made before the first 90-second
        // tick has an instance to show.
        prepareAd();

        // Reload the interstitial every 90 seconds
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // First run after 90 seconds, then every 90 seconds; the task runs on the executor's
        // thread, so only logging happens there.
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                Log.i("hello", "world");
                // Ad objects are handled on the UI thread, so the reload is posted there rather
                // than run on the executor's thread.
                DetailDietasActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Only logs the unloaded state; prepareAd runs below whether the old ad
                        // had loaded or not.
                        if (!mInterstitialAd.isLoaded()) {
                            Log.d("TAG", " Interstitial not loaded");
                        }
                        prepareAd();
                    }
                });
            }
        }, 90, 90, TimeUnit.SECONDS);
        //initialize bottom banner
        mBottomBanner = (AdView) findViewById(R.id.av_bottom_banner);
        // Must follow the findViewById above, since setUpBottomBanner calls methods on
        // mBottomBanner directly.
        setUpBottomBanner();

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        // Shows the up arrow, whose click arrives as android.R.id.home in onOptionsItemSelected
        // and finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Stored in a field because the checkbox listeners and onResume read from it long after
        // onCreate returns.
        sp = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        t_titulo = (TextView) findViewById(R.id.t_titulo);
        t_tiempo = (TextView) findViewById(R.id.TextView1);
        t_calorias = (TextView)findViewById(R.id.TextView2);



        // All seven close icons share this activity as listener; onClick gives each the same pop
        // behaviour.
        minim = (ImageView)findViewById(R.id.minim);
        minim.setOnClickListener(this);

        minim_2 = (ImageView)findViewById(R.id.minim_2);
        minim_2.setOnClickListener(this);

        minim_3 = (ImageView)findViewById(R.id.minim_3);
        minim_3.setOnClickListener(this);

        minim_4 = (ImageView)findViewById(R.id.minim_4);
        minim_4.setOnClickListener(this);

        minim_5 = (ImageView)findViewById(R.id.minim_5);
        minim_5.setOnClickListener(this);

        minim_6 = (ImageView)findViewById(R.id.minim_6);
        minim_6.setOnClickListener(this);

        minim_7 = (ImageView)findViewById(R.id.minim_7);
        minim_7.setOnClickListener(this);


        // The seven day rows also share this listener; onClick maps each one to its own fragment
        // and container.
        Button1 =(LinearLayout) findViewById(R.id.Button1);
        Button1.setOnClickListener(this);

        Button2 =(LinearLayout) findViewById(R.id.Button2);
        Button2.setOnClickListener(this);

        Button3 =(LinearLayout) findViewById(R.id.Button3);
        Button3.setOnClickListener(this);

        Button4 =(LinearLayout) findViewById(R.id.Button4);
        Button4.setOnClickListener(this);

        Button5 =(LinearLayout) findViewById(R.id.Button5);
        Button5.setOnClickListener(this);

        Button6 =(LinearLayout) findViewById(R.id.Button6);
        Button6.setOnClickListener(this);


        Button7 =(LinearLayout) findViewById(R.id.Button7);
        Button7.setOnClickListener(this);

        // dia1
        checkBox = (CircleCheckBox) findViewById(R.id.circle_check_box);
        // Same "spWords" file as sp, opened again; the editor made from it is captured by the
        // listener below and reused for every toggle.
        final SharedPreferences PREFS = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = PREFS.edit();

        // The key is found indirectly: the string stored under "dia1" is itself the key name. For
        // example, if "dia1" holds "X", the box is checked only when "X" maps to true. If "dia1"
        // is absent, the key becomes "Data N/A", and any other day with a missing entry reads and
        // writes that same flag.
        if(PREFS.contains(String.valueOf(sp.getString("dia1", "Data N/A"))) && PREFS.getBoolean(String.valueOf(sp.getString("dia1", "Data N/A")), false)) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The key name is looked up again on each toggle, so if "dia1" changes while the screen is
        // open, later toggles write under the new name.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Reads the box's own state rather than the isChecked argument; the value written
                // is true when it is checked and false otherwise.
                if(checkBox.isChecked()==true){
                    editor.putBoolean(String.valueOf(sp.getString("dia1", "Data N/A")), true);
                    // apply() writes asynchronously, so the toggle does not block the UI thread.
                    editor.apply();
                }
                else{
                    editor.putBoolean(String.valueOf(sp.getString("dia1", "Data N/A")), false);
                    editor.apply();
                }
            }
        });


        // dia2
        checkBox2 = (CircleCheckBox) findViewById(R.id.circle_check_box_2);
        final SharedPreferences PREFS2 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = PREFS2.edit();

        // Same indirection as day one, using the name stored under "dia2".
        if(PREFS2.contains(String.valueOf(sp.getString("dia2", "Data N/A"))) && PREFS2.getBoolean(String.valueOf(sp.getString("dia2", "Data N/A")), false)) {
            checkBox2.setChecked(true);
        } else {
            checkBox2.setChecked(false);
        }

        // Saves day two's state under the name currently held in "dia2".
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox2.isChecked()==true){
                    editor2.putBoolean(String.valueOf(sp.getString("dia2", "Data N/A")), true);
                    editor2.apply();
                }
                else{
                    editor2.putBoolean(String.valueOf(sp.getString("dia2", "Data N/A")), false);
                    editor2.apply();
                }
            }
        });

        // dia3
        checkBox3 = (CircleCheckBox) findViewById(R.id.circle_check_box_3);
        final SharedPreferences PREFS3 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = PREFS3.edit();

        // Same lookup for day three through "dia3"; an absent entry falls back to the "Data N/A"
        // key.
        if(PREFS3.contains(String.valueOf(sp.getString("dia3", "Data N/A"))) && PREFS3.getBoolean(String.valueOf(sp.getString("dia3", "Data N/A")), false)) {
            checkBox3.setChecked(true);
        } else {
            checkBox3.setChecked(false);
        }

        // Saves day three's state under the name currently held in "dia3".
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox3.isChecked()==true){
                    editor3.putBoolean(String.valueOf(sp.getString("dia3", "Data N/A")), true);
                    editor3.apply();
                }
                else{
                    editor3.putBoolean(String.valueOf(sp.getString("dia3", "Data N/A")), false);
                    editor3.apply();
                }
            }
        });


        // dia4
        checkBox4 = (CircleCheckBox) findViewById(R.id.circle_check_box_4);
        final SharedPreferences PREFS4 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4 = PREFS4.edit();

        // Day four reads its flag through the name stored under "dia4".
        if(PREFS4.contains(String.valueOf(sp.getString("dia4", "Data N/A"))) && PREFS4.getBoolean(String.valueOf(sp.getString("dia4", "Data N/A")), false)) {
            checkBox4.setChecked(true);
        } else {
            checkBox4.setChecked(false);
        }

        // Saves day four's state under the name currently held in "dia4".
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox4.isChecked()==true){
                    editor4.putBoolean(String.valueOf(sp.getString("dia4", "Data N/A")), true);
                    editor4.apply();
                }
                else{
                    editor4.putBoolean(String.valueOf(sp.getString("dia4", "Data N/A")), false);
                    editor4.apply();
                }
            }
        });




        // dia5
        checkBox5 = (CircleCheckBox) findViewById(R.id.circle_check_box_5);
        final SharedPreferences PREFS5 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5 = PREFS5.edit();

        // Day five reads its flag through the name stored under "dia5".
        if(PREFS5.contains(String.valueOf(sp.getString("dia5", "Data N/A"))) && PREFS5.getBoolean(String.valueOf(sp.getString("dia5", "Data N/A")), false)) {
            checkBox5.setChecked(true);
        } else {
            checkBox5.setChecked(false);
        }

        // Saves day five's state under the name currently held in "dia5".
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox5.isChecked()==true){
                    editor5.putBoolean(String.valueOf(sp.getString("dia5", "Data N/A")), true);
                    editor5.apply();
                }
                else{
                    editor5.putBoolean(String.valueOf(sp.getString("dia5", "Data N/A")), false);
                    editor5.apply();
                }
            }
        });

        // dia6
        checkBox6 = (CircleCheckBox) findViewById(R.id.circle_check_box_6);
        final SharedPreferences PREFS6 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6 = PREFS6.edit();

        // Day six reads its flag through the name stored under "dia6".
        if(PREFS6.contains(String.valueOf(sp.getString("dia6", "Data N/A"))) && PREFS6.getBoolean(String.valueOf(sp.getString("dia6", "Data N/A")), false)) {
            checkBox6.setChecked(true);
        } else {
            checkBox6.setChecked(false);
        }

        // Saves day six's state under the name currently held in "dia6".
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox6.isChecked()==true){
                    editor6.putBoolean(String.valueOf(sp.getString("dia6", "Data N/A")), true);
                    editor6.apply();
                }
                else{
                    editor6.putBoolean(String.valueOf(sp.getString("dia6", "Data N/A")), false);
                    editor6.apply();
                }
            }
        });


        // dia7
        checkBox7 = (CircleCheckBox) findViewById(R.id.circle_check_box_7);
        final SharedPreferences PREFS7 = getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7 = PREFS7.edit();

        // Day seven reads its flag through the name stored under "dia7".
        if(PREFS7.contains(String.valueOf(sp.getString("dia7", "Data N/A"))) && PREFS7.getBoolean(String.valueOf(sp.getString("dia7", "Data N/A")), false)) {
            checkBox7.setChecked(true);
        } else {
            checkBox7.setChecked(false);
        }

        // Saves day seven's state under the name currently held in "dia7".
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox7.isChecked()==true){
                    editor7.putBoolean(String.valueOf(sp.getString("dia7", "Data N/A")), true);
                    editor7.apply();
                }
                else{
                    editor7.putBoolean(String.valueOf(sp.getString("dia7", "Data N/A")), false);
                    editor7.apply();
                }
            }
        });






    }
    //Methods where the ad is asked to be prepared are called in the onCreate
    public void prepareAd(){
        // A new interstitial object is created on each call, replacing the field, so the timer
        // swaps in a freshly loading ad every 90 seconds.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // This plain request is followed at once by the test-device request in
        // requestNewInterstitial, both on the same instance.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        requestNewInterstitial();
    }//end of prepareAd()
    /**
     * Loads the current mInterstitialAd with a request that registers DEVICE_ID as a test device;
     * it relies on prepareAd having set the field first.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Runs on first display and on every return, so texts saved to "spWords" by another screen
     * show up without recreating the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();

        int titulo = sp.getInt("titulo", 0);
        String tiempo = sp.getString("tiempo", "Data N/A");
        String calorias = sp.getString("calorias", "Data N/A");

        // "titulo" must hold a string resource id, because the int overloads of setTitle and
        // setText look the value up as a resource; the fallback is 0.
        getSupportActionBar().setTitle(sp.getInt("titulo", 0));
        t_titulo.setText(sp.getInt("titulo", 0));
        t_tiempo.setText(sp.getString("tiempo", "Data N/A"));
        t_calorias.setText(sp.getString("calorias", "Data N/A"));
        // Resumes banner work that onPause paused; the null check covers a banner that was never
        // found.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    /**
     * Requests a banner with the test device registered; the listener's callbacks are empty, so
     * loading and closing need no extra handling.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(DEVICE_ID).build();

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
    /**
     * Pauses the banner while the screen is hidden, matching the resume in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // Stops the 90-second timer so no further reload tasks are posted for this activity, then
        // releases the banner.
        super.onDestroy();
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
    }



    /**
     * The inflated menu supplies the share, other-version and other-apps items handled in
     * onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each check below compares the same item id, and only share and home return true
        // directly.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Sends the store page link as plain text through a chooser, so the user picks the
            // receiving app.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            startActivity(Intent.createChooser(intent, "Share with"));
            return true;
        }

        // Opens a store page in a viewer; control then continues to the later checks and ends in
        // the superclass call.
        if (id == R.id.action_versiongold) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            startActivity(intent);
        }
        // Opens the developer's store page, then falls through to the later checks like the branch
        // above.
        if (id == R.id.otrasapps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"));
            startActivity(intent);
        }

        // The up arrow enabled in onCreate arrives here; finishing the activity returns to the
        // previous screen.
        if ( item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            finish();
            return true;
        }

        // Lets the superclass handle any id not matched above.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Day rows show the interstitial and then open their fragment; close icons undo the latest
     * fragment transaction.
     */
    @Override
    public void onClick(View view) {

        int idVista = view.getId();
        switch (idVista){

            case R.id.Button1:

                // Shown on every day tap before the fragment opens; whether it appears depends on
                // the current instance having finished loading.
                mInterstitialAd.show();
                FragmentDia1 dia1 = new FragmentDia1();
                // Replaces whatever is in this day's container and records the change on the back
                // stack, so a close icon or the back key can undo it.
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main, dia1).addToBackStack(null).commit();

                break;

            case R.id.Button2:
                mInterstitialAd.show();
                FragmentDia2 dia2 = new FragmentDia2();
                // Day two uses its own container, so each day's fragment sits in a separate slot
                // on the screen.
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main_2, dia2).addToBackStack(null).commit();


                break;
            case R.id.Button3:

                mInterstitialAd.show();
                FragmentDia3 dia3 = new FragmentDia3();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main_3, dia3).addToBackStack(null).commit();

                break;


            case R.id.Button4:
                mInterstitialAd.show();
                FragmentDia4 dia4 = new FragmentDia4();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main_4, dia4).addToBackStack(null).commit();
                break;


            case R.id.Button5:

                mInterstitialAd.show();
                FragmentDia5 dia5 = new FragmentDia5();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main_5, dia5).addToBackStack(null).commit();
                break;

            case R.id.Button6:

                mInterstitialAd.show();
                FragmentDia6 dia6 = new FragmentDia6();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main_6, dia6).addToBackStack(null).commit();

                break;

            case R.id.Button7:

                mInterstitialAd.show();
                FragmentDia7 dia7 = new FragmentDia7();
                getSupportFragmentManager().beginTransaction().replace(R.id.content_main_7, dia7).addToBackStack(null).commit();
                break;



            // popBackStack undoes the most recent transaction on the shared back stack, so every
            // close icon reverses the last opened day, whichever container it is in.
            case R.id.minim:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_2:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_3:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_4:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_5:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_6:
                getSupportFragmentManager().popBackStack();
                break;
            case R.id.minim_7:
                getSupportFragmentManager().popBackStack();
                break;
        }

    }

}
