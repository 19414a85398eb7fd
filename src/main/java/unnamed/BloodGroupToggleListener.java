/*
 * Handles the two buttons for the blood group question on SignUp5Activity. Option 0 shows the
 * blood group spinner and resets bloodGroup to an empty string. Option 1 hides the spinner and
 * sets bloodGroup to "Not Done". Both branches then give the chosen button a filled background
 * with white text, and the other an outlined background with dark text.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;

public final class BloodGroupToggleListener implements View.OnClickListener {
    /**
     * 0 highlights the minus button and 1 the plus button; any other value makes onClick throw.
     */
    public final int option;
    /**
     * Cast to SignUp5Activity each time it is used; another type fails with ClassCastException on
     * the first tap.
     */
    public final Object signUpActivity;

    @Override
    public final void onClick(View it) {
        switch (this.option) {
            case 0:
                Spinner sp_blood_group = (Spinner) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.sp_blood_group);
                // Setting VISIBLE undoes a GONE left by an earlier option-1 tap, so toggling back
                // and forth restores the spinner.
                sp_blood_group.setVisibility(View.VISIBLE);
                ((SignUp5Activity) this.signUpActivity).bloodGroup = "";
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_wbg_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_wbg_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_wbg_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_wbg_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorPrimaryDark));
                return;
            case 1:
                Spinner sp_blood_group2 = (Spinner) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.sp_blood_group);
                // GONE also removes the spinner from layout, so views below it move up; bloodGroup
                // is overwritten regardless of what the spinner held.
                sp_blood_group2.setVisibility(View.GONE);
                ((SignUp5Activity) this.signUpActivity).bloodGroup = "Not Done";
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_wbg_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_wbg_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_wbg_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_wbg_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException for any option other than 0 or 1.
                throw null;
        }
    }

    /**
     * No argument is checked here; errors appear only when a click is handled.
     */
    public BloodGroupToggleListener(int i, Object obj) {
        this.option = i;
        this.signUpActivity = obj;
    }
}
