/*
 * Displays one recipe's title, picture, ingredients and method, and lets the user toggle its
 * favourite flag and share it as plain text. The database is opened in onCreate and kept in a
 * field for the favourite button's clicks. favState mirrors the stored flag, so the button can
 * switch its icon and call addFav or removeFav without a new query. onSaveInstanceState writes a
 * four-element array that onCreate reads back in the same order.
 */
package com.bradetra.chutneyrecipeinhindi.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.bradetra.chutneyrecipeinhindi.R;
import com.bradetra.chutneyrecipeinhindi.utils.AdMnkn;
import com.bradetra.chutneyrecipeinhindi.utils.AppUtil;
import com.bradetra.chutneyrecipeinhindi.utils.DatabaseAccess;

/**
 * Shows the recipe described by the AppUtil fields that a list screen set before starting it; a
 * recreated screen sets them again from its saved state.
 */
public class RecipeViewActivity extends Activity {
	
public TextView ingredientsView;
public TextView instructionsView;
public TextView titleView;
	
public ImageView recipeImage;
public ImageView shareButton;
public ImageView favButton;
	
/**
 * Opened in onCreate and left open for the life of the screen, because the favourite button writes
 * through it on each click.
 */
public DatabaseAccess database;
// 0 when the recipe is not a favourite
public int favState;
	
public Toast toast;
	
public void displayToast(String str){
	if(toast != null){
		 toast.cancel();
	}
	toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
	toast.show();
}
	
@Override
public void onBackPressed() {
	super.onBackPressed();
	overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
}
	
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// After the process was killed the AppUtil fields are empty again: take the recipe from the saved state.
	if(savedInstanceState != null){
		// The order here (row id, name, sahitya, kruti) must match onSaveInstanceState. R_Fav is
		// not restored, but favState is read again from the database below.
		String[] recipe = savedInstanceState.getStringArray("recipe");
		AppUtil.R_RowId = recipe[0];
		AppUtil.R_Name = recipe[1];
		AppUtil.R_Sahitya = recipe[2];
		AppUtil.R_Kruti = recipe[3];
	}
		
	setContentView(R.layout.recipe_view_activity);
	
	AdView ad_mob_banner = (AdView) findViewById(R.id.adView);
	AdMnkn.loadBanner(this, ad_mob_banner);
	
	this.ingredientsView = (TextView) findViewById(R.id.txtViewSahitya);
	this.instructionsView = (TextView) findViewById(R.id.txtViewKruti);
		
	this.recipeImage = (ImageView) findViewById(R.id.imgViewSample);
	this.titleView = (TextView) findViewById(R.id.txtTitle);
	
	this.database = DatabaseAccess.getInstance(getApplicationContext());
	this.database.open();
		
	this.favButton = (ImageView) findViewById(R.id.ImgFav);
	this.shareButton = (ImageView) findViewById(R.id.ImgShare);
		
	// the recipe picture is a raw resource named "b" followed by the row id
	int ImageResourceId = 0;
	String drawableName = "b" + AppUtil.R_RowId;
	
	// getIdentifier returns 0 when no raw resource has that name. For example, row id 12 looks up
	// raw/b12.
	ImageResourceId = this.getResources().getIdentifier(drawableName, "raw", getPackageName());

	titleView.setText(AppUtil.R_Name);
	
	// parseInt throws NumberFormatException if the row id is not a decimal number. Only the 0
	// versus non-zero distinction of the result is used.
	favState = database.getRecipe(Integer.parseInt(AppUtil.R_RowId));
			
	// ic_favorite_remove marks a recipe that is not a favourite and ic_favorite_add one that is,
	// matching the icons the click handler sets.
	if(favState == 0){
		favButton.setImageResource(R.drawable.ic_favorite_remove);
	}else{
		favButton.setImageResource(R.drawable.ic_favorite_add);
	}
	
	recipeImage.setImageResource(ImageResourceId);
		
	ingredientsView.setText(AppUtil.R_Sahitya);
	instructionsView.setText(AppUtil.R_Kruti);
	
	favButton.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// favState is flipped locally after the write, so the icon and later clicks follow the
			// new value without reading the database again.
			if(favState == 0){
				database.addFav(Integer.parseInt(AppUtil.R_RowId));
				favState = 1;
				favButton.setImageResource(R.drawable.ic_favorite_add);
				displayToast("Added to Favorite.");
			}else{
				database.removeFav(Integer.parseInt(AppUtil.R_RowId));
				favState = 0;
				favButton.setImageResource(R.drawable.ic_favorite_remove);
				displayToast("Removed from Favorite.");
			}
		}
		
	});
	
	shareButton.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			// The shared text is the name with the app-name label in brackets, then the labelled
			// ingredients and method, then a store link built from the package name.
			sendIntent.putExtra(Intent.EXTRA_TEXT, AppUtil.R_Name + " [" + getString(R.string.art_name) + "]" + "\n\n" 
					+ getString(R.string.art_samgri) + ":\n" + AppUtil.R_Sahitya + "\n\n" 
					+ getString(R.string.art_vidhi) + ":\n" + AppUtil.R_Kruti + "\n\n" 
					+ "Download App here.. " + "https://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(Intent.createChooser(sendIntent,"Share Via"));
		}
		
	});
	
}
	
@Override
protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	// favState is not saved, because onCreate reads it again from the database using the saved row
	// id.
	outState.putStringArray("recipe", new String[]{AppUtil.R_RowId, AppUtil.R_Name, AppUtil.R_Sahitya, AppUtil.R_Kruti});
}
	
@Override
public void onPause() {
	if(toast != null){
		toast.cancel();
	}
	super.onPause();
}
}
