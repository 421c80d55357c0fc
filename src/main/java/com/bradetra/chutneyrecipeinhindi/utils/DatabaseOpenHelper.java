/*
 * Opens recipe_db.sqlite through SQLiteAssetHelper, which copies the database from the app's
 * assets on first use, and passes version 1 for its upgrade checks.
 */
package com.bradetra.chutneyrecipeinhindi.utils;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {

    // Database Version
    public static final int DATABASE_VERSION = 1;
    // Database Name
    public static final String DATABASE_NAME = "recipe_db.sqlite";

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
