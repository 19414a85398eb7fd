/*
 * Handles clicks on the three-button chest/CVS control of FirstVisit2Activity, with one listener
 * per button and index picking the branch. Each branch sets the visibility of the
 * relative_chest_cvs row, writes the activity's chestCvs field, then restyles all three buttons:
 * the clicked one gets colorWhite text and the others colorPrimaryDark text with their outer
 * drawables. Every branch rewrites chestCvs and all three buttons, so the screen and the field
 * reflect only the most recent click, whatever came before. All state lives in the target
 * activity, and the listener holds only index and target.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import appresources.ids.ViewIds;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class FirstVisitChestCvsClickListener implements View.OnClickListener {
    // 0 = minus button, 1 = plus button (shows the input), 2 = "not" button
    public final int index;
    /**
     * Kept as Object and cast to FirstVisit2Activity on every access, so a target of another type
     * throws ClassCastException only when a button is clicked, not when the listener is built.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The branches test index in the order 0, 1, 2 and share no common tail, so each one
        // carries its own full restyle of the three buttons.
        if (this.index == 0) {
            // The row is looked up and null-checked before chestCvs is touched, so a layout
            // without relative_chest_cvs fails here with an exception naming that view and leaves
            // the field unchanged.
            RelativeLayout relativeLayout = (RelativeLayout) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.relative_chest_cvs);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "relative_chest_cvs");
            // The input row is hidden and chestCvs is cleared.
            relativeLayout.setVisibility(View.GONE);
            ((FirstVisit2Activity) this.target).chestCvs = "";
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.left_radius_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorPrimaryDark));
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorPrimaryDark));
        } else if (this.index == 1) {
            RelativeLayout relativeLayout2 = (RelativeLayout) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.relative_chest_cvs);
            Intrinsics.checkNotNullExpressionValue(relativeLayout2, "relative_chest_cvs");
            // View.VISIBLE reveals the input row for typing.
            relativeLayout2.setVisibility(View.VISIBLE);
            FirstVisit2Activity firstVisit2Activity = (FirstVisit2Activity) this.target;
            // Hiding the row in the other branches does not clear this EditText, so its old text
            // survives: e.g. typing clear and clicking minus stores "", and a later plus click
            // stores "clear" again.
            EditText editText = (EditText) firstVisit2Activity.findCachedView(ViewIds.ed_chest_cvs);
            Intrinsics.checkNotNullExpressionValue(editText, "ed_chest_cvs");
            // Copies the text present at click time only; later edits are not picked up here.
            firstVisit2Activity.chestCvs = editText.getText().toString();
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorPrimaryDark));
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorPrimaryDark));
        } else if (this.index == 2) {
            // Stores "Not Done", which the summary shows as "Chest/CVS - Not Done".
            RelativeLayout relativeLayout3 = (RelativeLayout) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.relative_chest_cvs);
            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "relative_chest_cvs");
            // Both hiding branches use View.GONE, so the hidden row takes no layout space; they
            // differ in chestCvs, which is "" after minus and "Not Done" here.
            relativeLayout3.setVisibility(View.GONE);
            ((FirstVisit2Activity) this.target).chestCvs = "Not Done";
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorPrimaryDark));
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorPrimaryDark));
        } else {
            // Any index other than 0, 1 or 2 reaches throw null, which in Java throws a
            // NullPointerException at click time.
            throw null;
        }
    }

    /**
     * index must be 0, 1 or 2, and target must be the FirstVisit2Activity whose views and chestCvs
     * field are changed; neither is checked until onClick runs.
     */
    public FirstVisitChestCvsClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
