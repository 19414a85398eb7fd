/*
 * Handles the minus and plus buttons for tetanus on SignUp6Activity by swapping which of two
 * sections is visible, liner_dose or tt_no. Mode 0 shows liner_dose, hides tt_no and sets the
 * activity's dose to "Dose 1". Mode 1 does the reverse and leaves dose as it was. Each branch also
 * restyles both buttons so the tapped one is shown selected.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp6Activity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SignUp6TetanusListener implements View.OnClickListener
{
    // Selects which of the toggle buttons this listener serves.
    public final int mode;
    /**
     * Held as Object and cast to SignUp6Activity on every use, so a wrong type shows up only on a
     * tap, as a ClassCastException.
     */
    public final Object activity;

    public SignUp6TetanusListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int i = this.mode;
        if (i != 0) {
            // Any mode other than 0 or 1 throws, and throwing null gives a NullPointerException.
            if (i != 1) {
                throw null;
            }

            // Plus branch: dose is not touched, so a value set by an earlier minus tap stays on
            // the activity.
            LinearLayout linearLayout = (LinearLayout) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.liner_dose);
            // Each lookup is null-checked with its view name, so a missing view fails at the
            // lookup rather than later at setVisibility.
            Intrinsics.checkNotNullExpressionValue(linearLayout, "liner_dose");
            linearLayout.setVisibility(View.GONE);
            RelativeLayout relativeLayout = (RelativeLayout) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tt_no);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "tt_no");
            // After either branch exactly one of liner_dose and tt_no is visible, because each
            // branch sets one to VISIBLE and the other to GONE.
            relativeLayout.setVisibility(View.VISIBLE);

            ((MyTextViewSemiBold) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tv_tetanus_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tv_tetanus_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tv_tetanus_plus)).setTextColor(ContextCompat.getColor((SignUp6Activity) this.activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tv_tetanus_minus)).setTextColor(ContextCompat.getColor((SignUp6Activity) this.activity, R.color.colorPrimaryDark));
            return;

        } else {

            LinearLayout linearLayout2 = (LinearLayout) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.liner_dose);
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "liner_dose");
            linearLayout2.setVisibility(View.VISIBLE);
            RelativeLayout relativeLayout2 = (RelativeLayout) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tt_no);
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "tt_no");
            relativeLayout2.setVisibility(View.GONE);
            SignUp6Activity activity = (SignUp6Activity) this.activity;
            // Sets dose to "Dose 1" on every minus tap, replacing any earlier value of dose.
            activity.dose = "Dose 1";
            ((MyTextViewSemiBold) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tv_tetanus_minus)).setBackgroundResource(R.drawable.left_radius_background);
            ((MyTextViewSemiBold) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tv_tetanus_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
            ((MyTextViewSemiBold) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tv_tetanus_minus)).setTextColor(ContextCompat.getColor((SignUp6Activity) this.activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp6Activity) this.activity).findCachedView(AppResources.ViewIds.tv_tetanus_plus)).setTextColor(ContextCompat.getColor((SignUp6Activity) this.activity, R.color.colorPrimaryDark));
            return;
        }

    }
}
