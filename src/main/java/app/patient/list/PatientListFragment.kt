/*
 * Shows a patient list. onCreateView inflates the layout and finds the list, search field and
 * progress bar. Only when arguments are present does it load patients for the requested visit,
 * through a PatientRecord view model whose LiveData is observed by PatientListObserver. In the
 * same block it attaches a SearchTextWatcher to the search field.
 */
package app.patient.list

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PatientListAdapter
import app.auth.view.BaseFragment
import app.model2.PatientRecord
import app.util.ViewUtils
import com.priretra.Application
import com.priretra.R

class PatientListFragment : BaseFragment() {
    @JvmField var patientList: RecyclerView? = null
    @JvmField var searchEdit: EditText? = null
    @JvmField var progressBar: ProgressBar? = null
    @JvmField var searchText = ""
    var visit = ""
    @JvmField var patients = ArrayList<PatientRecord>()
    @JvmField var adapter: PatientListAdapter? = null
    var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView= inflater.inflate(R.layout.activity_patient_list, container, false)
        patientList = rootView?.findViewById(R.id.rv_patient_list)
        searchEdit = rootView?.findViewById(R.id.edt_search_patient)
        progressBar = rootView?.findViewById(R.id.pb_user_list_progress)
        // Without arguments there is no fetch and no search watcher, but the inflated view is
        // still returned.
        arguments?.let {
            // The visit value falls back to "today" when the key is missing.
            visit = it.getString("visit", "today")

            val connectivityManager =
                    Application.Companion.getInstance().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // Only WiFi or mobile connection types count as online; otherwise a toast is shown and
            // nothing is fetched.
            if (networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE)) {
                try {
                    progressBar?.let { bar -> ViewUtils.show(bar) }
                    ViewUtils.viewModelProvider(this).get(PatientRecord::class.java).fetchPatients(this, visit).observe(this, PatientListObserver(this) )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                val message = requireContext().resources.getString(R.string.txt_please_check_your_internet_connection)
                activity?.let { host -> ViewUtils.showToast(host, message) }
            }
            // Attached whether or not the fetch started, so searching works on whatever the list
            // holds.
            searchEdit?.addTextChangedListener(SearchTextWatcher(this))
        }
        return rootView
    }

    override fun onStartContent() {
    }

}
