/*
 * Robolectric tests for FavListAcitivty using the real DatabaseAccess singleton, which each test
 * resets and opens before the activity starts and closes afterwards. Favourites stored in the
 * database must show in the list, and a tap must open RecipeViewActivity with the chosen recipe in
 * AppUtil's static fields. With no favourites the list shows the no-favourites text. The clear-all
 * icon asks through an AlertDialog when there is something to clear and shows only a toast when
 * there is not.
 */
package com.bradetra.chutneyrecipeinhindi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bradetra.chutneyrecipeinhindi.R;
import com.bradetra.chutneyrecipeinhindi.utils.AppUtil;
import com.bradetra.chutneyrecipeinhindi.utils.DatabaseAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavListAcitivtyTest {

    /**
     * The object DatabaseAccess.getInstance returns after its static instance is cleared, used to
     * seed and check favourites around the activity.
     */
    private DatabaseAccess db;

    @Before
    public void openDatabase() {
        // Clearing the static instance keeps an object from an earlier test from being reused
        // here.
        DatabaseAccess.instance = null;
        db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
    }

    @After
    public void closeDatabase() {
        db.close();
    }

    private ListView favs(FavListAcitivty activity) {
        return activity.findViewById(R.id.listFavsAll);
    }

    private AlertDialog tapClearAll(FavListAcitivty activity) {
        activity.findViewById(R.id.imgClearAll).performClick();
        // ShadowDialog keeps the latest dialog shown in the test, so this returns null if none was
        // shown and the previous dialog again if a tap showed only a toast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsFavouritesAndOpensOneOnTap() {
        // Stored before the activity is set up, because the list is filled from the database while
        // the activity starts.
        db.addFav(4);
        FavListAcitivty activity = Robolectric.setupActivity(FavListAcitivty.class);
        ListView list = favs(activity);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("इमली की मीठी चटनी", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoFavorites).getVisibility());

        // Clicks position 0 and runs posted work on the main looper before checking which activity
        // was started.
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeViewActivity.class.getName(), started.getComponent().getClassName());
        // The chosen row id is kept in AppUtil as a string, and R_Fav is expected as 1 after
        // opening from this list.
        assertEquals("4", AppUtil.R_RowId);
        assertEquals(1, AppUtil.R_Fav);
    }

    @Test
    public void showsNoFavoritesTextThenReloadsOnResume() {
        // Built through a controller so the same activity can be paused and resumed later.
        ActivityController<FavListAcitivty> controller = Robolectric.buildActivity(FavListAcitivty.class).setup();
        FavListAcitivty activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoFavorites).getVisibility());

        // The database is opened again before each use after the activity has run, so it is open
        // whatever the activity did with it.
        db.open();
        db.addFav(1);
        // Pause then resume must reload the list from the database, so the favourite added after
        // creation now appears.
        controller.pause().resume();
        assertEquals(1, favs(activity).getAdapter().getCount());
    }

    @Test
    public void clearAllYesEmptiesDatabaseAndList() {
        db.addFav(1);
        db.addFav(5);
        FavListAcitivty activity = Robolectric.setupActivity(FavListAcitivty.class);
        AlertDialog dialog = tapClearAll(activity);
        // alertTitle is AppCompat's id for the title view inside the dialog.
        assertEquals("Clear list?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // Yes must delete every favourite; idling the looper runs the click's posted work,
        // including the dialog's dismissal.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        db.open();
        assertTrue(db.getFavList().isEmpty());
        assertEquals(0, favs(activity).getAdapter().getCount());
        assertTrue(!dialog.isShowing());

        // The list is empty now, so another tap gets the toast rather than the dialog.
        assertEquals(dialog, tapClearAll(activity));
        assertEquals("There are no favorites.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearAllNoKeepsFavourites() {
        db.addFav(3);
        FavListAcitivty activity = Robolectric.setupActivity(FavListAcitivty.class);
        AlertDialog dialog = tapClearAll(activity);
        // No must leave both database and list unchanged and still close the dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        db.open();
        assertEquals(1, db.getFavList().size());
        assertEquals(1, favs(activity).getAdapter().getCount());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void clearAllOnEmptyListOnlyToasts() {
        FavListAcitivty activity = Robolectric.setupActivity(FavListAcitivty.class);
        // No dialog has been shown in this test, so the latest dialog is null and only the toast
        // appears.
        assertNull(tapClearAll(activity));
        assertEquals("There are no favorites.", ShadowToast.getTextOfLatestToast());
    }
}
