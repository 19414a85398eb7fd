/*
 * Keeps FifthVisitActivity's two symptom lists in step with its checkboxes. Each instance holds
 * one code, and every check change either appends or removes the fixed text for that code. Codes 0
 * to 5, 11 and 12 write to historyList, and codes 6 to 10 write to commonList. Each list therefore
 * holds the ticked texts in the order they were ticked.
 */
package com.priretra.ui.visits.fifth;

import android.widget.CompoundButton;

public final class SymptomCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which symptom text is added to or removed from the activity's lists
    public final int symptom;
    /**
     * Cast to FifthVisitActivity at each change; any other type fails with a ClassCastException.
     */
    public final Object activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Example: ticking the nausea box, built with code 6, appends "Nausea and Vomiting" to
        // commonList; unticking it removes that entry again.
        switch (this.symptom) {
            case 0:
                // add does not check for duplicates. remove deletes the first equal string and
                // does nothing if none is present, so unticking a box that was never ticked leaves
                // the list unchanged.
                if (isChecked) {
                    ((FifthVisitActivity)activity).historyList.add("Headache/ epigastric pain/ blurring of vision/ nausea");
                } else {
                    ((FifthVisitActivity)activity).historyList.remove("Headache/ epigastric pain/ blurring of vision/ nausea");
                }
                // Each case returns, so there is no fall-through into the next code.
                return;
            case 1:
                if (isChecked) {
                    ((FifthVisitActivity)activity).historyList.add("Bleeding/ spotting per vaginum");
                } else {
                    ((FifthVisitActivity)activity).historyList.remove("Bleeding/ spotting per vaginum");
                }
                return;
            case 2:
                if (isChecked) {
                    ((FifthVisitActivity)activity).historyList.add("Leaking PV/ Discharge PV");
                } else {
                    ((FifthVisitActivity)activity).historyList.remove("Leaking PV/ Discharge PV");
                }
                return;
            case 3:
                if (isChecked) {
                    ((FifthVisitActivity)activity).historyList.add("Burning micturition/ increased frequency of micturition");
                } else {
                    ((FifthVisitActivity)activity).historyList.remove("Burning micturition/ increased frequency of micturition");
                }
                return;
            case 4:
                if (isChecked) {
                    ((FifthVisitActivity)activity).historyList.add("Decrease fetal movements");
                } else {
                    ((FifthVisitActivity)activity).historyList.remove("Decrease fetal movements");
                }
                return;
            case 5:
                if (isChecked) {
                    ((FifthVisitActivity)activity).historyList.add("Generalized itching");
                } else {
                    ((FifthVisitActivity)activity).historyList.remove("Generalized itching");
                }
                return;
            case 6:
                if (isChecked) {
                    ((FifthVisitActivity)activity).commonList.add("Nausea and Vomiting");
                } else {
                    ((FifthVisitActivity)activity).commonList.remove("Nausea and Vomiting");
                }
                return;
            case 7:
                if (isChecked) {
                    ((FifthVisitActivity)activity).commonList.add("Heart Burn");
                } else {
                    ((FifthVisitActivity)activity).commonList.remove("Heart Burn");
                }
                return;
            case 8:
                if (isChecked) {
                    ((FifthVisitActivity)activity).commonList.add("Constipation");
                } else {
                    ((FifthVisitActivity)activity).commonList.remove("Constipation");
                }
                return;
            case 9:
                if (isChecked) {
                    ((FifthVisitActivity)activity).commonList.add("Pedal Edema");
                } else {
                    ((FifthVisitActivity)activity).commonList.remove("Pedal Edema");
                }
                return;
            case 10:
                if (isChecked) {
                    ((FifthVisitActivity)activity).commonList.add("Leg Cramps");
                } else {
                    ((FifthVisitActivity)activity).commonList.remove("Leg Cramps");
                }
                return;
            case 11:
                // Codes 11 and 12 write to historyList, although their boxes are wired among the
                // commonList ones.
                if (isChecked) {
                    ((FifthVisitActivity)activity).historyList.add("Shortness of breath");
                } else {
                    ((FifthVisitActivity)activity).historyList.remove("Shortness of breath");
                }
                return;
            case 12:
                if (isChecked) {
                    ((FifthVisitActivity)activity).historyList.add("Easy fatiguability");
                } else {
                    ((FifthVisitActivity)activity).historyList.remove("Easy fatiguability");
                }
                return;
            default:
                // throw null raises a NullPointerException for any code outside 0 to 12.
                throw null;
        }

    }

    /**
     * Nothing here checks the code, so a value out of range fails only at the first check change.
     */
    public SymptomCheckListener(int symptom, Object activity) {
        this.symptom = symptom;
        this.activity = activity;
    }
}
