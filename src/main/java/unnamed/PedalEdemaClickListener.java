/*
 * Handles the two buttons of the pedal edema toggle on a fifth-visit examination screen, with the
 * action code telling minus (0) from plus (1). The finding is kept as the string "Pedal edema" in
 * the target activity's examinationGeneralValues collection. Plus puts it there and minus takes it
 * out, and each tap then restyles both buttons: the tapped one is filled with white text and the
 * other is outlined with primary-dark text.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.fifth.FifthVisit2Activity;

import androidx.core.content.ContextCompat;

public final class PedalEdemaClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 for minus, 1 for plus.
     */
    public final int action;
    public final Object target;

    public PedalEdemaClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // target must be a FifthVisit2Activity. Minus only removes the entry, so tapping
                // it never adds anything to the findings, whatever was chosen before.
                FifthVisit2Activity fifthVisit2Activity = (FifthVisit2Activity) this.target;
                fifthVisit2Activity.examinationGeneralValues.remove("Pedal edema");
                ((MyTextViewSemiBold) fifthVisit2Activity.findCachedView(AppResources.IdGroup.ViewIds.tv_pedal_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) fifthVisit2Activity.findCachedView(AppResources.IdGroup.ViewIds.tv_pedal_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) fifthVisit2Activity.findCachedView(AppResources.IdGroup.ViewIds.tv_pedal_minus)).setTextColor(ContextCompat.getColor(fifthVisit2Activity, R.color.colorWhite));
                ((MyTextViewSemiBold) fifthVisit2Activity.findCachedView(AppResources.IdGroup.ViewIds.tv_pedal_plus)).setTextColor(ContextCompat.getColor(fifthVisit2Activity, R.color.colorPrimaryDark));
                return;
            case 1:
                FifthVisit2Activity fifthVisit2Activity2 = (FifthVisit2Activity) this.target;
                // The contains check keeps the entry single: tapping plus twice still leaves one
                // "Pedal edema" from this listener, so a later minus has only that one entry to
                // take out.
                if (!fifthVisit2Activity2.examinationGeneralValues.contains("Pedal edema")) {
                    fifthVisit2Activity2.examinationGeneralValues.add("Pedal edema");
                }
                ((MyTextViewSemiBold) fifthVisit2Activity2.findCachedView(AppResources.IdGroup.ViewIds.tv_pedal_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) fifthVisit2Activity2.findCachedView(AppResources.IdGroup.ViewIds.tv_pedal_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) fifthVisit2Activity2.findCachedView(AppResources.IdGroup.ViewIds.tv_pedal_plus)).setTextColor(ContextCompat.getColor(fifthVisit2Activity2, R.color.colorWhite));
                ((MyTextViewSemiBold) fifthVisit2Activity2.findCachedView(AppResources.IdGroup.ViewIds.tv_pedal_minus)).setTextColor(ContextCompat.getColor(fifthVisit2Activity2, R.color.colorPrimaryDark));
                return;
            default:
                // unknown action: fails with a NullPointerException
                throw null;
        }
    }
}
