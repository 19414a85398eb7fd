/*
 * Handles the minus and plus buttons of the gtt section on ThirdVisit3Activity, one listener per
 * button with the constructor's int choosing the branch. A click toggles the realtive_gtt row and
 * puts one shared value into gttFirstValue, gttOneHourValue and gttTwoHourValue. It then restyles
 * the pair so the clicked button is filled with white text and the other is outlined with
 * colorPrimaryDark text. Views are fetched through the activity's getCachedView and cast, so the
 * layout must contain the row and both buttons.
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.RelativeLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.third.ThirdVisit3Activity;
import kotlin.jvm.internal.Intrinsics;

public final class ThirdVisit3GttToggleListener implements View.OnClickListener {
    /**
     * 0 is minus, 1 is plus; any other value throws from onClick.
     */
    public final int action;
    /**
     * Cast to ThirdVisit3Activity wherever it is used, so a wrong type fails with
     * ClassCastException only when clicked.
     */
    public final Object activity;

    public ThirdVisit3GttToggleListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    /**
     * Action 1 is tested first and returns; action 0 is the code after the if, so a click runs one
     * branch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                // Any action other than 0 or 1 ends here; throw null raises a
                // NullPointerException.
                throw null;
            }
            RelativeLayout relativeLayout = (RelativeLayout) ((ThirdVisit3Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.realtive_gtt);
            // Throws, naming realtive_gtt in its message, if getCachedView returned null, before
            // the row is hidden or any field is written.
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "realtive_gtt");
            // Action 1 hides the row and writes "Not Done" into all three
            // readings, replacing any values entered while it was open. This branch highlights the
            // plus button; action 0 highlights minus.
            relativeLayout.setVisibility(View.GONE);
            ThirdVisit3Activity thirdVisit3Activity = (ThirdVisit3Activity) this.activity;
            thirdVisit3Activity.gttFirstValue = "Not Done";
            thirdVisit3Activity.gttOneHourValue = "Not Done";
            thirdVisit3Activity.gttTwoHourValue = "Not Done";
            ((MyTextViewSemiBold) thirdVisit3Activity.getCachedView(AppResources.Ids.ViewIds.tv_gtt_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((ThirdVisit3Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_gtt_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((ThirdVisit3Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_gtt_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity) this.activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((ThirdVisit3Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_gtt_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity) this.activity, R.color.colorPrimaryDark));
            return;
        }
        // Action 0 (minus) is the only branch that shows realtive_gtt.
        RelativeLayout relativeLayout2 = (RelativeLayout) ((ThirdVisit3Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.realtive_gtt);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "realtive_gtt");
        // Opening the row resets all three readings to empty strings, dropping
        // an earlier "Not Done".
        relativeLayout2.setVisibility(View.VISIBLE);
        ThirdVisit3Activity thirdVisit3Activity2 = (ThirdVisit3Activity) this.activity;
        thirdVisit3Activity2.gttFirstValue = "";
        thirdVisit3Activity2.gttOneHourValue = "";
        thirdVisit3Activity2.gttTwoHourValue = "";
        ((MyTextViewSemiBold) thirdVisit3Activity2.getCachedView(AppResources.Ids.ViewIds.tv_gtt_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((ThirdVisit3Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_gtt_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((ThirdVisit3Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_gtt_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity) this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold) ((ThirdVisit3Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_gtt_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity) this.activity, R.color.colorPrimaryDark));
    }
}
