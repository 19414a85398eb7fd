/*
 * Opens the check-up screen for one patient row of PatientListAdapter. On click it saves the visit
 * date and mobile number in preferences, picks the visit status to pass by matching visitName, and
 * starts PatientCheckUpActivity with the patient's fields, the row position and a copy of the
 * adapter's filtered list. It reads and writes host.searchText, state shared with the adapter and
 * with other clicks.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.priretra.ui.paitent_checkup.PatientCheckUpActivity;

import app.form.FormUtils;
import app.model2.PatientRecord;
import app.prefs.PrefsManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OpenCheckUpClickListener implements View.OnClickListener {
    public final PatientListAdapter host;

    /**
     * The record on the clicked row; position is its index in host.getFilteredPatients().
     */
    public final PatientRecord patient;

    public final int position;

    public OpenCheckUpClickListener(PatientListAdapter host, PatientRecord patient, int position) {
        this.host = host;
        this.patient = patient;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // With no activity to start from, the click does nothing.
        if (host.context != null) {
            PrefsManager prefs = PrefsManager.getInstance(host.context);
            if (prefs == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            String currentVisitDate = patient.currentVisitDate;
            FormUtils.putString(prefs.preferences, "CURRENT_VISIT_DATE", currentVisitDate);
            PrefsManager mobilePrefs = PrefsManager.getInstance(host.context);
            if (mobilePrefs == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            String mobile = patient.mobile;
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the screen started below already sees the number.
            mobilePrefs.preferences.edit().putString("PATIENT_MOBILE_NUMBER", mobile).apply();
            Intent intent = new Intent(host.context, PatientCheckUpActivity.class);
            // Pick the status stored for the visit being opened; unknown visits keep the previous one
            if (Intrinsics.areEqual((Object) patient.visitName, (Object) "1st Visit")) {
                // For example visitName "3rd Visit" passes visit3Status; any name outside these
                // eight leaves searchText at whatever value the adapter already held.
                host.searchText = patient.visit1Status;
            } else if (Intrinsics.areEqual((Object) patient.visitName, (Object) "2nd Visit")) {
                host.searchText = patient.visit2Status;
            } else if (Intrinsics.areEqual((Object) patient.visitName, (Object) "3rd Visit")) {
                host.searchText = patient.visit3Status;
            } else if (Intrinsics.areEqual((Object) patient.visitName, (Object) "4th Visit")) {
                host.searchText = patient.visit4Status;
            } else if (Intrinsics.areEqual((Object) patient.visitName, (Object) "5th Visit")) {
                host.searchText = patient.visit5Status;
            } else if (Intrinsics.areEqual((Object) patient.visitName, (Object) "6th Visit")) {
                host.searchText = patient.visit6Status;
            } else if (Intrinsics.areEqual((Object) patient.visitName, (Object) "7th Visit")) {
                host.searchText = patient.visit7Status;
            } else if (Intrinsics.areEqual((Object) patient.visitName, (Object) "8th Visit")) {
                host.searchText = patient.visit8Status;
            }

            intent.putExtra("visitName", patient.visitName);
            intent.putExtra("id", patient.id);
            intent.putExtra("patientName", patient.name);
            intent.putExtra("lmp", patient.lmp);
            // Sent from host.searchText, so the adapter's field keeps this value after the
            // activity opens.
            intent.putExtra("status", host.searchText);
            intent.putExtra("positions", position);
            intent.putExtra("diabetes", patient.diabetes);
            intent.putExtra("diabetesHistory", patient.diabetesHistory);
            intent.putExtra("getTestDone", patient.testDone);
            // position indexes the shown (filtered) list, so that list goes with it.
            intent.putParcelableArrayListExtra("patientList", new ArrayList<>(host.getFilteredPatients()));
            Activity activity = host.context;
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            activity.startActivity(intent);
        }
    }
}
