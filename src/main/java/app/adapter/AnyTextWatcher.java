/*
 * Copies what the user types into a row's edAnc field back into that row's ReportItem.unit. Each
 * watcher is fixed to the adapter, holder and position it was built with. PatientDetailsAdapter
 * removes the previous watcher before attaching a new one, so a recycled holder writes only to its
 * current row.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.model2.ReportItem;

public final class AnyTextWatcher implements TextWatcher {
    public final PatientDetailsAdapter adapter;
    public final PatientDetailsAdapter.ViewHolder holder;
    /**
     * Captured when the row is bound and never updated.
     */
    public final int position;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public AnyTextWatcher(PatientDetailsAdapter patientDetailsAdapter, PatientDetailsAdapter.ViewHolder viewHolder, int i) {
        this.adapter = patientDetailsAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // An empty field is stored as "N/A".
        if (this.holder.edAnc.getText().toString().equals("")) {
            this.adapter.patientList.get(this.position).unit = "N/A";
            return;
        }
        // The text is read from the holder's field, not from charSequence.
        ReportItem reportItem = this.adapter.patientList.get(this.position);
        reportItem.unit = this.holder.edAnc.getText().toString();
    }
}
