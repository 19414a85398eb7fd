/*
 * Handles a click on either half of the transport minus/plus toggle on SixVisitBirthPlanActivity,
 * with which choosing the branch. Minus adds the "•Transport Available - Yes" line to the
 * activity's public planLines and removes the No line, and plus does the opposite. Both branches
 * then restyle the two buttons, found through getCachedView, so only the chosen one has white
 * text.
 */
package unnamed;

import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.sixth.SixVisitBirthPlanActivity;

public final  class SixVisitTransportToggleListener implements android.view.View.OnClickListener {
   // 0 selects the minus button, 1 the plus button
   public final  int which;
   /**
    * Cast to SixVisitBirthPlanActivity wherever it is used, so an object of another type is only
    * rejected, by ClassCastException, when clicked.
    */
   public final  java.lang.Object activity;
   @Override
   public final  void onClick(android.view.View it) {
      int which = this.which;
      // The add comes before the remove in both branches. Since the Yes and No strings never
      // match, the order has no effect on which line is taken out.
      if (which != 0) {
         if (which != 1) {
            // A which that is neither 0 nor 1 reaches throw null, which raises a
            // NullPointerException.
            throw null;
         }
         ((SixVisitBirthPlanActivity)activity).planLines.add("•Transport Available - No");
         ((SixVisitBirthPlanActivity)activity).planLines.remove("•Transport Available - Yes");
         ((MyTextViewSemiBold)((SixVisitBirthPlanActivity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_transport_plus)).setBackgroundResource(com.priretra.R.drawable.right_radius_background);
         ((MyTextViewSemiBold)((SixVisitBirthPlanActivity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_transport_minus)).setBackgroundResource(com.priretra.R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold)((SixVisitBirthPlanActivity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_transport_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((SixVisitBirthPlanActivity)activity, com.priretra.R.color.colorWhite));
         ((MyTextViewSemiBold)((SixVisitBirthPlanActivity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_transport_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((SixVisitBirthPlanActivity)activity, com.priretra.R.color.colorPrimaryDark));
         // Stops here so the minus code that follows cannot re-add the Yes line and drop the No
         // line.
         return;
      }
      ((SixVisitBirthPlanActivity)activity).planLines.add("•Transport Available - Yes");
      ((SixVisitBirthPlanActivity)activity).planLines.remove("•Transport Available - No");
      ((MyTextViewSemiBold)((SixVisitBirthPlanActivity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_transport_minus)).setBackgroundResource(com.priretra.R.drawable.left_radius_background);
      ((MyTextViewSemiBold)((SixVisitBirthPlanActivity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_transport_plus)).setBackgroundResource(com.priretra.R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold)((SixVisitBirthPlanActivity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_transport_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((SixVisitBirthPlanActivity)activity, com.priretra.R.color.colorWhite));
      ((MyTextViewSemiBold)((SixVisitBirthPlanActivity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_transport_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((SixVisitBirthPlanActivity)activity, com.priretra.R.color.colorPrimaryDark));
   }
   /**
    * Both values are stored as given, and a wrong which or activity type only fails on a click.
    */
   public SixVisitTransportToggleListener(int which, java.lang.Object activity) {
      this.which = which;
      this.activity = activity;
   }
}
