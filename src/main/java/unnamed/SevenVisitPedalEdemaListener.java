/*
 * Handles taps on the pedal edema minus and plus toggles of the SevenVisit2Activity passed in.
 * There is one instance per button, and mode picks which one. A tap first updates the activity's
 * examinationGeneralList, which is the state this listener shares with the screen. It then
 * restyles both buttons, so the tapped one shows the filled drawable with white text and the other
 * shows the outlined drawable with dark text, whatever was selected before.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.seven.SevenVisit2Activity;

import androidx.core.content.ContextCompat;

public final class SevenVisitPedalEdemaListener implements View.OnClickListener {
    // mode selects which toggle button this listener serves (0: minus, 1: plus)
    public final int mode; public final Object object;


    /**
     * obj is kept as Object and cast to SevenVisit2Activity on every click. If another type is
     * passed, construction succeeds and the ClassCastException comes only at the first tap.
     */
    public SevenVisitPedalEdemaListener(int mode, Object obj) {
        this.mode = mode;
        object = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Minus removes "Pedal edema" from the list. It then gives minus the filled left
            // drawable with colorWhite text and plus the outlined right drawable with
            // colorPrimaryDark text.
            case 0:
                ((SevenVisit2Activity) object).examinationGeneralList.remove("Pedal edema");
                ((MyTextViewSemiBold) ((SevenVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_pedal_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SevenVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_pedal_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SevenVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_pedal_minus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SevenVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_pedal_plus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity) object, R.color.colorPrimaryDark));
                return;
            case 1:
                // The contains check means repeated taps on plus leave the list holding the entry
                // once rather than adding a copy per tap.
                if (!((SevenVisit2Activity) object).examinationGeneralList.contains("Pedal edema")) {
                    ((SevenVisit2Activity) object).examinationGeneralList.add("Pedal edema");
                }
                ((MyTextViewSemiBold) ((SevenVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_pedal_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SevenVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_pedal_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SevenVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_pedal_plus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SevenVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_pedal_minus)).setTextColor(ContextCompat.getColor((SevenVisit2Activity) object, R.color.colorPrimaryDark));
                return;
            // Only modes 0 and 1 are handled. Any other value reaches this line, and throw null
            // raises a NullPointerException when the button is tapped, not when the listener is
            // built.
            default:
                throw null;
        }
    }
}
