/*
 * Shows an editable list for SignUp4Activity, where each ReportItem is a row inflated from
 * obhistory_abortion_item through data binding. onBindViewHolder puts the item on the binding and
 * fills two spinners from the Labour and Gestation arrays. It then attaches
 * LabourSelectionListener, GestationSelectionListener and AnyTextWatcher, which write the user's
 * input back into the same ReportItem as note, value and unit. Those listeners reach patientList
 * and activity through this adapter, so both fields are shared with them. Each holder keeps its
 * current text watcher so that a rebind replaces the watcher instead of adding another.
 */
package app.adapter;

import android.text.TextWatcher;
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

import app.databinding.AbortionVisitBinding;
import app.databinding.SpinnerFormBinding;
import app.model2.ReportItem;

import java.util.ArrayList;

public final class PatientDetailsAdapter extends RecyclerView.Adapter<PatientDetailsAdapter.ViewHolder> {
    public final SignUp4Activity activity;
    public final ArrayList<ReportItem> patientList;

    public PatientDetailsAdapter(SignUp4Activity signUp4Activity, ArrayList<ReportItem> arrayList) {
        this.activity = signUp4Activity;
        this.patientList = arrayList;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ReportItem reportItem = this.patientList.get(i);
        ((AbortionVisitBinding) viewHolder.binding).item = reportItem;
        viewHolder.binding.executePendingBindings();
        // The row's label shows the item's title instead of a computed number.
        viewHolder.tvVisitNumber.setText(this.patientList.get(i).title);
        if (viewHolder.spinnerAbortion != null) {
            // A new ArrayAdapter is built on every bind, reading the string array from resources
            // each time.
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(this.activity, android.R.layout.simple_dropdown_item_1line, this.activity.getResources().getStringArray(R.array.Labour));
            viewHolder.spinnerAbortion.setAdapter(arrayAdapter);
            // A row bound again shows the label it holds, so the listener does not overwrite it
            // with the first one.
            viewHolder.spinnerAbortion.setSelection(Math.max(0, arrayAdapter.getPosition(reportItem.note)));
            viewHolder.spinnerAbortion.setOnItemSelectedListener(new LabourSelectionListener(this, i));
        }
        if (viewHolder.spinnerGestation != null) {
            ArrayAdapter arrayAdapter2 = new ArrayAdapter<>(this.activity, android.R.layout.simple_dropdown_item_1line, this.activity.getResources().getStringArray(R.array.Gestation));
            viewHolder.spinnerGestation.setAdapter(arrayAdapter2);
            // When value is null or not in the Gestation array, getPosition returns -1 and
            // Math.max turns it into 0, so the first entry is selected; for example, a value found
            // at index 3 selects 3.
            viewHolder.spinnerGestation.setSelection(Math.max(0, arrayAdapter2.getPosition(reportItem.value)));
            viewHolder.spinnerGestation.setOnItemSelectedListener(new GestationSelectionListener(this, i));
        }
        // Without this removal, the watcher from this holder's previous row would keep writing
        // typed text into that earlier row's ReportItem.
        if (viewHolder.textWatcher != null) {
            viewHolder.edAnc.removeTextChangedListener(viewHolder.textWatcher);
        }
        // The new watcher is fixed to position i, so edits go to patientList.get(i).
        viewHolder.textWatcher = new AnyTextWatcher(this, viewHolder, i);
        viewHolder.edAnc.addTextChangedListener(viewHolder.textWatcher);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // DataBindingUtil.inflate resolves the binding class for obhistory_abortion_item through
        // the app's DataBinderMapperImpl, which checks the root tag.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.obhistory_abortion_item, viewGroup, false);
        return new ViewHolder((SpinnerFormBinding) binding);
    }

    @Override
    public int getItemCount() {
        return this.patientList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SpinnerFormBinding binding;
        public final EditText edAnc;
        public final Spinner spinnerAbortion;
        public final Spinner spinnerGestation;
        public final TextView tvVisitNumber;
        /**
         * Null until the first bind; onBindViewHolder uses it to detach the previous watcher.
         */
        public TextWatcher textWatcher;

        /**
         * The views are copied out of the binding once, so each bind reads plain fields; the
         * spinner fields can still be null, which is why onBindViewHolder checks them.
         */
        public ViewHolder(SpinnerFormBinding spinnerFormBinding) {
            super(spinnerFormBinding.getRoot());
            this.binding = spinnerFormBinding;
            Spinner spinner = spinnerFormBinding.spinnerOne;
            this.spinnerAbortion = spinner;
            MyTextViewRegular myTextViewRegular = spinnerFormBinding.labelView;
            this.tvVisitNumber = myTextViewRegular;
            Spinner spinner2 = spinnerFormBinding.spinnerTwo;
            this.spinnerGestation = spinner2;
            MyEditTextViewRegular myEditTextViewRegular = spinnerFormBinding.nameInput;
            this.edAnc = myEditTextViewRegular;
        }
    }
}
