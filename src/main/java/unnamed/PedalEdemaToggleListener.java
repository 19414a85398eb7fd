/*
 * Handles a click on either half of the pedal edema minus/plus toggle in EightVisit2Activity, with
 * which choosing the branch. Plus adds "Pedal edema" to the activity's public
 * examinationGeneralList and minus removes it. Each branch then restyles both buttons through
 * _$_findCachedViewById so only the chosen one gets white text.
 */
package unnamed;

import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.eight.EightVisit2Activity;

public final  class PedalEdemaToggleListener implements android.view.View.OnClickListener {
   // 0 selects the minus button, 1 the plus button
   public final  int which;
   /**
    * Cast to EightVisit2Activity at every use, so a wrong type only fails with ClassCastException
    * when clicked.
    */
   public final  java.lang.Object activity;
   @Override
   public final  void onClick(android.view.View it) {
      int which = this.which;
      // Minus (0) falls through to the end of the method, where the entry is removed with no
      // presence check.
      if (which != 0) {
         if (which != 1) {
            // Any which other than 0 or 1 ends here with a NullPointerException from throw null.
            throw null;
         }
         // The presence check keeps repeated plus clicks from adding copies: clicking plus twice
         // on a list without the entry leaves a single "Pedal edema".
         if (!((EightVisit2Activity)activity).examinationGeneralList.contains("Pedal edema")) {
            ((EightVisit2Activity)activity).examinationGeneralList.add("Pedal edema");
         }
         ((MyTextViewSemiBold)((EightVisit2Activity)activity)._$_findCachedViewById(appresources.IdGroup.ViewIds.tv_pedal_plus)).setBackgroundResource(com.priretra.R.drawable.right_radius_background);
         ((MyTextViewSemiBold)((EightVisit2Activity)activity)._$_findCachedViewById(appresources.IdGroup.ViewIds.tv_pedal_minus)).setBackgroundResource(com.priretra.R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold)((EightVisit2Activity)activity)._$_findCachedViewById(appresources.IdGroup.ViewIds.tv_pedal_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((EightVisit2Activity)activity, com.priretra.R.color.colorWhite));
         ((MyTextViewSemiBold)((EightVisit2Activity)activity)._$_findCachedViewById(appresources.IdGroup.ViewIds.tv_pedal_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((EightVisit2Activity)activity, com.priretra.R.color.colorPrimaryDark));
         // Returning here stops the minus code below from removing the entry just added.
         return;
      }
      ((EightVisit2Activity)activity).examinationGeneralList.remove("Pedal edema");
      ((MyTextViewSemiBold)((EightVisit2Activity)activity)._$_findCachedViewById(appresources.IdGroup.ViewIds.tv_pedal_minus)).setBackgroundResource(com.priretra.R.drawable.left_radius_background);
      ((MyTextViewSemiBold)((EightVisit2Activity)activity)._$_findCachedViewById(appresources.IdGroup.ViewIds.tv_pedal_plus)).setBackgroundResource(com.priretra.R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold)((EightVisit2Activity)activity)._$_findCachedViewById(appresources.IdGroup.ViewIds.tv_pedal_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((EightVisit2Activity)activity, com.priretra.R.color.colorWhite));
      ((MyTextViewSemiBold)((EightVisit2Activity)activity)._$_findCachedViewById(appresources.IdGroup.ViewIds.tv_pedal_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((EightVisit2Activity)activity, com.priretra.R.color.colorPrimaryDark));
   }
   /**
    * Neither argument is checked, so a wrong which or activity type surfaces only at the first
    * click.
    */
   public PedalEdemaToggleListener(int which, java.lang.Object activity) {
      this.which = which;
      this.activity = activity;
   }
}
