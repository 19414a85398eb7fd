/*
 * A click listener for the SignUp5 GTT plus/minus pair that shows or hides relative_gtt and keeps
 * the activity's fStatus, oneHourStatus and twoHourStatus in step with that choice. Mode 1 hides
 * the section and writes "Not Done" to all three statuses. Mode 0 shows it and clears them to
 * empty. Each path ends by giving its own button (plus for 1, minus for 0) the *_radius_background
 * and white text, and the partner the outer drawable and colorPrimaryDark.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.SignUp5Activity;
import kotlin.jvm.internal.Intrinsics;

public final class SignUp5GttToggle implements View.OnClickListener {
   // 0 shows the GTT fields, 1 hides them and marks the GTT values as "Not Done"
   public final int mode;
   /**
    * Stored as Object and cast to SignUp5Activity at every use, so a different type fails with a
    * ClassCastException only once clicked.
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
         RelativeLayout relativeLayout = (RelativeLayout) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.relative_gtt);
         // If the lookup returns null this throws an exception naming relative_gtt, before any
         // status is written.
         Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "relative_gtt");
         // The hidden section takes no layout space.
         relativeLayout.setVisibility(View.GONE);
         ((SignUp5Activity) activity).fStatus = "Not Done";
         ((SignUp5Activity) activity).oneHourStatus = "Not Done";
         ((SignUp5Activity) activity).twoHourStatus = "Not Done";
         ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_plus)).setBackgroundResource(R.drawable.right_radius_background);
         ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorWhite));
         ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorPrimaryDark));
         return;
      }
      RelativeLayout relativeLayout = (RelativeLayout) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.relative_gtt);
      Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "relative_gtt");
      // fStatus, oneHourStatus and twoHourStatus go back to empty, so a "Not
      // Done" stored earlier is dropped.
      relativeLayout.setVisibility(View.VISIBLE);
      ((SignUp5Activity) activity).fStatus = "";
      ((SignUp5Activity) activity).oneHourStatus = "";
      ((SignUp5Activity) activity).twoHourStatus = "";
      ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_minus)).setBackgroundResource(R.drawable.left_radius_background);
      ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_minus)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorWhite));
      ((MyTextViewSemiBold) ((SignUp5Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_plus)).setTextColor(ContextCompat.getColor((SignUp5Activity) activity, R.color.colorPrimaryDark));
   }

   public SignUp5GttToggle(int mode, Object activity) {
      this.mode = mode;
      this.activity = activity;
   }
}
