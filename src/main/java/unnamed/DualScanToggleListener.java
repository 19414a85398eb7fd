/*
 * Drives the minus, plus and not buttons of the dual scan section on SignUp5Activity, one listener
 * per button with the constructor's int choosing its branch. Each click toggles the
 * linerDualScreen layout, writes some of the activity's pappaValue, vdrlStatus and hbgStatus
 * fields, and restyles all three buttons so only the clicked one is filled. The branches do not
 * write the same set of fields: not writes all three, minus clears all three, and plus writes
 * hbgStatus alone. The stored values therefore depend on the order of clicks as well as on the
 * last one.
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;
import kotlin.jvm.internal.Intrinsics;

public final class DualScanToggleListener implements View.OnClickListener {
    /**
     * 0 is minus, 1 is plus, 2 is not; other values throw from onClick.
     */
    public final int action;
    /**
     * Cast to SignUp5Activity on every use; a different type fails with ClassCastException only
     * when a button is clicked.
     */
    public final Object activity;

    public DualScanToggleListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    /**
     * Nested tests fall through from action 2 inward and reach the minus code after the if-chain.
     * Each earlier branch returns, so one click runs one branch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Reached for any action other than 0, 1 or 2; throw null raises a
                    // NullPointerException.
                    throw null;
                }
                SignUp5Activity signUp5Activity = (SignUp5Activity) this.activity;
                // The three fields are set before linerDualScreen is looked up. If that lookup
                // fails, the check below throws with the fields already holding "Not Done".
                signUp5Activity.pappaValue = "Not Done";
                signUp5Activity.vdrlStatus = "Not Done";
                signUp5Activity.hbgStatus = "Not Done";
                LinearLayout linearLayout = (LinearLayout) signUp5Activity.findCachedView(AppResources.Ids.ViewIds.linerDualScreen);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout, "linerDualScreen");
                linearLayout.setVisibility(View.GONE);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
                return;
            }
            // Action 1 (plus) is the only branch that makes linerDualScreen visible.
            LinearLayout linearLayout2 = (LinearLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.linerDualScreen);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "linerDualScreen");
            linearLayout2.setVisibility(View.VISIBLE);
            SignUp5Activity signUp5Activity2 = (SignUp5Activity) this.activity;
            // Only hbgStatus changes here, to lowercase "abnormal". pappaValue and vdrlStatus keep
            // whatever an earlier click left in them, including "Not Done".
            signUp5Activity2.hbgStatus = "abnormal";
            ((MyTextViewSemiBold) signUp5Activity2.findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
            return;
        }
        // Action 0 (minus) is the only branch that sets pappaValue and vdrlStatus back to "".
        // After not then plus they read "Not Done", "Not Done", "abnormal"; a minus click then
        // turns all three into "".
        SignUp5Activity signUp5Activity3 = (SignUp5Activity) this.activity;
        signUp5Activity3.pappaValue = "";
        signUp5Activity3.vdrlStatus = "";
        LinearLayout linearLayout3 = (LinearLayout) signUp5Activity3.findCachedView(AppResources.Ids.ViewIds.linerDualScreen);
        // Throws with the view name in the message if the lookup returned null, before the layout
        // is hidden; pappaValue and vdrlStatus have already been cleared by then.
        Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "linerDualScreen");
        // View.GONE means the hidden section takes no space.
        linearLayout3.setVisibility(View.GONE);
        SignUp5Activity signUp5Activity4 = (SignUp5Activity) this.activity;
        // hbgStatus is cleared apart from the other two, after the layout is hidden, but the
        // branch still ends with all three fields empty.
        signUp5Activity4.hbgStatus = "";
        ((MyTextViewSemiBold) signUp5Activity4.findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_dual_scan_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
    }
}
