/*
 * Drives a three-way choice on the sign-up screen that controls the linerNtNbScan layout. The
 * minus and not-done sides hide the layout, and the plus side shows it. onClick casts object to
 * SignUp5Activity and, depending on mode, sets the layout's visibility, writes the activity's five
 * scan status fields, and restyles all three buttons so only the tapped one looks selected. The
 * activity holds the status fields between clicks. This listener only ever sets them to an empty
 * string, "abnormal" or "Not Done".
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.LinearLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class NtNbScanToggleListener implements View.OnClickListener {
    // mode selects which toggle button this listener serves (0: minus, 1: plus, 2: not done)
    public final int mode; public final Object object;


    public NtNbScanToggleListener(int mode, Object obj) {
        this.mode = mode;
        object = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Every branch restyles all three buttons, not only two of them. Modes 0 and 1 reset
            // the not-done view to rounded_outer_background_without with dark primary text, so an
            // earlier mode 2 selection stops looking active.
            case 0:
                LinearLayout linearLayout = (LinearLayout) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.linerNtNbScan);
                // If the cached layout lookup returns null, checkNotNullExpressionValue throws a
                // NullPointerException before any status field is touched.
                Intrinsics.checkNotNullExpressionValue(linearLayout, "linerNtNbScan");
                // Mode 0 hides the layout and blanks all five statuses, so no value written by the
                // plus or not-done branch survives it.
                linearLayout.setVisibility(View.GONE);
                ((SignUp5Activity) object).rhStatus = "";
                ((SignUp5Activity) object).wbgStatus = "";
                ((SignUp5Activity) object).bsStatus = "";
                ((SignUp5Activity) object).nbScanStatus = "";
                ((SignUp5Activity) object).level2Status = "";
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorPrimaryDark));
                return;
            // Mode 1 shows the layout but writes only rhStatus, setting it to "abnormal".
            // wbgStatus, bsStatus, nbScanStatus and level2Status keep whatever was there before.
            // For example, after a mode 2 tap they stay "Not Done".
            case 1:
                LinearLayout linearLayout2 = (LinearLayout) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.linerNtNbScan);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "linerNtNbScan");
                linearLayout2.setVisibility(View.VISIBLE);
                ((SignUp5Activity) object).rhStatus = "abnormal";
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorPrimaryDark));
                return;
            // Mode 2 (not done) hides the layout and sets every status to "Not Done". Its button
            // gets the rounded_outer_background_fill drawable and white text, while minus and plus
            // go back to their outer drawables and dark primary text.
            case 2:
                LinearLayout linearLayout3 = (LinearLayout) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.linerNtNbScan);
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "linerNtNbScan");
                // GONE matches mode 0, so the hidden layout reserves no space in either case. Only
                // the stored values and the button styling tell mode 0 and mode 2 apart.
                linearLayout3.setVisibility(View.GONE);
                ((SignUp5Activity) object).rhStatus = "Not Done";
                ((SignUp5Activity) object).rhStatus = "Not Done";
                ((SignUp5Activity) object).wbgStatus = "Not Done";
                ((SignUp5Activity) object).bsStatus = "Not Done";
                ((SignUp5Activity) object).nbScanStatus = "Not Done";
                ((SignUp5Activity) object).level2Status = "Not Done";
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_not)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_nt_nb_scan_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) object, R.color.colorPrimaryDark));
                return;
            default:
                // A mode other than 0, 1 or 2 throws a NullPointerException through throw null.
                throw null;
        }
    }
}
