/*
 * Adds "Pedal edema" to, or drops it from, FourthVisit2Activity's examinationGeneralArray from a
 * pair of buttons, and styles both buttons to show the choice. onClick casts the stored owner,
 * changes the collection, then fetches the two buttons through getCachedView to swap their
 * drawables and text colours. Case 0 removes the entry, and case 1 adds it only when absent, so
 * repeated taps never make this listener add a second copy.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.fourth.FourthVisit2Activity;

import androidx.core.content.ContextCompat;

public final class FourthVisit2PedalEdemaListener implements View.OnClickListener {
    // 0 handles the minus button, 1 the plus button
    public final int action;
    /**
     * Cast to FourthVisit2Activity on every use and passed as the Context for colour resolution,
     * so it must be that activity.
     */
    public final Object owner;

    public FourthVisit2PedalEdemaListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Removes the entry. tv_pedal_minus then gets left_radius_background and white text,
            // and tv_pedal_plus gets radius_right_outer_background and primary-dark text.
            case 0:
                ((FourthVisit2Activity) this.owner).examinationGeneralArray.remove("Pedal edema");
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.owner).getCachedView(AppResources.IdGroup.ViewIds.tv_pedal_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.owner).getCachedView(AppResources.IdGroup.ViewIds.tv_pedal_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.owner).getCachedView(AppResources.IdGroup.ViewIds.tv_pedal_minus)).setTextColor(ContextCompat.getColor((FourthVisit2Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.owner).getCachedView(AppResources.IdGroup.ViewIds.tv_pedal_plus)).setTextColor(ContextCompat.getColor((FourthVisit2Activity) this.owner, R.color.colorPrimaryDark));
                return;
            case 1:
                // The contains check makes a second tap leave the collection as the first tap left
                // it. The entry string must match the one removed in case 0 exactly.
                if (!((FourthVisit2Activity) this.owner).examinationGeneralArray.contains("Pedal edema")) {
                    ((FourthVisit2Activity) this.owner).examinationGeneralArray.add("Pedal edema");
                }
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.owner).getCachedView(AppResources.IdGroup.ViewIds.tv_pedal_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.owner).getCachedView(AppResources.IdGroup.ViewIds.tv_pedal_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.owner).getCachedView(AppResources.IdGroup.ViewIds.tv_pedal_plus)).setTextColor(ContextCompat.getColor((FourthVisit2Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.owner).getCachedView(AppResources.IdGroup.ViewIds.tv_pedal_minus)).setTextColor(ContextCompat.getColor((FourthVisit2Activity) this.owner, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException, so codes other than 0 and 1 fail
                // when the button is first tapped.
                throw null;
        }
    }
}
