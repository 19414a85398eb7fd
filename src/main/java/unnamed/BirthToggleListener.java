/*
 * Handles a click on either half of a minus/plus toggle shown by FifthVisit4Activity, with which
 * choosing the branch. Minus clears birthCompanion, puts companion back to "Mother" and shows the
 * sippnerWho spinner, while plus sets birthCompanion to "issues" and hides it. Every click writes
 * straight into the activity's public fields and then restyles both buttons, so the listener
 * itself keeps no state between clicks.
 */
package unnamed;

import android.view.View;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.fifth.FifthVisit4Activity;

public final  class BirthToggleListener implements android.view.View.OnClickListener {
   // 0 selects the minus button, 1 the plus button
   public final  int which;
   /**
    * Kept as a plain Object and cast to FifthVisit4Activity at every use, so an object of another
    * type is accepted here and only fails with ClassCastException when a button is clicked.
    */
   public final  java.lang.Object activity;
   @Override
   public final  void onClick(android.view.View it) {
      int which = this.which;
      // which is final, so an instance always takes the same branch: 0 skips to the minus code at
      // the end, and 1 runs the plus block.
      if (which != 0) {
         if (which != 1) {
            // Any value other than 0 or 1 lands here, and throw null raises a
            // NullPointerException.
            throw null;
         }
         ((FifthVisit4Activity)activity).birthCompanion = "issues";
         // Plus hides the sippnerWho spinner and sets birthCompanion to "issues".
         // companion is left at whatever it last held.
         android.widget.Spinner sippnerWho = (android.widget.Spinner)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.sippnerWho);
         // GONE, not INVISIBLE, so the spinner also gives up its layout space.
         sippnerWho.setVisibility(View.GONE);
         ((MyTextViewSemiBold)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(com.priretra.R.drawable.right_radius_background);
         ((MyTextViewSemiBold)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(com.priretra.R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.tv_birth_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((FifthVisit4Activity)activity, com.priretra.R.color.colorWhite));
         ((MyTextViewSemiBold)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.tv_birth_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((FifthVisit4Activity)activity, com.priretra.R.color.colorPrimaryDark));
         return;
      }
      ((FifthVisit4Activity)activity).birthCompanion = "";
      ((FifthVisit4Activity)activity).companion = "Mother";
      // Minus shows the spinner and resets companion to "Mother" on every
      // click, replacing any earlier value. birthCompanion becomes empty.
      android.widget.Spinner sippnerWho = (android.widget.Spinner)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.sippnerWho);
      // Example: minus then plus leaves companion at "Mother" and birthCompanion at "issues",
      // since the plus branch never writes companion.
      sippnerWho.setVisibility(View.VISIBLE);
      ((MyTextViewSemiBold)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(com.priretra.R.drawable.left_radius_background);
      ((MyTextViewSemiBold)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(com.priretra.R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.tv_birth_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((FifthVisit4Activity)activity, com.priretra.R.color.colorWhite));
      ((MyTextViewSemiBold)((FifthVisit4Activity)activity).findCachedViewById(appresources.IdGroup.ViewIds.tv_birth_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((FifthVisit4Activity)activity, com.priretra.R.color.colorPrimaryDark));
   }
   public BirthToggleListener(int which, java.lang.Object activity) {
      this.which = which;
      this.activity = activity;
   }
}
