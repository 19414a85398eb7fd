/*
 * A click listener for the sixth visit's pedal edema plus/minus pair that keeps "Pedal edema" in
 * or out of the activity's examinationGeneralArray and restyles the buttons. Mode 1 adds the entry
 * and mode 0 removes it. Both paths then give their own button a *_radius_background with white
 * text and the partner an outer drawable with colorPrimaryDark text. Views are looked up through
 * the activity's findViewCached.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.sixth.SixVisit2Activity;

public final class SixVisit2PedalEdemaToggle implements View.OnClickListener {
   // 0 removes "Pedal edema" from the findings, 1 adds it
   public final int mode;
   /**
    * Cast to SixVisit2Activity at each use, so a different type throws ClassCastException only
    * when clicked.
    */
   public final Object activity;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      // The add is guarded, so repeated plus taps keep a single "Pedal edema" entry, which one
      // minus tap removes.
      if (mode != 0) {
         if (mode != 1) {
            // Modes other than 0 and 1 throw a NullPointerException on click.
            throw null;
         }
         if (!((SixVisit2Activity) activity).examinationGeneralArray.contains("Pedal edema")) {
            ((SixVisit2Activity) activity).examinationGeneralArray.add("Pedal edema");
         }
         ((MyTextViewSemiBold) ((SixVisit2Activity) activity).findViewCached(IdGroup.ViewIds.tv_pedal_plus)).setBackgroundResource(R.drawable.right_radius_background);
         ((MyTextViewSemiBold) ((SixVisit2Activity) activity).findViewCached(IdGroup.ViewIds.tv_pedal_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold) ((SixVisit2Activity) activity).findViewCached(IdGroup.ViewIds.tv_pedal_plus)).setTextColor(ContextCompat.getColor((SixVisit2Activity) activity, R.color.colorWhite));
         ((MyTextViewSemiBold) ((SixVisit2Activity) activity).findViewCached(IdGroup.ViewIds.tv_pedal_minus)).setTextColor(ContextCompat.getColor((SixVisit2Activity) activity, R.color.colorPrimaryDark));
         return;
      }
      ((SixVisit2Activity) activity).examinationGeneralArray.remove("Pedal edema");
      ((MyTextViewSemiBold) ((SixVisit2Activity) activity).findViewCached(IdGroup.ViewIds.tv_pedal_minus)).setBackgroundResource(R.drawable.left_radius_background);
      ((MyTextViewSemiBold) ((SixVisit2Activity) activity).findViewCached(IdGroup.ViewIds.tv_pedal_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold) ((SixVisit2Activity) activity).findViewCached(IdGroup.ViewIds.tv_pedal_minus)).setTextColor(ContextCompat.getColor((SixVisit2Activity) activity, R.color.colorWhite));
      ((MyTextViewSemiBold) ((SixVisit2Activity) activity).findViewCached(IdGroup.ViewIds.tv_pedal_plus)).setTextColor(ContextCompat.getColor((SixVisit2Activity) activity, R.color.colorPrimaryDark));
   }

   public SixVisit2PedalEdemaToggle(int mode, Object activity) {
      this.mode = mode;
      this.activity = activity;
   }
}
