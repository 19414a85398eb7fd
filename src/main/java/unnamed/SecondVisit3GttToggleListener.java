/*
 * Handles the minus and plus buttons of the gtt section on SecondVisit3Activity, one listener per
 * button with the constructor's int choosing the branch. Each click toggles the realtive_gtt row
 * and writes the same value into gttFValue, gttOneHourValue and gttTwoHourValue. It also restyles
 * both buttons so the clicked one is filled with white text and the other is outlined with
 * colorPrimaryDark text. Views come from the activity's _$_findCachedViewById and are cast, so the
 * layout must hold both buttons and the row.
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.RelativeLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.second.SecondVisit3Activity;
import kotlin.jvm.internal.Intrinsics;

public final class SecondVisit3GttToggleListener implements View.OnClickListener {
    /**
     * 0 is minus, 1 is plus; any other value throws from onClick.
     */
    public final int action;
    /**
     * Cast to SecondVisit3Activity at each use; another type fails with ClassCastException at
     * click time.
     */
    public final Object activity;

    public SecondVisit3GttToggleListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    /**
     * Action 0 runs as the code after the if; action 1 returns before reaching it, so each click
     * runs one branch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                // Values other than 0 and 1 reach this line; throw null raises a
                // NullPointerException.
                throw null;
            }
            RelativeLayout relativeLayout = (RelativeLayout) ((SecondVisit3Activity) this.activity)._$_findCachedViewById(AppResources.Ids.ViewIds.realtive_gtt);
            // Throws with realtive_gtt in the message if the cached lookup gave null, before any
            // field changes.
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "realtive_gtt");
            // Action 1 hides the row and writes "Not Done" into gttFValue and
            // both hourly readings, replacing values entered while it was open. This branch
            // highlights the plus button; action 0 highlights minus.
            relativeLayout.setVisibility(View.GONE);
            SecondVisit3Activity secondVisit3Activity = (SecondVisit3Activity) this.activity;
            secondVisit3Activity.gttFValue = "Not Done";
            secondVisit3Activity.gttOneHourValue = "Not Done";
            secondVisit3Activity.gttTwoHourValue = "Not Done";
            ((MyTextViewSemiBold) secondVisit3Activity._$_findCachedViewById(AppResources.Ids.ViewIds.tv_gtt_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((SecondVisit3Activity) this.activity)._$_findCachedViewById(AppResources.Ids.ViewIds.tv_gtt_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SecondVisit3Activity) this.activity)._$_findCachedViewById(AppResources.Ids.ViewIds.tv_gtt_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((SecondVisit3Activity) this.activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SecondVisit3Activity) this.activity)._$_findCachedViewById(AppResources.Ids.ViewIds.tv_gtt_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((SecondVisit3Activity) this.activity, R.color.colorPrimaryDark));
            return;
        }
        // Action 0 (minus) is the only branch that makes realtive_gtt visible.
        RelativeLayout relativeLayout2 = (RelativeLayout) ((SecondVisit3Activity) this.activity)._$_findCachedViewById(AppResources.Ids.ViewIds.realtive_gtt);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "realtive_gtt");
        // Opening the row resets all three readings to empty strings, dropping
        // an earlier "Not Done".
        relativeLayout2.setVisibility(View.VISIBLE);
        SecondVisit3Activity secondVisit3Activity2 = (SecondVisit3Activity) this.activity;
        secondVisit3Activity2.gttFValue = "";
        secondVisit3Activity2.gttOneHourValue = "";
        secondVisit3Activity2.gttTwoHourValue = "";
        ((MyTextViewSemiBold) secondVisit3Activity2._$_findCachedViewById(AppResources.Ids.ViewIds.tv_gtt_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((SecondVisit3Activity) this.activity)._$_findCachedViewById(AppResources.Ids.ViewIds.tv_gtt_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((SecondVisit3Activity) this.activity)._$_findCachedViewById(AppResources.Ids.ViewIds.tv_gtt_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((SecondVisit3Activity) this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold) ((SecondVisit3Activity) this.activity)._$_findCachedViewById(AppResources.Ids.ViewIds.tv_gtt_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((SecondVisit3Activity) this.activity, R.color.colorPrimaryDark));
    }
}
