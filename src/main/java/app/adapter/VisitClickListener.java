/*
 * Opens PastVisitsListActivity when a visit card is tapped. It passes the tapped row, the patient
 * index and the whole patient list, all read from the adapter at click time.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.priretra.Application;
import com.priretra.ui.auth.PastVisitsListActivity;

public final class VisitClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Application.Companion companion = Application.companion;
        Context appContext = Application.appContext;
        // The application context only names the target component; the launch itself goes through
        // the adapter's Activity.
        Intent intent = new Intent(appContext, PastVisitsListActivity.class);
        // "position" is one-based, so row 0 sends 1; "positions" is the patient's index.
        intent.putExtra("position", position + 1);
        intent.putExtra("positions", adapter.patientPosition);
        // PatientRecord must be Parcelable for this call to compile.
        intent.putParcelableArrayListExtra("patientList", adapter.patientList);
        adapter.activity.startActivity(intent);
    }

    public final PastVisitsAdapter adapter;
    public final int position;

    public VisitClickListener(PastVisitsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
