/*
 * Handles the two navigation taps on the first screen of the sixth visit. Index 0 closes the
 * SixVisitActivity passed in. Index 1 opens SixVisit2Activity and hands over that activity's
 * symptom lists, position and patient list as they stand at the moment of the tap.
 */
package com.priretra.ui.visits.sixth;

import android.content.Intent;
import android.view.View;

public final class NavClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    @Override
    public final void onClick(View v) {
        // Only 0 and 1 are valid here; any other index reaches throw null, which raises a
        // NullPointerException when the view is clicked.
        switch (this.index) {
            case 0:
                ((SixVisitActivity) this.activity).finish();
                break;
            case 1:
                Intent nextIntent = new Intent((SixVisitActivity) this.activity, SixVisit2Activity.class);
                // These are the same key spellings SixVisitBirthPlanActivity reads back, including
                // "histroyArray".
                nextIntent.putStringArrayListExtra("histroyArray", ((SixVisitActivity) this.activity).historyItems);
                nextIntent.putStringArrayListExtra("commonArray", ((SixVisitActivity) this.activity).commonItems);
                nextIntent.putExtra("positions", ((SixVisitActivity) this.activity).position);
                nextIntent.putParcelableArrayListExtra("patientList", ((SixVisitActivity) this.activity).patients);
                ((SixVisitActivity) this.activity).startActivity(nextIntent);
                break;
            default:
                throw null;
        }
    }

    public NavClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }
}
