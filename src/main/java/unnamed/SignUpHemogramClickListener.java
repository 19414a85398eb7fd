/*
 * Runs the two-button hemogram control on SignUp5Activity, with one listener per button picked by
 * index. Index 0 shows et_hemogram and clears the activity's hemogramStatus, and index 1 hides it
 * and stores "Not Done". Each branch also restyles both tv_hemogram buttons so only the clicked
 * one has colorWhite text.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import appresources.ids.ViewIds;

import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpHemogramClickListener implements View.OnClickListener {
    // 0 shows the hemogram input, 1 marks the test as not done
    public final int index;
    /**
     * Cast to SignUp5Activity on every access, so a target of the wrong type fails with
     * ClassCastException only at click time.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        if (this.index != 0) {
            // Indexes other than 0 and 1 throw a NullPointerException through throw null.
            if (this.index != 1) {
                throw null;
            }
            // Note the pairing: this not-done branch styles tv_hemogram_plus as selected, while
            // the index 0 branch below selects tv_hemogram_minus when it shows the field.
            MyEditTextViewRegular myEditTextViewRegular = (MyEditTextViewRegular) ((SignUp5Activity) this.target).findCachedView(ViewIds.et_hemogram);
            Intrinsics.checkNotNullExpressionValue(myEditTextViewRegular, "et_hemogram");
            // The hemogram field is hidden and hemogramStatus becomes "Not Done".
            myEditTextViewRegular.setVisibility(View.GONE);
            ((SignUp5Activity) this.target).hemogramStatus = "Not Done";
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_hemogram_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_hemogram_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_hemogram_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_hemogram_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
            // Returning here keeps the index 0 code below from reshowing the field and clearing
            // the status just set.
            return;
        }
        MyEditTextViewRegular myEditTextViewRegular2 = (MyEditTextViewRegular) ((SignUp5Activity) this.target).findCachedView(ViewIds.et_hemogram);
        // Throws an exception naming et_hemogram if the lookup returns null, before hemogramStatus
        // is touched.
        Intrinsics.checkNotNullExpressionValue(myEditTextViewRegular2, "et_hemogram");
        // hemogramStatus is reset to "", and this listener never reads the
        // field's text.
        myEditTextViewRegular2.setVisibility(View.VISIBLE);
        ((SignUp5Activity) this.target).hemogramStatus = "";
        ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_hemogram_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_hemogram_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_hemogram_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorWhite));
        ((MyTextViewSemiBold) ((SignUp5Activity) this.target).findCachedView(ViewIds.tv_hemogram_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.target, R.color.colorPrimaryDark));
    }

    /**
     * Stores index and target as given; both are only checked inside onClick.
     */
    public SignUpHemogramClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
