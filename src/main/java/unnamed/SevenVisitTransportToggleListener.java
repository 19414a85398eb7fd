/*
 * Handles a click on either half of the transport minus/plus toggle on
 * SevenVisitBirthPlanActivity, with which choosing the branch. Minus puts "•Transport Available -
 * Yes" into the activity's public birthPlanLines and takes out the No line, and plus does the
 * reverse. Each branch then restyles both buttons through findCachedView so only the chosen one
 * gets white text.
 */
package unnamed;

import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.seven.SevenVisitBirthPlanActivity;

public final  class SevenVisitTransportToggleListener implements android.view.View.OnClickListener {
   // 0 selects the minus button, 1 the plus button
   public final  int which;
   /**
    * Cast to SevenVisitBirthPlanActivity at each use, so another type fails with
    * ClassCastException only on a click.
    */
   public final  java.lang.Object activity;
   @Override
   public final  void onClick(android.view.View it) {
      int which = this.which;
      // Each branch adds its own line before removing the opposite one. The two strings differ, so
      // swapping that order would not change which entry is removed.
      if (which != 0) {
         if (which != 1) {
            // Any which other than 0 or 1 ends here, and throw null raises a NullPointerException.
            throw null;
         }
         ((SevenVisitBirthPlanActivity)activity).birthPlanLines.add("•Transport Available - No");
         ((SevenVisitBirthPlanActivity)activity).birthPlanLines.remove("•Transport Available - Yes");
         ((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_transport_plus)).setBackgroundResource(com.priretra.R.drawable.right_radius_background);
         ((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_transport_minus)).setBackgroundResource(com.priretra.R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_transport_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((SevenVisitBirthPlanActivity)activity, com.priretra.R.color.colorWhite));
         ((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_transport_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((SevenVisitBirthPlanActivity)activity, com.priretra.R.color.colorPrimaryDark));
         // Returns so the minus code below does not run and put the Yes line back.
         return;
      }
      ((SevenVisitBirthPlanActivity)activity).birthPlanLines.add("•Transport Available - Yes");
      ((SevenVisitBirthPlanActivity)activity).birthPlanLines.remove("•Transport Available - No");
      ((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_transport_minus)).setBackgroundResource(com.priretra.R.drawable.left_radius_background);
      ((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_transport_plus)).setBackgroundResource(com.priretra.R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_transport_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((SevenVisitBirthPlanActivity)activity, com.priretra.R.color.colorWhite));
      ((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_transport_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((SevenVisitBirthPlanActivity)activity, com.priretra.R.color.colorPrimaryDark));
   }
   /**
    * Neither argument is checked here, so problems with either appear at the first click.
    */
   public SevenVisitTransportToggleListener(int which, java.lang.Object activity) {
      this.which = which;
      this.activity = activity;
   }
}
