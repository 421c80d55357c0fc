package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the ad SDK's internal logger (stubs/): logs an error with its cause.
 */
public class zzazh {

    public static void zzc(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
