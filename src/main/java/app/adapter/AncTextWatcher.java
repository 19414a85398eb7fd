/*
 * Copies the ANC text field of one history row into that row's VisitItem.value on every keystroke,
 * turning an emptied field into "N/A". ObHistoryAdapter makes one per bind and detaches it when
 * the holder is bound again, so position always names the row the EditText currently shows.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.model2.VisitItem;
import kotlin.jvm.internal.Intrinsics;

public final class AncTextWatcher implements TextWatcher {
    public final ObHistoryAdapter adapter;
    public final ObHistoryAdapter.ObHistoryViewHolder holder;

    /**
     * Index in adapter.patientList of the VisitItem this watcher writes to, fixed when the row was
     * bound.
     */
    public final int position;

    public AncTextWatcher(ObHistoryAdapter adapter, ObHistoryAdapter.ObHistoryViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field is stored as "N/A"
        if (Intrinsics.areEqual((Object) this.holder.ancEditText.getText().toString(), (Object) "")) {
            this.adapter.patientList.get(this.position).value = "N/A";
        } else {
            VisitItem item = this.adapter.patientList.get(this.position);
            String anc = this.holder.ancEditText.getText().toString();
            if (anc == null) {
                Intrinsics.checkNotNullParameter(anc, "<set-?>");
                throw null;
            }
            item.value = anc;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * The two other TextWatcher hooks are required by the interface and left empty; all work
     * happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
