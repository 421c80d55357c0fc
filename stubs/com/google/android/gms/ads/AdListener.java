package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener (stubs/): the callbacks that the app overrides, doing nothing
 * by default.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
