/*
 * Handles clicks for both navigation controls of FifthVisitActivity, choosing what to do from the
 * action code fixed at construction.
 */
package com.priretra.ui.visits.fifth;

import android.content.Intent;
import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    // 0 closes the screen, 1 opens the next step of the visit
    public final int action;
    /**
     * Typed as Object and cast to FifthVisitActivity on each click, so any other object fails with
     * a ClassCastException.
     */
    public final Object activity;

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                ((FifthVisitActivity)this.activity).finish();
                break;
            case 1:
                // The lists and position are read at click time, so they include every tick made
                // so far.
                Intent intent = new Intent(((FifthVisitActivity) this.activity), FifthVisit2Activity.class);
                intent.putStringArrayListExtra("histroyArray", ((FifthVisitActivity) this.activity).historyList);
                intent.putStringArrayListExtra("commonArray", ((FifthVisitActivity) this.activity).commonList);
                intent.putExtra("positions", ((FifthVisitActivity) this.activity).position);
                intent.putParcelableArrayListExtra("patientList", ((FifthVisitActivity) this.activity).patientList);
                ((FifthVisitActivity) this.activity).startActivity(intent);
                break;
            default:
                // throw null raises a NullPointerException for any code other than 0 and 1.
                throw null;
        }

    }

    public NavigationClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
