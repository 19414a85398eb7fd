/*
 * Sets SignUp5Activity's diabetesKnow answer from a pair of buttons and switches among three
 * follow-up sections to match. onClick casts the stored owner, writes diabetesKnow, sets the
 * visibility of liner_gtt, liner_blood_sugar and liner_diabetes_suggestive, then restyles the
 * tv_diabetes_minus and tv_diabetes_plus views fetched through findCachedView. The two cases set
 * each of the three sections to opposite states, so any sequence of taps leaves the screen
 * matching the last button pressed.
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

public final class SignUp5DiabetesListener implements View.OnClickListener {
    // 0 handles the minus button, 1 the plus button
    public final int action;
    /**
     * Has to be a SignUp5Activity. It is cast on every use and passed as the Context for colour
     * resolution.
     */
    public final Object owner;

    public SignUp5DiabetesListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Stores "Yes", then shows liner_gtt and liner_diabetes_suggestive and hides
            // liner_blood_sugar. The minus view takes left_radius_background with white text.
            case 0:
                ((SignUp5Activity) this.owner).diabetesKnow = "Yes";
                LinearLayout linearLayout = (LinearLayout) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.liner_gtt);
                // Throws an exception naming liner_gtt if the lookup returns null. Because
                // diabetesKnow is already set at that point, a missing view leaves the answer
                // changed while the sections stay as they were.
                Intrinsics.checkNotNullExpressionValue(linearLayout, "liner_gtt");
                linearLayout.setVisibility(View.VISIBLE);
                LinearLayout linearLayout2 = (LinearLayout) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.liner_blood_sugar);
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "liner_blood_sugar");
                // Blood sugar is hidden here, so only one follow-up path is
                // visible at a time.
                linearLayout2.setVisibility(View.GONE);
                LinearLayout linearLayout3 = (LinearLayout) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.liner_diabetes_suggestive);
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "liner_diabetes_suggestive");
                linearLayout3.setVisibility(View.VISIBLE);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_diabetes_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_diabetes_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_diabetes_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_diabetes_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.owner, R.color.colorPrimaryDark));
                return;
            // Clears diabetesKnow to an empty string rather than "No", so code reading it sees a
            // blank value after this tap. All three sections are set to the reverse of case 0.
            case 1:
                ((SignUp5Activity) this.owner).diabetesKnow = "";
                // the result of this comparison is not used
                Intrinsics.areEqual(((SignUp5Activity) this.owner).diabetesHistory, "No History of diabetes");
                LinearLayout linearLayout4 = (LinearLayout) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.liner_diabetes_suggestive);
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "liner_diabetes_suggestive");
                // Hides the suggestive and GTT sections first, so nothing case 0 revealed stays on
                // screen.
                linearLayout4.setVisibility(View.GONE);
                LinearLayout linearLayout5 = (LinearLayout) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.liner_gtt);
                Intrinsics.checkNotNullExpressionValue(linearLayout5, "liner_gtt");
                linearLayout5.setVisibility(View.GONE);
                LinearLayout linearLayout6 = (LinearLayout) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.liner_blood_sugar);
                Intrinsics.checkNotNullExpressionValue(linearLayout6, "liner_blood_sugar");
                // Only the blood-sugar section remains shown.
                linearLayout6.setVisibility(View.VISIBLE);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_diabetes_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_diabetes_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_diabetes_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SignUp5Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_diabetes_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) this.owner, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException, so an action code other than 0 or 1
                // fails as soon as the button is tapped.
                throw null;
        }
    }
}
