/*
 * Receives lists of patient records and applies them to the owning PatientListFragment. Each list
 * is stored on the fragment. A non-empty list shows the RecyclerView with a new
 * PatientListAdapter, and an empty list shows the empty-state text instead. Both cases then hide
 * the fragment's progress bar. The adapter stored on fragment.adapter is the one SearchTextWatcher
 * filters.
 */
package app.patient.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.adapter.PatientListAdapter;
import app.model2.PatientRecord;

import com.priretra.customfonts.MyTextViewSemiBold;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PatientListObserver implements Observer {

    public final PatientListFragment fragment;

    @Override
    public void onChanged(Object value) {
        ArrayList list = (ArrayList) value;
        PatientListFragment target = this.fragment;
        // A null emission fails this check, so fragment.patients keeps its previous list and no
        // view changes.
        Intrinsics.checkExpressionValueIsNotNull(list, "patientViewModels");
        target.patients = list;
        // Visibility is switched through cached lookups by view id. The layout manager and adapter
        // are set on the fragment's patientList field.
        if (this.fragment.patients.size() > 0) {
            MyTextViewSemiBold emptyText = (MyTextViewSemiBold) this.fragment._$_findCachedViewById(ViewIds.txt_patient);
            Intrinsics.checkExpressionValueIsNotNull(emptyText, "txt_patient");
            emptyText.setVisibility(View.GONE);
            RecyclerView listView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.rv_patient_list);
            Intrinsics.checkExpressionValueIsNotNull(listView, "rv_patient_list");
            listView.setVisibility(View.VISIBLE);
            PatientListFragment owner = this.fragment;
            // The fragment must be attached. A detached fragment has no activity, so the emission
            // aborts here with an NPE after the list has been stored and the views switched.
            FragmentActivity activity = owner.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ArrayList<PatientRecord> patients = this.fragment.patients;
            // A new adapter is built on every non-empty emission and replaces any previous one. It
            // starts unfiltered even when searchText already holds text.
            owner.adapter = new PatientListAdapter(activity, patients);
            RecyclerView recyclerView = owner.patientList;
            if (recyclerView == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            FragmentActivity layoutActivity = owner.getActivity();
            if (layoutActivity == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(layoutActivity));
            recyclerView = owner.patientList;
            if (recyclerView == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            recyclerView.setAdapter(owner.adapter);
        } else {
            MyTextViewSemiBold emptyText = (MyTextViewSemiBold) this.fragment._$_findCachedViewById(ViewIds.txt_patient);
            Intrinsics.checkExpressionValueIsNotNull(emptyText, "txt_patient");
            emptyText.setVisibility(View.VISIBLE);
            RecyclerView listView = (RecyclerView) this.fragment._$_findCachedViewById(ViewIds.rv_patient_list);
            Intrinsics.checkExpressionValueIsNotNull(listView, "rv_patient_list");
            listView.setVisibility(View.GONE);
        }

        // Runs after both branches. A null progress bar is skipped rather than failing.
        ProgressBar progressBar = this.fragment.progressBar;
        if (progressBar != null) {
            ViewUtils.hide(progressBar);
        }

    }

    public PatientListObserver(PatientListFragment fragment) {
        this.fragment = fragment;
    }
}
