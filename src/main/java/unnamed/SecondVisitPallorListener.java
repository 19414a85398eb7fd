/*
 * Handles a click on either half of the pallor minus/plus toggle in SecondVisit2Activity, with
 * which choosing the branch. The outcome goes into the activity's public examinationGeneralList,
 * where "Pallor" sits beside whatever other entries that list holds. The buttons are found through
 * the activity's findCachedView.
 */
package unnamed;

import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.second.SecondVisit2Activity;

public final  class SecondVisitPallorListener implements android.view.View.OnClickListener {
   // 0 selects the minus button, 1 the plus button
   public final  int which;
   /**
    * Held as Object and cast to SecondVisit2Activity on each use, so a wrong type passes the
    * constructor and fails with ClassCastException at click time.
    */
   public final  java.lang.Object activity;
   @Override
   public final  void onClick(android.view.View it) {
      int which = this.which;
      // Plus adds "Pallor" to examinationGeneralList and minus removes it. Both branches restyle both buttons so
      // only the chosen one shows the filled background and white text.
      if (which != 0) {
         if (which != 1) {
            // Reached for any which other than 0 or 1, where throw null raises a
            // NullPointerException.
            throw null;
         }
         // Checking first means a second plus click finds "Pallor" already present and adds
         // nothing, so one plus after another still leaves a single entry.
         if (!((SecondVisit2Activity)activity).examinationGeneralList.contains("Pallor")) {
            ((SecondVisit2Activity)activity).examinationGeneralList.add("Pallor");
         }
         ((MyTextViewSemiBold)((SecondVisit2Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_polar_plus2)).setBackgroundResource(com.priretra.R.drawable.right_radius_background);
         ((MyTextViewSemiBold)((SecondVisit2Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_polar_minus2)).setBackgroundResource(com.priretra.R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold)((SecondVisit2Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_polar_plus2)).setTextColor(androidx.core.content.ContextCompat.getColor((SecondVisit2Activity)activity, com.priretra.R.color.colorWhite));
         ((MyTextViewSemiBold)((SecondVisit2Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_polar_minus2)).setTextColor(androidx.core.content.ContextCompat.getColor((SecondVisit2Activity)activity, com.priretra.R.color.colorPrimaryDark));
         // The return keeps plus from falling into the minus code, which would remove "Pallor"
         // straight after adding it.
         return;
      }
      ((SecondVisit2Activity)activity).examinationGeneralList.remove("Pallor");
      ((MyTextViewSemiBold)((SecondVisit2Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_polar_minus2)).setBackgroundResource(com.priretra.R.drawable.left_radius_background);
      ((MyTextViewSemiBold)((SecondVisit2Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_polar_plus2)).setBackgroundResource(com.priretra.R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold)((SecondVisit2Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_polar_minus2)).setTextColor(androidx.core.content.ContextCompat.getColor((SecondVisit2Activity)activity, com.priretra.R.color.colorWhite));
      ((MyTextViewSemiBold)((SecondVisit2Activity)activity).findCachedView(appresources.IdGroup.ViewIds.tv_polar_plus2)).setTextColor(androidx.core.content.ContextCompat.getColor((SecondVisit2Activity)activity, com.priretra.R.color.colorPrimaryDark));
   }
   /**
    * Stores both arguments unchecked, so a bad which or activity only shows up when the view is
    * clicked.
    */
   public SecondVisitPallorListener(int which, java.lang.Object activity) {
      this.which = which;
      this.activity = activity;
   }
}
