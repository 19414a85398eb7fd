/*
 * Toggles the "Pallor" entry in SixVisit2Activity's examinationGeneralArray from a plus and minus
 * button pair. Plus adds the entry and minus removes it, and each click restyles both buttons so
 * the chosen one has white text and a selected background. The mode is fixed per instance, and
 * views are fetched through the activity's findViewCached.
 */
package unnamed;

import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.sixth.SixVisit2Activity;
import com.app.ViewIds;

import androidx.core.content.ContextCompat;

public final class PallorClickListener implements View.OnClickListener {
    /**
     * Cast to SixVisit2Activity at every use, so a host of another type fails with
     * ClassCastException on click.
     */
    public final Object host;
    // 0 = minus toggle, 1 = plus toggle
    public final int mode;

    @Override
    public final void onClick(View v) {
        // The clicked view is not used; only mode picks the branch.
        switch (mode) {
            // Plus adds "Pallor" only when it is absent, so repeat clicks keep a single entry.
            case 1: {
                if (!((SixVisit2Activity) host).examinationGeneralArray.contains("Pallor")) {
                    ((SixVisit2Activity) host).examinationGeneralArray.add("Pallor");
                }
                // Plus gets the selected right background and white text, and minus returns to its
                // outer left background with colorPrimaryDark text.
                MyTextViewSemiBold textViewSemiBold6 = (MyTextViewSemiBold) ((SixVisit2Activity) host).findViewCached(ViewIds.tv_polar_plus2);
                textViewSemiBold6.setBackgroundResource(R.drawable.right_radius_background);
                MyTextViewSemiBold textViewSemiBold7 = (MyTextViewSemiBold) ((SixVisit2Activity) host).findViewCached(ViewIds.tv_polar_minus2);
                textViewSemiBold7.setBackgroundResource(R.drawable.radius_left_outer_background);
                
                MyTextViewSemiBold textViewSemiBold8 = (MyTextViewSemiBold) ((SixVisit2Activity) host).findViewCached(ViewIds.tv_polar_plus2);
                textViewSemiBold8.setTextColor(ContextCompat.getColor((SixVisit2Activity) host, R.color.colorWhite));
                

                MyTextViewSemiBold textViewSemiBold9 = (MyTextViewSemiBold) ((SixVisit2Activity) host).findViewCached(ViewIds.tv_polar_minus2);
                textViewSemiBold9.setTextColor(ContextCompat.getColor((SixVisit2Activity) host, R.color.colorPrimaryDark));
                
                break;
            } case 0: {
                


                
                
                ((SixVisit2Activity) host).examinationGeneralArray.remove("Pallor");

                // Minus removes "Pallor" by value, which is harmless when it is absent. Because
                // plus never adds a second copy, one removal leaves no "Pallor" entry added by
                // this listener.
                MyTextViewSemiBold textViewSemiBold = (MyTextViewSemiBold) ((SixVisit2Activity) host).findViewCached(ViewIds.tv_polar_minus2);
                textViewSemiBold.setBackgroundResource(R.drawable.left_radius_background);
                

                MyTextViewSemiBold textViewSemiBold2 = (MyTextViewSemiBold) ((SixVisit2Activity) host).findViewCached(ViewIds.tv_polar_plus2);

                // Plus reverts to its outer right background while minus takes the selected left
                // one.
                textViewSemiBold2.setBackgroundResource(R.drawable.radius_right_outer_background);
                MyTextViewSemiBold textViewSemiBold4 = (MyTextViewSemiBold) ((SixVisit2Activity) host).findViewCached(ViewIds.tv_polar_minus2);

                textViewSemiBold4.setTextColor(ContextCompat.getColor((SixVisit2Activity) host, R.color.colorWhite));

                MyTextViewSemiBold textViewSemiBold5 = (MyTextViewSemiBold) ((SixVisit2Activity) host).findViewCached(ViewIds.tv_polar_plus2);
                
                textViewSemiBold5.setTextColor(ContextCompat.getColor((SixVisit2Activity) host, R.color.colorPrimaryDark));


                break;
            }
            default:
                // Any mode besides 0 and 1 throws NullPointerException via throw null.
                throw null;
        }
    }

    /**
     * Stores mode and host as given; there is no range check until a click.
     */
    public PallorClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;

    }
}
