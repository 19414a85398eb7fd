/*
 * Handles navigation on the sixth visit's third page. Action 0 closes the host page, action 1
 * opens the past history with the host's patient position and list, and any other action throws
 * NullPointerException.
 */
package com.priretra.ui.visits.sixth

import android.content.Intent
import android.view.View

import com.priretra.Application
import com.priretra.ui.auth.PastHistoryActivity

class SixVisit3NavClickListener(private val action: Int, private val host: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (host as SixVisit3Activity).finish()
            }
            1 -> {
                val intent = Intent(Application.appContext, PastHistoryActivity::class.java)
                intent.putExtra("positions", (host as SixVisit3Activity).position)
                intent.putParcelableArrayListExtra("patientList", host.patientList)
                host.startActivity(intent)
            }
            else -> throw NullPointerException()
        }
    }
}
