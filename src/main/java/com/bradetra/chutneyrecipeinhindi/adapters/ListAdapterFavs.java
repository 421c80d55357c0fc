package com.bradetra.chutneyrecipeinhindi.adapters;

import android.content.Context;

import com.bradetra.chutneyrecipeinhindi.utils.RecipeData;

import java.util.List;

/**
 * The favourites' rows, shown as the recipe list shows them.
 */
public class ListAdapterFavs extends ListAdapterRecipe {

    public ListAdapterFavs(Context context, List<RecipeData> favs) {
        super(context, favs);
    }
}
