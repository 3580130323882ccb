/*
 * Shows one routine's detail screen, with ten exercise rows. Each row opens its own activity, and
 * each row's circular checkbox keeps its state in the shared preferences file "spWords" under the
 * keys "Rutina3R1" to "Rutina3R10". Interstitial ads are loaded in onCreate. A single-thread
 * scheduler then hops onto the UI thread every three minutes to show the current ad if it has
 * loaded, and calls prepareAd to replace it with a fresh one. The mInterstitialAd field is shared
 * by that scheduled task, onClick and prepareAd, and all three touch it on the main thread.
 * onDestroy stops the scheduler, and the options menu offers sharing, two external store pages and
 * up navigation, which closes the screen.
 */
package com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3;

import android.annotation.SuppressLint;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.uniquestudio.library.CircleCheckBox;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R10Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R1Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R2Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R3Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R4Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R5Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R6Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R7Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R8Activity;
import com.dalnetor.swissballstabilityworkouts.Entrenamientos.R3.Rutinas.Rutina3R9Activity;
import com.dalnetor.swissballstabilityworkouts.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Turns off lint's NewApi check for every member of this class, so lint does not report calls
 * above the minimum API level anywhere in it.
 */
@SuppressLint("NewApi")
public class Rutina3Activity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Looked up and given fixed text in onCreate; they are not changed anywhere else in this
     * class.
     */
    TextView t_musculo,t_nEjercicios,t_Titulo;

    /**
     * The Nth checkbox is tied to the preference key "Rutina3R" followed by N, both when its state
     * is restored and when it is saved.
     */
    CircleCheckBox checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10;

    private Toolbar mToolBar;

    /**
     * Clickable rows whose clicks all go to onClick, which picks the target activity from the view
     * id.
     */
    LinearLayout Button1,Button2,Button3,Button4,Button5,Button6,Button7,Button8,Button9,Button10;

    /**
     * Reassigned on every prepareAd call, so the scheduled task and onClick always use the most
     * recently created instance.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Created in onCreate and stopped in onDestroy; onDestroy checks for null before stopping it.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Passed to addTestDevice in requestNewInterstitial.
     */
    public static final String DEVICE_ID = "946BFE33D8DB70B5DC913567BC2473F3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView so that AppCompat can set up its window
        // first.
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up below; findViewById returns null for a
        // missing id, and the next call on that view would then throw a NullPointerException.
        setContentView(R.layout.activity_rutinas_1_detalle);

        //cargando publicidad - ADMOB
        prepareAd();
        //programador tareas - ADMOB cada 3 minutos
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The task first runs three minutes after onCreate and then every three minutes on a
        // background thread of its own; this executor is shut down in onDestroy.
        scheduler.scheduleAtFixedRate(new Runnable() {
            // Runs on the scheduler's own thread, not on the main thread.
            @Override
            public void run() {
                Log.i("hello", "world");

                // Showing the ad and reading mInterstitialAd are done on the main thread; this
                // also keeps the field from being touched by two threads at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //this will run on main thread
                        if (mInterstitialAd.isLoaded()) {
                            // show is only reached once isLoaded reports true, so an ad that is
                            // still loading is skipped on this tick.
                            mInterstitialAd.show();
                        } else {
                            Log.d("TAG", " Interstitial not loaded");
                        }

                        // Runs whether or not an ad was shown. For example, if the ad shown at
                        // minute 3 is replaced here, the minute-6 check looks at the new instance.
                        prepareAd();
                    }
                });
            }
        }, 3, 3, TimeUnit.MINUTES);


        // setSupportActionBar must come before the getSupportActionBar calls below, so those calls
        // configure this toolbar.
        mToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);

        //activamos soporte para el botonb atras
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Uses the same string resource as the title text view set a few lines below.
        getSupportActionBar().setTitle(R.string.rutina3);

        t_musculo = (TextView)findViewById(R.id.t_musculo);
        // Fixed literal; it is not computed from the rows or checkboxes.
        t_musculo.setText("10");
        t_nEjercicios = (TextView)findViewById(R.id.t_nEjercicios);
        // Also a fixed "10", matching the ten rows and ten checkboxes wired below.
        t_nEjercicios.setText("10");

        t_Titulo = (TextView)findViewById(R.id.t_Titulo);
        t_Titulo.setText(R.string.rutina3);

        //img main
        ImageView imageP = (ImageView)findViewById(R.id.image);
        // Main header image for this routine.
        imageP.setImageResource(R.drawable.rutina_3);

        //img musculo
        ImageView imageMusculo = (ImageView)findViewById(R.id.imageMusculo);
        // The muscle image slot gets a fixed drawable here.
        imageMusculo.setImageResource(R.drawable.espacio);


        // Passing this routes the click to onClick, where the row is matched by its id.
        Button1 = (LinearLayout)findViewById(R.id.Button1);
        Button1.setOnClickListener(this);

        Button2 = (LinearLayout)findViewById(R.id.Button2);
        Button2.setOnClickListener(this);

        Button3= (LinearLayout)findViewById(R.id.Button3);
        Button3.setOnClickListener(this);

        Button4= (LinearLayout)findViewById(R.id.Button4);
        Button4.setOnClickListener(this);

        Button5= (LinearLayout)findViewById(R.id.Button5);
        Button5.setOnClickListener(this);

        Button6= (LinearLayout)findViewById(R.id.Button6);
        Button6.setOnClickListener(this);

        Button7= (LinearLayout)findViewById(R.id.Button7);
        Button7.setOnClickListener(this);

        Button8= (LinearLayout)findViewById(R.id.Button8);
        Button8.setOnClickListener(this);

        Button9= (LinearLayout)findViewById(R.id.Button9);
        Button9.setOnClickListener(this);

        Button10= (LinearLayout)findViewById(R.id.Button10);
        Button10.setOnClickListener(this);

        //========================================================================================
        //Asignar el booleano checked
        checkBox = (CircleCheckBox) findViewById(R.id.circle_check_box);
        // All ten blocks open the same "spWords" file, so every key in this screen lives in one
        // preferences store.
        SharedPreferences prefsR1 = getSharedPreferences("spWords", MODE_PRIVATE);
        // Declared final so the anonymous listener below can capture it; each block keeps its own
        // editor.
        final SharedPreferences.Editor editorR1 = prefsR1.edit();

        // A missing key leaves the box unchecked. A key stored as false also gives unchecked, and
        // only a stored true checks it.
        if(prefsR1.contains("Rutina3R1")){

            if(prefsR1.getBoolean("Rutina3R1",false) == true){
                checkBox.setChecked(true);
            }
            else if(prefsR1.getBoolean("Rutina3R1",false) == false){
                checkBox.setChecked(false);
            }

        }else{
            checkBox.setChecked(false);
        }

        // The listener is attached only after the stored state has been applied, so restoring the
        // state does not write the value straight back.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Reads the checkbox's current state instead of the isChecked argument, then
                // stores that same value under the key.
                if (checkBox.isChecked()) {
                    editorR1.putBoolean("Rutina3R1", true);
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, without returning a result.
                    editorR1.apply();
                } else {
                    editorR1.putBoolean("Rutina3R1", false);
                    editorR1.apply();
                }
            }
        });

        //Asignar el booleano checked
        checkBox2 = (CircleCheckBox) findViewById(R.id.circle_check_box_2);
        // Same pattern as the first checkbox, using the key "Rutina3R2".
        SharedPreferences prefsR2 = getSharedPreferences("spWords", MODE_PRIVATE);
        final SharedPreferences.Editor editorR2 = prefsR2.edit();

        if(prefsR2.contains("Rutina3R2")){

            if(prefsR2.getBoolean("Rutina3R2",false) == true){
                checkBox2.setChecked(true);
            }
            else if(prefsR2.getBoolean("Rutina3R2",false) == false){
                checkBox2.setChecked(false);
            }

        }else{
            checkBox2.setChecked(false);
        }

        // The saved value follows whatever the box shows after each change.
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox2.isChecked()) {
                    editorR2.putBoolean("Rutina3R2", true);
                    editorR2.apply();
                } else {
                    editorR2.putBoolean("Rutina3R2", false);
                    editorR2.apply();
                }
            }
        });

        //Asignar el booleano checked
        checkBox3 = (CircleCheckBox) findViewById(R.id.circle_check_box_3);
        // Same pattern, key "Rutina3R3".
        SharedPreferences prefsR3 = getSharedPreferences("spWords", MODE_PRIVATE);
        final SharedPreferences.Editor editorR3 = prefsR3.edit();

        if(prefsR3.contains("Rutina3R3")){

            if(prefsR3.getBoolean("Rutina3R3",false) == true){
                checkBox3.setChecked(true);
            }
            else if(prefsR3.getBoolean("Rutina3R3",false) == false){
                checkBox3.setChecked(false);
            }

        }else{
            checkBox3.setChecked(false);
        }

        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox3.isChecked()) {
                    editorR3.putBoolean("Rutina3R3", true);
                    editorR3.apply();
                } else {
                    editorR3.putBoolean("Rutina3R3", false);
                    editorR3.apply();
                }
            }
        });

        //Asignar el booleano checked
        checkBox4 = (CircleCheckBox) findViewById(R.id.circle_check_box_4);
        // Same pattern, key "Rutina3R4".
        SharedPreferences prefsR4 = getSharedPreferences("spWords", MODE_PRIVATE);
        final SharedPreferences.Editor editorR4 = prefsR4.edit();

        if(prefsR4.contains("Rutina3R4")){

            if(prefsR4.getBoolean("Rutina3R4",false) == true){
                checkBox4.setChecked(true);
            }
            else if(prefsR4.getBoolean("Rutina3R4",false) == false){
                checkBox4.setChecked(false);
            }

        }else{
            checkBox4.setChecked(false);
        }

        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox4.isChecked()) {
                    editorR4.putBoolean("Rutina3R4", true);
                    editorR4.apply();
                } else {
                    editorR4.putBoolean("Rutina3R4", false);
                    editorR4.apply();
                }
            }
        });

        //Asignar el booleano checked
        checkBox5 = (CircleCheckBox) findViewById(R.id.circle_check_box_5);
        // Same pattern, key "Rutina3R5".
        SharedPreferences prefsR5 = getSharedPreferences("spWords", MODE_PRIVATE);
        final SharedPreferences.Editor editorR5 = prefsR5.edit();

        if(prefsR5.contains("Rutina3R5")){

            if(prefsR5.getBoolean("Rutina3R5",false) == true){
                checkBox5.setChecked(true);
            }
            else if(prefsR5.getBoolean("Rutina3R5",false) == false){
                checkBox5.setChecked(false);
            }

        }else{
            checkBox5.setChecked(false);
        }

        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox5.isChecked()) {
                    editorR5.putBoolean("Rutina3R5", true);
                    editorR5.apply();
                } else {
                    editorR5.putBoolean("Rutina3R5", false);
                    editorR5.apply();
                }
            }
        });

        //Asignar el booleano checked
        checkBox6 = (CircleCheckBox) findViewById(R.id.circle_check_box_6);
        // Same pattern, key "Rutina3R6".
        SharedPreferences prefsR6 = getSharedPreferences("spWords", MODE_PRIVATE);
        final SharedPreferences.Editor editorR6 = prefsR6.edit();

        if(prefsR6.contains("Rutina3R6")){

            if(prefsR6.getBoolean("Rutina3R6",false) == true){
                checkBox6.setChecked(true);
            }
            else if(prefsR6.getBoolean("Rutina3R6",false) == false){
                checkBox6.setChecked(false);
            }

        }else{
            checkBox6.setChecked(false);
        }

        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox6.isChecked()) {
                    editorR6.putBoolean("Rutina3R6", true);
                    editorR6.apply();
                } else {
                    editorR6.putBoolean("Rutina3R6", false);
                    editorR6.apply();
                }
            }
        });

        //Asignar el booleano checked
        checkBox7 = (CircleCheckBox) findViewById(R.id.circle_check_box_7);
        // Same pattern, key "Rutina3R7".
        SharedPreferences prefsR7 = getSharedPreferences("spWords", MODE_PRIVATE);
        final SharedPreferences.Editor editorR7 = prefsR7.edit();

        if(prefsR7.contains("Rutina3R7")){

            if(prefsR7.getBoolean("Rutina3R7",false) == true){
                checkBox7.setChecked(true);
            }
            else if(prefsR7.getBoolean("Rutina3R7",false) == false){
                checkBox7.setChecked(false);
            }

        }else{
            checkBox7.setChecked(false);
        }

        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox7.isChecked()) {
                    editorR7.putBoolean("Rutina3R7", true);
                    editorR7.apply();
                } else {
                    editorR7.putBoolean("Rutina3R7", false);
                    editorR7.apply();
                }
            }
        });

        //Asignar el booleano checked
        checkBox8 = (CircleCheckBox) findViewById(R.id.circle_check_box_8);
        // Same pattern, key "Rutina3R8".
        SharedPreferences prefsR8 = getSharedPreferences("spWords", MODE_PRIVATE);
        final SharedPreferences.Editor editorR8 = prefsR8.edit();

        if(prefsR8.contains("Rutina3R8")){

            if(prefsR8.getBoolean("Rutina3R8",false) == true){
                checkBox8.setChecked(true);
            }
            else if(prefsR8.getBoolean("Rutina3R8",false) == false){
                checkBox8.setChecked(false);
            }

        }else{
            checkBox8.setChecked(false);
        }

        checkBox8.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox8.isChecked()) {
                    editorR8.putBoolean("Rutina3R8", true);
                    editorR8.apply();
                } else {
                    editorR8.putBoolean("Rutina3R8", false);
                    editorR8.apply();
                }
            }
        });

        //Asignar el booleano checked
        checkBox9 = (CircleCheckBox) findViewById(R.id.circle_check_box_9);
        // Same pattern, key "Rutina3R9".
        SharedPreferences prefsR9 = getSharedPreferences("spWords", MODE_PRIVATE);
        final SharedPreferences.Editor editorR9 = prefsR9.edit();

        if(prefsR9.contains("Rutina3R9")){

            if(prefsR9.getBoolean("Rutina3R9",false) == true){
                checkBox9.setChecked(true);
            }
            else if(prefsR9.getBoolean("Rutina3R9",false) == false){
                checkBox9.setChecked(false);
            }

        }else{
            checkBox9.setChecked(false);
        }

        checkBox9.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox9.isChecked()) {
                    editorR9.putBoolean("Rutina3R9", true);
                    editorR9.apply();
                } else {
                    editorR9.putBoolean("Rutina3R9", false);
                    editorR9.apply();
                }
            }
        });

        //Asignar el booleano checked
        checkBox10 = (CircleCheckBox) findViewById(R.id.circle_check_box_10);
        // Same pattern, key "Rutina3R10", the last of the ten rows.
        SharedPreferences prefsR10 = getSharedPreferences("spWords", MODE_PRIVATE);
        final SharedPreferences.Editor editorR10 = prefsR10.edit();

        if(prefsR10.contains("Rutina3R10")){

            if(prefsR10.getBoolean("Rutina3R10",false) == true){
                checkBox10.setChecked(true);
            }
            else if(prefsR10.getBoolean("Rutina3R10",false) == false){
                checkBox10.setChecked(false);
            }

        }else{
            checkBox10.setChecked(false);
        }

        checkBox10.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox10.isChecked()) {
                    editorR10.putBoolean("Rutina3R10", true);
                    editorR10.apply();
                } else {
                    editorR10.putBoolean("Rutina3R10", false);
                    editorR10.apply();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The scheduler is only set in onCreate, so the null check covers a destroy that happens
        // before it was created.
        if (scheduler != null) {
            // shutdownNow cancels every future run of the periodic task and interrupts a run in
            // progress; the executor cannot be used after this.
            scheduler.shutdownNow();
        }
        super.onDestroy();
    }

    //inflador menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu, this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    //evento clic menu item
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id is checked in turn by the if statements below; anything not matched
        // reaches the super call at the end.
        int id = item.getItemId();

        if (id == R.id.action_share) {

            // An ACTION_SEND intent carrying plain text, shown through a chooser so the user picks
            // the target app.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkouts");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent, "Share with"));

            // Returning true marks the share item as handled.
            return true;

        }

        // This branch and the next one start their activity but do not return, so control falls
        // through to the later checks and ends at the super call.
        if (id == R.id.action_versiongold) {

            Intent intent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.dalnetor.swissballstabilityworkoutspro"));
            // Opens the URL with whatever app handles ACTION_VIEW for it.
            startActivity(intent);

        }

        if (id == R.id.otrasapps) {

            Intent intent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/dev?id=6714107968326890021"));
            // Same pattern as the branch above, with a different URL.
            startActivity(intent);
        }

        //boton atras activity
        if (item.getItemId() == android.R.id.home) {
            Log.i("ActionBar", "Atrás!");
            // finish closes this screen and returns to whatever activity lies below it in the
            // task.
            finish();
            return true;
        }

        // Lets the superclass handle any item not matched above.
        return super.onOptionsItemSelected(item);
    }
    //Fin Menu


    @Override
    public void onClick(View v) {
        // Runs before the switch, on every click.
        mInterstitialAd.show();
        // Maps each row id to its own activity. Rows 7 and 10 only start their activity; the other
        // rows also call show again after startActivity.
        switch(v.getId()) {

            case R.id.Button1:
                // A new activity is started on every click, with no extras passed.
                startActivity(new Intent(this, Rutina3R1Activity.class));
                mInterstitialAd.show();
                break;

            case R.id.Button2:
                startActivity(new Intent(this, Rutina3R2Activity.class));
                mInterstitialAd.show();
                break;

            case R.id.Button3:
                startActivity(new Intent(this, Rutina3R3Activity.class));
                mInterstitialAd.show();
                break;

            case R.id.Button4:
                startActivity(new Intent(this, Rutina3R4Activity.class));
                mInterstitialAd.show();
                break;

            case R.id.Button5:
                startActivity(new Intent(this, Rutina3R5Activity.class));
                mInterstitialAd.show();
                break;

            case R.id.Button6:
                startActivity(new Intent(this, Rutina3R6Activity.class));
                mInterstitialAd.show();
                break;

            case R.id.Button7:
                startActivity(new Intent(this, Rutina3R7Activity.class));
                break;

            case R.id.Button8:
                startActivity(new Intent(this, Rutina3R8Activity.class));
                mInterstitialAd.show();
                break;

            case R.id.Button9:
                startActivity(new Intent(this, Rutina3R9Activity.class));
                mInterstitialAd.show();
                break;

            case R.id.Button10:
                startActivity(new Intent(this, Rutina3R10Activity.class));
                break;
        }
    }


    //CARGAR PUBLICIDAD MASIVAMENTE - ADMOB
    public void prepareAd(){
        // Creates a new instance on each call; the old one is no longer referenced by this class.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // First load, using a plain request.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Each prepareAd call therefore issues two loadAd calls on the same instance, and the
        // second one uses the test-device request.
        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        // addTestDevice marks the device with this id as a test device, so requests from it are
        // served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)// Esta linea agregada para eliminar la frase
                // Device not registered as test device
                .build();

        // Loads the test-device request into the instance just created by prepareAd.
        mInterstitialAd.loadAd(adRequest);
    }

}
