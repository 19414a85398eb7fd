/*
 * One click listener class serves two controls of PastVisitsListActivity, chosen by an action
 * code. Code 0 finishes that activity; code 1 opens PastHistoryActivity with the activity's
 * patientPosition and patientList. The target is held as Object and cast on each click, so it must
 * be a PastVisitsListActivity.
 */
package com.priretra.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.priretra.Application;

public final class PastVisitsListActivity$ViewClickListener implements View.OnClickListener {

    /**
     * Only 0 and 1 are handled; any other value makes onClick throw NullPointerException through
     * throw null.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                ((PastVisitsListActivity) this.target).finish();
                break;
            case 1:
                // The intent is built with the application context but started from the target
                // activity. Its keys "positions" and "patientList" match what PastHistoryActivity
                // reads.
                Context context = Application.appContext;
                Intent intent = new Intent(context, PastHistoryActivity.class);
                intent.putExtra("positions", ((PastVisitsListActivity) this.target).patientPosition);
                intent.putParcelableArrayListExtra("patientList", ((PastVisitsListActivity) this.target).patientList);
                ((PastVisitsListActivity) this.target).startActivity(intent);
                break;
            default:
                throw null;
        }
    }

    public PastVisitsListActivity$ViewClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
