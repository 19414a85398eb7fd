/*
 * Asks whether one patient had a miscarriage and hands the answer on. onClick builds a dialog that
 * can't be cancelled. Its Yes and No buttons each get a MiscarriageDialogListener, which holds a
 * button id and this listener as owner. The dialog listener casts that owner back to reach the
 * adapter's activity and the patient. When Wi-Fi or mobile data is active, it stores the patient
 * id in preferences, passes a JSON body to VisitRequester and sets the patient's checkStatus;
 * otherwise it shows a connection message. Either way the dialog closes and the whole list
 * rebinds.
 */
package app.adapter

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import app.model2.PatientRecord
import app.network.callback.VisitRequester
import app.prefs.PrefsManager
import app.util.ViewUtils
import com.priretra.R
import org.json.JSONObject

/**
 * A new instance is built on every bind, so each row's dialog acts on the record that was bound to
 * that row at that time.
 */
class MiscarriageClickListener(
    val adapter: PatientListAdapter,
    val patient: PatientRecord,
    val position: Int
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        val alertDialogBuilder = AlertDialog.Builder(adapter.context)
        // The message is the patient's name followed by " have miscarriage ?", with the name
        // inserted as it stands.
        alertDialogBuilder.setMessage(buildString { append(patient.name); append(" have miscarriage ?") })
        // Back and taps outside the dialog don't dismiss it, so the user must answer Yes or No.
        alertDialogBuilder.setCancelable(false)
        // Id 0 stands for Yes and 1 for No; the dialog listener switches on this stored id and
        // ignores the button value it is given.
        alertDialogBuilder.setPositiveButton("Yes", MiscarriageDialogListener(0, this))
        alertDialogBuilder.setNegativeButton("No", MiscarriageDialogListener(1, this))
        val alert: AlertDialog = alertDialogBuilder.create()
        alert.setTitle("Miscarriage")
        alert.show()
    }

    /**
     * Keeps the owner typed as Any, so it must be a MiscarriageClickListener, or the cast in
     * onClick throws ClassCastException.
     */
    class MiscarriageDialogListener : DialogInterface.OnClickListener {

        val dialogId: Int
        val owner: Any

        constructor(dialogId: Int, owner: Any) {
            this.dialogId = dialogId
            this.owner = owner
        }

        override fun onClick(dialogInterface: DialogInterface?, i: Int) {
            // Only ids 0 and 1 are created by the outer onClick; any other id reaches the else
            // branch and throws.
            when (dialogId) {
                0 -> {    // "Yes" button
                    val listener = owner as MiscarriageClickListener
                    val connectivityManager = listener.adapter.context
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    // Only an active Wi-Fi or mobile network counts as online; other network
                    // types, or no network, show the message and leave checkStatus and the
                    // preferences unchanged.
                    if (activeNetwork != null &&
                        (activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                                activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
                    ) {
                        // The !! throws if getInstance returns null, before any request is made.
                        val pref = PrefsManager.getInstance(listener.adapter.context)!!
                        pref.setPatientId(listener.patient.id.toInt())
                        // Yes sends the name, phone, husband name, age and education, plus
                        // miscarriage "1"; the No branch sends the same fields with "0".
                        val data = JSONObject().apply {
                            put("name", listener.patient.name)
                            put("phone", listener.patient.mobile)
                            put("husband_name", listener.patient.husbandName)
                            put("age", listener.patient.age)
                            put("education", listener.patient.education)
                            put("miscarriage", "1")
                        }
                        // The returned result is observed with the activity as lifecycle owner;
                        // checkStatus below is set right after this call, without waiting for that
                        // result.
                        VisitRequester().fetchVisitData(data, "miscarriage")
                            .observe(listener.adapter.context,
                                app.adapter.MiscarriageErrorObserver.INSTANCE)
                        // The check mark changes only when the answer is sent.
                        listener.patient.checkStatus = "1"
                    } else {
                        ViewUtils.showMessage(listener.adapter.context,
                            listener.adapter.context.getString(R.string.txt_please_check_your_internet_connection))
                    }
                    // Runs in both branches, so the dialog closes even when offline; the !! needs
                    // the dialog argument to be non-null.
                    dialogInterface!!.cancel()
                    // Rebinds every row, so onBindViewHolder redraws the check mark from
                    // checkStatus and replaces the listeners on every row.
                    listener.adapter.notifyDataSetChanged()
                }
                1 -> {    // "No" button
                    val listener = owner as MiscarriageClickListener
                    val connectivityManager = listener.adapter.context
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    // Same online check and steps as the Yes branch, differing only in the flag
                    // "0" and the checkStatus value it sets.
                    if (activeNetwork != null &&
                        (activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                                activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
                    ) {
                        val pref = PrefsManager.getInstance(listener.adapter.context)!!
                        pref.setPatientId(listener.patient.id.toInt())
                        val data = JSONObject().apply {
                            put("name", listener.patient.name)
                            put("phone", listener.patient.mobile)
                            put("husband_name", listener.patient.husbandName)
                            put("age", listener.patient.age)
                            put("education", listener.patient.education)
                            put("miscarriage", "0")
                        }
                        VisitRequester().fetchVisitData(data, "miscarriage")
                            .observe(listener.adapter.context,
                                app.adapter.MiscarriageErrorObserver.INSTANCE)
                        // "0" makes onBindViewHolder show the unchecked drawable, once the answer
                        // is sent.
                        listener.patient.checkStatus = "0"
                    } else {
                        ViewUtils.showMessage(listener.adapter.context,
                            listener.adapter.context.getString(R.string.txt_please_check_your_internet_connection))
                    }
                    dialogInterface!!.cancel()
                    listener.adapter.notifyDataSetChanged()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
