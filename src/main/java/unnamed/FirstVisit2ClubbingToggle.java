/*
 * A click listener for the first visit's Clubbing plus/minus pair that records the finding in the
 * activity's examinationGeneralList and restyles the two buttons to match. Mode 1 adds the string
 * and mode 0 removes it. Both paths then give their own button (plus for 1, minus for 0) a
 * *_radius_background drawable with white text, and give the partner an outer drawable with
 * colorPrimaryDark text.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit2Activity;

public final class FirstVisit2ClubbingToggle implements View.OnClickListener {
   // 0 removes "Clubbing" from the findings, 1 adds it
   public final int mode;
   /**
    * Cast to FirstVisit2Activity on each click, so any other type fails then, with a
    * ClassCastException, rather than at construction.
    */
   public final Object activity;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      // The add is guarded, so repeated plus taps keep a single "Clubbing" entry, which one minus
      // tap removes.
      if (mode != 0) {
         if (mode != 1) {
            // Modes other than 0 and 1 throw a NullPointerException on click.
            throw null;
         }
         if (!((FirstVisit2Activity) activity).examinationGeneralList.contains("Clubbing")) {
            ((FirstVisit2Activity) activity).examinationGeneralList.add("Clubbing");
         }
         ((MyTextViewSemiBold) ((FirstVisit2Activity) activity).findCachedView(IdGroup.ViewIds.tv_clubbing_plus)).setBackgroundResource(R.drawable.right_radius_background);
         ((MyTextViewSemiBold) ((FirstVisit2Activity) activity).findCachedView(IdGroup.ViewIds.tv_clubbing_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold) ((FirstVisit2Activity) activity).findCachedView(IdGroup.ViewIds.tv_clubbing_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) activity, R.color.colorWhite));
         ((MyTextViewSemiBold) ((FirstVisit2Activity) activity).findCachedView(IdGroup.ViewIds.tv_clubbing_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) activity, R.color.colorPrimaryDark));
         return;
      }
      ((FirstVisit2Activity) activity).examinationGeneralList.remove("Clubbing");
      ((MyTextViewSemiBold) ((FirstVisit2Activity) activity).findCachedView(IdGroup.ViewIds.tv_clubbing_minus)).setBackgroundResource(R.drawable.left_radius_background);
      ((MyTextViewSemiBold) ((FirstVisit2Activity) activity).findCachedView(IdGroup.ViewIds.tv_clubbing_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold) ((FirstVisit2Activity) activity).findCachedView(IdGroup.ViewIds.tv_clubbing_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) activity, R.color.colorWhite));
      ((MyTextViewSemiBold) ((FirstVisit2Activity) activity).findCachedView(IdGroup.ViewIds.tv_clubbing_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) activity, R.color.colorPrimaryDark));
   }

   public FirstVisit2ClubbingToggle(int mode, Object activity) {
      this.mode = mode;
      this.activity = activity;
   }
}
