/*
 * Handles the finances-available yes/no pair on a seventh-visit birth-plan screen. The action code
 * says which button was tapped. Each tap swaps the matching bullet line in the target activity's
 * birthPlanLines and then restyles both buttons, filling the chosen one with white text and
 * outlining the other with primary-dark text. The Yes and No strings are spelled identically in
 * both branches, so each branch's remove call targets exactly the text the other branch adds.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.seven.SevenVisitBirthPlanActivity;

import androidx.core.content.ContextCompat;

public final class SevenVisitFinancesClickListener implements View.OnClickListener {
    /**
     * 0 means Yes and is styled on the minus (left) button; 1 means No and is styled on the plus
     * (right) button.
     */
    public final int action;
    public final Object target;

    public SevenVisitFinancesClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // target must be a SevenVisitBirthPlanActivity, or this cast throws
                // ClassCastException when the button is tapped.
                SevenVisitBirthPlanActivity sevenVisitBirthPlanActivity = (SevenVisitBirthPlanActivity) this.target;
                sevenVisitBirthPlanActivity.birthPlanLines.add("•Finances Available - Yes");
                sevenVisitBirthPlanActivity.birthPlanLines.remove("•Finances Available - No");
                ((MyTextViewSemiBold) sevenVisitBirthPlanActivity.findCachedView(AppResources.IdGroup.ViewIds.tv_financiers_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) sevenVisitBirthPlanActivity.findCachedView(AppResources.IdGroup.ViewIds.tv_financiers_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) sevenVisitBirthPlanActivity.findCachedView(AppResources.IdGroup.ViewIds.tv_financiers_minus)).setTextColor(ContextCompat.getColor(sevenVisitBirthPlanActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) sevenVisitBirthPlanActivity.findCachedView(AppResources.IdGroup.ViewIds.tv_financiers_plus)).setTextColor(ContextCompat.getColor(sevenVisitBirthPlanActivity, R.color.colorPrimaryDark));
                return;
            case 1:
                SevenVisitBirthPlanActivity sevenVisitBirthPlanActivity2 = (SevenVisitBirthPlanActivity) this.target;
                // No runs in the reverse order, removing Yes first and then adding No. Either
                // order gives the same final list because the two strings differ.
                sevenVisitBirthPlanActivity2.birthPlanLines.remove("•Finances Available - Yes");
                sevenVisitBirthPlanActivity2.birthPlanLines.add("•Finances Available - No");
                ((MyTextViewSemiBold) sevenVisitBirthPlanActivity2.findCachedView(AppResources.IdGroup.ViewIds.tv_financiers_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) sevenVisitBirthPlanActivity2.findCachedView(AppResources.IdGroup.ViewIds.tv_financiers_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) sevenVisitBirthPlanActivity2.findCachedView(AppResources.IdGroup.ViewIds.tv_financiers_plus)).setTextColor(ContextCompat.getColor(sevenVisitBirthPlanActivity2, R.color.colorWhite));
                ((MyTextViewSemiBold) sevenVisitBirthPlanActivity2.findCachedView(AppResources.IdGroup.ViewIds.tv_financiers_minus)).setTextColor(ContextCompat.getColor(sevenVisitBirthPlanActivity2, R.color.colorPrimaryDark));
                return;
            default:
                // unknown action: fails with a NullPointerException
                throw null;
        }
    }
}
