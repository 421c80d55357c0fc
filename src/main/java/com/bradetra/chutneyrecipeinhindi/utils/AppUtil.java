/*
 * Holds app-wide static state: the selected recipe's fields and favourite flag, two fixed URL
 * strings and a tag, plus a connectivity check that AdMnkn.loadBanner uses.
 */
package com.bradetra.chutneyrecipeinhindi.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtil {
    /**
     * These fields are mutable statics shared across screens; they start empty, or 0 for R_Fav.
     */
    public static String R_Sahitya = "";
    public static String R_Name = "";
    public static String R_Kruti = "";
    public static String R_RowId = "";
    public static int R_Fav=0;

    public static final String a_img = "http://apps.example/www/voodoo/icon/";
    public static final String a_lnk = "http://apps.example/www/voodoo/get_bradetra_chutneyrecipes.php";


    public static final String TAG_A = "ad_list";

    public static boolean isNetworkAvailable(Activity context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network, since getActiveNetworkInfo then gives
        // null, and also when that network is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
