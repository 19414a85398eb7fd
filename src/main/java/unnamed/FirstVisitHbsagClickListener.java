/*
 * Records an hbsag result on FirstVisit3Activity from a minus, plus and not-done button trio. Each
 * instance carries a fixed mode and the activity, and a click writes an empty string, "Positive"
 * or "Not Done" into the activity's hbsag field. It then restyles all three buttons: white text
 * and a selected background on the clicked one, colorPrimaryDark text and outer backgrounds on the
 * other two. No other view is shown or hidden.
 */
package unnamed;

import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;
import com.app.ViewIds;

import androidx.core.content.ContextCompat;

public final class FirstVisitHbsagClickListener implements View.OnClickListener {
    /**
     * Typed as Object and cast to FirstVisit3Activity on each use; any other host throws
     * ClassCastException when clicked.
     */
    public final Object host;
    // 0 = minus toggle, 1 = plus toggle, 2 = "not done" toggle
    public final int mode;

    /**
     * The view argument is ignored, so behaviour comes entirely from the mode given at
     * construction.
     */
    @Override
    public final void onClick(View v) {
        // Depending on mode, hbsag ends up as "Not Done", "Positive" or an empty string. Minus
        // stores no word of its own, so code reading hbsag must treat "" as the minus answer.
        switch (mode) {
            case 2: {
                ((FirstVisit3Activity) host).hbsag = "Not Done";
                MyTextViewSemiBold textViewSemiBold5 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                // The filled rounded background marks not done as chosen, and minus falls back to
                // its outer left background.
                textViewSemiBold5.setBackgroundResource(R.drawable.rounded_outer_background_fill);
                MyTextViewSemiBold textViewSemiBold6 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold6.setBackgroundResource(R.drawable.radius_left_outer_background);

                MyTextViewSemiBold textViewSemiBold7 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold7.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorWhite));

                MyTextViewSemiBold textViewSemiBold8 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold8.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorPrimaryDark));
                
                // Plus is reset as well, so a prior "Positive" selection loses its selected look.
                MyTextViewSemiBold textViewSemiBold10 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                textViewSemiBold10.setBackgroundResource(R.drawable.radius_right_outer_background);
                MyTextViewSemiBold textViewSemiBold11 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                textViewSemiBold11.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorPrimaryDark));
                break;
            } case 1: {
                ((FirstVisit3Activity) host).hbsag = "Positive";
                MyTextViewSemiBold textViewSemiBold = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                // Plus takes right_radius_background with white text, while minus keeps its outer
                // left background.
                textViewSemiBold.setBackgroundResource(R.drawable.right_radius_background);
                MyTextViewSemiBold textViewSemiBold2 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold2.setBackgroundResource(R.drawable.radius_left_outer_background);
                
                MyTextViewSemiBold textViewSemiBold3 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                textViewSemiBold3.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorWhite));
                

                MyTextViewSemiBold textViewSemiBold4 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold4.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorPrimaryDark));
                
                // The not-done button goes back to its outline without fill and colorPrimaryDark
                // text, undoing a previous not-done choice.
                MyTextViewSemiBold textViewSemiBold9 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold9.setBackgroundResource(R.drawable.rounded_outer_background_without);
                MyTextViewSemiBold textViewSemiBold12 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold12.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorPrimaryDark));
                
                break;
            } case 0: {
                


                
                
                ((FirstVisit3Activity) host).hbsag = "";
                // Minus takes left_radius_background and white text, and plus returns to its outer
                // right background.
                MyTextViewSemiBold textViewSemiBold = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold.setBackgroundResource(R.drawable.left_radius_background);
                MyTextViewSemiBold textViewSemiBold2 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_plus);

                textViewSemiBold2.setBackgroundResource(R.drawable.radius_right_outer_background);

                MyTextViewSemiBold textViewSemiBold4 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold4.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorWhite));


                MyTextViewSemiBold textViewSemiBold5 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                
                textViewSemiBold5.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorPrimaryDark));
                
                // Same not-done reset as in the plus branch.
                MyTextViewSemiBold textViewSemiBold11 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold11.setBackgroundResource(R.drawable.rounded_outer_background_without);
                MyTextViewSemiBold textViewSemiBold13 = (MyTextViewSemiBold) ((FirstVisit3Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold13.setTextColor(ContextCompat.getColor((FirstVisit3Activity) host, R.color.colorPrimaryDark));

                break;
            }
            // Modes outside 0 to 2 hit throw null, which raises NullPointerException at click
            // time.
            default:
                throw null;
        }
    }

    /**
     * No validation happens here; a wrong mode or host is only detected when onClick runs.
     */
    public FirstVisitHbsagClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;

    }
}
