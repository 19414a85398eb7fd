/*
 * Handles a plus and minus pair on FirstVisit3Activity that controls the liner_woman block and the
 * bloodGroup field. Plus hides the block and records "Not Done", while minus shows the block and
 * clears bloodGroup to an empty string. Each click also restyles both buttons so the chosen one
 * has white text and a selected background.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;
import com.app.ViewIds;

import androidx.core.content.ContextCompat;

public final class WomanToggleClickListener implements View.OnClickListener {
    /**
     * Cast to FirstVisit3Activity at each use, so a different host type throws ClassCastException
     * on click.
     */
    public final Object host;
    // 0 = minus toggle, 1 = plus toggle
    public final int mode;

    @Override
    public final void onClick(View v) {
        // The view parameter is ignored; mode alone picks the branch.
        switch (mode) {
            case 1: {
                // Here plus hides the block and stores "Not Done", so in this pair plus marks the
                // test as not done.
                LinearLayout linearLayout1 = (LinearLayout) ((FirstVisit3Activity) host).findCachedView(ViewIds.liner_woman);
                linearLayout1.setVisibility(View.GONE);

                
                ((FirstVisit3Activity) host).bloodGroup = "Not Done";
                
                
                MyTextViewSemiBold textViewSemiBold6 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_wbg_plus);
                // Plus takes the selected right background and minus reverts to its outer left
                // background.
                textViewSemiBold6.setBackgroundResource(R.drawable.right_radius_background);
                
                
                MyTextViewSemiBold textViewSemiBold7 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_wbg_minus);
                textViewSemiBold7.setBackgroundResource(R.drawable.radius_left_outer_background);
                
                
                MyTextViewSemiBold textViewSemiBold8 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_wbg_plus);
                textViewSemiBold8.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorWhite));
                
                
                MyTextViewSemiBold textViewSemiBold9 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_wbg_minus);
                textViewSemiBold9.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorPrimaryDark));
                
                break;
            } case 0: {
                // Minus shows the block again and resets bloodGroup to "", clearing a "Not Done"
                // stored by an earlier plus click.
                LinearLayout linearLayout = (LinearLayout) ((FirstVisit3Activity) host).findCachedView(ViewIds.liner_woman);
                linearLayout.setVisibility(View.VISIBLE);
                
                
                ((FirstVisit3Activity) host).bloodGroup = "";
                MyTextViewSemiBold textViewSemiBold = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_wbg_minus);
                // Minus takes left_radius_background with white text, and plus goes back to its
                // outer right background with colorPrimaryDark.
                textViewSemiBold.setBackgroundResource(R.drawable.left_radius_background);
                
                
                MyTextViewSemiBold textViewSemiBold2 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_wbg_plus);
                textViewSemiBold2.setBackgroundResource(R.drawable.radius_right_outer_background);
                
                
                MyTextViewSemiBold textViewSemiBold3 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_wbg_minus);
                textViewSemiBold3.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorWhite));
                

                MyTextViewSemiBold textViewSemiBold4 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_wbg_plus);
                textViewSemiBold4.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorPrimaryDark));
                

                break;
            }
            default:
                // Modes other than 0 and 1 throw NullPointerException through throw null.
                throw null;
        }
    }

    /**
     * Arguments are stored unchecked; a bad mode only shows when onClick runs.
     */
    public WomanToggleClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;

    }
}
