/*
 * Handles the second-visit back and next clicks, picking the action from the mode given at
 * construction and acting on the owner activity it holds as an Object.
 */
package com.priretra.ui.visits.second;

import android.content.Intent;
import android.view.View;

// Mode 0 closes the screen, mode 1 opens the next visit step.
public final class SecondVisitNavClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value reaches the default branch.
     */
    public final int mode;
    /**
     * Cast to SecondVisitActivity on every click, so any other owner type fails with
     * ClassCastException.
     */
    public final Object owner;

    public SecondVisitNavClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((SecondVisitActivity) this.owner).finish();
                return;
            case 1:
                Intent intent = new Intent((SecondVisitActivity) this.owner, SecondVisit2Activity.class);
                // The lists are read now, so they reflect the checkboxes' state at the moment of
                // the click; the extra keys are passed exactly as written.
                intent.putStringArrayListExtra("histroyArray", ((SecondVisitActivity) this.owner).historySymptoms);
                intent.putStringArrayListExtra("commonArray", ((SecondVisitActivity) this.owner).commonSymptoms);
                // Forwards the position under the same "positions" key it was read from.
                intent.putExtra("positions", ((SecondVisitActivity) this.owner).position);
                intent.putParcelableArrayListExtra("patientList", ((SecondVisitActivity) this.owner).patientList);
                ((SecondVisitActivity) this.owner).startActivity(intent);
                return;
            default:
                // Throwing null raises a NullPointerException for an unknown mode.
                throw null;
        }
    }
}
