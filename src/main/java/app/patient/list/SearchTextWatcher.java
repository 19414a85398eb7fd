/*
 * Keeps PatientListFragment.searchText in step with the search box and passes each change to the
 * current adapter's filter. The before and after callbacks do nothing.
 */
package app.patient.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.adapter.PatientListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {

    public final PatientListFragment fragment;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PatientListFragment target = this.fragment;
        Editable text = null;
        if (this.fragment.searchEdit != null) {
            EditText searchEdit = this.fragment.searchEdit;
            if (searchEdit != null) {
                text = searchEdit.getText();
            }
        }

        // Reads the fragment's search box rather than s. With no search box, text stays null and
        // String.valueOf turns it into the four-character string "null", which then becomes the
        // filter text.
        target.searchText = String.valueOf(text);
        // Typing before the observer has built an adapter (no list, or an empty one) filters
        // nothing.
        PatientListAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            return;
        }

        // Filter.filter runs asynchronously, so the list updates after this method has returned.
        adapter.getFilter().filter((CharSequence) this.fragment.searchText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public SearchTextWatcher(PatientListFragment fragment) {
        this.fragment = fragment;
    }
}
