/*
 * Stores the choice made on a row's gestation spinner into that row's ReportItem.value. The
 * adapter creates one listener per bind and fixes it to the row position.
 */
package app.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.priretra.R;

import app.model2.ReportItem;

public final class GestationSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PatientDetailsAdapter adapter;
    public final int position;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Nothing to update when the selection is cleared.
    }

    public GestationSelectionListener(PatientDetailsAdapter patientDetailsAdapter, int i) {
        this.adapter = patientDetailsAdapter;
        this.position = i;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ReportItem reportItem = this.adapter.patientList.get(this.position);
        // The selected index is looked up in R.array.Gestation, the same array the adapter fills
        // this spinner with; choosing the third entry, for example, stores element [2].
        String str = this.adapter.activity.getResources().getStringArray(R.array.Gestation)[i];
        reportItem.value = str;
    }
}
