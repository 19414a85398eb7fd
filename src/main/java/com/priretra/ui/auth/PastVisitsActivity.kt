/*
 * Shows one patient's visit history. onCreate reads the visit count, the patient list and the
 * selected index from the launching Intent, feeds them to a vertical RecyclerView adapter, and
 * fills the header with that patient's start date and gestation weeks. The back arrow and the
 * register card both use PastVisitsClickListener, told apart by a choice number, and that listener
 * reads position and patients back from this activity.
 */
package com.priretra.ui.auth

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.PastVisitsAdapter
import app.model2.PatientRecord

import com.priretra.R
import com.priretra.customfonts.MyTextViewSemiBold

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class PastVisitsActivity : AppCompatActivity() {
    lateinit var rvVisits: RecyclerView
    lateinit var visitsAdapter: PastVisitsAdapter
    /**
     * Replaced in onCreate by the list from the Intent; position indexes it and must be in range
     * or every patients[position] lookup below throws.
     */
    var patients: ArrayList<PatientRecord> = ArrayList()
    var position: Int = 0
    var visitCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visits_history)
        setSupportActionBar(findViewById<Toolbar>(app.ViewIds.toolbar))

        val intent = intent
        // Throws if the activity is started without extras; the keys count, patientList and
        // positions are all read from this bundle.
        val arguments = intent.extras!!
        visitCount = arguments.getInt("count")
        patients = arguments.getParcelableArrayList("patientList")!!
        position = arguments.getInt("positions")
        findViewById<ImageView>(app.ViewIds.iv_back)
                .setOnClickListener(PastVisitsClickListener(0, this))
        rvVisits = findViewById(R.id.rv_visits_history)
        visitsAdapter = PastVisitsAdapter(this,
                visitCount,
                patients[position].gestationWeeks
                        .toInt(),
                position,
                patients)
        rvVisits.layoutManager = LinearLayoutManager(this,
                RecyclerView.VERTICAL,
                false)
        rvVisits.adapter = visitsAdapter
        // startDate must match yyyy-MM-dd HH:mm:ss or parse throws; it is shown again as day,
        // short month name and year.
        findViewById<MyTextViewSemiBold>(app.ViewIds.txt_date).text = SimpleDateFormat("dd MMM,yyyy",
                Locale.getDefault())
                .format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault())
                        .parse(patients[position].startDate)!!)
        if (patients[position].gestationWeeks != "null" || patients[position].gestationWeeks != null || !patients[position].gestationWeeks.equals(null)) {
            // For gestationWeeks "12" the label reads " : 12 Week".
            findViewById<MyTextViewSemiBold>(app.ViewIds.txt_week).text = " : " + patients[position].gestationWeeks +
                    " Week"
        }
        findViewById<CardView>(app.ViewIds.card_view_register)
                .setOnClickListener(PastVisitsClickListener(1, this))
    }

}
