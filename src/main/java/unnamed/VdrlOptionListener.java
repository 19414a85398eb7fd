/*
 * Handles taps on the three VDRL result buttons of FirstVisit3Activity, with one listener per
 * button, fixed at construction to that button's option code. A click stores the chosen result
 * text in the activity's vdrl field. It then sets the background and text color of all three
 * buttons, so the chosen one appears filled with white text and the other two appear outlined in
 * colorPrimaryDark. The activity's vdrl field and the three button views are the only state the
 * listener writes.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.AppResources.ViewIds;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;

public final class VdrlOptionListener implements View.OnClickListener {
    // 0: minus, 1: plus, 2: not done
    public final int option;
    /**
     * Declared as Object and cast to FirstVisit3Activity on each access, so a mismatched activity
     * passes construction and only raises a ClassCastException once a click arrives.
     */
    public final Object activity;
    
    public VdrlOptionListener(final int option, final Object activity) {
        this.option = option;
        this.activity = activity;
    }

    /**
     * The tapped view is ignored and only option chooses the branch. Because each branch restyles
     * every button, earlier selections leave no trace in the styling.
     */
    @Override
    public final void onClick(final View view) {
        int option = this.option;
        switch (option) {
            // An option outside 0 to 2 falls through to throw null, which raises a
            // NullPointerException.
            default:
                throw null;
            // Minus stores an empty string in vdrl instead of a label and marks tv_vdrl_minus with
            // the left-rounded filled drawable.
            case 0:
                ((FirstVisit3Activity)this.activity).vdrl = "";
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                return;
            // Plus stores Positive and swaps the roles from case 0: tv_vdrl_plus takes the
            // right-rounded fill and the minus button returns to its outlined left shape.
            case 1:
                ((FirstVisit3Activity)this.activity).vdrl = "Positive";
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                return;
            // Not done stores Not Done, fills the middle button with rounded_outer_background_fill
            // and returns both side buttons to their outlined drawables.
            case 2:
                ((FirstVisit3Activity)this.activity).vdrl = "Not Done";
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_vdrl_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                return;
        }
    }
}
