/*
 * Drives a three-way choice (minus, plus, not done) for the chest CVS item on ThirdVisit2Activity.
 * Each branch sets the visibility of the relative_chest_cvs note row and records the choice in the
 * activity. It then restyles all three buttons so only the chosen one is filled. Minus and plus
 * use split left and right backgrounds, while not done has its own rounded background. This is why
 * each branch also resets the other two buttons to their outlined forms, keeping the view
 * consistent whatever was picked before.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.third.ThirdVisit2Activity;

public final class ChestCvsListener implements View.OnClickListener {
    /**
     * 0 is minus, 1 is plus, 2 is not done; any other value makes onClick throw.
     */
    public final int option;
    /**
     * Cast to ThirdVisit2Activity at each use, so a target of another type fails on the first tap.
     */
    public final Object thirdVisitActivity;

    @Override
    public final void onClick(View it) {
        switch (this.option) {
            case 0:
                // The note row is visible only after plus; minus and not done hide it. Minus
                // resets chestCvs to an empty string, not done to "Not Done".
                RelativeLayout relative_chest_cvs = (RelativeLayout) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.relative_chest_cvs);
                relative_chest_cvs.setVisibility(View.GONE);
                ((ThirdVisit2Activity) this.thirdVisitActivity).chestCvs = "";
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) this.thirdVisitActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) this.thirdVisitActivity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) this.thirdVisitActivity, R.color.colorPrimaryDark));
                return;
            // Plus writes no fixed label: the stored value comes only from the note field, which
            // is empty if nothing has been typed yet.
            case 1:
                RelativeLayout relative_chest_cvs2 = (RelativeLayout) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.relative_chest_cvs);
                // Showing the row makes the note EditText available to edit after plus is chosen.
                relative_chest_cvs2.setVisibility(View.VISIBLE);
                // This local shares the field's name and shadows it; later lines write
                // this.thirdVisitActivity explicitly, and both refer to the same activity.
                ThirdVisit2Activity thirdVisitActivity = (ThirdVisit2Activity) this.thirdVisitActivity;
                // Looked up through findCachedView like the other views, so the same EditText
                // instance is read on every plus tap.
                EditText ed_chest_cvs = (EditText) thirdVisitActivity.findCachedView(AppResources.ViewIds.ed_chest_cvs);
                // Copies the note text as it stands at the moment of the click into chestCvs; text
                // typed afterwards is not picked up by this listener.
                thirdVisitActivity.setChestCvsNote(ed_chest_cvs.getText().toString());
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) this.thirdVisitActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) this.thirdVisitActivity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) this.thirdVisitActivity, R.color.colorPrimaryDark));
                return;
            // Not done fills its own rounded button and returns minus and plus to their outlined
            // halves, with the note row hidden as for minus.
            case 2:
                RelativeLayout relative_chest_cvs3 = (RelativeLayout) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.relative_chest_cvs);
                relative_chest_cvs3.setVisibility(View.GONE);
                ((ThirdVisit2Activity) this.thirdVisitActivity).chestCvs = "Not Done";
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) this.thirdVisitActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) this.thirdVisitActivity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) this.thirdVisitActivity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) this.thirdVisitActivity, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException for options outside 0 to 2.
                throw null;
        }
    }

    /**
     * Arguments are stored unchecked; a wrong option or target fails only when a tap is handled.
     */
    public ChestCvsListener(int i, Object obj) {
        this.option = i;
        this.thirdVisitActivity = obj;
    }
}
