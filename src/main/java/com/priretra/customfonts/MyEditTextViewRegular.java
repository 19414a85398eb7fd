/*
 * Material text-input field that sets its typeface to the Poppins Regular font file in the app's
 * assets, whichever of its three constructors runs.
 */
package com.priretra.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public final class MyEditTextViewRegular extends TextInputEditText {
    public final void applyTypeface() {
        // Layout-editor previews skip the asset load; at runtime each construction reads the font
        // file from assets again.
        if (!this.isInEditMode()) {
            Context context = this.getContext();
            this.setTypeface(Typeface.createFromAsset(context.getAssets(), "CustomFonts/Poppins-Regular.ttf"));
        }

    }

    public MyEditTextViewRegular(Context context) {
        super(context);
        this.applyTypeface();
    }

    public MyEditTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyTypeface();
    }

    public MyEditTextViewRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.applyTypeface();
    }
}
