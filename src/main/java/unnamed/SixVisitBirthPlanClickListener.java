/*
 * Handles the minus/plus pair for the birth companion question on a sixth-visit birth-plan screen.
 * Minus clears birthCompanion, presets whoIsIt to "Mother" and shows the spinner for choosing who
 * it is. Plus sets birthCompanion to "issues" and hides that spinner. After the fields change,
 * both buttons are restyled: the tapped one is filled with white text and the other is outlined
 * with primary-dark text.
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.Spinner;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.sixth.SixVisitBirthPlanActivity;

import androidx.core.content.ContextCompat;

public final class SixVisitBirthPlanClickListener implements View.OnClickListener {
    /**
     * 0 is minus, 1 is plus.
     */
    public final int action;
    public final Object target;

    public SixVisitBirthPlanClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                SixVisitBirthPlanActivity activity = (SixVisitBirthPlanActivity)this.target;
                activity.birthCompanion = "";
                // This default is written on every minus tap, so any person held in whoIsIt before
                // is replaced by "Mother" until something else sets it again.
                activity.whoIsIt = "Mother";
                Spinner spinner = (Spinner) activity.getCachedView(AppResources.IdGroup.ViewIds.sippnerWho);
                spinner.setVisibility(View.VISIBLE);
                ((MyTextViewSemiBold) activity.getCachedView(AppResources.IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) activity.getCachedView(AppResources.IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) activity.getCachedView(AppResources.IdGroup.ViewIds.tv_birth_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                ((MyTextViewSemiBold) activity.getCachedView(AppResources.IdGroup.ViewIds.tv_birth_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                return;
            case 1:
                SixVisitBirthPlanActivity activity2 = (SixVisitBirthPlanActivity)this.target;
                // Plus leaves whoIsIt as it is. After minus and then plus, whoIsIt still holds
                // "Mother" (or whatever value it last held) even though the spinner is hidden.
                activity2.birthCompanion = "issues";
                Spinner spinner2 = (Spinner) activity2.getCachedView(AppResources.IdGroup.ViewIds.sippnerWho);
                spinner2.setVisibility(View.GONE);
                ((MyTextViewSemiBold) activity2.getCachedView(AppResources.IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) activity2.getCachedView(AppResources.IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) activity2.getCachedView(AppResources.IdGroup.ViewIds.tv_birth_plus)).setTextColor(ContextCompat.getColor(activity2, R.color.colorWhite));
                ((MyTextViewSemiBold) activity2.getCachedView(AppResources.IdGroup.ViewIds.tv_birth_minus)).setTextColor(ContextCompat.getColor(activity2, R.color.colorPrimaryDark));
                return;
            default:
                // unknown action: fails with a NullPointerException
                throw null;
        }
    }
}
