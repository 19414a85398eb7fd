/*
 * Serves two separate two-button toggles on SignUp5Activity that both write the activity's single
 * dualStatus field. Actions 0 and 1 drive the tv_level_2_minus and tv_level_2_plus pair and show
 * or hide liner_normal. Actions 2 and 3 drive the tv_level_2_normal and tv_level_2_abnormal pair
 * and hide or show liner_level2. Each branch restyles only its own pair, so both pairs can show a
 * highlight at once while dualStatus keeps only the last click: plus then abnormal leaves
 * "Abnormal", and abnormal then plus leaves "Not Done".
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

public final class Level2ToggleListener implements View.OnClickListener {
    /**
     * 0 is minus, 1 is plus, 2 is normal, 3 is abnormal; any other value throws from onClick.
     */
    public final int action;
    /**
     * Cast to SignUp5Activity each time it is used, so a wrong type shows up as a
     * ClassCastException at click time.
     */
    public final Object activity;

    public Level2ToggleListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    /**
     * Tests action from 3 inward, so the code after the if-chain is action 0. Every other branch
     * returns after restyling its two buttons.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Only values outside 0 to 3 get here; throw null raises a
                        // NullPointerException.
                        throw null;
                    }
                    // Action 3 (abnormal): shows liner_level2 and stores "Abnormal" with a capital
                    // A, unlike the lowercase "abnormal" that DualScanToggleListener writes into
                    // hbgStatus.
                    LinearLayout linearLayout = (LinearLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.liner_level2);
                    Intrinsics.checkExpressionValueIsNotNull(linearLayout, "liner_level2");
                    linearLayout.setVisibility(View.VISIBLE);
                    ((SignUp5Activity) this.activity).dualStatus = "Abnormal";
                    ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_abnormal)).setBackgroundResource(R.drawable.right_radius_background);
                    ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_normal)).setBackgroundResource(R.drawable.radius_left_outer_background);
                    ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_abnormal)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
                    ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_normal)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
                    return;
                }
                // Action 2 (normal) mirrors action 3: it hides liner_level2 and fills
                // tv_level_2_normal instead of tv_level_2_abnormal.
                LinearLayout linearLayout2 = (LinearLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.liner_level2);
                Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "liner_level2");
                // Hiding liner_level2 clears dualStatus, even when the value came
                // from the other button pair.
                linearLayout2.setVisibility(View.GONE);
                ((SignUp5Activity) this.activity).dualStatus = "";
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_normal)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_abnormal)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_normal)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_abnormal)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
                return;
            }
            // Action 1 (plus): hides liner_normal and stores "Not Done". liner_level2 and the
            // normal/abnormal buttons are not touched, so a visible liner_level2 stays open.
            LinearLayout linearLayout3 = (LinearLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.liner_normal);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "liner_normal");
            linearLayout3.setVisibility(View.GONE);
            ((SignUp5Activity) this.activity).dualStatus = "Not Done";
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
            return;
        }
        // Action 0 (minus): shows liner_normal and sets dualStatus to "". Clicking minus after
        // abnormal replaces "Abnormal" with "" while tv_level_2_abnormal stays highlighted.
        LinearLayout linearLayout4 = (LinearLayout) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.liner_normal);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout4, "liner_normal");
        linearLayout4.setVisibility(View.VISIBLE);
        ((SignUp5Activity) this.activity).dualStatus = "";
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold) ((SignUp5Activity) this.activity).findCachedView(AppResources.Ids.ViewIds.tv_level_2_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.activity, R.color.colorPrimaryDark));
    }
}
