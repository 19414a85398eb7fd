/*
 * Drives a three-way choice for the dual screen on FirstVisit4Activity. Each listener instance
 * holds a fixed mode and the activity, and on click it writes the result into the activity's
 * dualScreen, pappaValue and hcgValue fields, then restyles the minus, plus and "not done"
 * buttons. The clicked button gets white text and its own selected background, while the other two
 * get colorPrimaryDark text and their outer backgrounds. Only the plus branch shows the
 * linerDualScreen block; minus and not done hide it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit4Activity;
import com.app.ViewIds;

import androidx.core.content.ContextCompat;

public final class DualScanClickListener implements View.OnClickListener {
    /**
     * Held as Object and cast to FirstVisit4Activity at every use, so passing any other type
     * compiles but throws ClassCastException on the first click.
     */
    public final Object host;
    // 0 = minus toggle, 1 = plus toggle, 2 = "not done" toggle
    public final int mode;

    /**
     * The clicked view v is never read; the outcome depends only on mode, so each of the three
     * buttons needs its own instance built with the matching mode.
     */
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 1: {
                // Plus is the only branch that makes the linerDualScreen block visible.
                LinearLayout linearLayout1 = (LinearLayout) ((FirstVisit4Activity) host).findCachedView(ViewIds.linerDualScreen);
                linearLayout1.setVisibility(View.VISIBLE);
                
                
                ((FirstVisit4Activity) host).dualScreen = "abnormal";

                // Only dualScreen was set to "abnormal" above; pappaValue and hcgValue keep
                // whatever they held before. If the previous click was not done, they still read
                // "Not Done" until a minus click clears them.
                MyTextViewSemiBold textViewSemiBold5 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_plus);
                textViewSemiBold5.setBackgroundResource(R.drawable.right_radius_background);

                // Minus drops back to its outer left background so a previously selected minus
                // button no longer looks chosen.
                MyTextViewSemiBold textViewSemiBold6 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_minus);
                textViewSemiBold6.setBackgroundResource(R.drawable.radius_left_outer_background);
                
                
                // Text colours follow the backgrounds: white on the chosen plus button,
                // colorPrimaryDark on the others, resolved through ContextCompat with the activity
                // as the Context.
                MyTextViewSemiBold textViewSemiBold7 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_plus);
                textViewSemiBold7.setTextColor(ContextCompat.getColor((FirstVisit4Activity) host, R.color.colorWhite));
                

                MyTextViewSemiBold textViewSemiBold8 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_minus);
                textViewSemiBold8.setTextColor(ContextCompat.getColor((FirstVisit4Activity) host, R.color.colorPrimaryDark));
                
                
                // The not-done button is reset here and in the minus branch, so choosing plus or
                // minus undoes a filled not-done look from an earlier click.
                MyTextViewSemiBold textViewSemiBold9 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_not);
                textViewSemiBold9.setBackgroundResource(R.drawable.rounded_outer_background_without);
                
                
                MyTextViewSemiBold textViewSemiBold10 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_not);
                textViewSemiBold10.setTextColor(ContextCompat.getColor((FirstVisit4Activity) host, R.color.colorPrimaryDark));
                
                break;
            } case 0: {
                ((FirstVisit4Activity) host).pappaValue = "";
                ((FirstVisit4Activity) host).hcgValue = "";
                // Minus empties pappaValue and hcgValue, hides the block, and then empties
                // dualScreen. Nothing entered under plus survives a minus choice.
                LinearLayout linearLayout = (LinearLayout) ((FirstVisit4Activity) host).findCachedView(ViewIds.linerDualScreen);
                linearLayout.setVisibility(View.GONE);
                
                
                ((FirstVisit4Activity) host).dualScreen = "";
                
                
                // In this branch minus takes the selected left background and white text, and plus
                // returns to its outer right background with colorPrimaryDark text.
                MyTextViewSemiBold textViewSemiBold = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_minus);
                textViewSemiBold.setBackgroundResource(R.drawable.left_radius_background);
                
                
                MyTextViewSemiBold textViewSemiBold2 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_plus);
                textViewSemiBold2.setBackgroundResource(R.drawable.radius_right_outer_background);
                
                
                MyTextViewSemiBold textViewSemiBold3 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_minus);
                textViewSemiBold3.setTextColor(ContextCompat.getColor((FirstVisit4Activity) host, R.color.colorWhite));
                

                MyTextViewSemiBold textViewSemiBold4 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_plus);
                textViewSemiBold4.setTextColor(ContextCompat.getColor((FirstVisit4Activity) host, R.color.colorPrimaryDark));
                
                
                // Same not-done reset as in the plus branch, outlined background and
                // colorPrimaryDark text.
                MyTextViewSemiBold textViewSemiBold11 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_not);
                textViewSemiBold11.setBackgroundResource(R.drawable.rounded_outer_background_without);
                
                
                MyTextViewSemiBold textViewSemiBold12 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_not);
                textViewSemiBold12.setTextColor(ContextCompat.getColor((FirstVisit4Activity) host, R.color.colorPrimaryDark));
                
                break;
            } case 2: {
                ((FirstVisit4Activity) host).pappaValue = "Not Done";
                ((FirstVisit4Activity) host).hcgValue = "Not Done";
                ((FirstVisit4Activity) host).dualScreen = "Not Done";
                // Not done writes the literal "Not Done" into all three fields, unlike plus, which
                // sets only dualScreen. It also hides the block, as minus does.
                LinearLayout linearLayout3 = (LinearLayout) ((FirstVisit4Activity) host).findCachedView(ViewIds.linerDualScreen);
                linearLayout3.setVisibility(View.GONE);
                
                
                // rounded_outer_background_fill appears only in this branch and only on the
                // not-done button; the other branches give it rounded_outer_background_without.
                MyTextViewSemiBold textViewSemiBold13 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_not);
                textViewSemiBold13.setBackgroundResource(R.drawable.rounded_outer_background_fill);
                
                
                MyTextViewSemiBold textViewSemiBold14 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_minus);
                textViewSemiBold14.setBackgroundResource(R.drawable.radius_left_outer_background);
                
                
                MyTextViewSemiBold textViewSemiBold15 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_not);
                textViewSemiBold15.setTextColor(ContextCompat.getColor((FirstVisit4Activity) host, R.color.colorWhite));
                

                MyTextViewSemiBold textViewSemiBold16 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_minus);
                textViewSemiBold16.setTextColor(ContextCompat.getColor((FirstVisit4Activity) host, R.color.colorPrimaryDark));
                
                
                MyTextViewSemiBold textViewSemiBold17 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_plus);
                textViewSemiBold17.setBackgroundResource(R.drawable.radius_right_outer_background);
                
                
                MyTextViewSemiBold textViewSemiBold18 = (MyTextViewSemiBold) ((FirstVisit4Activity) host).findCachedView(ViewIds.tv_dual_scan_plus);
                textViewSemiBold18.setTextColor(ContextCompat.getColor((FirstVisit4Activity) host, R.color.colorPrimaryDark));
                
                break;
            }
            // A mode other than 0, 1 or 2 reaches throw null, which throws NullPointerException. A
            // bad mode therefore surfaces only when the button is pressed, not when the listener
            // is built.
            default:
                throw null;
        }
    }

    /**
     * Both arguments are stored unchecked; the mode range and the host type are first tested
     * inside onClick.
     */
    public DualScanClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;

    }
}
