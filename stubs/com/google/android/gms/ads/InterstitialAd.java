/*
 * Stand-in for the Google Mobile Ads class of the same name (the ads SDK is not served by the
 * registry, and no ad service is reached here): nothing ever loads.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false: nothing loads.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
