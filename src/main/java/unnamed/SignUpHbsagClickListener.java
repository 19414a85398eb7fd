/*
 * Records an hbsag status during sign-up on SignUp5Activity using minus, plus and not-done
 * buttons. A click writes "", "Positive" or "Not Done" into the activity's hbsagStatus according
 * to the instance's fixed mode. It then restyles the trio so only the clicked button has white
 * text and its selected background, while the others get colorPrimaryDark text and outer
 * backgrounds.
 */
package unnamed;

import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;
import com.app.ViewIds;

import androidx.core.content.ContextCompat;

public final class SignUpHbsagClickListener implements View.OnClickListener {
    /**
     * Kept as Object and cast to SignUp5Activity on each access; a different host type throws
     * ClassCastException at the first click.
     */
    public final Object host;
    // 0 = minus toggle, 1 = plus toggle, 2 = "not done" toggle
    public final int mode;

    /**
     * v is unused, so each button must be wired with the instance whose mode matches it.
     */
    @Override
    public final void onClick(View v) {
        // Minus stores an empty string rather than a word, so "" in hbsagStatus stands for the
        // minus answer.
        switch (mode) {
            case 2: {
                ((SignUp5Activity) host).hbsagStatus = "Not Done";
                MyTextViewSemiBold textViewSemiBold5 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                // Only the not-done branch uses rounded_outer_background_fill; minus drops to its
                // outer left background.
                textViewSemiBold5.setBackgroundResource(R.drawable.rounded_outer_background_fill);
                MyTextViewSemiBold textViewSemiBold6 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold6.setBackgroundResource(R.drawable.radius_left_outer_background);

                MyTextViewSemiBold textViewSemiBold7 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold7.setTextColor(ContextCompat.getColor((SignUp5Activity) host, R.color.colorWhite));

                MyTextViewSemiBold textViewSemiBold8 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold8.setTextColor(ContextCompat.getColor((SignUp5Activity) host, R.color.colorPrimaryDark));
                
                // Plus is reset too, clearing any selected look left by a previous "Positive"
                // click.
                MyTextViewSemiBold textViewSemiBold10 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                textViewSemiBold10.setBackgroundResource(R.drawable.radius_right_outer_background);
                MyTextViewSemiBold textViewSemiBold12 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                textViewSemiBold12.setTextColor(ContextCompat.getColor((SignUp5Activity) host, R.color.colorPrimaryDark));
                break;
            } case 1: {
                ((SignUp5Activity) host).hbsagStatus = "Positive";
                MyTextViewSemiBold textViewSemiBold = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                // Plus takes right_radius_background and white text, and minus keeps the outer
                // left background.
                textViewSemiBold.setBackgroundResource(R.drawable.right_radius_background);
                MyTextViewSemiBold textViewSemiBold2 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold2.setBackgroundResource(R.drawable.radius_left_outer_background);
                
                MyTextViewSemiBold textViewSemiBold3 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                textViewSemiBold3.setTextColor(ContextCompat.getColor((SignUp5Activity) host, R.color.colorWhite));
                

                MyTextViewSemiBold textViewSemiBold4 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold4.setTextColor(ContextCompat.getColor((SignUp5Activity) host, R.color.colorPrimaryDark));
                
                // Not done returns to its unfilled outline with colorPrimaryDark text.
                MyTextViewSemiBold textViewSemiBold9 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold9.setBackgroundResource(R.drawable.rounded_outer_background_without);
                MyTextViewSemiBold textViewSemiBold11 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold11.setTextColor(ContextCompat.getColor((SignUp5Activity) host, R.color.colorPrimaryDark));
                
                break;
            } case 0: {
                


                
                
                ((SignUp5Activity) host).hbsagStatus = "";
                MyTextViewSemiBold textViewSemiBold = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                // Minus takes left_radius_background with white text, and plus falls back to its
                // outer right background.
                textViewSemiBold.setBackgroundResource(R.drawable.left_radius_background);
                MyTextViewSemiBold textViewSemiBold2 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_plus);

                textViewSemiBold2.setBackgroundResource(R.drawable.radius_right_outer_background);

                MyTextViewSemiBold textViewSemiBold4 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_minus);
                textViewSemiBold4.setTextColor(ContextCompat.getColor((SignUp5Activity) host, R.color.colorWhite));

                MyTextViewSemiBold textViewSemiBold5 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_plus);
                
                textViewSemiBold5.setTextColor(ContextCompat.getColor((SignUp5Activity) host, R.color.colorPrimaryDark));
                
                // The not-done button is reset the same way as in the plus branch.
                MyTextViewSemiBold textViewSemiBold11 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold11.setBackgroundResource(R.drawable.rounded_outer_background_without);
                MyTextViewSemiBold textViewSemiBold13 = (MyTextViewSemiBold) ((SignUp5Activity) host).findCachedView(ViewIds.tv_hbsag_not);
                textViewSemiBold13.setTextColor(ContextCompat.getColor((SignUp5Activity) host, R.color.colorPrimaryDark));

                break;
            }
            default:
                // A mode outside 0 to 2 raises NullPointerException through throw null.
                throw null;
        }
    }

    /**
     * Nothing is validated at construction; errors in mode or host appear only in onClick.
     */
    public SignUpHbsagClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;

    }
}
