/*
 * Handles a minus and plus pair for blood sugar on SignUp5Activity, toggling the
 * relatibe_blood_sugar panel and writing fastingStatus and ppStatus on the activity together. Mode
 * 1 hides the panel and marks both values "Not Done". Mode 0 shows the panel and clears both
 * values to "". The highlighted button matches the branch that ran last, since each branch
 * restyles both buttons.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SignUp5BloodSugarListener implements View.OnClickListener
{
    // Selects which of the toggle buttons this listener serves.
    public final int mode;
    /**
     * Stored as Object and cast to SignUp5Activity on each access, so a wrong type fails with a
     * ClassCastException only when tapped.
     */
    public final Object activity;

    public SignUp5BloodSugarListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int i = this.mode;
        // Mode 1 is tested inside the nonzero branch; mode 0 runs the final else.
        if (i != 0) {
            if (i == 1) {
                RelativeLayout relativeLayout = (RelativeLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.relatibe_blood_sugar);
                // Throws an exception naming the view if the lookup gave null, before any status
                // field is written.
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "relatibe_blood_sugar");
                relativeLayout.setVisibility(View.GONE);
                SignUp5Activity fifthVisit2Activity = (SignUp5Activity) this.activity;
                String str = "Not Done";
                // Both statuses receive the same string, so after a plus tap fastingStatus and
                // ppStatus are each "Not Done"; this listener never sets them apart.
                fifthVisit2Activity.fastingStatus = str;
                ((SignUp5Activity) this.activity).ppStatus = str;
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_bs_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_bs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_bs_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_bs_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));

                return;
            } else {
                // Any mode other than 0 or 1 throws a NullPointerException, since that is what
                // throwing null does.
                throw null;
            }
        } else {

            RelativeLayout relativeLayout2 = (RelativeLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.relatibe_blood_sugar);
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "relatibe_blood_sugar");
            // Unlike the plus branch, which hides the panel, minus reveals it.
            relativeLayout2.setVisibility(View.VISIBLE);
            SignUp5Activity fifthVisit2Activity2 = (SignUp5Activity) this.activity;
            String str2 = "";
            // Resets both statuses to "" so an earlier "Not Done" does not carry over once the
            // panel is shown again.
            fifthVisit2Activity2.fastingStatus = str2;
            ((SignUp5Activity) this.activity).ppStatus = str2;
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_bs_minus)).setBackgroundResource(R.drawable.left_radius_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_bs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_bs_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.ViewIds.tv_bs_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));

            return;
        }

    }
}
