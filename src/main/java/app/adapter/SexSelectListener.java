/*
 * Saves the sex label picked in a history row's spinner into that row's VisitItem.status, with the
 * "Nil" label saved as "N/A". ObHistoryAdapter attaches a new one on each bind and then preselects
 * the label equal to status, or index 0 when it is "N/A".
 */
package app.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.priretra.R;

import app.model2.VisitItem;
import kotlin.jvm.internal.Intrinsics;

public final class SexSelectListener implements AdapterView.OnItemSelectedListener {
    public final ObHistoryAdapter adapter;

    public final int position;

    public SexSelectListener(ObHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        // The position argument indexes R.array.Sex while this.position is the row; the comparison
        // and the stored value read the same array entry.
        if (Intrinsics.areEqual((Object) this.adapter.activity.getResources().getStringArray(R.array.Sex)[position], (Object) "Nil")) {
            this.adapter.patientList.get(this.position).status = "N/A";
        } else {
            VisitItem item = this.adapter.patientList.get(this.position);
            String sex = this.adapter.activity.getResources().getStringArray(R.array.Sex)[position];
            Intrinsics.checkExpressionValueIsNotNull(sex, "context.resources.getStr\u2026ay(R.array.Sex)[position]");
            item.status = sex;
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
