/*
 * Handles taps on the two-button finances-available toggle of a fifth-visit screen, with one
 * instance per button and the action code picking which side was tapped. Each tap rewrites the
 * birth-plan lines held by the target activity, then restyles both buttons: the chosen one is
 * filled with white text and the other gets the outline with primary-dark text. The activity's
 * list is the shared state, and the listener keeps nothing of its own beyond the two constructor
 * values.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.fifth.FifthVisit4Activity;

import androidx.core.content.ContextCompat;

public final class FinancesYesNoClickListener implements View.OnClickListener {
    /**
     * 0 marks finances as available and styles the minus (left) button as selected; 1 marks them
     * as not available and styles the plus (right) button; any other value reaches the default
     * branch.
     */
    public final int action;
    public final Object target;

    public FinancesYesNoClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // target must be a FifthVisit4Activity, otherwise this cast throws
                // ClassCastException on the first tap rather than when the listener is built.
                FifthVisit4Activity fifthVisit4Activity = (FifthVisit4Activity) this.target;
                // Yes is added and then the No line is dropped, so switching from No to Yes swaps
                // the two lines instead of keeping both.
                fifthVisit4Activity.birthPlanLines.add("•Finances Available - Yes");
                fifthVisit4Activity.birthPlanLines.remove("•Finances Available - No");
                ((MyTextViewSemiBold) fifthVisit4Activity.findCachedViewById(AppResources.IdGroup.ViewIds.tv_financiers_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) fifthVisit4Activity.findCachedViewById(AppResources.IdGroup.ViewIds.tv_financiers_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) fifthVisit4Activity.findCachedViewById(AppResources.IdGroup.ViewIds.tv_financiers_minus)).setTextColor(ContextCompat.getColor(fifthVisit4Activity, R.color.colorWhite));
                ((MyTextViewSemiBold) fifthVisit4Activity.findCachedViewById(AppResources.IdGroup.ViewIds.tv_financiers_plus)).setTextColor(ContextCompat.getColor(fifthVisit4Activity, R.color.colorPrimaryDark));
                return;
            case 1:
                FifthVisit4Activity fifthVisit4Activity2 = (FifthVisit4Activity) this.target;
                fifthVisit4Activity2.birthPlanLines.remove("•Finances Available - Yes");
                fifthVisit4Activity2.birthPlanLines.add("•Finances Available - No");
                ((MyTextViewSemiBold) fifthVisit4Activity2.findCachedViewById(AppResources.IdGroup.ViewIds.tv_financiers_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) fifthVisit4Activity2.findCachedViewById(AppResources.IdGroup.ViewIds.tv_financiers_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) fifthVisit4Activity2.findCachedViewById(AppResources.IdGroup.ViewIds.tv_financiers_plus)).setTextColor(ContextCompat.getColor(fifthVisit4Activity2, R.color.colorWhite));
                ((MyTextViewSemiBold) fifthVisit4Activity2.findCachedViewById(AppResources.IdGroup.ViewIds.tv_financiers_minus)).setTextColor(ContextCompat.getColor(fifthVisit4Activity2, R.color.colorPrimaryDark));
                return;
            default:
                // unknown action: fails with a NullPointerException
                throw null;
        }
    }
}
