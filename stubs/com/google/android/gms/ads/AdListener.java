package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK, an ad service that is not rebuilt here: what an interstitial tells
 * its listener when it has been shown and closed.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
