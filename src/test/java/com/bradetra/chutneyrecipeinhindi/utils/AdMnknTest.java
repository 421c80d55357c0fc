/*
 * Robolectric tests for AdMnkn's ad handling, run on RecipeListActivity. The banner must show only
 * with a connected network. InterstitialLaunchListener must show an ad only once it is loaded and
 * start its intent only when the ad closes. The listener set up by displayInterstitialR2 must show
 * a loaded ad and start nothing. TestAd is put into AdMnkn's static interstitial fields so a test
 * decides when an ad counts as loaded and counts show calls.
 */
package com.bradetra.chutneyrecipeinhindi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.bradetra.chutneyrecipeinhindi.R;
import com.bradetra.chutneyrecipeinhindi.activities.RecipeListActivity;
import com.bradetra.chutneyrecipeinhindi.activities.RecipeViewActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdMnknTest {

    /** An interstitial whose loaded state the test sets, counting how often it is shown. */
    static class TestAd extends InterstitialAd {
        /**
         * Set by the test to switch the ad between not loaded and loaded.
         */
        boolean loaded;
        /**
         * Counts show calls; one onAdLoaded before and one after loading must give exactly 1.
         */
        int shown;

        TestAd() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show() {
            shown++;
        }
    }

    private Activity activity;

    @Before
    public void startScreen() {
        // Clearing the DatabaseAccess singleton gives the list screen a fresh database object.
        DatabaseAccess.instance = null;
        activity = Robolectric.setupActivity(RecipeListActivity.class);
    }

    private int bannerVisibility() {
        // A new screen is set up on each call, so each reading reflects the connectivity set just
        // before it.
        return Robolectric.setupActivity(RecipeListActivity.class).findViewById(R.id.adView).getVisibility();
    }

    @Test
    public void bannerShowsOnlyWhenConnected() {
        // Robolectric's default active network counts as connected, so the banner shows.
        assertEquals(View.VISIBLE, bannerVisibility());
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // A disconnected Wi-Fi network, and below it no network at all, must both hide the banner.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals(View.GONE, bannerVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(View.GONE, bannerVisibility());
    }

    @Test
    public void launchListenerShowsLoadedAdThenStartsOnClose() {
        Intent intent = new Intent(activity, RecipeViewActivity.class);
        AdListener listener = new AdMnkn.InterstitialLaunchListener(intent, activity);
        TestAd ad = new TestAd();
        // The listener is built without the ad, so it reads the static field, and the test ad goes
        // there.
        AdMnkn.mInterstitialAd = ad;

        // An unloaded ad must not be shown; after loaded is set the second call shows it once, and
        // nothing starts before the ad closes.
        listener.onAdLoaded();
        ad.loaded = true;
        listener.onAdLoaded();
        assertEquals(1, ad.shown);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Closing the ad starts the intent with the left-slide enter and exit transitions.
        listener.onAdClosed();
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        assertEquals(R.anim.push_left_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.push_left_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void secondInterstitialShowsOnlyALoadedAdAndStartsNothing() {
        // Keeps the listener of the interstitial that displayInterstitialR2 builds; idling
        // delivers any posted load callback to that ad before TestAd replaces it.
        AdMnkn.displayInterstitialR2(activity);
        AdListener listener = AdMnkn.mInterstitialAd2.listener;
        shadowOf(Looper.getMainLooper()).idle();
        TestAd ad = new TestAd();
        AdMnkn.mInterstitialAd2 = ad;

        // Same loaded check as the launch listener, but closing this ad starts no activity.
        listener.onAdLoaded();
        ad.loaded = true;
        listener.onAdLoaded();
        listener.onAdClosed();
        assertEquals(1, ad.shown);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
