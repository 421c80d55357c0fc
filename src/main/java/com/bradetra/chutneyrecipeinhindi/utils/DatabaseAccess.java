/*
 * Reads and updates the recipe table of the database provided by DatabaseOpenHelper. Callers get
 * the shared object from getInstance, call open to obtain db, run queries, then call close. Every
 * query method uses db directly, so calling one before open throws NullPointerException.
 * getRecipeList and getFavList turn rows into RecipeData objects. addFav, removeFav and clearFav
 * write the fav column as 1 or 0, and getRecipe reads it back.
 */
package com.bradetra.chutneyrecipeinhindi.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseAccess {
    public SQLiteOpenHelper openHelper;
    public SQLiteDatabase db;
    public static DatabaseAccess instance;

    /**
     * Create the access object with its database helper.
     *
     * @param context
     */
    public DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     *
     * @param context the Context
     * @return the instance of DatabaseAccess
     */
    public static DatabaseAccess getInstance(Context context) {
        // Only the first call's context builds the helper; contexts passed on later calls are
        // ignored.
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * open the database connection.
     */
    public void open() {
        // A writable handle is needed because addFav, removeFav and clearFav update rows.
        this.db = openHelper.getWritableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // Skips closing when open was never called.
        if (db != null) {
            this.db.close();
        }
    }

    public List<RecipeData> getRecipeList() {
        List<RecipeData> mRData = new ArrayList<>();
        String query = "SELECT * FROM recipe";
        Cursor cursor = db.rawQuery(query, null);

        // On an empty table moveToFirst returns false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                RecipeData data = new RecipeData();
                // Columns are looked up by name, so column order in the table does not matter;
                // row_id is read as text even though the fav methods take it as an int.
                data.setName(cursor.getString(cursor.getColumnIndex("name")));
                data.setSahitya(cursor.getString(cursor.getColumnIndex("sahitya")));
                data.setKruti(cursor.getString(cursor.getColumnIndex("kruti")));
                data.setRow_id(cursor.getString(cursor.getColumnIndex("row_id")));
                data.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
                mRData.add(data);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return the ArrayList
        return mRData;
    }

    public void addFav(int iD) {

        // For example, iD 5 gives "UPDATE recipe SET fav = 1 WHERE row_id = 5"; if no row matches,
        // nothing changes.
        String q = "UPDATE recipe SET fav = 1 WHERE row_id = " + iD;
        db.execSQL(q);
    }

    public void removeFav(int iD) {

        String q = "UPDATE recipe SET fav = 0 WHERE row_id = " + iD;
        db.execSQL(q);
    }

    public int getRecipe(int iD) {

        String query = "SELECT fav FROM recipe WHERE row_id = " + iD;
        Cursor cursor = db.rawQuery(query, null);

        // Stays 0 when no row matches, so an unknown id reads as not a favourite.
        int fav=0;
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
               fav= cursor.getInt(cursor.getColumnIndex("fav"));
            }
        }
        cursor.close();
        return fav;
    }

    public List<RecipeData> getFavList() {
        List<RecipeData> favList = new ArrayList<>();
        // Matches only rows whose fav is exactly 1, the value addFav writes.
        String query = "SELECT * FROM recipe WHERE fav = 1";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                RecipeData data = new RecipeData();
                data.setName(cursor.getString(cursor.getColumnIndex("name")));
                data.setSahitya(cursor.getString(cursor.getColumnIndex("sahitya")));
                data.setKruti(cursor.getString(cursor.getColumnIndex("kruti")));
                data.setRow_id(cursor.getString(cursor.getColumnIndex("row_id")));
                data.setFav(cursor.getInt(cursor.getColumnIndex("fav")));
                favList.add(data);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return the ArrayList
        return favList;
    }

    public void clearFav() {

        // With no WHERE clause, every row is reset to not favourite.
        String q = "UPDATE recipe SET fav = 0";
        db.execSQL(q);
    }

}
