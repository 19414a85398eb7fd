/*
 * Shows patient records in a RecyclerView and filters them by name. The full list stays in
 * patients, and the rows show filteredPatients, which starts as that same list. PatientFilter
 * builds the matching list, and publishResults swaps it in and rebinds every row. Each bind fills
 * the data-bound row, shows the doctor name only when one is present, sets the check mark from
 * checkStatus and attaches three click listeners built from the row's patient.
 */
package app.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBindingBase
import app.model2.PatientRecord
import com.priretra.R
import java.util.Locale

class PatientListAdapter(
    @JvmField val context: FragmentActivity,
    @JvmField val patients: ArrayList<PatientRecord>
) : RecyclerView.Adapter<PatientListAdapter.PatientViewHolder>(), Filterable {

    @JvmField var searchText = ""
    /**
     * This starts as the same list object as patients, so until a filter runs, changes to patients
     * show up here directly.
     */
    var filteredPatients: List<PatientRecord> = patients

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        // position indexes filteredPatients, so after filtering it can differ from the record's
        // index in patients.
        val patient = filteredPatients[position]
        holder.binding.setProfile(patient)
        // Forces the pending bindings to run now, before the manual view changes below.
        holder.binding.executePendingBindings()

        Log.e("doctor name", "---" + patient.doctorName)
        // An empty doctorName hides the whole info row; otherwise the name goes into the status
        // text view.
        if (patient.doctorName.isEmpty()) {
            holder.infoLayout?.visibility = View.GONE
        } else {
            holder.infoLayout?.visibility = View.VISIBLE
            holder.nameText?.text = patient.doctorName
        }

        // Only the exact string "0" shows the unchecked drawable; any other value shows it
        // checked.
        if (patient.checkStatus == "0") {
            holder.checkBox?.setCheckMarkDrawable(R.drawable.ic_unchecked)
        } else {
            holder.checkBox?.setCheckMarkDrawable(R.drawable.ic_checked)
        }

        // Listeners are rebuilt on each bind so they capture the record now in this row; each view
        // is nullable, and the ?. call skips any view that is absent.
        holder.clickLayout?.setOnClickListener(MiscarriageClickListener(this, patient, position))
        holder.icon?.setOnClickListener(SendSmsClickListener(this, patient))
        holder.cardView?.setOnClickListener(OpenCheckUpClickListener(this, patient, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        val binding = DataBindingUtil.inflate<ProfileBindingBase>(
            LayoutInflater.from(parent.context), R.layout.patient_list_item, parent, false
        )
        return PatientViewHolder(binding)
    }

    override fun getItemCount(): Int = filteredPatients.size

    /**
     * Returns a new filter on each call; every filter writes the same filteredPatients.
     */
    override fun getFilter(): Filter = PatientFilter()

    class PatientViewHolder(val binding: ProfileBindingBase) : RecyclerView.ViewHolder(binding.root) {
        val cardView: CardView? = binding.cardView
        val infoLayout: LinearLayout? = binding.linerDoctorName
        val clickLayout: LinearLayout? = binding.linerMiscarriage
        val checkBox: CheckedTextView? = binding.simpleCheckedTextView
        val nameText: TextView? = binding.txtStatus
        val icon: ImageView? = binding.editImage
    }

    inner class PatientFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            // Both the query and each name are lowercased with the default locale, so matching
            // ignores case; for example, "an" matches a name containing "Ann".
            val query = charSequence?.toString()?.lowercase(Locale.getDefault())
            val results = FilterResults()
            // A null or empty query brings back the full patients list.
            val list = if (query != null && query.isNotEmpty()) {
                val filtered = ArrayList<PatientRecord>()
                for (p in patients) {
                    if (p.name.lowercase(Locale.getDefault()).contains(query)) filtered.add(p)
                }
                filtered
            } else patients
            results.values = list
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            // The cast matches the list built in performFiltering; notifyDataSetChanged then
            // rebinds every row.
            filteredPatients = filterResults.values as List<PatientRecord>
            notifyDataSetChanged()
        }
    }
}
