/*
 * Loads Google Mobile Ads interstitials and banners. displayInterstitialR stores a new
 * interstitial in mInterstitialAd, starts loading it and attaches an InterstitialLaunchListener.
 * That listener shows the ad once it loads, then starts the given Intent when the ad closes or
 * fails to load, so the user reaches the next screen either way. displayInterstitialR2 does the
 * same with mInterstitialAd2 and SecondInterstitialListener, which only shows the ad. The
 * listeners reach their ads through these static fields, so a later call replaces the ad that an
 * earlier listener checks.
 */
package com.bradetra.chutneyrecipeinhindi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bradetra.chutneyrecipeinhindi.R;

public  class AdMnkn {

    /**
     * Assigned by displayInterstitialR and read in InterstitialLaunchListener.onAdLoaded.
     */
    public static InterstitialAd mInterstitialAd;
    public static InterstitialAd mInterstitialAd2;
    /**
     * Shared by all three methods; each call replaces it with a freshly built request.
     */
    public static AdRequest adRequest;

    public static void displayInterstitialR(Intent launchIntent, Context mContext) {

        adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(mContext);
        mInterstitialAd.setAdUnitId(mContext.getString(R.string.INTRESTITIAL_AD_PUB_ID));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new InterstitialLaunchListener(launchIntent, mContext));
    }

    public static void displayInterstitialR2(Context mContext) {

        adRequest = new AdRequest.Builder().build();
        mInterstitialAd2 = new InterstitialAd(mContext);
        mInterstitialAd2.setAdUnitId(mContext.getString(R.string.INTRESTITIAL_AD_PUB_ID));
        mInterstitialAd2.loadAd(adRequest);
        mInterstitialAd2.setAdListener(new SecondInterstitialListener());
    }

    public static void loadBanner(Context mContext, AdView mView) {
        try {
            adRequest = new AdRequest.Builder().build();
            // The cast requires an Activity context; any other Context throws here, the catch
            // below prints the trace, and no banner request is made.
            if (AppUtil.isNetworkAvailable((Activity) mContext)) {
                mView.setVisibility(View.VISIBLE);
            } else {
                mView.setVisibility(View.GONE);
            }

            // The request is sent in both cases; only the view's visibility depends on
            // connectivity.
            mView.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SecondInterstitialListener extends AdListener {

        public SecondInterstitialListener() {
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
        }


        @Override
        public void onAdLoaded() {
            // Shows the ad only if the SDK reports it ready.
            if (mInterstitialAd2.isLoaded()) {
                mInterstitialAd2.show();
            }
        }

    }

    public static class InterstitialLaunchListener extends AdListener {

        public Intent launchIntent;
        public Context mContext;

        public InterstitialLaunchListener(Intent launchIntent, Context mContext) {
            this.launchIntent = launchIntent;
            this.mContext = mContext;
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Runs after the ad is dismissed, so navigation waits until the user closes it; the
            // cast on the next line needs an Activity context.
            mContext.startActivity(launchIntent);
            ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        @Override
        public void onAdFailedToLoad(int i) {
            super.onAdFailedToLoad(i);
            // Starts the launch Intent even when no ad could load, so a failed ad never blocks
            // navigation.
            mContext.startActivity(launchIntent);
            ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }


        @Override
        public void onAdLoaded() {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }

    }


}
