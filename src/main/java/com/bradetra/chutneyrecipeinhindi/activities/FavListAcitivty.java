/*
 * Screen that lists the favourite recipes. Each onResume reloads the list from DatabaseAccess and
 * builds a new adapter, so changes made in RecipeViewActivity show up on return. A tap copies the
 * chosen recipe into the static AppUtil fields and opens RecipeViewActivity through AdMnkn's
 * interstitial helper. The clear button asks for confirmation before wiping the favourites in the
 * database and installing an empty adapter.
 */
package com.bradetra.chutneyrecipeinhindi.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.bradetra.chutneyrecipeinhindi.R;
import com.bradetra.chutneyrecipeinhindi.adapters.ListAdapterFavs;
import com.bradetra.chutneyrecipeinhindi.utils.AdMnkn;
import com.bradetra.chutneyrecipeinhindi.utils.AppUtil;
import com.bradetra.chutneyrecipeinhindi.utils.DatabaseAccess;
import com.bradetra.chutneyrecipeinhindi.utils.RecipeData;

import java.util.ArrayList;
import java.util.List;

public class FavListAcitivty extends Activity {
	
public ListView listFavs;
public ImageView clearAllButton;
	
/**
 * The item click listener indexes this list by position, so it must be the list the current
 * adapter was built from.
 */
public List<RecipeData> favList;
	
public ListAdapterFavs adapter;
public Toast toast;
	
/**
 * Cancels the previous toast first, so a new message replaces the old one instead of queuing
 * behind it.
 */
public void displayToast(String str){
	if(toast != null){
		 toast.cancel();
	}
	toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
	toast.show();
}

public void loadFavList() {
	
	// The database is opened and closed around the single query, so no connection stays open
	// between loads.
	DatabaseAccess db = DatabaseAccess.getInstance(getApplicationContext());
	db.open();
	favList = db.getFavList();
	db.close();
			
	adapter = new ListAdapterFavs(this, favList);	
	listFavs.setAdapter(adapter);
}
	
@Override
public void onBackPressed() {
	super.onBackPressed();
	overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
}
	
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);	
		
	setContentView(R.layout.fav_list_activity);
	
	AdView ad_mob_banner = (AdView) findViewById(R.id.adView);
	AdMnkn.loadBanner(this, ad_mob_banner);
		
	listFavs = (ListView) findViewById(R.id.listFavsAll);
	clearAllButton = (ImageView) findViewById(R.id.imgClearAll);
		
	// The empty view is shown whenever the adapter has no rows, including right after the list is
	// cleared.
	listFavs.setEmptyView(findViewById(R.id.txtNoFavorites));
		
	listFavs.setOnItemClickListener(new AdapterView.OnItemClickListener(){

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// RecipeViewActivity reads these static fields, so they must be set before its intent
			// is launched.
			AppUtil.R_Name = favList.get(position).getName();
			AppUtil.R_RowId = favList.get(position).getRow_id();
			AppUtil.R_Sahitya = favList.get(position).getSahitya();
			AppUtil.R_Kruti = favList.get(position).getKruti();
			AppUtil.R_Fav = favList.get(position).getFav();

			AdMnkn.displayInterstitialR(new Intent(FavListAcitivty.this, RecipeViewActivity.class), FavListAcitivty.this);
		}
		
	});
		
	clearAllButton.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			// adapter is first set by loadFavList in onResume, which runs after onCreate, so it
			// exists by the time a click arrives.
			if(!adapter.isEmpty()){
				
				try{
			
				AlertDialog.Builder builder = new AlertDialog.Builder(FavListAcitivty.this);
				builder.setTitle("Clear list?");
				builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		            	DatabaseAccess db = DatabaseAccess.getInstance(FavListAcitivty.this.getApplicationContext());
		    	 		db.open();
		    	 		db.clearFav();
		    	 		db.close();
		    	 		
		    	 		List<RecipeData> newList = new ArrayList<RecipeData>();		    	 		
		    	 		// A new empty adapter is installed instead of a fresh query, because the
		    	 		// database was just cleared.
		    	 		adapter = new ListAdapterFavs(FavListAcitivty.this, newList);
		    	 		listFavs.setAdapter(adapter);
		    	 		dialog.dismiss();
		            }
				});		 
		    	builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
		            @Override
		            public void onClick(DialogInterface dialog, int which) {
		            	dialog.dismiss();
		            }
		        });
				
		    	builder.show();
				}catch(Exception e){
					e.printStackTrace();
				}
			}else{
				displayToast("There are no favorites.");
			}
			
		}
		
	});
		
}
	
@Override
public void onPause() {
	// Cancelling here stops a pending toast from staying on screen after the user leaves.
	if(toast != null){
		toast.cancel();
	}
	super.onPause();
}
	
@Override
public void onResume() {
	super.onResume();
	loadFavList();
}

}
