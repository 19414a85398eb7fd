/*
 * Handles taps on the chest CVS minus, plus and not-done buttons of a SevenVisit2Activity, with
 * option picking the button. Each tap writes the activity's chestCvs field and shows or hides the
 * relative_chest_cvs panel that holds the ed_chest_cvs text field. It then restyles all three
 * buttons, so exactly one looks selected afterwards, whichever was selected before. The three
 * outcomes differ in chestCvs: minus stores "", plus copies the field's current text, and not done
 * stores "Not Done".
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.AppResources.ViewIds;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.seven.SevenVisit2Activity;

public final class SevenVisitVisitChest_CVSListener implements View.OnClickListener {
    // 0: minus, 1: plus, 2: not done
    public final int option;
    public final Object activity;
    
    /**
     * activity is cast to SevenVisit2Activity at every use, so a wrong type is only found when a
     * button is tapped.
     */
    public SevenVisitVisitChest_CVSListener(final int option, final Object activity) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        int option = this.option;
        switch (option) {
            // Although default is written first, Java still tries cases 0, 1 and 2 before it. Only
            // other option values land here, and throw null then raises a NullPointerException at
            // tap time.
            default:
                throw null;
            // Minus clears chestCvs to an empty string and gives minus the filled left drawable.
            // Plus gets the outlined right drawable, and not done gets the unfilled rounded
            // drawable, both with colorPrimaryDark text.
            case 0:
                RelativeLayout relative_chest_cvs = (RelativeLayout)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.relative_chest_cvs);
                // GONE removes the panel from layout as well as from sight, so the rows below it
                // move up.
                relative_chest_cvs.setVisibility(View.GONE);
                ((SevenVisit2Activity)this.activity).chestCvs = "";
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((SevenVisit2Activity)this.activity, R.color.colorPrimaryDark));
                return;
            case 1:
                // Plus shows the panel so the value can be entered, and gives plus the filled
                // right drawable with white text while minus and not done are outlined.
                RelativeLayout relative_chest_cvs2 = (RelativeLayout)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.relative_chest_cvs);
                relative_chest_cvs2.setVisibility(View.VISIBLE);
                // The text is copied once, at the moment of the tap. Text typed into ed_chest_cvs
                // after this tap is not picked up by this listener. If the field is empty at the
                // tap, chestCvs becomes "", the same value minus stores.
                EditText ed_chest_cvs = (EditText)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.ed_chest_cvs);
                ((SevenVisit2Activity)this.activity).chestCvs = ed_chest_cvs.getText().toString();
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((SevenVisit2Activity)this.activity, R.color.colorPrimaryDark));
                return;
            // Not done gives its own button the filled rounded drawable with white text. It puts
            // minus and plus back to their outlined drawables with colorPrimaryDark text, so
            // neither toggle side looks chosen.
            case 2:
                // Not done hides the panel as minus does and stores "Not Done".
                RelativeLayout relative_chest_cvs3 = (RelativeLayout)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.relative_chest_cvs);
                relative_chest_cvs3.setVisibility(View.GONE);
                ((SevenVisit2Activity)this.activity).chestCvs = "Not Done";
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((SevenVisit2Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((SevenVisit2Activity)this.activity).findCachedView(ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity)this.activity, R.color.colorPrimaryDark));
                return;
        }
    }
}
