/*
 * Keeps the second-visit symptom lists in step with their checkboxes. Each instance is bound to
 * one checkbox by its mode. Ticking adds that mode's fixed label to the owner's list, and
 * unticking removes it. Modes 0–3, 9 and 10 write historySymptoms, and modes 4–8 write
 * commonSymptoms.
 */
package com.priretra.ui.visits.second;

import android.widget.CompoundButton;

// Adds or removes the symptom selected by mode from the owner's lists.
public final class SecondVisitSymptomCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Valid modes are 0–10, matching the eleven checkboxes wired in SecondVisitActivity.
     */
    public final int mode;
    /**
     * Cast to SecondVisitActivity on every change, so any other owner type fails with
     * ClassCastException.
     */
    public final Object owner;

    public SecondVisitSymptomCheckListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each case returns right after its list edit, so exactly one list changes per call.
        switch (this.mode) {
            case 0:
                // z is the new checked state. add does not check for an existing entry, while
                // remove(Object) drops the first equal string and does nothing if none is present.
                if (z) {
                    ((SecondVisitActivity) this.owner).historySymptoms.add("Headache / epigastric pain / blurring of vision / nausea");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).historySymptoms.remove("Headache / epigastric pain / blurring of vision / nausea");
                    return;
                }
            // The label text must be identical in the add and the remove, because removal matches
            // by String equality.
            case 1:
                if (z) {
                    ((SecondVisitActivity) this.owner).historySymptoms.add("Bleeding / spotting pv");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).historySymptoms.remove("Bleeding / spotting pv");
                    return;
                }
            case 2:
                if (z) {
                    ((SecondVisitActivity) this.owner).historySymptoms.add("Burning micturition/ increased frequency of micturition");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).historySymptoms.remove("Burning micturition/ increased frequency of micturition");
                    return;
                }
            // The same label is stored whatever the tick means, so downstream sees only whether
            // this box was ticked.
            case 3:
                if (z) {
                    ((SecondVisitActivity) this.owner).historySymptoms.add("Quickening Perceived or not");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).historySymptoms.remove("Quickening Perceived or not");
                    return;
                }
            // From here through mode 8, labels go to commonSymptoms instead of historySymptoms.
            case 4:
                if (z) {
                    ((SecondVisitActivity) this.owner).commonSymptoms.add("Nausea and Vomiting");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).commonSymptoms.remove("Nausea and Vomiting");
                    return;
                }
            // For example, ticking nausea and then heartburn leaves commonSymptoms as ["Nausea and
            // Vomiting", "Heart Burn"].
            case 5:
                if (z) {
                    ((SecondVisitActivity) this.owner).commonSymptoms.add("Heart Burn");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).commonSymptoms.remove("Heart Burn");
                    return;
                }
            case 6:
                if (z) {
                    ((SecondVisitActivity) this.owner).commonSymptoms.add("Constipation");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).commonSymptoms.remove("Constipation");
                    return;
                }
            case 7:
                if (z) {
                    ((SecondVisitActivity) this.owner).commonSymptoms.add("Pedal Edema");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).commonSymptoms.remove("Pedal Edema");
                    return;
                }
            // Mode 8 is the last one that writes to commonSymptoms.
            case 8:
                if (z) {
                    ((SecondVisitActivity) this.owner).commonSymptoms.add("Leg Cramps");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).commonSymptoms.remove("Leg Cramps");
                    return;
                }
            // Modes 9 and 10 go back to historySymptoms, so these labels are appended after any of
            // modes 0–3 ticked earlier.
            case 9:
                if (z) {
                    ((SecondVisitActivity) this.owner).historySymptoms.add("Shortness of breath");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).historySymptoms.remove("Shortness of breath");
                    return;
                }
            // Mode 10 is the highest mode handled.
            case 10:
                if (z) {
                    ((SecondVisitActivity) this.owner).historySymptoms.add("Easy fatigability");
                    return;
                } else {
                    ((SecondVisitActivity) this.owner).historySymptoms.remove("Easy fatigability");
                    return;
                }
            // Any mode outside 0–10 throws a NullPointerException.
            default:
                throw null;
        }
    }
}
