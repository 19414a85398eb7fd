/*
 * Handles taps on the yes/no finances pair of the eighth-visit birth plan screen: option 0 records
 * yes and option 1 records no. Each tap adds its own entry string to the activity's birthPlanItems
 * and removes the opposite one. It then restyles both buttons so the chosen one gets a filled
 * background with white text and the other an outlined background with dark text. The target is
 * stored as Object and cast on every use, so it must be an EightVisitBirthPlanActivity.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.eight.EightVisitBirthPlanActivity;

public final class BirthPlanFinancesListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 for yes (minus button highlighted), 1 for no (plus button
     * highlighted); any other value makes onClick throw.
     */
    public final int option;
    /**
     * Cast to EightVisitBirthPlanActivity at each use, so an object of another type fails with
     * ClassCastException on the first tap, not at construction.
     */
    public final Object birthPlanActivity;

    @Override
    public final void onClick(View it) {
        switch (this.option) {
            // Adding before removing keeps at most one of the two answers present after either
            // branch runs, whatever the previous answer was; repeated yes taps call add again.
            case 0:
                ((EightVisitBirthPlanActivity) this.birthPlanActivity).birthPlanItems.add("•Finances Available - Yes");
                ((EightVisitBirthPlanActivity) this.birthPlanActivity).birthPlanItems.remove("•Finances Available - No");
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.birthPlanActivity).findCachedView(AppResources.ViewIds.tv_financiers_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.birthPlanActivity).findCachedView(AppResources.ViewIds.tv_financiers_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.birthPlanActivity).findCachedView(AppResources.ViewIds.tv_financiers_minus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) this.birthPlanActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.birthPlanActivity).findCachedView(AppResources.ViewIds.tv_financiers_plus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) this.birthPlanActivity, R.color.colorPrimaryDark));
                return;
            // Mirror of yes: the No entry replaces the Yes entry, the plus button takes the
            // right-half fill and minus reverts to its outlined left half.
            case 1:
                ((EightVisitBirthPlanActivity) this.birthPlanActivity).birthPlanItems.remove("•Finances Available - Yes");
                ((EightVisitBirthPlanActivity) this.birthPlanActivity).birthPlanItems.add("•Finances Available - No");
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.birthPlanActivity).findCachedView(AppResources.ViewIds.tv_financiers_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.birthPlanActivity).findCachedView(AppResources.ViewIds.tv_financiers_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.birthPlanActivity).findCachedView(AppResources.ViewIds.tv_financiers_plus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) this.birthPlanActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.birthPlanActivity).findCachedView(AppResources.ViewIds.tv_financiers_minus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) this.birthPlanActivity, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException, so an option outside 0 and 1 fails
                // when the tap arrives.
                throw null;
        }
    }

    /**
     * Neither argument is checked here; a bad option or target shows up only on the first click.
     */
    public BirthPlanFinancesListener(int i, Object obj) {
        this.option = i;
        this.birthPlanActivity = obj;
    }
}
