/*
 * Switches the husband blood group section of FirstVisit3Activity between an open entry state and
 * a Not Done state. It writes the chosen state into the activity's husbandBloodGroup field and
 * restyles the tv_hbg_minus and tv_hbg_plus pair to match. Each instance holds a fixed mode and
 * the activity it acts on. A click runs only the branch for that mode, so the result depends on
 * the mode and never on which view was clicked.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.AppResources;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;
import androidx.core.content.ContextCompat;

/**
 * Click handler for the husband blood group toggle. Mode 0 shows liner_husband
 * and clears husbandBloodGroup to "". Mode 1 hides the block and sets "Not Done".
 * Any other mode throws a NullPointerException via throw null.
 */
public final class FirstVisitHusbandListener implements View.OnClickListener {
    /**
     * Stored as Object and cast to FirstVisit3Activity at each use, so an object of another type
     * passes the constructor and fails with ClassCastException only when a click arrives.
     */
    public final Object activity;
    public final int mode;

    public FirstVisitHusbandListener(int n, Object object) {
        this.mode = n;
        this.activity = object;
    }

    @Override
    public final void onClick(View view) {
        // The view parameter is reassigned below and its incoming value is never read, so the
        // clicked view has no effect on the outcome.
        switch (this.mode) {
            default: {
                throw null;
            }
            case 1: {
                view = (LinearLayout)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.liner_husband);
                // Styling that follows gives plus right_radius_background with white text and
                // minus the outer background with colorPrimaryDark. The mode 0 path applies the
                // mirror image, so the two paths must change together to keep the pair consistent.
                view.setVisibility(View.GONE);
                ((FirstVisit3Activity)this.activity).husbandBloodGroup = "Not Done";
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_hbg_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_hbg_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_hbg_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_hbg_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                return;
            }
            // Case 0 is the last label and has no body, so it leaves the switch and runs the code
            // after it. A label added below it without a return would also be reached by mode 0.
            case 0: 
        }
        // Showing liner_husband while resetting husbandBloodGroup to empty reopens entry with no
        // value. For example, a mode 1 click stores Not Done, and a later mode 0 click replaces it
        // with an empty string.
        view = (LinearLayout)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.liner_husband);
        view.setVisibility(View.VISIBLE);
        ((FirstVisit3Activity)this.activity).husbandBloodGroup = "";
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_hbg_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_hbg_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_hbg_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_hbg_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
    }
}
