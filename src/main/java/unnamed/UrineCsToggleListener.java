/*
 * Handles a click on one of three buttons that set urineCsValue in ThirdVisit3Activity: minus (0),
 * plus (1) and not done (2). The chosen branch sets the relative_urine_c_s row's visibility and
 * writes urineCsValue straight into the activity's public field. It then restyles all three
 * buttons so only the chosen one gets white text. The branches are exclusive, one running per
 * click, and the listener keeps no state of its own.
 */
package unnamed;

import android.view.View;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.third.ThirdVisit3Activity;

public final  class UrineCsToggleListener implements android.view.View.OnClickListener {
   // 0 selects the minus button, 1 the plus button, 2 the "not done" button
   public final  int which;
   /**
    * Cast to ThirdVisit3Activity on every use, so an object of another type is accepted by the
    * constructor and fails with ClassCastException at click time.
    */
   public final  java.lang.Object activity;
   @Override
   public final  void onClick(android.view.View it) {
      int which = this.which;
      // Nested tests: 0 skips to the minus code at the bottom, 1 stops at the plus block, 2
      // reaches the not-done block, and anything else throws.
      if (which != 0) {
         if (which != 1) {
            if (which != 2) {
               // For any which outside 0 to 2, throw null raises a NullPointerException.
               throw null;
            }
            // In the not done case the result row is hidden. urineCsValue becomes
            // the literal "Not Done", so any text left in edt_urine_c_s is not taken by this
            // click.
            android.widget.RelativeLayout relative_urine_c_s = (android.widget.RelativeLayout)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.relative_urine_c_s);
            // GONE also frees the row's layout space, unlike INVISIBLE.
            relative_urine_c_s.setVisibility(View.GONE);
            ((ThirdVisit3Activity)activity).urineCsValue = "Not Done";
            ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_not)).setBackgroundResource(com.priretra.R.drawable.rounded_outer_background_fill);
            ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_minus)).setBackgroundResource(com.priretra.R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_not)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity)activity, com.priretra.R.color.colorWhite));
            ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity)activity, com.priretra.R.color.colorPrimaryDark));
            ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_plus)).setBackgroundResource(com.priretra.R.drawable.radius_right_outer_background);
            ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity)activity, com.priretra.R.color.colorPrimaryDark));
            // Every branch styles all three buttons, because a button it skipped would keep the
            // white text and drawable from an earlier click. Here plus and minus both get their
            // outer drawables and colorPrimaryDark text.
            return;
         }
         // Plus shows the result row and copies the edt_urine_c_s text as it
         // stands at click time. Text typed afterwards is not picked up by this listener.
         android.widget.RelativeLayout relative_urine_c_s = (android.widget.RelativeLayout)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.relative_urine_c_s);
         // Example: with "12" in edt_urine_c_s, plus stores "12". With the field empty it stores
         // "", the same value minus stores, though the row stays visible.
         relative_urine_c_s.setVisibility(View.VISIBLE);
         ((ThirdVisit3Activity)activity).urineCsValue = String.valueOf(((MyEditTextViewRegular)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.edt_urine_c_s)).getText());
         ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_plus)).setBackgroundResource(com.priretra.R.drawable.right_radius_background);
         ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_minus)).setBackgroundResource(com.priretra.R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity)activity, com.priretra.R.color.colorWhite));
         ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity)activity, com.priretra.R.color.colorPrimaryDark));
         ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_not)).setBackgroundResource(com.priretra.R.drawable.rounded_outer_background_without);
         ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_not)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity)activity, com.priretra.R.color.colorPrimaryDark));
         // Without this return the minus code below would run, hide the row again and blank
         // urineCsValue.
         return;
      }
      // Minus hides the same row as not done but stores "" instead of "Not Done", so code reading
      // urineCsValue can tell the two apart only by that string.
      android.widget.RelativeLayout relative_urine_c_s = (android.widget.RelativeLayout)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.relative_urine_c_s);
      relative_urine_c_s.setVisibility(View.GONE);
      ((ThirdVisit3Activity)activity).urineCsValue = "";
      ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_minus)).setBackgroundResource(com.priretra.R.drawable.left_radius_background);
      ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_plus)).setBackgroundResource(com.priretra.R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_minus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity)activity, com.priretra.R.color.colorWhite));
      ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_plus)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity)activity, com.priretra.R.color.colorPrimaryDark));
      ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_not)).setBackgroundResource(com.priretra.R.drawable.rounded_outer_background_without);
      ((MyTextViewSemiBold)((ThirdVisit3Activity)activity).getCachedView(appresources.IdGroup.ViewIds.tv_txtcs_not)).setTextColor(androidx.core.content.ContextCompat.getColor((ThirdVisit3Activity)activity, com.priretra.R.color.colorPrimaryDark));
   }
   /**
    * Both values are stored as given, and a which outside 0 to 2 is only rejected when the view is
    * clicked.
    */
   public UrineCsToggleListener(int which, java.lang.Object activity) {
      this.which = which;
      this.activity = activity;
   }
}
