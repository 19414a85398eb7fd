/*
 * A click listener for the quadruple test controls on the SignUp5 screen that drives two button
 * pairs from one mode value and stores the result in the activity's ntStatus. Modes 0 and 1 act on
 * the plus/minus pair and the liner_quadruple_normal layout. Modes 2 and 3 act on the
 * normal/abnormal pair and the liner_quadruple layout. Each branch sets one layout's visibility
 * and writes ntStatus. It then gives its own button a *_radius_background with white text and its
 * partner an outer drawable with colorPrimaryDark text.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;
import kotlin.jvm.internal.Intrinsics;

public final class SignUp5QuadrupleToggle implements View.OnClickListener {
   // 0/1 show or hide the quadruple test section, 2/3 select normal or abnormal result
   public final int mode;
   /**
    * Cast to SignUp5Activity on every use, so a different type throws ClassCastException at click
    * time.
    */
   public final Object activity;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               if (mode != 3) {
                  // Values outside 0 to 3 throw a NullPointerException on click.
                  throw null;
               } else {
                  // Mode 3 shows liner_quadruple and stores "Abnormal"; a null lookup fails first
                  // with an exception naming liner_quadruple.
                  LinearLayout linearLayout = (LinearLayout) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.liner_quadruple);
                  Intrinsics.checkExpressionValueIsNotNull(linearLayout, "liner_quadruple");
                  linearLayout.setVisibility(View.VISIBLE);
                  ((SignUp5Activity) activity).ntStatus = "Abnormal";
                  ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_abnormal)).setBackgroundResource(R.drawable.right_radius_background);
                  ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_normal)).setBackgroundResource(R.drawable.radius_left_outer_background);
                  ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_abnormal)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorWhite));
                  ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_normal)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorPrimaryDark));
               }
            } else {
               // Mode 2 hides liner_quadruple and clears ntStatus, so a normal result is stored as
               // an empty string, the same value mode 0 writes.
               LinearLayout linearLayout = (LinearLayout) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.liner_quadruple);
               Intrinsics.checkExpressionValueIsNotNull(linearLayout, "liner_quadruple");
               // The hidden section takes no layout space.
               linearLayout.setVisibility(View.GONE);
               ((SignUp5Activity) activity).ntStatus = "";
               ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_normal)).setBackgroundResource(R.drawable.left_radius_background);
               ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_abnormal)).setBackgroundResource(R.drawable.radius_right_outer_background);
               ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_normal)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorWhite));
               ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_abnormal)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorPrimaryDark));
            }
         } else {
            // Mode 1 hides liner_quadruple_normal and stores "Not Done", replacing any "Abnormal"
            // left by an earlier mode 3 tap; liner_quadruple's own visibility is not touched here.
            LinearLayout linearLayout = (LinearLayout) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.liner_quadruple_normal);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "liner_quadruple_normal");
            linearLayout.setVisibility(View.GONE);
            ((SignUp5Activity) activity).ntStatus = "Not Done";
            ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorWhite));
            ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorPrimaryDark));
         }
         // Modes 1, 2 and 3 all leave through this return after their branch; only mode 0 falls
         // through.
         return;
      }
      // Mode 0 shows liner_quadruple_normal and clears ntStatus, dropping an earlier "Abnormal" or
      // "Not Done". Example: taps 1 then 0 leave ntStatus empty and the section visible, with the
      // minus button styled as chosen.
      LinearLayout linearLayout = (LinearLayout) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.liner_quadruple_normal);
      Intrinsics.checkExpressionValueIsNotNull(linearLayout, "liner_quadruple_normal");
      linearLayout.setVisibility(View.VISIBLE);
      ((SignUp5Activity) activity).ntStatus = "";
      ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_minus)).setBackgroundResource(R.drawable.left_radius_background);
      ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorWhite));
      ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_quadruple_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorPrimaryDark));
   }

   public SignUp5QuadrupleToggle(int mode, Object activity) {
      this.mode = mode;
      this.activity = activity;
   }
}
