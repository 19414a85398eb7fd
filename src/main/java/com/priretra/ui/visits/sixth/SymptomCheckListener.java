/*
 * Keeps the symptom lists of SixVisitActivity in step with its checkboxes. Ticking a box appends a
 * fixed text to historyItems or commonItems, and unticking removes it again. The index given at
 * construction picks both the text and the list. The activity argument must be a SixVisitActivity,
 * or the cast fails on the first change.
 */
package com.priretra.ui.visits.sixth;

import android.widget.CompoundButton;

public final class SymptomCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Indices 0 to 4, 10 and 11 target historyItems; indices 5 to 9 target commonItems.
     */
    public final int index;
    /**
     * Held as Object and cast on every event; the lists live on the activity, so all twelve
     * listeners share them.
     */
    public final Object activity;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This callback runs when the checked state changes, so for one box adds and removes
        // alternate, and no two indices share a text.
        switch(this.index) {
            case 0:
                // add appends to the end, so list order follows tick order; for example, ticking
                // index 3 and then 0 puts Adequate fetal movements first.
                if (isChecked) {
                    ((SixVisitActivity) this.activity).historyItems.add("Headache/ epigastric pain/ blurring of vision/ nausea");
                } else {
                    ((SixVisitActivity) this.activity).historyItems.remove("Headache/ epigastric pain/ blurring of vision/ nausea");
                }
                break;
            case 1:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).historyItems.add("Bleeding/ spotting per vaginum");
                } else {
                    ((SixVisitActivity) this.activity).historyItems.remove("Bleeding/ spotting per vaginum");
                }
                break;
            case 2:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).historyItems.add("Burning micturition/ increased frequency of micturition");
                } else {
                    ((SixVisitActivity) this.activity).historyItems.remove("Burning micturition/ increased frequency of micturition");
                }
                break;
            case 3:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).historyItems.add("Adequate fetal movements");
                } else {
                    ((SixVisitActivity) this.activity).historyItems.remove("Adequate fetal movements");
                }
                break;
            case 4:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).historyItems.add("Generalized itching");
                } else {
                    ((SixVisitActivity) this.activity).historyItems.remove("Generalized itching");
                }
                break;
            case 5:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).commonItems.add("Nausea and Vomiting");
                } else {
                    ((SixVisitActivity) this.activity).commonItems.remove("Nausea and Vomiting");
                }
                break;
            case 6:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).commonItems.add("Heart Burn");
                } else {
                    ((SixVisitActivity) this.activity).commonItems.remove("Heart Burn");
                }
                break;
            case 7:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).commonItems.add("Constipation");
                } else {
                    ((SixVisitActivity) this.activity).commonItems.remove("Constipation");
                }
                break;
            case 8:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).commonItems.add("Pedal Edema");
                } else {
                    ((SixVisitActivity) this.activity).commonItems.remove("Pedal Edema");
                }
                break;
            case 9:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).commonItems.add("Leg Cramps");
                } else {
                    ((SixVisitActivity) this.activity).commonItems.remove("Leg Cramps");
                }
                break;
            // Although numbered after the common symptoms, indices 10 and 11 still go to
            // historyItems.
            case 10:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).historyItems.add("Shortness of breath");
                } else {
                    ((SixVisitActivity) this.activity).historyItems.remove("Shortness of breath");
                }
                break;
            case 11:
                if (isChecked) {
                    ((SixVisitActivity) this.activity).historyItems.add("Easy fatiguability");
                } else {
                    ((SixVisitActivity) this.activity).historyItems.remove("Easy fatiguability");
                }
                break;
            // Any index outside 0 to 11 throws a NullPointerException through throw null when its
            // box changes.
            default:
                throw null;
        }

    }

    /**
     * Stores both arguments only; nothing is checked until the first checked-state change.
     */
    public SymptomCheckListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }
}
