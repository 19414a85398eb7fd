/*
 * Writes the label chosen in a history row's first spinner into that row's VisitItem.note. Unlike
 * the other spinner listeners it maps nothing to "N/A": any label is stored as shown, so a later
 * bind finds it again through ArrayAdapter.getPosition.
 */
package app.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.priretra.R;

import app.model2.VisitItem;
import kotlin.jvm.internal.Intrinsics;

public final class FirstTermSelectListener implements AdapterView.OnItemSelectedListener {
    public final ObHistoryAdapter adapter;

    public final int position;

    public FirstTermSelectListener(ObHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // this.position selects the row, and the handler's own position argument indexes
        // R.array.firstTerm.
        VisitItem item = adapter.patientList.get(this.position);
        String firstTerm = adapter.activity.getResources().getStringArray(R.array.firstTerm)[position];
        Intrinsics.checkExpressionValueIsNotNull(firstTerm, "context.resources.getStr\u2026rray.firstTerm)[position]");
        item.note = firstTerm;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
    }
}
