/*
 * Toggles the Hb section of ThirdVisit3Activity between an entry state and a Not Done state. It
 * writes hbValue, shows or hides liner_hb, and swaps the styles of tv_hb_minus and tv_hb_plus.
 * Views are fetched through the activity's getCachedView for each statement rather than held in
 * fields. The mode stored at construction decides which path a click takes.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.AppResources;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.third.ThirdVisit3Activity;
import androidx.core.content.ContextCompat;

/**
 * Click handler for the Hb toggle on ThirdVisit3Activity. Mode 0 clears hbValue to "" and shows
 * liner_hb. Mode 1 sets hbValue to "Not Done" and hides the block (8 is
 * View.GONE). Any other mode throws a NullPointerException via throw null.
 */
public final class ThirdVisitHbListener implements View.OnClickListener {
    /**
     * Held as Object, so each statement casts it to ThirdVisit3Activity, and a wrong type shows up
     * only as a ClassCastException on click.
     */
    public final Object activity;
    public final int mode;

    public ThirdVisitHbListener(int n, Object object) {
        this.mode = n;
        this.activity = object;
    }

    @Override
    public final void onClick(View view) {
        // The view parameter is reassigned before it is read, so which button fired the click
        // plays no part.
        switch (this.mode) {
            default: {
                throw null;
            }
            case 1: {
                ((ThirdVisit3Activity)this.activity).hbValue = "Not Done";
                view = (LinearLayout)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.liner_hb);
                view.setVisibility(View.GONE);
                ((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.tv_hb_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.tv_hb_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.tv_hb_plus)).setTextColor(ContextCompat.getColor((ThirdVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.tv_hb_minus)).setTextColor(ContextCompat.getColor((ThirdVisit3Activity)this.activity, R.color.colorPrimaryDark));
                // Returning here stops mode 1 from falling into the mode 0 statements after the
                // switch.
                return;
            }
            // The empty last label breaks out of the switch, so mode 0 is handled by the code that
            // follows.
            case 0: 
        }
        ((ThirdVisit3Activity)this.activity).hbValue = "";
        view = (LinearLayout)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.liner_hb);
        // Showing liner_hb here reverses the hiding done by mode 1, so repeated clicks can
        // alternate the block between visible and gone.
        view.setVisibility(View.VISIBLE);
        ((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.tv_hb_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.tv_hb_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.tv_hb_minus)).setTextColor(ContextCompat.getColor((ThirdVisit3Activity)this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(AppResources.IdGroup.ViewIds.tv_hb_plus)).setTextColor(ContextCompat.getColor((ThirdVisit3Activity)this.activity, R.color.colorPrimaryDark));
    }
}
