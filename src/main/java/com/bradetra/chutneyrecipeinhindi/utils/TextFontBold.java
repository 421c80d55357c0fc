/*
 * Text view that switches to the shruti.ttf font from the app's assets. All three constructors
 * call init, which applies the font only when attributes are present.
 */
package com.bradetra.chutneyrecipeinhindi.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bradetra.chutneyrecipeinhindi.R;

public class TextFontBold extends AppCompatTextView {

    public TextFontBold(Context context) {
        super(context);
        init(null);
    }

    public TextFontBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextFontBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The one-argument constructor passes null, so a view created in code keeps the default
        // typeface; only views inflated from XML get the asset font.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            // createFromAsset loads the font file again for each view that is constructed.
            setTypeface(Typeface.createFromAsset(getContext().getAssets(), "shruti.ttf"));
            a.recycle();
        }
    }

}
