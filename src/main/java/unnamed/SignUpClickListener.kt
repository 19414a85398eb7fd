/*
 * Handles clicks on the second sign-up screen. Depending on type, it either opens that screen's
 * date picker or checks the form and starts the third sign-up screen. Form checks stop at the
 * first failure and show one message. The collected fields go to the next screen as extras, with
 * both dates reordered from day-month-year to year-month-day.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.priretra.R
import com.priretra.customfonts.MyTextViewRegular
import com.priretra.ui.auth.SignUp2Activity
import com.priretra.ui.auth.SignUp3Activity
import java.text.SimpleDateFormat
import java.util.Locale

// Type 0 opens the date picker, type 1 validates the form and moves on to the next sign-up step.
class SignUpClickListener(@JvmField val type: Int, @JvmField val activity: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // The held activity must be a SignUp2Activity, or the cast throws ClassCastException.
            0 -> SignUp2Activity.showDatePicker(activity as SignUp2Activity)
            1 -> {
                val act = activity as SignUp2Activity
                // Both date fields are read back from their text views before any check, so
                // validation and the extras use the text currently shown.
                act.lmp = act.findViewById<MyTextViewRegular>(R.id.et_lmp).text.toString()
                act.edd = act.findViewById<MyTextViewRegular>(R.id.et_edd).text.toString()

                // A value that still contains the select-prompt text counts as no choice.
                if (act.education.isNullOrEmpty() || act.education!!.contains(act.getString(R.string.txt_select_education))) {
                    act.showMessage(act.getString(R.string.txt_please_select_your_highest_education))
                    return
                }

                if (act.seStatus.isNullOrEmpty() || act.seStatus!!.contains(act.getString(R.string.txt_select_se_status))) {
                    act.showMessage(act.getString(R.string.txt_please_select_your_se_status))
                    return
                }

                // Blank date text fails here, so the parse calls below only receive non-empty
                // text.
                if (act.lmp.isNullOrEmpty()) {
                    act.showMessage(act.getString(R.string.txt_please_select_last_menstrual_period))
                    return
                }

                if (act.edd.isNullOrEmpty()) {
                    act.showMessage(act.getString(R.string.txt_please_select_estimated_delivery_date))
                    return
                }

                val intent = Intent(act, SignUp3Activity::class.java)
                intent.putExtra("name", act.name)
                intent.putExtra("husbandName", act.husbandName)
                intent.putExtra("age", act.age)
                intent.putExtra("uhid", act.uhid)
                intent.putExtra("mobile", act.mobile)
                intent.putExtra("education", act.education)
                intent.putExtra("seStatus", act.seStatus)
                
                val lmpFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // The text must match dd-MM-yyyy. Otherwise parse throws ParseException, which
                // escapes onClick, and no screen is started.
                intent.putExtra("lmp", lmpFmt.format(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(act.lmp!!) as java.util.Date))

                val eddFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                intent.putExtra("edd", eddFmt.format(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(act.edd!!) as java.util.Date))
                
                intent.putExtra("weekCount", act.weekCount)
                act.startActivity(intent)
            }
            else -> throw NullPointerException()
        }
    }
}
