/*
 * Robolectric tests for RecipeListActivity: it lists five recipes by name, and a tap with no ad
 * loaded opens RecipeViewActivity with a left slide and the chosen recipe in AppUtil. The list
 * screen, the recipe screen and the favourites screen must each slide right on the back button.
 */
package com.bradetra.chutneyrecipeinhindi.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bradetra.chutneyrecipeinhindi.R;
import com.bradetra.chutneyrecipeinhindi.utils.AppUtil;
import com.bradetra.chutneyrecipeinhindi.utils.DatabaseAccess;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecipeListActivityTest {

    @Before
    public void resetDatabase() {
        // Clears the DatabaseAccess singleton so each activity in these tests gets a fresh
        // database object.
        DatabaseAccess.instance = null;
    }

    @Test
    public void listsEveryRecipeByName() {
        RecipeListActivity activity = Robolectric.setupActivity(RecipeListActivity.class);
        ListView list = activity.findViewById(R.id.listSongs);
        assertEquals(5, list.getAdapter().getCount());
        // Position 1 is expected to hold row id 2, the same recipe RecipeViewActivityTest selects
        // by that id.
        TextView row = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals("टमाटर की चटनी", row.getText().toString());
    }

    @Test
    public void tapOpensTheRecipeWhenNoAdLoads() {
        RecipeListActivity activity = Robolectric.setupActivity(RecipeListActivity.class);
        ListView list = activity.findViewById(R.id.listSongs);
        // Position 2 maps to row id "3"; idling runs posted work, such as the ad load's failure
        // callback, before the started activity is checked.
        list.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecipeViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(R.anim.push_left_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals("3", AppUtil.R_RowId);
        assertEquals("नारियल की चटनी", AppUtil.R_Name);
    }

    @Test
    public void eachScreenSlidesBack() {
        // A row id is set so RecipeViewActivity has a recipe to show when it is created in the
        // loop.
        AppUtil.R_RowId = "1";
        for (Class<? extends Activity> screen : Arrays.asList(RecipeListActivity.class, RecipeViewActivity.class, FavListAcitivty.class)) {
            Activity activity = Robolectric.setupActivity(screen);
            // Each screen's back press must set the right-slide enter and exit transitions.
            activity.onBackPressed();
            assertEquals(R.anim.push_right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.push_right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        }
    }
}
