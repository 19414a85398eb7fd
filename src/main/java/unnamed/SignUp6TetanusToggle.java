/*
 * A click listener for the SignUp6 tetanus-received pair that writes the answer into the
 * activity's dose field and restyles tv_tt_recvd_minus and tv_tt_recvd_plus. Each tap replaces
 * dose outright: mode 0 stores the injection text and mode 1 stores "NO".
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp6Activity;

public final class SignUp6TetanusToggle implements View.OnClickListener {
   // 0 records the T.T dose, 1 records "NO"
   public final int mode;
   /**
    * Cast to SignUp6Activity each time it is used, so a wrong type fails with a ClassCastException
    * on the first click.
    */
   public final Object activity;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            // Any mode other than 0 or 1 throws a NullPointerException on click.
            throw null;
         }
         ((SignUp6Activity) activity).dose = "NO";
         ((MyTextViewSemiBold) ((SignUp6Activity) activity).findCachedView(IdGroup.ViewIds.tv_tt_recvd_plus)).setBackgroundResource(R.drawable.right_radius_background);
         ((MyTextViewSemiBold) ((SignUp6Activity) activity).findCachedView(IdGroup.ViewIds.tv_tt_recvd_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold) ((SignUp6Activity) activity).findCachedView(IdGroup.ViewIds.tv_tt_recvd_plus)).setTextColor(ContextCompat.getColor((SignUp6Activity) activity, R.color.colorWhite));
         ((MyTextViewSemiBold) ((SignUp6Activity) activity).findCachedView(IdGroup.ViewIds.tv_tt_recvd_minus)).setTextColor(ContextCompat.getColor((SignUp6Activity) activity, R.color.colorPrimaryDark));
         return;
      }
      ((SignUp6Activity) activity).dose = "Inj T.T 0.5 ml I.M stat";
      ((MyTextViewSemiBold) ((SignUp6Activity) activity).findCachedView(IdGroup.ViewIds.tv_tt_recvd_minus)).setBackgroundResource(R.drawable.left_radius_background);
      ((MyTextViewSemiBold) ((SignUp6Activity) activity).findCachedView(IdGroup.ViewIds.tv_tt_recvd_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold) ((SignUp6Activity) activity).findCachedView(IdGroup.ViewIds.tv_tt_recvd_minus)).setTextColor(ContextCompat.getColor((SignUp6Activity) activity, R.color.colorWhite));
      ((MyTextViewSemiBold) ((SignUp6Activity) activity).findCachedView(IdGroup.ViewIds.tv_tt_recvd_plus)).setTextColor(ContextCompat.getColor((SignUp6Activity) activity, R.color.colorPrimaryDark));
   }

   public SignUp6TetanusToggle(int mode, Object activity) {
      this.mode = mode;
      this.activity = activity;
   }
}
