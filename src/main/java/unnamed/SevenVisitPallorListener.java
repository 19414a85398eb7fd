/*
 * Toggles the seventh visit's pallor finding on its second page. The minus button takes "Pallor"
 * out of the host activity's examinationGeneralList and the plus button puts it in. Each click
 * restyles the pair so the chosen side gets the filled background and white text, while the other
 * side gets the outline background and dark text. The view ids come through
 * AppResources.IdGroup.ViewIds, which inherits the generated id fields.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.seven.SevenVisit2Activity;

import androidx.core.content.ContextCompat;

public final class SevenVisitPallorListener implements View.OnClickListener {
    // 0 handles the minus button, 1 the plus button
    public final int action;
    /**
     * The owner must be a SevenVisit2Activity. Each click casts it, so any other owner fails at
     * its first click with a ClassCastException.
     */
    public final Object owner;

    public SevenVisitPallorListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // remove drops the first matching entry and does nothing when "Pallor" is absent.
            case 0:
                ((SevenVisit2Activity) this.owner).examinationGeneralList.remove("Pallor");
                ((MyTextViewSemiBold) ((SevenVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_minus2)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SevenVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_plus2)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SevenVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_minus2)).setTextColor(ContextCompat.getColor((SevenVisit2Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SevenVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_plus2)).setTextColor(ContextCompat.getColor((SevenVisit2Activity) this.owner, R.color.colorPrimaryDark));
                return;
            case 1:
                // This check keeps at most one "Pallor" entry however often plus is tapped, which
                // is why a single remove in the minus branch is enough.
                if (!((SevenVisit2Activity) this.owner).examinationGeneralList.contains("Pallor")) {
                    ((SevenVisit2Activity) this.owner).examinationGeneralList.add("Pallor");
                }
                ((MyTextViewSemiBold) ((SevenVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_plus2)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SevenVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_minus2)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SevenVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_plus2)).setTextColor(ContextCompat.getColor((SevenVisit2Activity) this.owner, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SevenVisit2Activity) this.owner).findCachedView(AppResources.IdGroup.ViewIds.tv_polar_minus2)).setTextColor(ContextCompat.getColor((SevenVisit2Activity) this.owner, R.color.colorPrimaryDark));
                return;
            default:
                // Any other action throws NullPointerException, since throw null raises that in
                // Java.
                throw null;
        }
    }
}
