/*
 * Handles a three-button VDRL choice on SignUp5Activity, recording the choice in the activity's
 * gttStatus field and restyling the tv_vdrl_minus, tv_vdrl_plus and tv_vdrl_not buttons. Mode 0
 * stores an empty string, mode 1 stores Positive, and mode 2 stores Not Done. No layout is shown
 * or hidden, so a click changes only that one field and the look of the three buttons. Each branch
 * rewrites the style of all three buttons, so the result does not depend on earlier clicks.
 */
package unnamed;

import android.view.View;

import app.AppResources;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;
import androidx.core.content.ContextCompat;

public final class SignUp5VdrlListener implements View.OnClickListener {
    /**
     * Declared as Object, and every access casts it to SignUp5Activity. Passing any other type
     * fails with ClassCastException inside onClick rather than in the constructor.
     */
    public final Object activity;
    public final int mode;

    public SignUp5VdrlListener(int n, Object object) {
        this.mode = n;
        this.activity = object;
    }

    @Override
    public final void onClick(View view) {
        // The view argument is ignored. The stored mode alone selects which of the three values
        // and style sets is applied.
        switch (this.mode) {
            default: {
                // A mode outside 0 to 2 hits throw null, which raises a NullPointerException when
                // the button is pressed.
                throw null;
            }
            case 2: {
                ((SignUp5Activity)this.activity).gttStatus = "Not Done";
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_not)).setTextColor(ContextCompat.getColor((SignUp5Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity)this.activity, R.color.colorPrimaryDark));
                return;
            }
            case 1: {
                ((SignUp5Activity)this.activity).gttStatus = "Positive";
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_not)).setTextColor(ContextCompat.getColor((SignUp5Activity)this.activity, R.color.colorPrimaryDark));
                return;
            }
            // Case 0 is the final label with no body, so it exits the switch and the mode 0 code
            // runs after it. A later label below it would also catch mode 0 unless it returned.
            case 0: 
        }
        ((SignUp5Activity)this.activity).gttStatus = "";
        ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity)this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity)this.activity, R.color.colorPrimaryDark));
        ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
        ((MyTextViewSemiBold)((SignUp5Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_vdrl_not)).setTextColor(ContextCompat.getColor((SignUp5Activity)this.activity, R.color.colorPrimaryDark));
    }
}
