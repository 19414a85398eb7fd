/*
 * Drives a three-button selector (tv_chest_cvs_minus, tv_chest_cvs_plus, tv_chest_cvs_not) on
 * FourthVisit2Activity, with one instance of this listener attached per button and the
 * constructor's int choosing which button it stands for. A click writes the activity's shared
 * chestCvs field, shows or hides the relative_chest_cvs row, then restyles all three buttons so
 * only the clicked one has a filled background and white text. Every branch restyles the other two
 * buttons as well, so the highlight matches the last click whatever was chosen before.
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.fourth.FourthVisit2Activity;
import kotlin.jvm.internal.Intrinsics;

public final class ChestCvsToggleListener implements View.OnClickListener {
    /**
     * Branch selector read on each click: 0 is minus, 1 is plus, 2 is not. It is fixed at
     * construction, so one listener never switches buttons.
     */
    public final int action;
    /**
     * Typed as Object and cast to FourthVisit2Activity at each use, so a wrong type is only caught
     * as a ClassCastException on the first click, not when the listener is built.
     */
    public final Object activity;

    /**
     * Stores both arguments without checking them; nothing is validated until onClick runs.
     */
    public ChestCvsToggleListener(int i, Object obj) {
        this.action = i;
        this.activity = obj;
    }

    /**
     * Tests action from the outside in, so action 2 is the innermost branch and action 0 is the
     * code after the if-chain. Every earlier branch returns, so one click runs exactly one branch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any action outside 0 to 2 ends here; throw null raises a
                    // NullPointerException in the click handler.
                    throw null;
                }
                RelativeLayout relativeLayout = (RelativeLayout) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.relative_chest_cvs);
                // The Kotlin intrinsic throws, naming relative_chest_cvs in its message, if the
                // cached lookup gave null, so a layout without this row fails before chestCvs is
                // written.
                Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "relative_chest_cvs");
                // With View.GONE the hidden detail row also gives up its layout
                // space.
                relativeLayout.setVisibility(View.GONE);
                FourthVisit2Activity fourthVisit2Activity = (FourthVisit2Activity) this.activity;
                // Action 2 stores "Not Done", which the summary tells apart from minus's "".
                fourthVisit2Activity.chestCvs = "Not Done";
                ((MyTextViewSemiBold) fourthVisit2Activity.getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_not)).setTextColor(androidx.core.content.ContextCompat.getColor((FourthVisit2Activity) this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((FourthVisit2Activity) this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((FourthVisit2Activity) this.activity, R.color.colorPrimaryDark));
                return;
            }
            // Action 1 (plus): reveal the row and copy the edit field's current text into
            // chestCvs.
            RelativeLayout relativeLayout2 = (RelativeLayout) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.relative_chest_cvs);
            Intrinsics.checkExpressionValueIsNotNull(relativeLayout2, "relative_chest_cvs");
            // The row is shown and the edit field is read once. The value
            // stored is whatever the field holds at this click; later typing is not picked up by
            // this listener.
            relativeLayout2.setVisibility(View.VISIBLE);
            FourthVisit2Activity fourthVisit2Activity2 = (FourthVisit2Activity) this.activity;
            EditText editText = (EditText) fourthVisit2Activity2.getCachedView(AppResources.Ids.ViewIds.ed_chest_cvs);
            Intrinsics.checkExpressionValueIsNotNull(editText, "ed_chest_cvs");
            // For example, if ed_chest_cvs holds "120" the field becomes "120"; if the field is
            // empty, chestCvs becomes "", the same value the minus branch writes.
            fourthVisit2Activity2.chestCvs = editText.getText().toString();
            ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((FourthVisit2Activity) this.activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((FourthVisit2Activity) this.activity, R.color.colorPrimaryDark));
            ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
            ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_not)).setTextColor(androidx.core.content.ContextCompat.getColor((FourthVisit2Activity) this.activity, R.color.colorPrimaryDark));
            return;
        }
        // Action 0 (minus): hide the row, set chestCvs to "" and highlight minus. The text in
        // ed_chest_cvs is left as it is, so a later plus click reads that text back into chestCvs.
        RelativeLayout relativeLayout3 = (RelativeLayout) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.relative_chest_cvs);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout3, "relative_chest_cvs");
        relativeLayout3.setVisibility(View.GONE);
        FourthVisit2Activity fourthVisit2Activity3 = (FourthVisit2Activity) this.activity;
        fourthVisit2Activity3.chestCvs = "";
        ((MyTextViewSemiBold) fourthVisit2Activity3.getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((FourthVisit2Activity) this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((FourthVisit2Activity) this.activity, R.color.colorPrimaryDark));
        ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
        ((MyTextViewSemiBold) ((FourthVisit2Activity) this.activity).getCachedView(AppResources.Ids.ViewIds.tv_chest_cvs_not)).setTextColor(androidx.core.content.ContextCompat.getColor((FourthVisit2Activity) this.activity, R.color.colorPrimaryDark));
    }
}
