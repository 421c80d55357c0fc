/*
 * Screen that shows the recipe list. onCreate reads the list once from DatabaseAccess and displays
 * it through ListAdapterRecipe. On a tap it copies that recipe's fields into the static AppUtil
 * fields and then opens RecipeViewActivity through AdMnkn's interstitial helper.
 */
package com.bradetra.chutneyrecipeinhindi.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.bradetra.chutneyrecipeinhindi.R;
import com.bradetra.chutneyrecipeinhindi.adapters.ListAdapterRecipe;
import com.bradetra.chutneyrecipeinhindi.utils.AdMnkn;
import com.bradetra.chutneyrecipeinhindi.utils.AppUtil;
import com.bradetra.chutneyrecipeinhindi.utils.DatabaseAccess;
import com.bradetra.chutneyrecipeinhindi.utils.RecipeData;

import java.util.List;

public class RecipeListActivity extends Activity {
	
public ListView listView;
	
@Override
public void onBackPressed() {
	super.onBackPressed();
	overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
}
	
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		
	setContentView(R.layout.recipe_list_activity);
		
	AdView ad_mob_banner = (AdView) findViewById(R.id.adView);
	AdMnkn.loadBanner(this, ad_mob_banner);

	listView = (ListView) findViewById(R.id.listSongs);
		
	DatabaseAccess db = DatabaseAccess.getInstance(getApplicationContext());
	db.open();
	// Declared final so the anonymous click listener can capture it. The list is loaded only in
	// onCreate, so it is not refreshed when the user returns to this screen.
	final List<RecipeData> recipes = db.getRecipeList();
	db.close();
		
	ListAdapterRecipe adapter = new ListAdapterRecipe(this, recipes);	
	listView.setAdapter(adapter);
		
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			
			// position indexes recipes directly, which works because the adapter was built from
			// this same list.
			AppUtil.R_Name = recipes.get(position).getName();
			AppUtil.R_RowId = recipes.get(position).getRow_id();
			AppUtil.R_Sahitya = recipes.get(position).getSahitya();
			AppUtil.R_Kruti = recipes.get(position).getKruti();
			AppUtil.R_Fav = recipes.get(position).getFav();

			AdMnkn.displayInterstitialR(new Intent(RecipeListActivity.this, RecipeViewActivity.class), RecipeListActivity.this);
			
		}
		
	});
		
}
}
