/*
 * Keeps the seventh-visit symptom lists in step with twelve checkboxes. Each instance's mode fixes
 * one label and its target list. Modes 0–4, 10 and 11 write historySymptoms, and modes 5–9 write
 * commonSymptoms. Ticking appends the label and unticking removes the first equal copy. Several
 * labels are spelled differently from the second-visit listener's, so the same symptom can arrive
 * as different text depending on the screen.
 */
package com.priretra.ui.visits.seven;

import android.widget.CompoundButton;

// Adds or removes the symptom selected by mode from the owner's lists.
public final class SevenVisitSymptomCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Valid modes are 0–11, matching the twelve checkboxes wired in SevenVisitActivity.
     */
    public final int mode;
    /**
     * Cast to SevenVisitActivity on every change, so any other owner type fails with
     * ClassCastException.
     */
    public final Object owner;

    public SevenVisitSymptomCheckListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each case edits exactly one list and then returns.
        switch (this.mode) {
            case 0:
                // z is the new checked state. add does not dedupe, and remove(Object) is a no-op
                // when the label is absent.
                if (z) {
                    ((SevenVisitActivity) this.owner).historySymptoms.add("Headache/ epigastric pain/ blurring of vision/ nausea");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).historySymptoms.remove("Headache/ epigastric pain/ blurring of vision/ nausea");
                    return;
                }
            // The add and the remove use the same literal, because removal matches by String
            // equality.
            case 1:
                if (z) {
                    ((SevenVisitActivity) this.owner).historySymptoms.add("Bleeding/ spotting per vaginum");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).historySymptoms.remove("Bleeding/ spotting per vaginum");
                    return;
                }
            case 2:
                if (z) {
                    ((SevenVisitActivity) this.owner).historySymptoms.add("Burning micturition/ increased frequency of micturition");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).historySymptoms.remove("Burning micturition/ increased frequency of micturition");
                    return;
                }
            // Modes 3 and 4 exist only on this screen; the second-visit listener has no
            // counterpart for them.
            case 3:
                if (z) {
                    ((SevenVisitActivity) this.owner).historySymptoms.add("Adequate fetal movements");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).historySymptoms.remove("Adequate fetal movements");
                    return;
                }
            // Mode 4 is the last consecutive historySymptoms mode before the commonSymptoms range.
            case 4:
                if (z) {
                    ((SevenVisitActivity) this.owner).historySymptoms.add("Generalized itching");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).historySymptoms.remove("Generalized itching");
                    return;
                }
            // Modes 5–9 write commonSymptoms; for example, ticking constipation then leg cramps
            // yields ["Constipation", "Leg Cramps"].
            case 5:
                if (z) {
                    ((SevenVisitActivity) this.owner).commonSymptoms.add("Nausea and Vomiting");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).commonSymptoms.remove("Nausea and Vomiting");
                    return;
                }
            case 6:
                if (z) {
                    ((SevenVisitActivity) this.owner).commonSymptoms.add("Heart Burn");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).commonSymptoms.remove("Heart Burn");
                    return;
                }
            case 7:
                if (z) {
                    ((SevenVisitActivity) this.owner).commonSymptoms.add("Constipation");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).commonSymptoms.remove("Constipation");
                    return;
                }
            case 8:
                if (z) {
                    ((SevenVisitActivity) this.owner).commonSymptoms.add("Pedal Edema");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).commonSymptoms.remove("Pedal Edema");
                    return;
                }
            // Mode 9 is the last commonSymptoms mode.
            case 9:
                if (z) {
                    ((SevenVisitActivity) this.owner).commonSymptoms.add("Leg Cramps");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).commonSymptoms.remove("Leg Cramps");
                    return;
                }
            // Modes 10 and 11 return to historySymptoms, appending after any earlier history
            // labels.
            case 10:
                if (z) {
                    ((SevenVisitActivity) this.owner).historySymptoms.add("Shortness of breath");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).historySymptoms.remove("Shortness of breath");
                    return;
                }
            // The label here is spelled "fatiguability", unlike "fatigability" in the second-visit
            // listener.
            case 11:
                if (z) {
                    ((SevenVisitActivity) this.owner).historySymptoms.add("Easy fatiguability");
                    return;
                } else {
                    ((SevenVisitActivity) this.owner).historySymptoms.remove("Easy fatiguability");
                    return;
                }
            // Any mode outside 0–11 throws a NullPointerException.
            default:
                throw null;
        }
    }
}
