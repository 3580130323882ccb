package com.dalnetor.swissballstabilityworkouts;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a shimmering splash layout, then hands off to MainActivity after a fixed delay and removes
 * itself from the back stack.
 */
public class SplashActivity extends AppCompatActivity {

    // Set the duration of the splash screen for 2000 miliseconds
    private static final long SPLASH_SCREEN_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the content view to splash activity XML file
        setContentView(R.layout.activity_splash);

        ShimmerFrameLayout shimmerFrameLayout =
                (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container_a);
        // The shimmer runs at 40% base alpha and sweeps once every 800 ms, so it repeats about
        // twice before the 2000 ms hand-off.
        shimmerFrameLayout.setBaseAlpha(0.4f);
        shimmerFrameLayout.setDuration(800);
        shimmerFrameLayout.startShimmerAnimation();
        // Make the splash screen fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Lock the device orientation to Portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Create a timer task to be used in creating a timer
        TimerTask task = new TimerTask() {
            // This runs on the Timer's background thread, not the UI thread; it only starts an
            // activity and finishes this one.
            @Override
            public void run() {
                // Create a new Intent and set the Class to be called
                Intent mainMenuIntent = new Intent().setClass(
                        SplashActivity.this, MainActivity.class);

                // Start the MainActivity class
                startActivity(mainMenuIntent);

                // Close the splash screen
                finish();
            }
        };

        // Create a new timer to run the timer task
        java.util.Timer timer = new java.util.Timer();

        // Run the timer task once after SPLASH_SCREEN_DELAY
        timer.schedule(task, SPLASH_SCREEN_DELAY);
    }
}
