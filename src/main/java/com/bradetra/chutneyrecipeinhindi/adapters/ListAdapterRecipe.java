/*
 * Turns a list of RecipeData into rows from the recipe_row layout, each showing the recipe's name
 * rather than the item's toString text.
 */
package com.bradetra.chutneyrecipeinhindi.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradetra.chutneyrecipeinhindi.R;
import com.bradetra.chutneyrecipeinhindi.utils.RecipeData;

import java.util.List;

/**
 * One row per recipe, showing its name.
 */
public class ListAdapterRecipe extends ArrayAdapter<RecipeData> {

    public ListAdapterRecipe(Context context, List<RecipeData> recipes) {
        super(context, R.layout.recipe_row, recipes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter inflates or reuses the row and fills it from toString, which the next line
        // replaces; the cast holds only while recipe_row's root is a TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getName());
        return row;
    }
}
