/*
 * Shows one editable history row per VisitItem in a RecyclerView and writes edits straight back
 * into the patientList the caller passed in. Each bind hands the item to the row's binding, sets
 * the visit title, fills four spinners from string arrays with the stored label preselected, and
 * attaches one listener per spinner plus an AncTextWatcher, all keyed to the bound position. The
 * listeners and watcher reach back through activity and patientList, so the caller's list ends up
 * holding the user's choices.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.ui.auth.SignUp4Activity;

import java.util.ArrayList;

import app.databinding.FullTermVisitBinding;
import app.databinding.VisitFormBindingBase;
import app.model2.VisitItem;
import kotlin.jvm.internal.Intrinsics;

public final class ObHistoryAdapter extends RecyclerView.Adapter<ObHistoryAdapter.ObHistoryViewHolder> {
    /**
     * Gives the string-array resources and the Context for each spinner's ArrayAdapter; the
     * spinner listeners read it too.
     */
    public final SignUp4Activity activity;
    /**
     * Held by reference, so listener writes land in the caller's list, and the row count follows
     * its size.
     */
    public final ArrayList<VisitItem> patientList;

    /**
     * Both arguments must be non-null; a null fails through Intrinsics before any field is set.
     */
    public ObHistoryAdapter(SignUp4Activity activity, ArrayList<VisitItem> patientList) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "context");
            throw null;
        }
        if (patientList == null) {
            Intrinsics.checkNotNullParameter(patientList, "patientList");
            throw null;
        }
        this.activity = activity;
        this.patientList = patientList;
    }

    @Override
    public void onBindViewHolder(ObHistoryViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }
        // Detach this holder's watcher from its previous bind first; otherwise a recycled holder
        // keeps the old watcher, typing also writes into the item it showed before, and watchers
        // pile up with each bind.
        if (holder.ancTextWatcher != null) {
            holder.ancEditText.removeTextChangedListener(holder.ancTextWatcher);
        }
        VisitItem visitItem = patientList.get(position);
        Intrinsics.checkExpressionValueIsNotNull(visitItem, "patientList[positionTop]");
        ViewDataBinding binding = holder.binding;
        ((FullTermVisitBinding) binding).model = visitItem;
        binding.executePendingBindings();
        holder.visitNumberView.setText(patientList.get(position).title);

        if (holder.firstTermSpinner != null) {
            // A fresh ArrayAdapter over the same array that FirstTermSelectListener indexes, so
            // the shown labels and the getPosition lookup match what the listener stores.
            ArrayAdapter<String> quarterList = new ArrayAdapter<>(
                    activity,
                    android.R.layout.simple_dropdown_item_1line,
                    activity.getResources().getStringArray(R.array.firstTerm));
            holder.firstTermSpinner.setAdapter(quarterList);
            // A row bound again shows the label it holds, so the listener does not overwrite it
            // with the first one. The spinners below store "Nil" as "N/A", which is in no array
            // and so shows the first label, "Nil".
            holder.firstTermSpinner.setSelection(Math.max(0, quarterList.getPosition(visitItem.note)));
            // The listener captures this bind's position, so choices made in the row land in the
            // item it currently shows.
            holder.firstTermSpinner.setOnItemSelectedListener(new FirstTermSelectListener(this, position));
        }

        if (holder.deliverySpinner != null) {
            ArrayAdapter<String> quarterList = new ArrayAdapter<>(
                    activity,
                    android.R.layout.simple_dropdown_item_1line,
                    activity.getResources().getStringArray(R.array.DeliverySingup));
            holder.deliverySpinner.setAdapter(quarterList);
            // getPosition returns -1 for a unit that is not in the array, such as "N/A", and
            // Math.max turns that into index 0.
            holder.deliverySpinner.setSelection(Math.max(0, quarterList.getPosition(visitItem.unit)));
            holder.deliverySpinner.setOnItemSelectedListener(new DeliverySelectListener(this, position));
        }
        if (holder.outcomeSpinner != null) {
            ArrayAdapter<String> quarterList = new ArrayAdapter<>(
                    activity,
                    android.R.layout.simple_dropdown_item_1line,
                    activity.getResources().getStringArray(R.array.Outcome));
            holder.outcomeSpinner.setAdapter(quarterList);
            // Outcome is kept in VisitItem.date, the same field OutcomeSelectListener writes.
            holder.outcomeSpinner.setSelection(Math.max(0, quarterList.getPosition(visitItem.date)));
            holder.outcomeSpinner.setOnItemSelectedListener(new OutcomeSelectListener(this, position));
        }

        if (holder.sexSpinner != null) {
            ArrayAdapter<String> quarterList = new ArrayAdapter<>(
                    activity,
                    android.R.layout.simple_dropdown_item_1line,
                    activity.getResources().getStringArray(R.array.Sex));
            holder.sexSpinner.setAdapter(quarterList);
            // Sex is kept in VisitItem.status, matching SexSelectListener.
            holder.sexSpinner.setSelection(Math.max(0, quarterList.getPosition(visitItem.status)));
            holder.sexSpinner.setOnItemSelectedListener(new SexSelectListener(this, position));
        }

        // Attached last, after the binding has run, and kept on the holder so the next bind can
        // remove it.
        holder.ancTextWatcher = new AncTextWatcher(this, holder, position);
        holder.ancEditText.addTextChangedListener(holder.ancTextWatcher);
    }

    @Override
    public ObHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // Inflating through DataBindingUtil gives the row its binding object; attachToRoot is
        // false because RecyclerView adds the view itself.
        ViewDataBinding patientBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.obhistory_list_item,
                parent,
                false);
        Intrinsics.checkExpressionValueIsNotNull(patientBinding, "DataBindingUtil.inflate(\u2026, parent, false\n        )");
        return new ObHistoryViewHolder((VisitFormBindingBase) patientBinding);
    }

    @Override
    public int getItemCount() {
        // Row count tracks patientList; when the list changes outside the adapter, RecyclerView
        // still has to be notified.
        return patientList.size();
    }

    /**
     * Caches the row's binding and views once per inflation so each bind skips lookups;
     * ancTextWatcher is the only field that changes, swapped on every bind.
     */
    public static final class ObHistoryViewHolder extends RecyclerView.ViewHolder {
        public final VisitFormBindingBase binding;
        public final Spinner firstTermSpinner;
        public final TextView visitNumberView;
        public final Spinner deliverySpinner;
        public final Spinner outcomeSpinner;
        public final Spinner sexSpinner;
        public final EditText ancEditText;
        AncTextWatcher ancTextWatcher;

        /**
         * Each view is checked non-null with Intrinsics before it is stored, so a missing view
         * fails when the holder is built rather than later during a bind.
         */
        public ObHistoryViewHolder(VisitFormBindingBase patientBinding) {
            super(patientBinding.getRoot());
            if (patientBinding == null) {
                Intrinsics.checkNotNullParameter(patientBinding, "patientBinding");
                throw null;
            }
            binding = patientBinding;
            Spinner spFullterm = patientBinding.spFullterm;
            Intrinsics.checkExpressionValueIsNotNull(spFullterm, "patientBinding.spFullterm");
            firstTermSpinner = spFullterm;
            MyTextViewRegular tvVisitNumber = binding.tvVisitNumber;
            Intrinsics.checkExpressionValueIsNotNull(tvVisitNumber, "patientBinding.tvVisitNumber");
            visitNumberView = tvVisitNumber;
            Spinner spMOD = binding.spMOD;
            Intrinsics.checkExpressionValueIsNotNull(spMOD, "patientBinding.spMOD");
            deliverySpinner = spMOD;
            Spinner spOutcome = binding.spOutcome;
            Intrinsics.checkExpressionValueIsNotNull(spOutcome, "patientBinding.spOutcome");
            outcomeSpinner = spOutcome;
            Spinner spSex = binding.spSex;
            Intrinsics.checkExpressionValueIsNotNull(spSex, "patientBinding.spSex");
            sexSpinner = spSex;
            MyEditTextViewRegular edAnc = binding.edAnc;
            Intrinsics.checkExpressionValueIsNotNull(edAnc, "patientBinding.edAnc");
            ancEditText = edAnc;
        }
    }
}
