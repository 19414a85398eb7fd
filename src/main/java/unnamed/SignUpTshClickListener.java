/*
 * Runs the two-button TSH control on SignUp5Activity, with one listener per button picked by
 * index. Index 0 shows the liner_tsh row and clears tshStatus, and index 1 hides the row and
 * stores "Not Done". Both branches restyle tv_tsh_minus and tv_tsh_plus so only the clicked button
 * has colorWhite text.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import appresources.ids.ViewIds;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpTshClickListener implements View.OnClickListener {
    // 0 shows the TSH input, 1 marks the test as not done
    public final int index;
    /**
     * Cast to SignUp5Activity on every access, so a target of the wrong type fails with
     * ClassCastException only at click time.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (this.index != 0) {
            if (this.index != 1) {
                // Any index other than 0 or 1 ends in throw null, which throws a
                // NullPointerException at click time.
                throw null;
            }
            // This not-done branch styles tv_tsh_plus as selected, while the show branch below
            // selects tv_tsh_minus.
            LinearLayout linearLayout = (LinearLayout) ((SignUp5Activity) this.target).findCachedView(ViewIds.liner_tsh);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "liner_tsh");
            // The TSH row takes no space and tshStatus becomes "Not Done".
            linearLayout.setVisibility(View.GONE);
            ((SignUp5Activity) this.target).tshStatus = "Not Done";
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_tsh_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_tsh_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_tsh_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_tsh_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
            // Without this return the index 0 code would also run, reshowing the row and resetting
            // tshStatus to "".
            return;
        }
        LinearLayout linearLayout2 = (LinearLayout) ((SignUp5Activity) this.target).findCachedView(ViewIds.liner_tsh);
        // Fails with an exception naming liner_tsh if the lookup returns null, leaving tshStatus
        // as it was.
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "liner_tsh");
        // tshStatus is reset to "", and the typed value is not read by this
        // listener.
        linearLayout2.setVisibility(View.VISIBLE);
        ((SignUp5Activity) this.target).tshStatus = "";
        ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_tsh_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_tsh_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_tsh_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorWhite));
        ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_tsh_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
    }

    /**
     * index and target are stored unchecked, so a bad value surfaces only in onClick.
     */
    public SignUpTshClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
