/*
 * Drives the minus, plus and not buttons for urineCsStatus on SignUp5Activity. Each tap toggles
 * the relative_urine_c_s panel, sets urineCsStatus and restyles all three buttons so only the
 * tapped one is shown selected. Mode 0 stores "" and hides the panel. Mode 1 shows the panel and
 * copies the current text of edt_urine_c_s. Mode 2 stores "Not Done" and hides the panel. The
 * status lives on the activity, and each instance serves the one button chosen by its mode.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SignUp5UrineCsListener implements View.OnClickListener
{
    // Selects which of the toggle buttons this listener serves.
    public final int mode;
    /**
     * Kept as Object and cast to SignUp5Activity at every access, so a mismatched type fails at
     * tap time rather than in the constructor.
     */
    public final Object activity;

    public SignUp5UrineCsListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Nested checks send mode 2 to the innermost block, mode 1 to the else, and mode 0 past
        // both to the code at the end.
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any mode outside 0 to 2 throws a NullPointerException, as throwing null
                    // does.
                    throw null;
                }

                RelativeLayout relativeLayout = (RelativeLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.relative_urine_c_s);
                // Fails with an exception naming relative_urine_c_s when the lookup yields null,
                // before urineCsStatus is touched.
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "relative_urine_c_s");
                relativeLayout.setVisibility(View.GONE);
                SignUp5Activity fifthVisit2Activity = (SignUp5Activity) this.activity;
                String str = "Not Done";
                // Replaces any text copied by the plus branch, so switching to the not button
                // discards the entered value.
                fifthVisit2Activity.urineCsStatus = str;

                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
                return;

            } else {

                RelativeLayout relativeLayout2 = (RelativeLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.relative_urine_c_s);
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "relative_urine_c_s");
                // Plus shows the panel, which was hidden by both the minus and the not branches.
                relativeLayout2.setVisibility(View.VISIBLE);
                SignUp5Activity fifthVisit2Activity2 = (SignUp5Activity) this.activity;
                MyEditTextViewRegular editText = (MyEditTextViewRegular) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.edt_urine_c_s);
                Intrinsics.checkNotNullExpressionValue(editText, "edt_urine_c_s");
                // Captures the field's text only at this moment, converting it with
                // String.valueOf. Later typing does not update urineCsStatus through this
                // listener, so the status reflects only what the field held at the tap.
                fifthVisit2Activity2.urineCsStatus = String.valueOf(editText.getText());

                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
                return;
            }
        }

        // Mode 0 (minus) hides the panel and clears urineCsStatus to "", keeping it distinct from
        // the "Not Done" of mode 2.
        RelativeLayout relativeLayout3 = (RelativeLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.relative_urine_c_s);
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "relative_urine_c_s");
        relativeLayout3.setVisibility(View.GONE);
        SignUp5Activity fifthVisit2Activity3 = (SignUp5Activity) this.activity;
        String str2 = "";
        fifthVisit2Activity3.urineCsStatus = str2;

        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));

        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_txtcs_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
        return;
    }
}
