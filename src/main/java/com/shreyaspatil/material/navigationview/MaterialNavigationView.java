/*
 * Extends NavigationView so that the item background is drawn from one of three drawables chosen
 * by itemStyle, tinted with navigation_item_background_tint. The constructor reads itemStyle from
 * the XML attribute, defaulting to 1. setItemStyle changes it later, and both paths rebuild the
 * background through buildItemBackground. setItemStyle accepts only 1, 2 or 3 and logs an error
 * for any other value. The constructor, however, stores whatever integer the attribute holds.
 */
package com.shreyaspatil.material.navigationview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import com.google.android.material.navigation.NavigationView;
import com.priretra.R;

public final class MaterialNavigationView extends NavigationView {
    public int itemStyle = 1;

    public final int getItemStyle() {
        return this.itemStyle;
    }

    public MaterialNavigationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // No default style is applied to this lookup, so only the attribute set and the theme
        // supply itemStyle; the TypedArray is recycled once the value is read.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MaterialNavigationView, 0, 0);
        this.itemStyle = obtainStyledAttributes.getInteger(R.styleable.MaterialNavigationView_itemStyle, 1);
        obtainStyledAttributes.recycle();
        setItemBackground(buildItemBackground());
    }

    public MaterialNavigationView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets bit 4, so this resolves to the three-argument constructor with
        // R.style.Widget_NavigationView as the third argument.
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: bit 4 of the mask means the style argument was omitted.
    public MaterialNavigationView(Context context, AttributeSet attributeSet, int i, int i2, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, attributeSet, (i2 & 4) != 0 ? R.style.Widget_NavigationView : i);
    }

    public final void setItemStyle(int i) {
        if (i == 2 || i == 3 || i == 1) {
            this.itemStyle = i;
            setItemBackground(buildItemBackground());
            return;
        }
        // An invalid style leaves itemStyle and the current background unchanged.
        Log.e(MaterialNavigationView.class.getName(), getContext().getString(R.string.illegal_arg_message));
    }

    public final Drawable buildItemBackground() {
        int i;
        int i2 = this.itemStyle;
        // Style 1 gives the default background and 2 the rounded-right one; every other value,
        // including 3 and any out-of-range value read in the constructor, gives the rounded
        // rectangle.
        if (i2 == 1) {
            i = R.drawable.navigation_item_background_default;
        } else if (i2 != 2) {
            i = R.drawable.navigation_item_background_rounded_rect;
        } else {
            i = R.drawable.navigation_item_background_rounded_right;
        }
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), i);
        if (drawable != null) {
            ColorStateList tintList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(getContext(), R.color.navigation_item_background_tint);
            // mutate keeps the tint from changing other users of the same drawable resource, and
            // wrap allows setTintList to take effect on older platform versions.
            Drawable wrapped = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable.mutate());
            wrapped.setTintList(tintList);
            return wrapped;
        }
        // A null drawable is passed on unchanged, which clears the item background.
        return drawable;
    }
}
