/*
 * Handles the two clicks on the visit history screen, picked by choice: 0 closes the activity, 1
 * opens PastHistoryActivity with the same positions and patientList extras it received, and any
 * other value throws.
 */
package com.priretra.ui.auth

import android.content.Intent
import android.view.View

import com.priretra.Application

class PastVisitsClickListener(val choice :Int,val activity: PastVisitsActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (choice) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.startActivity(
                        Intent(Application.appContext, PastHistoryActivity::class.java)
                                .putExtra("positions", activity.position)
                                .putParcelableArrayListExtra("patientList", activity.patients)
                )
            }
            else -> throw NullPointerException()
        }
    }

}
