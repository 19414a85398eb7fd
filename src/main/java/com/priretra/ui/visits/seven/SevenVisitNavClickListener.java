/*
 * Handles the seventh-visit back and next clicks, choosing the action from the mode and acting on
 * the owner activity held as an Object.
 */
package com.priretra.ui.visits.seven;

import android.content.Intent;
import android.view.View;

// Mode 0 closes the screen, mode 1 opens the next visit step.
public final class SevenVisitNavClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; other values throw.
     */
    public final int mode;
    /**
     * Cast to SevenVisitActivity on each click, so any other type fails with ClassCastException.
     */
    public final Object owner;

    public SevenVisitNavClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((SevenVisitActivity) this.owner).finish();
                return;
            case 1:
                // Mode 1 targets SevenVisit2Activity and passes the same extra keys the
                // second-visit flow uses.
                Intent intent = new Intent((SevenVisitActivity) this.owner, SevenVisit2Activity.class);
                // The lists are read at click time, so they carry the current tick state.
                intent.putStringArrayListExtra("histroyArray", ((SevenVisitActivity) this.owner).historySymptoms);
                intent.putStringArrayListExtra("commonArray", ((SevenVisitActivity) this.owner).commonSymptoms);
                // Forwards the position under the same "positions" key it was read from.
                intent.putExtra("positions", ((SevenVisitActivity) this.owner).position);
                intent.putParcelableArrayListExtra("patientList", ((SevenVisitActivity) this.owner).patientList);
                ((SevenVisitActivity) this.owner).startActivity(intent);
                return;
            default:
                // An unknown mode raises a NullPointerException.
                throw null;
        }
    }
}
