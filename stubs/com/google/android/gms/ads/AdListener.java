/*
 * Stand-in for the Google Mobile Ads class of the same name (the ads SDK is not served by the
 * registry, and no ad service is reached here): nothing ever loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
