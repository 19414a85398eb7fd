/*
 * A click listener for the first visit's GTT plus/minus pair that shows or hides the liner_gtt
 * section and sets the activity's three GTT fields to match. Mode 1 hides the section and writes
 * "Not Done" to gttFasting, gtt1Hour and gtt2Hour. Mode 0 shows the section and clears the three
 * fields. Both paths then swap the drawables and text colours of tv_gtt_plus and tv_gtt_minus, so
 * the mode's own button gets the *_radius_background and white text.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;
import kotlin.jvm.internal.Intrinsics;

public final class FirstVisit3GttToggle implements View.OnClickListener {
   // 0 shows the GTT fields, 1 hides them and marks the GTT values as "Not Done"
   public final int mode;
   /**
    * Cast to FirstVisit3Activity at each use, so a wrong type surfaces as a ClassCastException on
    * the first click.
    */
   public final Object activity;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            // Any mode other than 0 or 1 throws a NullPointerException when clicked.
            throw null;
         }
         RelativeLayout relativeLayout = (RelativeLayout) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.liner_gtt);
         // A null lookup fails here with an exception naming liner_gtt, before any GTT field is
         // written.
         Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "liner_gtt");
         // The hidden section takes no layout space.
         relativeLayout.setVisibility(View.GONE);
         ((FirstVisit3Activity) activity).gttFasting = "Not Done";
         ((FirstVisit3Activity) activity).gtt1Hour = "Not Done";
         ((FirstVisit3Activity) activity).gtt2Hour = "Not Done";
         ((MyTextViewSemiBold) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_plus)).setBackgroundResource(R.drawable.right_radius_background);
         ((MyTextViewSemiBold) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) activity, R.color.colorWhite));
         ((MyTextViewSemiBold) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) activity, R.color.colorPrimaryDark));
         return;
      }
      RelativeLayout relativeLayout = (RelativeLayout) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.liner_gtt);
      // As in the mode 1 branch, a null lookup stops the click before visibility or fields change.
      Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "liner_gtt");
      // The three GTT values go back to empty here, so a "Not Done" stored
      // earlier is dropped.
      relativeLayout.setVisibility(View.VISIBLE);
      ((FirstVisit3Activity) activity).gttFasting = "";
      ((FirstVisit3Activity) activity).gtt1Hour = "";
      ((FirstVisit3Activity) activity).gtt2Hour = "";
      ((MyTextViewSemiBold) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_minus)).setBackgroundResource(R.drawable.left_radius_background);
      ((MyTextViewSemiBold) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) activity, R.color.colorWhite));
      ((MyTextViewSemiBold) ((FirstVisit3Activity) activity).findCachedView(IdGroup.ViewIds.tv_gtt_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity) activity, R.color.colorPrimaryDark));
   }

   public FirstVisit3GttToggle(int mode, Object activity) {
      this.mode = mode;
      this.activity = activity;
   }
}
