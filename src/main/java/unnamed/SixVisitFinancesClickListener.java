/*
 * Records the finances-available answer in SixVisitBirthPlanActivity's birth plan from two
 * buttons, with one listener per button chosen by index. Each click adds one bullet line to the
 * activity's planLines and removes the opposite line, then restyles tv_financiers_plus and
 * tv_financiers_minus so only the clicked one has colorWhite text.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import appresources.ids.ViewIds;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.sixth.SixVisitBirthPlanActivity;

public final class SixVisitFinancesClickListener implements View.OnClickListener {
    // 0 marks finances as available, 1 as not available
    public final int index;
    /**
     * Cast to SixVisitBirthPlanActivity on each access, so other types throw ClassCastException
     * when a button is clicked.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Index 1 is the No answer and styles tv_financiers_plus as selected, while index 0 is Yes
        // and styles tv_financiers_minus; e.g. Yes then No leaves "•Finances Available - No" in
        // planLines and removes the Yes line.
        if (this.index != 0) {
            if (this.index != 1) {
                // Indexes other than 0 and 1 throw a NullPointerException through throw null.
                throw null;
            }
            ((SixVisitBirthPlanActivity) this.target).planLines.remove("•Finances Available - Yes");
            ((SixVisitBirthPlanActivity) this.target).planLines.add("•Finances Available - No");
            ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) this.target).getCachedView(ViewIds.tv_financiers_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) this.target).getCachedView(ViewIds.tv_financiers_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) this.target).getCachedView(ViewIds.tv_financiers_plus)).setTextColor(ContextCompat.getColor((SixVisitBirthPlanActivity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) this.target).getCachedView(ViewIds.tv_financiers_minus)).setTextColor(ContextCompat.getColor((SixVisitBirthPlanActivity) this.target, R.color.colorPrimaryDark));
            // The return keeps the Yes code below from re-adding its line right after it was
            // removed; the line strings must match exactly, bullet included, for remove to find
            // the opposite answer.
            return;
        }
        ((SixVisitBirthPlanActivity) this.target).planLines.add("•Finances Available - Yes");
        ((SixVisitBirthPlanActivity) this.target).planLines.remove("•Finances Available - No");
        ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) this.target).getCachedView(ViewIds.tv_financiers_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) this.target).getCachedView(ViewIds.tv_financiers_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) this.target).getCachedView(ViewIds.tv_financiers_minus)).setTextColor(ContextCompat.getColor((SixVisitBirthPlanActivity) this.target, R.color.colorWhite));
        ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) this.target).getCachedView(ViewIds.tv_financiers_plus)).setTextColor(ContextCompat.getColor((SixVisitBirthPlanActivity) this.target, R.color.colorPrimaryDark));
    }

    /**
     * Stores index and target as given; they are only checked in onClick.
     */
    public SixVisitFinancesClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
