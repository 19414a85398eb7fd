/*
 * Keeps the first-visit activity's answer lists in step with its checkboxes. One class serves
 * every checkbox, and the index fixed at construction picks the label and the target. Indexes 0–3,
 * 5–9 and 15 add or remove a label in historyList, and 10–14 do the same in commonList. Index 4
 * drives the drug-intake text field and the drugIntake string instead. Checking appends the label,
 * and unchecking removes its first occurrence, so each list keeps labels in the order they were
 * ticked.
 */
package com.priretra.ui.visits.first;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.ViewIds;

// The index selects which symptom the checkbox adds to or removes from the lists.
public final class SymptomCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final int index;
   /**
    * Cast to FirstVisitActivity in every case, so any other type fails on the first checkbox
    * change.
    */
   public final Object activity;

   public SymptomCheckedChangeListener(int i, Object activity) {
      this.index = i;
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
      // The index is checked only here, so an index outside 0 to 15 fails when the box changes,
      // not at construction.
      switch (index) {
         case 0:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Rash");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Rash");
            }
            break;

         case 1:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Nausea and Vomiting");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Nausea and Vomiting");
            }
            break;

         case 2:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Bleeding");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Bleeding");
            }
            break;

         case 3:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Pain Abdomen");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Pain Abdomen");
            }
            break;

         // Checking appends the prefix to the current value, so from "" drugIntake becomes "Drug
         // Intake - " and the text field is shown.
         case 4:
            EditText ed;
            if (checked) {
               FirstVisitActivity activity = (FirstVisitActivity) this.activity;
               activity.setDrugIntake(activity.drugIntake + "Drug Intake - ");
               ed = (EditText) ((FirstVisitActivity) this.activity).findCachedViewById(ViewIds.edt_drug_intake);
               ed.setVisibility(View.VISIBLE);
            } else {
               FirstVisitActivity activity = (FirstVisitActivity) this.activity;
               ed = (EditText) activity.findCachedViewById(ViewIds.edt_drug_intake);
               // setText("") fires the activity's text watcher, which sets drugIntake to "not
               // done". The next line must come after it to leave drugIntake empty.
               ed.setText("");
               activity.drugIntake = "";
               // GONE hides the field and frees its layout space until the box is checked again.
               ed.setVisibility(View.GONE);

            }
            break;

         case 5:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Smoking");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Smoking");
            }
            break;
         case 6:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Alcohol");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Alcohol");
            }
            break;

         case 7:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Tobacco Intake");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Tobacco Intake");
            }
            break;

         case 8:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Caffeine Intake");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Caffeine Intake");
            }
            break;

         case 9:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Intimate Partner Violence");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Intimate Partner Violence");
            }
            break;

         // Same label as case 1 but kept in commonList, so the two checkboxes are tracked
         // separately and one can be ticked without the other.
         case 10:
            if (checked) {
               ((FirstVisitActivity) this.activity).commonList.add("Nausea and Vomiting");
            } else {
               ((FirstVisitActivity) this.activity).commonList.remove("Nausea and Vomiting");
            }
            break;

         case 11:
            if (checked) {
               ((FirstVisitActivity) this.activity).commonList.add("Heart Burn");
            } else {
               ((FirstVisitActivity) this.activity).commonList.remove("Heart Burn");
            }
            break;
         case 12:
            if (checked) {
               ((FirstVisitActivity) this.activity).commonList.add("Constipation");
            } else {
               ((FirstVisitActivity) this.activity).commonList.remove("Constipation");
            }
            break;
         case 13:
            if (checked) {
               ((FirstVisitActivity) this.activity).commonList.add("Pedal Edema");
            } else {
               ((FirstVisitActivity) this.activity).commonList.remove("Pedal Edema");
            }
            break;
         case 14:
            if (checked) {
               ((FirstVisitActivity) this.activity).commonList.add("Leg Cramps");
            } else {
               ((FirstVisitActivity) this.activity).commonList.remove("Leg Cramps");
            }
            break;
         // Fever is stored in historyList, not commonList, even though its checkbox is wired next
         // to the common ones.
         case 15:
            if (checked) {
               ((FirstVisitActivity) this.activity).historyList.add("Fever");
            } else {
               ((FirstVisitActivity) this.activity).historyList.remove("Fever");
            }
            break;
         // Any index outside 0 to 15 reaches here and throws a NullPointerException through throw
         // null.
         default:
            throw null;

      }

   }
}
