/*
 * A click listener for the birth plan screen's two-button choice that writes the chosen answer
 * into fields of the activity and restyles the pair to match. The constructor fixes mode and the
 * activity. Each click then reads mode, updates birthCompanion (and, for mode 0, whoIsIt), and
 * sets the visibility of the sippnerWho spinner. Last, it swaps the background drawables and text
 * colours of tv_birth_minus and tv_birth_plus.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.eight.EightVisitBirthPlanActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BirthPlanWhoToggle implements View.OnClickListener {
   // 0 shows the "who" spinner, 1 hides it
   public final int mode;
   /**
    * Held as Object and cast to EightVisitBirthPlanActivity on each use, so passing any other type
    * fails with a ClassCastException at the first click, not at construction.
    */
   public final Object activity;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      if (mode != 0) {
         if (mode != 1) {
            // Only modes 0 and 1 are handled; any other value makes every click throw a
            // NullPointerException.
            throw null;
         }
         ((EightVisitBirthPlanActivity) activity).birthCompanion = "issues";
         Spinner spinner = (Spinner) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.sippnerWho);
         // A null lookup fails here with an exception naming sippnerWho, after birthCompanion has
         // already been written.
         Intrinsics.checkExpressionValueIsNotNull(spinner, "sippnerWho");
         spinner.setVisibility(View.GONE);
         ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(R.drawable.right_radius_background);
         ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
         ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.tv_birth_plus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) activity, R.color.colorWhite));
         ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.tv_birth_minus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) activity, R.color.colorPrimaryDark));
         return;
      }
      ((EightVisitBirthPlanActivity) activity).birthCompanion = "";
      ((EightVisitBirthPlanActivity) activity).whoIsIt = "Mother";
      Spinner spinner = (Spinner) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.sippnerWho);
      Intrinsics.checkExpressionValueIsNotNull(spinner, "sippnerWho");
      spinner.setVisibility(View.VISIBLE);
      ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(R.drawable.left_radius_background);
      ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
      ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.tv_birth_minus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) activity, R.color.colorWhite));
      ((MyTextViewSemiBold) ((EightVisitBirthPlanActivity) activity).findCachedView(IdGroup.ViewIds.tv_birth_plus)).setTextColor(ContextCompat.getColor((EightVisitBirthPlanActivity) activity, R.color.colorPrimaryDark));
   }

   public BirthPlanWhoToggle(int mode, Object activity) {
      this.mode = mode;
      this.activity = activity;
   }
}
