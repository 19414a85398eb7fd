/*
 * Handles the back and next taps of the first-visit screen with one listener class, picking the
 * action by the index fixed at construction. Next copies the activity's collected lists and fields
 * into intent extras and starts FirstVisit2Activity. Back finishes the activity.
 */
package com.priretra.ui.visits.first;

import android.content.Intent;
import android.view.View;

// Index 0 closes the screen, index 1 opens the next visit step.
public final class BackNextClickListener implements View.OnClickListener {
   public final int index;
   /**
    * Stored as Object and cast to FirstVisitActivity on each tap, so passing any other type fails
    * only when the button is clicked.
    */
   public final Object activity;

   public BackNextClickListener(int i, Object activity) {
      this.index = i;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Indexes other than 0 and 1 throw a NullPointerException through throw null.
      if (this.index != 0) {
         if (this.index != 1) {
            throw null;
         } else {
            // The fields are read at tap time, so the extras carry whatever the checkboxes and
            // text watcher have built up by then.
            Intent intent = new Intent((FirstVisitActivity) this.activity, FirstVisit2Activity.class);
            intent.putStringArrayListExtra("histroyArray", ((FirstVisitActivity) this.activity).historyList);
            intent.putStringArrayListExtra("commonArray", ((FirstVisitActivity) this.activity).commonList);
            intent.putExtra("drugIntake", ((FirstVisitActivity) this.activity).drugIntake);
            intent.putExtra("lmp", ((FirstVisitActivity) this.activity).lmp);
            intent.putExtra("patientId", ((FirstVisitActivity) this.activity).patientId);
            intent.putExtra("positions", ((FirstVisitActivity) this.activity).position);
            intent.putParcelableArrayListExtra("patientList", ((FirstVisitActivity) this.activity).patientList);
            ((FirstVisitActivity) this.activity).startActivity(intent);

         }

      } else {
         ((FirstVisitActivity) this.activity).finish();
      }
   }
}
