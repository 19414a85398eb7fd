/*
 * Handles the three-button chest cvs choice on a sixth-visit examination screen: minus (0), plus
 * (1) and not (2). Each tap sets the activity's chestCvs string and shows the detail row only for
 * plus, hiding it otherwise. It also restyles all three buttons, so the tapped one is filled with
 * white text and the other two are outlined with primary-dark text. Minus and plus use left- and
 * right-rounded drawables, while the not button has its own rounded drawables, filled or outlined.
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.sixth.SixVisit2Activity;

import androidx.core.content.ContextCompat;

public final class SixVisitChestCvsClickListener implements View.OnClickListener {
    /**
     * 0 minus, 1 plus, 2 not.
     */
    public final int action;
    public final Object target;

    public SixVisitChestCvsClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                SixVisit2Activity activity = (SixVisit2Activity)this.target;
                // Minus hides the detail row and empties chestCvs. This listener does not clear
                // the field, so anything typed there stays in it but goes unrecorded.
                RelativeLayout relative_chest_cvs = (RelativeLayout) activity.findViewCached(AppResources.IdGroup.ViewIds.relative_chest_cvs);
                relative_chest_cvs.setVisibility(View.GONE);
                // Every branch also resets the buttons it did not pick, including the not button
                // here, because the previous choice could have been any of the three.
                activity.chestCvs = "";
                ((MyTextViewSemiBold) activity.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) activity.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) activity.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
                ((MyTextViewSemiBold) activity.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) activity.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) activity.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                return;
            case 1:
                SixVisit2Activity activity2 = (SixVisit2Activity)this.target;
                RelativeLayout relative_chest_cvs2 = (RelativeLayout) activity2.findViewCached(AppResources.IdGroup.ViewIds.relative_chest_cvs);
                relative_chest_cvs2.setVisibility(View.VISIBLE);
                // chestCvs is copied from the field once, at the moment plus is tapped. If the
                // field is empty then, the value is "", just as after minus, and text typed
                // afterwards is not picked up by this listener.
                EditText ed_chest_cvs = (EditText) activity2.findViewCached(AppResources.IdGroup.ViewIds.ed_chest_cvs);
                activity2.chestCvs = ed_chest_cvs.getText().toString();
                ((MyTextViewSemiBold) activity2.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) activity2.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) activity2.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor(activity2, R.color.colorWhite));
                ((MyTextViewSemiBold) activity2.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor(activity2, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) activity2.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) activity2.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor(activity2, R.color.colorPrimaryDark));
                return;
            case 2:
                // target must be a SixVisit2Activity. The cast happens on each tap, so a wrong
                // type fails with ClassCastException only when a button is clicked.
                SixVisit2Activity activity3 = (SixVisit2Activity)this.target;
                RelativeLayout relative_chest_cvs3 = (RelativeLayout) activity3.findViewCached(AppResources.IdGroup.ViewIds.relative_chest_cvs);
                // Hiding the row here, as minus does, keeps the field out of view whenever
                // chestCvs does not come from it.
                relative_chest_cvs3.setVisibility(View.GONE);
                // "Not" stores "Not Done", which the summary tells apart from minus's "".
                activity3.chestCvs = "Not Done";
                ((MyTextViewSemiBold) activity3.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold) activity3.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) activity3.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor(activity3, R.color.colorWhite));
                ((MyTextViewSemiBold) activity3.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor(activity3, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) activity3.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) activity3.findViewCached(AppResources.IdGroup.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor(activity3, R.color.colorPrimaryDark));
                return;
            default:
                // unknown action: fails with a NullPointerException
                throw null;
        }
    }
}
