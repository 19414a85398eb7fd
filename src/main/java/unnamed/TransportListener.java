/*
 * Records the transport answer for a birth plan in FifthVisit4Activity. It adds one bullet line to
 * the activity's birthPlanLines and removes the opposite line, then swaps the styles of
 * tv_transport_minus and tv_transport_plus. Mode 0 adds the Yes line and mode 1 adds the No line.
 * No visibility changes or string fields are involved, so the plan text is the only data this
 * listener touches.
 */
package unnamed;

import android.view.View;

import app.AppResources;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.fifth.FifthVisit4Activity;
import androidx.core.content.ContextCompat;

public final class TransportListener implements View.OnClickListener {
    /**
     * Kept as Object and cast to FifthVisit4Activity on each use, so a mismatched type fails with
     * ClassCastException only when clicked.
     */
    public final Object activity;
    public final int mode;

    public TransportListener(int n, Object object) {
        this.mode = n;
        this.activity = object;
    }

    @Override
    public final void onClick(View view) {
        // The view parameter is never read. The fixed mode chooses the answer, and any value other
        // than 0 or 1 reaches throw null and raises a NullPointerException.
        switch (this.mode) {
            default: {
                throw null;
            }
            case 1: {
                ((FifthVisit4Activity)this.activity).birthPlanLines.add("\u2022Transport Available - No");
                ((FifthVisit4Activity)this.activity).birthPlanLines.remove("\u2022Transport Available - Yes");
                ((MyTextViewSemiBold)((FifthVisit4Activity)this.activity).findCachedViewById(AppResources.IdGroup.ViewIds.tv_transport_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((FifthVisit4Activity)this.activity).findCachedViewById(AppResources.IdGroup.ViewIds.tv_transport_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FifthVisit4Activity)this.activity).findCachedViewById(AppResources.IdGroup.ViewIds.tv_transport_plus)).setTextColor(ContextCompat.getColor((FifthVisit4Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FifthVisit4Activity)this.activity).findCachedViewById(AppResources.IdGroup.ViewIds.tv_transport_minus)).setTextColor(ContextCompat.getColor((FifthVisit4Activity)this.activity, R.color.colorPrimaryDark));
                return;
            }
            // As the last label with no statements, case 0 exits the switch into the code below. A
            // label inserted after it would need a return to keep mode 0 separate.
            case 0: 
        }
        ((FifthVisit4Activity)this.activity).birthPlanLines.add("\u2022Transport Available - Yes");
        ((FifthVisit4Activity)this.activity).birthPlanLines.remove("\u2022Transport Available - No");
        ((MyTextViewSemiBold)((FifthVisit4Activity)this.activity).findCachedViewById(AppResources.IdGroup.ViewIds.tv_transport_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold)((FifthVisit4Activity)this.activity).findCachedViewById(AppResources.IdGroup.ViewIds.tv_transport_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold)((FifthVisit4Activity)this.activity).findCachedViewById(AppResources.IdGroup.ViewIds.tv_transport_minus)).setTextColor(ContextCompat.getColor((FifthVisit4Activity)this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold)((FifthVisit4Activity)this.activity).findCachedViewById(AppResources.IdGroup.ViewIds.tv_transport_plus)).setTextColor(ContextCompat.getColor((FifthVisit4Activity)this.activity, R.color.colorPrimaryDark));
    }
}
