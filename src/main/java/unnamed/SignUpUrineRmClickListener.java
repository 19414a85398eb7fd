/*
 * Handles the three-button urine R/M control of SignUp5Activity, with one listener per button and
 * index picking the branch. Each branch sets the visibility of relative_urine_r_m, writes the
 * activity's urineRmStatus and restyles all three buttons so only the clicked one has colorWhite
 * text. Every branch rewrites the field and all three buttons, so the outcome depends only on the
 * last click. The listener holds no state besides index and target.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import appresources.ids.ViewIds;

import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpUrineRmClickListener implements View.OnClickListener {
    // 0 = minus button, 1 = plus button (shows the input), 2 = "not done" button
    public final int index;
    /**
     * Held as Object and cast to SignUp5Activity on each access, so a target of the wrong type
     * throws ClassCastException at click time rather than in the constructor.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Branches 0 and 2 both hide the row with View.GONE, so it takes no layout space; they
        // differ only in the stored status and in which button is shown as selected.
        if (this.index == 0) {
            RelativeLayout relativeLayout = (RelativeLayout) ((SignUp5Activity) this.target).findCachedView(ViewIds.relative_urine_r_m);
            // The null check runs before urineRmStatus changes, so a missing relative_urine_r_m
            // throws with that name and leaves the status as it was.
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "relative_urine_r_m");
            // urineRmStatus becomes "", unlike the "Not Done" that index 2 stores.
            relativeLayout.setVisibility(View.GONE);
            ((SignUp5Activity) this.target).urineRmStatus = "";
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_minus)).setBackgroundResource(R.drawable.left_radius_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
        } else if (this.index == 1) {
            RelativeLayout relativeLayout2 = (RelativeLayout) ((SignUp5Activity) this.target).findCachedView(ViewIds.relative_urine_r_m);
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "relative_urine_r_m");
            // View.VISIBLE reveals the input row.
            relativeLayout2.setVisibility(View.VISIBLE);
            SignUp5Activity signUp5Activity = (SignUp5Activity) this.target;
            // This edit text is separate from the row's visibility, so text typed before a minus
            // or not-done click is still there and is read again here.
            MyEditTextViewRegular editText = (MyEditTextViewRegular) signUp5Activity.findCachedView(ViewIds.edt_urine_r_m);
            Intrinsics.checkNotNullExpressionValue(editText, "edt_urine_r_m");
            // This takes a snapshot at click time, and text typed afterwards is not copied by this
            // listener; an empty field gives "", and String.valueOf turns a null Editable into the
            // text "null" instead of throwing.
            signUp5Activity.urineRmStatus = String.valueOf(editText.getText());
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
        } else if (this.index == 2) {
            RelativeLayout relativeLayout3 = (RelativeLayout) ((SignUp5Activity) this.target).findCachedView(ViewIds.relative_urine_r_m);
            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "relative_urine_r_m");
            // Here tv_urine_r_m_not switches to rounded_outer_background_fill, and branches 0 and
            // 1 set it back to rounded_outer_background_without.
            relativeLayout3.setVisibility(View.GONE);
            ((SignUp5Activity) this.target).urineRmStatus = "Not Done";
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_urine_r_m_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
        } else {
            // Any index other than 0, 1 or 2 throws a NullPointerException here.
            throw null;
        }
    }

    /**
     * index must be 0, 1 or 2 and target must be the SignUp5Activity to update; neither is checked
     * until a click.
     */
    public SignUpUrineRmClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
