/*
 * Stores the epidural-for-pain-relief answer for the fifth visit when one side of a two-button
 * toggle is tapped, then restyles the pair so only that side looks selected. onClick casts object
 * to FifthVisit4Activity and swaps the Yes and No lines in its birthPlanLines. It then fetches
 * both relief views through findCachedViewById, casts each to MyTextViewSemiBold, and sets its
 * background drawable and text colour.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.fifth.FifthVisit4Activity;

import androidx.core.content.ContextCompat;

public final class FifthVisitEpiduralToggleListener implements View.OnClickListener {
    // mode selects which toggle button this listener serves (0: minus, 1: plus)
    public final int mode; public final Object object;


    public FifthVisitEpiduralToggleListener(int mode, Object obj) {
        this.mode = mode;
        object = obj;
    }

    /**
     * The list is edited before the restyling. If a view lookup returns null, the stored answer
     * has already changed while the buttons still show the old selection.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((FifthVisit4Activity) object).birthPlanLines.add("•Epidural for pain relief - Yes");
                ((FifthVisit4Activity) object).birthPlanLines.remove("•Epidural for pain relief - No");
                ((MyTextViewSemiBold) ((FifthVisit4Activity) object).findCachedViewById(AppResources.Ids.ViewIds.tv_relief_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((FifthVisit4Activity) object).findCachedViewById(AppResources.Ids.ViewIds.tv_relief_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((FifthVisit4Activity) object).findCachedViewById(AppResources.Ids.ViewIds.tv_relief_minus)).setTextColor(ContextCompat.getColor((FifthVisit4Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FifthVisit4Activity) object).findCachedViewById(AppResources.Ids.ViewIds.tv_relief_plus)).setTextColor(ContextCompat.getColor((FifthVisit4Activity) object, R.color.colorPrimaryDark));
                return;
            // Mode 1 (plus) records "No". The plus view gets the right_radius_background drawable
            // and white text, and the minus view gets the left outer drawable and dark primary
            // text, the reverse of mode 0.
            case 1:
                ((FifthVisit4Activity) object).birthPlanLines.add("•Epidural for pain relief - No");
                ((FifthVisit4Activity) object).birthPlanLines.remove("•Epidural for pain relief - Yes");
                ((MyTextViewSemiBold) ((FifthVisit4Activity) object).findCachedViewById(AppResources.Ids.ViewIds.tv_relief_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((FifthVisit4Activity) object).findCachedViewById(AppResources.Ids.ViewIds.tv_relief_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((FifthVisit4Activity) object).findCachedViewById(AppResources.Ids.ViewIds.tv_relief_plus)).setTextColor(ContextCompat.getColor((FifthVisit4Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FifthVisit4Activity) object).findCachedViewById(AppResources.Ids.ViewIds.tv_relief_minus)).setTextColor(ContextCompat.getColor((FifthVisit4Activity) object, R.color.colorPrimaryDark));
                return;
            // A mode outside 0 and 1 throws a NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
