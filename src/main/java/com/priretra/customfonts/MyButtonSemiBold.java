/*
 * Button that sets its typeface to the Poppins SemiBold font file bundled in the app's assets,
 * whichever of its three constructors runs.
 */
package com.priretra.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class MyButtonSemiBold extends AppCompatButton {
    public final void applyTypeface() {
        // Layout-editor previews skip the asset load; at runtime each construction reads the font
        // file from assets again.
        if (!this.isInEditMode()) {
            Context context = this.getContext();
            this.setTypeface(Typeface.createFromAsset(context.getAssets(), "CustomFonts/Poppins-SemiBold.ttf"));
        }

    }

    public MyButtonSemiBold(Context context) {
        super(context);
        this.applyTypeface();
    }

    public MyButtonSemiBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.applyTypeface();
    }

    public MyButtonSemiBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.applyTypeface();
    }
}
