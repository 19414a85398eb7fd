/*
 * Keeps an "Edema" entry in FirstVisit2Activity's examinationGeneralList matched to a minus and
 * plus pair of buttons. Mode 1 adds the entry once and highlights tv_edema_plus; mode 0 removes it
 * and highlights tv_edema_minus. The list belongs to the activity, so this listener only changes
 * that shared state and restyles the two buttons.
 */
package unnamed;

import android.view.View;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit2Activity;

import androidx.core.content.ContextCompat;

public final class FirstVisit2EdemaListener implements View.OnClickListener
{
    // Selects which of the toggle buttons this listener serves.
    public final int mode;
    /**
     * Typed as Object and cast to FirstVisit2Activity at each use, so the wrong kind of object
     * fails only when the button is tapped.
     */
    public final Object activity;

    public FirstVisit2EdemaListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        int i = this.mode;
        // Nonzero modes are checked first; mode 0 falls to the final else.
        if (i != 0) {
            // Plus adds only when "Edema" is absent, so repeat taps keep one entry. Minus calls
            // remove even if it was never added.
            if (i == 1) {
                if (!((FirstVisit2Activity) this.activity).examinationGeneralList.contains("Edema")) {
                    ((FirstVisit2Activity) this.activity).examinationGeneralList.add("Edema");
                }
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_edema_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_edema_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_edema_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_edema_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.activity, R.color.colorPrimaryDark));
                return;
            } else {
                // Modes other than 0 and 1 throw a NullPointerException, which is what throwing
                // null does in Java.
                throw null;
            }
        } else {

            ((FirstVisit2Activity) this.activity).examinationGeneralList.remove("Edema");

            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_edema_minus)).setBackgroundResource(R.drawable.left_radius_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_edema_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_edema_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_edema_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.activity, R.color.colorPrimaryDark));
            return;
        }

    }
}
