package com.priretra.ui.paitent_checkup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.priretra.R;
import com.priretra.ui.auth.BirthPlanActivity;
import com.priretra.ui.auth.HighRiskActivity;
import com.priretra.ui.auth.PastHistoryActivity;
import com.priretra.ui.auth.PastVisitsActivity;
import com.priretra.ui.visits.eight.EightVisitActivity;
import com.priretra.ui.visits.fifth.FifthVisitActivity;
import com.priretra.ui.visits.first.FirstVisitActivity;
import com.priretra.ui.visits.fourth.FourthVisitActivity;
import com.priretra.ui.visits.second.SecondVisitActivity;
import com.priretra.ui.visits.seven.SevenVisitActivity;
import com.priretra.ui.visits.sixth.SixVisitActivity;
import com.priretra.ui.visits.third.ThirdVisitActivity;

import app.model2.PatientRecord;
import app.model2.VisitListViewModel;
import app.prefs.PrefsManager;

import java.util.ArrayList;

/**
 * The doctor's screen for one patient: stores what the visit pages read from the preferences,
 * shows the patient and the visit due, and opens that visit's first page or the patient's records.
 */
public final class PatientCheckUpActivity extends AppCompatActivity implements View.OnClickListener {
    public String visitName = "";
    public String patientId = "";
    public String lmp = "";
    public String status = "";
    public int position;
    /**
     * 1 to 8 for "1st Visit" to "8th Visit"; 0 when no visit is due (beyond 40 weeks).
     */
    public int visitNumber;
    public ArrayList<PatientRecord> patientList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_check_up);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        Bundle extras = getIntent().getExtras();
        // The patient list adapter always puts the extras, so a start without them fails here.
        if (extras == null) {
            throw new NullPointerException();
        }
        this.visitName = String.valueOf(extras.getString("visitName"));
        this.patientId = String.valueOf(extras.getString("id"));
        this.lmp = String.valueOf(extras.getString("lmp"));
        this.status = String.valueOf(extras.getString("status"));
        this.position = extras.getInt("positions");
        ArrayList<PatientRecord> list = extras.getParcelableArrayList("patientList");
        if (list == null) {
            throw new NullPointerException();
        }
        this.patientList = list;

        // The visit pages read these from the preferences: the id goes into every visit post.
        PrefsManager prefs = PrefsManager.getInstance(this);
        prefs.setPatientId(Integer.valueOf(this.patientId));
        prefs.setLpm(this.lmp);
        prefs.setDiabetes(extras.getString("diabetes"));
        prefs.setDiabetesHistory(extras.getString("diabetesHistory"));
        prefs.setGetTestDone(extras.getString("getTestDone"));

        // The visit names start with their number: "3rd Visit" is visit 3.
        if (this.visitName.length() > 0 && Character.isDigit(this.visitName.charAt(0))) {
            this.visitNumber = this.visitName.charAt(0) - '0';
        }

        ((TextView) findViewById(R.id.txt_patient_name)).setText(extras.getString("patientName"));
        ((TextView) findViewById(R.id.txt_visit_name)).setText(this.visitName);
        ((TextView) findViewById(R.id.txt_status)).setText(this.status);

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_start_visit)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_past_visits)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_past_history)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_high_risk)).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_birth_plan)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
            return;
        } else if (id == R.id.btn_start_visit) {
            intent = visitIntent();
            // No visit is due beyond 40 weeks: nothing to start.
            if (intent == null) {
                return;
            }
            intent.putExtra("lmp", this.lmp);
            intent.putExtra("positions", this.position);
            intent.putParcelableArrayListExtra("patientList", this.patientList);
        } else if (id == R.id.btn_past_visits) {
            // count is the number of the visit due: its row and the rows before it (all eight
            // beyond 40 weeks, when no visit is due).
            intent = new Intent(this, PastVisitsActivity.class);
            intent.putExtra("count", this.visitNumber == 0 ? 8 : this.visitNumber);
            intent.putExtra("positions", this.position);
            intent.putParcelableArrayListExtra("patientList", this.patientList);
        } else if (id == R.id.btn_past_history) {
            intent = new Intent(this, PastHistoryActivity.class);
            intent.putExtra("positions", this.position);
            intent.putParcelableArrayListExtra("patientList", this.patientList);
        } else if (id == R.id.btn_high_risk) {
            // With count N the advice of visits 1 to N-1, those before the visit due, is added.
            intent = new Intent(this, HighRiskActivity.class);
            intent.putExtra("positions", this.position);
            intent.putExtra("count", this.visitNumber);
            intent.putParcelableArrayListExtra("patientList", this.patientList);
        } else if (id == R.id.btn_birth_plan) {
            // The birth plan is recorded from the 5th visit on: show the one of the last visit
            // done (the visit due once its status is "complete", else the one before it; the 8th
            // beyond 40 weeks, when no visit is due).
            int lastDone = this.visitNumber == 0 ? 8 : "complete".equals(this.status) ? this.visitNumber : this.visitNumber - 1;
            intent = new Intent(this, BirthPlanActivity.class);
            intent.putExtra("visitsName", "get-" + VisitListViewModel.ORDINALS[Math.max(lastDone, 5) - 1] + "visit");
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * The first page of the visit due, or null when none is due. The first visit also takes the
     * patient id.
     */
    public Intent visitIntent() {
        switch (this.visitNumber) {
            case 1:
                return new Intent(this, FirstVisitActivity.class).putExtra("patientId", this.patientId);
            case 2:
                return new Intent(this, SecondVisitActivity.class);
            case 3:
                return new Intent(this, ThirdVisitActivity.class);
            case 4:
                return new Intent(this, FourthVisitActivity.class);
            case 5:
                return new Intent(this, FifthVisitActivity.class);
            case 6:
                return new Intent(this, SixVisitActivity.class);
            case 7:
                return new Intent(this, SevenVisitActivity.class);
            case 8:
                return new Intent(this, EightVisitActivity.class);
            default:
                return null;
        }
    }
}
