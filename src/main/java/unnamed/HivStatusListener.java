/*
 * Handles the three HIV status buttons on SignUp5Activity. Options 0, 1 and 2 store an empty
 * string, "Positive" or "Not Done" in the activity's hivStatus. Each branch then sets the
 * background and text colour of all three buttons, so the displayed selection matches the latest
 * tap regardless of the earlier one. Minus and plus use left and right rounded halves, and not
 * done uses a separate rounded background in a filled or outlined form.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;

public final class HivStatusListener implements View.OnClickListener {
    /**
     * 0 is minus, 1 is plus, 2 is not done; any other value makes onClick throw.
     */
    public final int option;
    /**
     * Cast to SignUp5Activity on each use; another type fails with ClassCastException on the first
     * tap.
     */
    public final Object signUpActivity;

    @Override
    public final void onClick(View it) {
        switch (this.option) {
            // Minus is recorded as an empty string rather than a label like the other two options.
            case 0:
                ((SignUp5Activity) this.signUpActivity).hivStatus = "";
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorPrimaryDark));
                return;
            // Plus gets the right-half fill; minus reverts to its outlined left half and not done
            // to the outlined rounded background.
            case 1:
                ((SignUp5Activity) this.signUpActivity).hivStatus = "Positive";
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorPrimaryDark));
                return;
            // Not done takes rounded_outer_background_fill, a different drawable from the split
            // halves, while minus and plus both revert to their outlined halves.
            case 2:
                ((SignUp5Activity) this.signUpActivity).hivStatus = "Not Done";
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.signUpActivity).findCachedView(AppResources.ViewIds.tv_hiv_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.signUpActivity, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException for options outside 0 to 2.
                throw null;
        }
    }

    /**
     * Arguments are stored unchecked; errors surface only when a tap is handled.
     */
    public HivStatusListener(int i, Object obj) {
        this.option = i;
        this.signUpActivity = obj;
    }
}
