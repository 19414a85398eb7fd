/*
 * Handles the two-button toggle for the husband's blood group on the sign-up screen. One side
 * shows the blood-group spinner; the other hides it and records the value as "Not Done". onClick
 * casts object to SignUp5Activity, changes the spinner's visibility, writes husbandBloodGroup, and
 * then restyles the tv_hbg pair so only the tapped side looks selected.
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.Spinner;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class HusbandBloodGroupToggleListener implements View.OnClickListener {
    // mode selects which toggle button this listener serves (0: minus, 1: plus)
    public final int mode; public final Object object;


    public HusbandBloodGroupToggleListener(int mode, Object obj) {
        this.mode = mode;
        object = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Spinner spinner = (Spinner) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.sp_husband_blood_group);
                // checkNotNullExpressionValue throws a NullPointerException naming
                // sp_husband_blood_group if the cached lookup returns null. This happens before
                // any field or style is changed.
                Intrinsics.checkNotNullExpressionValue(spinner, "sp_husband_blood_group");
                // Mode 0 makes the spinner visible and blanks husbandBloodGroup, which clears a
                // "Not Done" set by mode 1. This listener never writes an actual group value
                // itself.
                spinner.setVisibility(View.VISIBLE);
                ((SignUp5Activity) object).husbandBloodGroup = "";
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_hbg_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_hbg_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_hbg_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_hbg_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorPrimaryDark));
                return;
            case 1:
                Spinner spinner2 = (Spinner) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.sp_husband_blood_group);
                Intrinsics.checkNotNullExpressionValue(spinner2, "sp_husband_blood_group");
                // Mode 1 hides the spinner with GONE, so it also gives up its layout space, and
                // sets husbandBloodGroup to the fixed text "Not Done".
                spinner2.setVisibility(View.GONE);
                ((SignUp5Activity) object).husbandBloodGroup = "Not Done";
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_hbg_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_hbg_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_hbg_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_hbg_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorPrimaryDark));
                return;
            default:
                // Modes other than 0 and 1 throw a NullPointerException through throw null.
                throw null;
        }
    }
}
