/*
 * Records the epidural-for-pain-relief answer in the sixth-visit birth plan when one side of a
 * two-button toggle is tapped, then restyles the pair so only the tapped side looks selected.
 * onClick casts object to SixVisitBirthPlanActivity and swaps the Yes and No lines in its
 * planLines. It then gets the tv_relief views through getCachedView, casts them to
 * MyTextViewSemiBold, and sets their drawables and text colours.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.sixth.SixVisitBirthPlanActivity;

import androidx.core.content.ContextCompat;

public final class SixVisitEpiduralToggleListener implements View.OnClickListener {
    // mode selects which toggle button this listener serves (0: minus, 1: plus)
    public final int mode; public final Object object;


    public SixVisitEpiduralToggleListener(int mode, Object obj) {
        this.mode = mode;
        object = obj;
    }

    /**
     * In each branch the planLines edit runs before the view updates. A failed view lookup
     * therefore still leaves the new answer stored.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 (minus) adds "Yes" and removes "No". There is no contains check, so each
            // repeat tap on minus calls add again.
            case 0:
                ((SixVisitBirthPlanActivity) object).planLines.add("•Epidural for pain relief - Yes");
                ((SixVisitBirthPlanActivity) object).planLines.remove("•Epidural for pain relief - No");
                ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) object).getCachedView(AppResources.Ids.ViewIds.tv_relief_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) object).getCachedView(AppResources.Ids.ViewIds.tv_relief_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) object).getCachedView(AppResources.Ids.ViewIds.tv_relief_minus)).setTextColor(ContextCompat.getColor((SixVisitBirthPlanActivity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) object).getCachedView(AppResources.Ids.ViewIds.tv_relief_plus)).setTextColor(ContextCompat.getColor((SixVisitBirthPlanActivity) object, R.color.colorPrimaryDark));
                return;
            // Mode 1 (plus) adds "No" and removes "Yes". The plus view gets the
            // right_radius_background drawable and white text, and the minus view gets the left
            // outer drawable with dark primary text.
            case 1:
                ((SixVisitBirthPlanActivity) object).planLines.add("•Epidural for pain relief - No");
                ((SixVisitBirthPlanActivity) object).planLines.remove("•Epidural for pain relief - Yes");
                ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) object).getCachedView(AppResources.Ids.ViewIds.tv_relief_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) object).getCachedView(AppResources.Ids.ViewIds.tv_relief_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) object).getCachedView(AppResources.Ids.ViewIds.tv_relief_plus)).setTextColor(ContextCompat.getColor((SixVisitBirthPlanActivity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SixVisitBirthPlanActivity) object).getCachedView(AppResources.Ids.ViewIds.tv_relief_minus)).setTextColor(ContextCompat.getColor((SixVisitBirthPlanActivity) object, R.color.colorPrimaryDark));
                return;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException through throw null.
                throw null;
        }
    }
}
