/*
 * Handles a click on either half of the blood sugar minus/plus toggle in FirstVisit3Activity, with
 * which choosing the branch. Plus hides liner_bs and stores "Not Done" in both bloodSugarFasting
 * and bloodSugarPost, while minus shows liner_bs and blanks both. The values land directly in the
 * activity's public fields. Each branch then restyles both buttons so the chosen one gets white
 * text and the other gets its outer drawable and colorPrimaryDark text.
 */
package unnamed;

import android.view.View;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;

public final  class BloodSugarToggleListener implements android.view.View.OnClickListener {
   // 0 selects the minus button, 1 the plus button
   public final  int which;
   /**
    * Cast to FirstVisit3Activity on each use, so an object of another type passes the constructor
    * and fails with ClassCastException at the first click.
    */
   public final  java.lang.Object activity;
   @Override
   public final  void onClick(android.view.View it) {
      int which = this.which;
      if (which != 0) {
         if (which != 1) {
            // Reached for any which other than 0 or 1, where throw null raises a
            // NullPointerException.
            throw null;
         }
         // Plus marks the test as not done. liner_bs is hidden, and both the
         // fasting and post values become "Not Done".
         android.widget.RelativeLayout liner_bs = (android.widget.RelativeLayout)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.liner_bs);
         // Both values are set in the same click as the visibility change, so after this click the
         // stored pair matches what the toggle shows.
         liner_bs.setVisibility(View.GONE);
         ((FirstVisit3Activity)activity).bloodSugarFasting = "Not Done";
         ((FirstVisit3Activity)activity).bloodSugarPost = "Not Done";
         ((MyTextViewSemiBold)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_bs_plus)).setBackgroundResource(com.priretra.R.drawable.right_radius_background);
         ((MyTextViewSemiBold)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_bs_minus)).setBackgroundResource(com.priretra.R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_bs_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((FirstVisit3Activity)activity, com.priretra.R.color.colorWhite));
         ((MyTextViewSemiBold)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_bs_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((FirstVisit3Activity)activity, com.priretra.R.color.colorPrimaryDark));
         // Without this return the minus code below would also run and undo the plus values and
         // styling.
         return;
      }
      // Minus shows liner_bs and sets both values to an empty string,
      // overwriting whatever they held.
      android.widget.RelativeLayout liner_bs = (android.widget.RelativeLayout)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.liner_bs);
      // Example: plus then minus turns both fields from "Not Done" into "", so an earlier "Not
      // Done" does not survive a minus click.
      liner_bs.setVisibility(View.VISIBLE);
      ((FirstVisit3Activity)activity).bloodSugarFasting = "";
      ((FirstVisit3Activity)activity).bloodSugarPost = "";
      ((MyTextViewSemiBold)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_bs_minus)).setBackgroundResource(com.priretra.R.drawable.left_radius_background);
      ((MyTextViewSemiBold)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_bs_plus)).setBackgroundResource(com.priretra.R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_bs_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((FirstVisit3Activity)activity, com.priretra.R.color.colorWhite));
      ((MyTextViewSemiBold)((FirstVisit3Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_bs_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((FirstVisit3Activity)activity, com.priretra.R.color.colorPrimaryDark));
   }
   /**
    * Stores both arguments unchecked, so a bad which or activity only shows up when the view is
    * clicked.
    */
   public BloodSugarToggleListener(int which, java.lang.Object activity) {
      this.which = which;
      this.activity = activity;
   }
}
