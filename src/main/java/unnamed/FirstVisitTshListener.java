/*
 * Switches the TSH section of FirstVisit3Activity between an open entry state and a Not Done
 * state. It stores the result in the activity's tsh field and swaps the styles of the tv_tsh_minus
 * and tv_tsh_plus buttons. The mode fixed at construction picks the branch, and the activity
 * reference is cast on each use. A click therefore only rewrites tsh and the views, and keeps no
 * state of its own.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.AppResources;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;
import androidx.core.content.ContextCompat;

/**
 * Click handler for the TSH toggle. Mode 0 shows the liner_tsh block (visibility 0 is
 * View.VISIBLE) and clears tsh to "". Mode 1 hides the block and sets tsh to "Not
 * Done". Any other mode throws a NullPointerException via throw null.
 */
public final class FirstVisitTshListener implements View.OnClickListener {
    /**
     * Typed as Object, so the cast to FirstVisit3Activity in onClick is the first point where a
     * wrong argument surfaces, as a ClassCastException.
     */
    public final Object activity;
    public final int mode;

    public FirstVisitTshListener(int n, Object object) {
        this.mode = n;
        this.activity = object;
    }

    @Override
    public final void onClick(View view) {
        // The incoming view is replaced by the looked-up layout before any use, so only mode
        // decides what happens.
        switch (this.mode) {
            default: {
                throw null;
            }
            case 1: {
                view = (LinearLayout)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.liner_tsh);
                // Hiding liner_tsh goes with storing Not Done, so the entry block is out of view
                // whenever tsh holds that marker from this listener.
                view.setVisibility(View.GONE);
                ((FirstVisit3Activity)this.activity).tsh = "Not Done";
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_tsh_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_tsh_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_tsh_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_tsh_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
                // The return keeps mode 1 from reaching the mode 0 code that follows the switch.
                return;
            }
            // The empty final label exits the switch, so mode 0 runs the statements after it. New
            // labels placed after this one would need their own return.
            case 0: 
        }
        view = (LinearLayout)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.liner_tsh);
        // After a mode 1 click, this path undoes both effects: the block becomes visible again and
        // tsh drops from Not Done back to an empty string.
        view.setVisibility(View.VISIBLE);
        ((FirstVisit3Activity)this.activity).tsh = "";
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_tsh_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_tsh_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_tsh_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
        ((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(AppResources.IdGroup.ViewIds.tv_tsh_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
    }
}
