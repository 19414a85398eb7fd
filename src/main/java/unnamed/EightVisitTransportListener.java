/*
 * Records a yes-or-no transport answer on the eighth-visit birth plan screen and keeps a pair of
 * buttons styled to match it. Each instance holds an action code and an owner. onClick casts the
 * owner to EightVisitBirthPlanActivity, puts one transport line into its birthPlanItems and takes
 * the opposite line out, then restyles both buttons looked up through findCachedView. The two
 * cases write opposite entries, so the last tap decides which transport line the collection holds.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.eight.EightVisitBirthPlanActivity;

import androidx.core.content.ContextCompat;

public final class EightVisitTransportListener implements View.OnClickListener {
    // 0 handles the minus button, 1 the plus button
    public final int action;
    /**
     * Typed as Object and cast on every use, so it has to be an EightVisitBirthPlanActivity or
     * each click ends in a ClassCastException.
     */
    public final Object owner;

    public EightVisitTransportListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // Adds the "Yes" line and then removes "No". The add is not preceded by a presence
            // check, so a second tap here calls add again, and the collection type of
            // birthPlanItems decides whether that leaves a duplicate. The minus view gets
            // left_radius_background with white text, and the plus view gets
            // radius_right_outer_background with primary-dark text.
            case 0:
                ((EightVisitBirthPlanActivity) this.owner).birthPlanItems.add("\u2022Transport Available - Yes");
                ((EightVisitBirthPlanActivity) this.owner).birthPlanItems.remove("\u2022Transport Available - No");
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_transport_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_transport_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_transport_minus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_transport_plus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) this.owner, R.color.colorPrimaryDark));
                return;
            // This case mirrors case 0: "No" goes in, "Yes" comes out, tv_transport_plus takes
            // right_radius_background and white text, and tv_transport_minus falls back to its
            // outer drawable.
            case 1:
                ((EightVisitBirthPlanActivity) this.owner).birthPlanItems.add("\u2022Transport Available - No");
                ((EightVisitBirthPlanActivity) this.owner).birthPlanItems.remove("\u2022Transport Available - Yes");
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_transport_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_transport_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_transport_plus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_transport_minus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) this.owner, R.color.colorPrimaryDark));
                return;
            default:
                // Any action other than 0 or 1 reaches this line, and throwing null raises a
                // NullPointerException, so a listener built with a wrong code fails on its first
                // click.
                throw null;
        }
    }
}
