/*
 * Drives a three-way choice for urine R/M in FirstVisit3Activity, using minus, plus and not-done
 * buttons plus an edit field inside relative_urine_r_m. Mode 0 hides the block and clears urineRM
 * to an empty string. Mode 1 shows the block and copies the edit field's current text into
 * urineRM. Mode 2 hides the block and stores Not Done. In every mode, one button gets a filled
 * style with white text while the other two get outer styles with colorPrimaryDark.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import app.AppResources;
import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;
import androidx.core.content.ContextCompat;

public final class FirstVisitUrineListener implements View.OnClickListener {
    /**
     * Kept as Object and cast to FirstVisit3Activity on each access, so a mismatched type is
     * reported only when onClick runs.
     */
    public final Object activity;
    public final int mode;

    public FirstVisitUrineListener(int n, Object object) {
        this.mode = n;
        this.activity = object;
    }

    @Override
    public final void onClick(View view) {
        // Only modes 0, 1 and 2 are handled. Any other value reaches throw null, which Java turns
        // into a NullPointerException at click time.
        switch (this.mode) {
            default: {
                throw null;
            }
            case 2: {
                view = (RelativeLayout)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.relative_urine_r_m);
                // Mode 2 hides the layout that holds the edit field, so a value typed there stays
                // in the view but is not copied into urineRM by this branch.
                view.setVisibility(View.GONE);
                ((FirstVisit3Activity)this.activity).urineRM = "Not Done";
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                return;
            }
            case 1: {
                // Unlike the other branches, this one works on a separate local rather than
                // reusing the view parameter. The effect is the same, since the parameter is not
                // read anywhere.
                RelativeLayout layout = (RelativeLayout)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.relative_urine_r_m);
                layout.setVisibility(View.VISIBLE);
                // The edit field must be looked up before urineRM is assigned, because the value
                // comes from its current text.
                MyEditTextViewRegular editText = (MyEditTextViewRegular)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.edt_urine_r_m);
                ((FirstVisit3Activity)this.activity).urineRM = String.valueOf(editText.getText());
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                return;
            }
            // The bodyless case 0 is the last label, so mode 0 falls out of the switch into the
            // code below it.
            case 0: 
        }
        view = (RelativeLayout)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.relative_urine_r_m);
        // Mode 0 hides relative_urine_r_m rather than showing it. Only mode 1 makes the block
        // visible.
        view.setVisibility(View.GONE);
        ((FirstVisit3Activity)this.activity).urineRM = "";
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_urine_r_m_not)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
    }
}
