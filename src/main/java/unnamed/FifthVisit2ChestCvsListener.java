/*
 * Drives the minus, plus and not buttons for chestCvs on FifthVisit2Activity. Each tap shows or
 * hides the relative_chest_cvs panel, writes the activity's chestCvs field and restyles all three
 * buttons so only the tapped one looks selected. One instance serves each button, and mode tells
 * onClick which branch to run; every view is fetched through the activity's findCachedView on each
 * call. Mode 0 clears chestCvs to "", mode 1 copies the current text of ed_chest_cvs, and mode 2
 * stores "Not Done". The listener keeps no state of its own, so the activity's chestCvs field is
 * the only result of a tap.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.fifth.FifthVisit2Activity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class FifthVisit2ChestCvsListener implements View.OnClickListener
{
    // Selects which of the toggle buttons this listener serves.
    public final int mode;
    /**
     * Held as Object and cast to FifthVisit2Activity on every use. Passing any other type
     * therefore fails with a ClassCastException only when a button is tapped, not at construction.
     */
    public final Object activity;

    /**
     * Mode is not checked here, so an unsupported value is only caught inside onClick.
     */
    public FifthVisit2ChestCvsListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Dispatch is nested: mode 0 skips both ifs and runs the code after them, mode 1 takes the
        // else branch, and mode 2 takes the inner block.
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any mode outside 0 to 2 ends here, and in Java throwing null raises a
                    // NullPointerException.
                    throw null;
                }
                // Mode 2 selects the not button: the details panel is hidden and chestCvs is
                // "Not Done".
                RelativeLayout relativeLayout = (RelativeLayout) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.relative_chest_cvs);
                // Fails at once with an exception naming relative_chest_cvs if the lookup returned
                // null, rather than failing later on setVisibility.
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "relative_chest_cvs");
                relativeLayout.setVisibility(View.GONE);
                FifthVisit2Activity fifthVisit2Activity = (FifthVisit2Activity) this.activity;
                String str = "Not Done";
                // Overwrites whatever the plus branch stored, so text captured from ed_chest_cvs
                // is lost once the not button is tapped.
                fifthVisit2Activity.chestCvs = str;
                ((MyTextViewSemiBold) fifthVisit2Activity.findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((FifthVisit2Activity) this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((FifthVisit2Activity) this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((FifthVisit2Activity) this.activity, R.color.colorPrimaryDark));
                return;
            } else {
                // Plus branch: the details panel becomes visible so a value can be entered in it.
                RelativeLayout relativeLayout2 = (RelativeLayout) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.relative_chest_cvs);
                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "relative_chest_cvs");
                relativeLayout2.setVisibility(View.VISIBLE);
                FifthVisit2Activity fifthVisit2Activity2 = (FifthVisit2Activity) this.activity;
                EditText editText = (EditText) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.ed_chest_cvs);
                Intrinsics.checkNotNullExpressionValue(editText, "ed_chest_cvs");
                // Copies the text only at tap time. Typing into ed_chest_cvs afterwards does not
                // reach chestCvs through this listener, so it holds only what the field held when
                // plus was pressed.
                fifthVisit2Activity2.chestCvs = editText.getText().toString();

                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((FifthVisit2Activity) this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((FifthVisit2Activity) this.activity, R.color.colorPrimaryDark));

                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((FifthVisit2Activity) this.activity, R.color.colorPrimaryDark));
                return;
            }
        }

        // Mode 0 (minus) hides the panel and clears chestCvs to "", a value kept distinct from the
        // "Not Done" stored by mode 2.
        RelativeLayout relativeLayout3 = (RelativeLayout) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.relative_chest_cvs);
        Intrinsics.checkNotNullExpressionValue(relativeLayout3, "relative_chest_cvs");
        relativeLayout3.setVisibility(View.GONE);
        FifthVisit2Activity fifthVisit2Activity3 = (FifthVisit2Activity) this.activity;
        String str2 = "";
        fifthVisit2Activity3.chestCvs = str2;

        ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((FifthVisit2Activity) this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((FifthVisit2Activity) this.activity, R.color.colorPrimaryDark));


        ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
        ((MyTextViewSemiBold) ((FifthVisit2Activity) this.activity).findCachedView(AppResources.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((FifthVisit2Activity) this.activity, R.color.colorPrimaryDark));
        return;
    }
}
