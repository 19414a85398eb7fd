/*
 * Sets whether "Pallor" appears in FirstVisit2Activity's examinationGeneralList from a pair of
 * buttons, and styles the buttons to show the choice. onClick casts the stored owner, changes the
 * list, then fetches both buttons through findCachedView to swap their backgrounds and text
 * colours. Case 0 removes the entry, and case 1 adds it only when it is missing, so this listener
 * never adds a second copy.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit2Activity;

import androidx.core.content.ContextCompat;

public final class FirstVisit2PallorListener implements View.OnClickListener {
    // 0 handles the minus button, 1 the plus button
    public final int action;
    /**
     * Cast to FirstVisit2Activity at each use, so any other object causes a ClassCastException on
     * click.
     */
    public final Object owner;

    public FirstVisit2PallorListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Removes the entry first. tv_polar_minus then gets left_radius_background and white
            // text, and tv_polar_plus gets its outer drawable and primary-dark text.
            case 0:
                ((FirstVisit2Activity) this.owner).examinationGeneralList.remove("Pallor");
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.owner, R.color.colorPrimaryDark));
                return;
            case 1:
                // The contains check keeps this path idempotent: tapping the button twice leaves
                // the list as it was after the first tap.
                if (!((FirstVisit2Activity) this.owner).examinationGeneralList.contains("Pallor")) {
                    ((FirstVisit2Activity) this.owner).examinationGeneralList.add("Pallor");
                }
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FirstVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.owner, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException, so an action code other than 0 or 1
                // fails at the first click.
                throw null;
        }
    }
}
