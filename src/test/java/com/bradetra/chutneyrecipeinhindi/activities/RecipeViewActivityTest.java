/*
 * Robolectric tests for RecipeViewActivity, which shows the recipe selected in AppUtil's static
 * fields. They cover the shown text, picture and font, and how a favourite click flips database,
 * icon and toast together. The starting favourite state must come from the database, the recipe
 * must survive process death through saved state, and sharing must send the recipe as plain text
 * through a chooser.
 */
package com.bradetra.chutneyrecipeinhindi.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradetra.chutneyrecipeinhindi.R;
import com.bradetra.chutneyrecipeinhindi.utils.AppUtil;
import com.bradetra.chutneyrecipeinhindi.utils.DatabaseAccess;
import com.bradetra.chutneyrecipeinhindi.utils.TextFontBold;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipeViewActivityTest {

    /**
     * Every test starts from row id 2 with short known text in AppUtil, R_Fav 0 and a cleared
     * DatabaseAccess singleton, so text assertions compare against fixed values.
     */
    @Before
    public void selectRecipe() {
        DatabaseAccess.instance = null;
        AppUtil.R_RowId = "2";
        AppUtil.R_Name = "टमाटर की चटनी";
        AppUtil.R_Sahitya = "टमाटर – 4";
        AppUtil.R_Kruti = "पकाएँ।";
        AppUtil.R_Fav = 0;
    }

    private int iconOf(RecipeViewActivity activity) {
        ImageView fav = activity.findViewById(R.id.ImgFav);
        // Reads back the drawable resource the icon was made from, which tells the add and remove
        // icons apart.
        return shadowOf(fav.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheSelectedRecipeInTheBundledFont() {
        RecipeViewActivity activity = Robolectric.setupActivity(RecipeViewActivity.class);
        TextView title = activity.findViewById(R.id.txtTitle);
        assertEquals(AppUtil.R_Name, title.getText().toString());
        assertEquals(AppUtil.R_Sahitya, ((TextView) activity.findViewById(R.id.txtViewSahitya)).getText().toString());
        assertEquals(AppUtil.R_Kruti, ((TextView) activity.findViewById(R.id.txtViewKruti)).getText().toString());
        ImageView picture = activity.findViewById(R.id.imgViewSample);
        // Row id 2 is expected to show the picture R.raw.b2.
        assertEquals(R.raw.b2, shadowOf(picture.getDrawable()).getCreatedFromResId());
        // Only inequality is checked: the title must not use the TextFontBold typeface.
        assertNotEquals(new TextFontBold(RuntimeEnvironment.getApplication()).getTypeface(), title.getTypeface());
    }

    @Test
    public void favouriteTogglesTheDatabaseIconAndToast() {
        RecipeViewActivity activity = Robolectric.setupActivity(RecipeViewActivity.class);
        // With R_Fav 0 and nothing stored, the icon starts as ic_favorite_remove.
        assertEquals(R.drawable.ic_favorite_remove, iconOf(activity));
        ImageView fav = activity.findViewById(R.id.ImgFav);

        fav.performClick();
        // getRecipe(2) gives 1 while row 2 is a favourite and 0 after removal; each click switches
        // the icon and toast with it.
        assertEquals(1, activity.database.getRecipe(2));
        assertEquals(R.drawable.ic_favorite_add, iconOf(activity));
        assertEquals("Added to Favorite.", ShadowToast.getTextOfLatestToast());

        fav.performClick();
        assertEquals(0, activity.database.getRecipe(2));
        assertEquals(R.drawable.ic_favorite_remove, iconOf(activity));
        assertEquals("Removed from Favorite.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteIconStartsFromTheDatabaseNotTheList() {
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        db.addFav(2);
        // An id with no favourite gives 0.
        assertEquals(0, db.getRecipe(99));
        // Stored and closed before the activity exists, while AppUtil.R_Fav stays 0, so only the
        // database can tell the activity row 2 is a favourite.
        db.close();
        assertEquals(R.drawable.ic_favorite_add, iconOf(Robolectric.setupActivity(RecipeViewActivity.class)));
    }

    @Test
    public void recreatedAfterTheProcessWasKilledShowsTheSameRecipe() {
        Bundle saved = new Bundle();
        // Saves the state of an activity showing row 2, then blanks AppUtil the way a freshly
        // started process would leave it.
        Robolectric.buildActivity(RecipeViewActivity.class).setup().saveInstanceState(saved);
        AppUtil.R_RowId = AppUtil.R_Name = AppUtil.R_Sahitya = AppUtil.R_Kruti = "";

        // Recreating from the bundle must bring back the title, and the favourite click must still
        // reach row 2.
        RecipeViewActivity activity = Robolectric.buildActivity(RecipeViewActivity.class).setup(saved).get();
        assertEquals("टमाटर की चटनी", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        activity.findViewById(R.id.ImgFav).performClick();
        assertEquals(1, activity.database.getRecipe(2));
    }

    @Test
    public void shareSendsTheRecipeAsText() {
        RecipeViewActivity activity = Robolectric.setupActivity(RecipeViewActivity.class);
        activity.findViewById(R.id.ImgShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is R_Name with a fixed bracketed suffix, then R_Sahitya and R_Kruti
        // under their headings with blank lines between, and a closing download line.
        assertEquals("टमाटर की चटनी [चटनी रेसिपी हिंदी में]\n\nसामग्री:\nटमाटर – 4\n\nविधि:\nपकाएँ।\n\n"
                + "Download App here.. https://play.google.com/store/apps/details?id=com.bradetra.chutneyrecipeinhindi",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
