/*
 * Saves the outcome label chosen in a history row's spinner into that row's VisitItem.date,
 * replacing the "Nil" label with "N/A". ObHistoryAdapter gives each bind a new instance and
 * restores the spinner from date, so a stored "N/A" comes back as index 0.
 */
package app.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.priretra.R;

import app.model2.VisitItem;
import kotlin.jvm.internal.Intrinsics;

public final class OutcomeSelectListener implements AdapterView.OnItemSelectedListener {
    public final ObHistoryAdapter adapter;

    public final int position;

    public OutcomeSelectListener(ObHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        if (Intrinsics.areEqual((Object) this.adapter.activity.getResources().getStringArray(R.array.Outcome)[position], (Object) "Nil")) {
            this.adapter.patientList.get(this.position).date = "N/A";
        } else {
            VisitItem item = this.adapter.patientList.get(this.position);
            String outcome = this.adapter.activity.getResources().getStringArray(R.array.Outcome)[position];
            Intrinsics.checkExpressionValueIsNotNull(outcome, "context.resources.getStr\u2026.array.Outcome)[position]");
            item.date = outcome;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }
}
