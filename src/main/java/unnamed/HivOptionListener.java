/*
 * Handles taps on the three HIV result buttons of FirstVisit3Activity, with one listener per
 * button, each built with its button's option code. A click writes the chosen result text into the
 * activity's hiv field. It then restyles all three buttons so that only the chosen one shows a
 * filled background and white text, while the other two get outlined backgrounds and
 * colorPrimaryDark text. The listener holds nothing but its constructor arguments, so the hiv
 * field and the button styles are the only state it changes.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.AppResources.ViewIds;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;

public final class HivOptionListener implements View.OnClickListener {
    // 0: minus, 1: plus, 2: not done
    public final int option;
    /**
     * Typed as Object and cast to FirstVisit3Activity at each use, so an activity of another type
     * is accepted here and only fails with a ClassCastException when a button is tapped.
     */
    public final Object activity;
    
    public HivOptionListener(final int option, final Object activity) {
        this.option = option;
        this.activity = activity;
    }

    /**
     * The clicked view is never read and the result comes from option alone. Every branch sets all
     * three buttons, so the outcome does not depend on which button was selected before.
     */
    @Override
    public final void onClick(final View view) {
        int option = this.option;
        switch (option) {
            // Any option other than 0, 1 or 2 ends here, where throw null raises a
            // NullPointerException.
            default:
                throw null;
            // The minus choice stores an empty string in hiv rather than a label, and gives
            // tv_hiv_minus the left-rounded filled background.
            case 0:
                ((FirstVisit3Activity)this.activity).hiv = "";
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                return;
            // The plus choice stores Positive and mirrors case 0: tv_hiv_plus gets the
            // right-rounded filled background and the minus button goes back to its outlined left
            // shape.
            case 1:
                ((FirstVisit3Activity)this.activity).hiv = "Positive";
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                return;
            // The not done choice stores Not Done and fills the middle button with
            // rounded_outer_background_fill, then resets both outer buttons to their outlined
            // shapes.
            case 2:
                ((FirstVisit3Activity)this.activity).hiv = "Not Done";
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(ViewIds.tv_hiv_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                return;
        }
    }
}
