/*
 * Drives the patient checkup screen and the first antenatal visit's pages under Robolectric
 * against a ClinicServer started for each test. setUp saves a doctor login and registers one
 * patient ten weeks along with hypothyroidism through the server's API. Tests reach the checkup
 * either by tapping her card on the doctor's home (tapCard) or by building PatientCheckUpActivity
 * directly with the extras the card would put, using records built from the Today list
 * (todayList). They step through the visit pages and then check the summary text, the visit and
 * patient records read back from the server, and the texts in its outbox.
 */
package com.priretra;

import static com.priretra.Stand.check;
import static com.priretra.Stand.click;
import static com.priretra.Stand.text;
import static com.priretra.Stand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.ui.MainActivity;
import com.priretra.ui.auth.BirthPlanActivity;
import com.priretra.ui.auth.HighRiskActivity;
import com.priretra.ui.auth.PastHistoryActivity;
import com.priretra.ui.auth.PastVisitsActivity;
import com.priretra.ui.paitent_checkup.PatientCheckUpActivity;
import com.priretra.ui.visits.eight.EightVisitActivity;
import com.priretra.ui.visits.fifth.FifthVisitActivity;
import com.priretra.ui.visits.first.FirstVisit2Activity;
import com.priretra.ui.visits.first.FirstVisit5Activity;
import com.priretra.ui.visits.first.FirstVisitActivity;
import com.priretra.ui.visits.fourth.FourthVisitActivity;
import com.priretra.ui.visits.second.SecondVisitActivity;
import com.priretra.ui.visits.seven.SevenVisitActivity;
import com.priretra.ui.visits.sixth.SixVisitActivity;
import com.priretra.ui.visits.third.ThirdVisitActivity;

import app.databinding.ProfileBindingBase;
import app.model2.PatientRecord;
import app.prefs.PrefsManager;

import java.time.LocalDate;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ClinicServer;

/** The patient's checkup screen and the first antenatal visit, from the doctor's home. */
@RunWith(RobolectricTestRunner.class)
public class FirstVisitTest {
    /**
     * Her phone, used both to register her and to match the prefix of the text sent after the
     * visit.
     */
    static final String PHONE = "9000000001";

    ClinicServer server;
    /**
     * The id the server gave at registration, kept as a string for the endpoint paths and intent
     * extras.
     */
    String patientId;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        // Doctor 1 logged in, as LoginActivity stores it.
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                .putString("USER_TYPE", "doctor").putString("USER_ID", "1").putString("USER_FULL_NAME", "Dr. Asha Menon")
                .putString("USER_MOBILE_NUMBER", "9876543210").commit();
        // A patient 10 weeks pregnant (1st visit due), registered with the body SignUp5Activity posts:
        // hypothyroidism known, no diabetes (the app sends ""), findings and tests not done.
        JSONObject b = new JSONObject();
        b.put("doctor_id", "1").put("uhid", "U1").put("password", "U1").put("name", "Sita").put("husband_name", "Ram")
                .put("phone", PHONE).put("age", "25").put("education", "Graduate").put("lmp", LocalDate.now().minusWeeks(10).toString())
                .put("edd", LocalDate.now().plusWeeks(30).toString()).put("pog", 10).put("hypertension", "Not Done")
                .put("diabetes", "").put("diabetesHistory", "").put("hypothyroidism", "Hypothyroidism");
        // Every other listed condition is sent as "Not Done", so none of them is reported as known
        // history.
        for (String k : new String[]{"rheumatic_heart_disease", "acyanotic_congenital_heart_disease", "cyanotic_congenital_heart_disease",
                "bronchial_asthma", "tuberculosis", "epilepsy", "chronic_liver_disease", "ITP", "sle", "chronic_kidney_disease",
                "bronchial_others", "history_of_any_surgeries", "history_of_hospitalization_in_the_past",
                "history_of_blood_transfusions", "past_history_others", "tetanus_immunization"}) {
            b.put(k, "Not Done");
        }
        // past_history_status reappears unchanged as the summary's tests-done text, and the
        // description's referral line reappears in its advice.
        b.put("birth_compaion", "No").put("past_history_status", "• TSH\n").put("bronchial_description", "")
                .put("past_history_description", "• Refer to specialist for Hypothyroidism\n")
                .put("obstetric_history", new JSONArray().put(new JSONObject().put("obstetric_history_G", "1")
                        .put("obstetric_fullterm", new JSONArray()).put("obstetric_abortion", new JSONArray())));
        JSONObject reply = new JSONObject(http("POST", "register", b.toString()));
        // Read from data.id of the registration reply.
        patientId = reply.getJSONObject("data").getString("id");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    String http(String method, String path, String body) throws Exception {
        return Stand.call(path, "application/json", body);
    }

    /** The doctor's home (Today tab), the patient's card tapped: the checkup screen. */
    PatientCheckUpActivity tapCard() throws Exception {
        // Built directly rather than through the splash; it relies on the login saved in setUp.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.rv_patient_list);
        // Waits until the server's list has been bound and at least her card is laid out.
        Stand.idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        View card = list.getChildAt(0);
        // The card's "First visit" shortcut (it would start the visit without the patient) is not offered.
        ProfileBindingBase binding = DataBindingUtil.getBinding(card);
        assertEquals(View.GONE, binding.firstVisitView.getVisibility());
        // Tapping the card body, not a shortcut, opens the checkup with her details.
        card.performClick();
        return Stand.next(home, PatientCheckUpActivity.class);
    }

    /** Today's list as the doctor's home builds its records: the one patient. */
    ArrayList<PatientRecord> todayList() throws Exception {
        // Takes the first entry, which is the only one registered, and builds a PatientRecord from
        // it and its three obstetric arrays.
        JSONObject p = new JSONObject(http("GET", "patient-list/1/Today", null)).getJSONArray("data").getJSONObject(0);
        ArrayList<PatientRecord> patients = new ArrayList<>();
        patients.add(new PatientRecord(p, p.getJSONArray("obstetric_history"), p.getJSONArray("obstetric_fullterm"), p.getJSONArray("obstetric_abortion")));
        return patients;
    }

    /** Checkup screen -> the first visit's pages 1 and 2 with nothing marked -> the summary. */
    static FirstVisit5Activity summaryOf(PatientCheckUpActivity checkUp) {
        // Nothing is checked or typed on either page, so the summary holds only what the
        // registration brings.
        click(checkUp, R.id.btn_start_visit);
        FirstVisitActivity page1 = Stand.next(checkUp, FirstVisitActivity.class);
        click(page1, R.id.btn_first_visit_next);
        FirstVisit2Activity page2 = Stand.next(page1, FirstVisit2Activity.class);
        click(page2, R.id.btn_first_visit2_next);
        return Stand.next(page2, FirstVisit5Activity.class);
    }

    @Test
    public void firstVisitFromTheCardIsPostedTextedAndBackHome() throws Exception {
        PatientCheckUpActivity checkUp = tapCard();
        assertEquals("Sita", text(checkUp, R.id.txt_patient_name));
        assertEquals("1st Visit", text(checkUp, R.id.txt_visit_name));

        click(checkUp, R.id.btn_start_visit);
        FirstVisitActivity page1 = Stand.next(checkUp, FirstVisitActivity.class);
        check(page1, R.id.cb_fever);
        check(page1, R.id.cb_c_heartburn);
        check(page1, R.id.cb_drug_intake);
        type(page1, R.id.edt_drug_intake, "Paracetamol");
        click(page1, R.id.btn_first_visit_next);

        FirstVisit2Activity page2 = Stand.next(page1, FirstVisit2Activity.class);
        type(page2, R.id.ed_height, "160");
        type(page2, R.id.ed_weight, "80");
        type(page2, R.id.ed_br, "150");
        type(page2, R.id.ed_br2, "95");
        // The shown 113 matches (150 + 2 × 95) / 3 = 340 / 3 ≈ 113.3, cut to a whole number.
        assertEquals("113", text(page2, R.id.ed_map));
        ((Spinner) page2.findViewById(R.id.sp_proteinuria)).setSelection(2, false);
        Stand.idleUntil(() -> true);
        // Marking icterus and the chest as found adds them to the summary; the chest note "murmur"
        // is stored with the visit.
        click(page2, R.id.tv_icterus_plus);
        click(page2, R.id.tv_chest_cvs_plus);
        type(page2, R.id.ed_chest_cvs, "murmur");
        click(page2, R.id.btn_first_visit2_next);

        FirstVisit5Activity summary = Stand.next(page2, FirstVisit5Activity.class);
        String history = text(summary, R.id.txtSummaryhistory);
        assertTrue(history, history.contains("History of Hypothyroidism") && history.contains("History of Fever")
                && history.contains("History of Drug Intake -Paracetamol"));
        // Diabetes was registered as an empty string and must not appear in the history.
        assertFalse("no diabetes was registered: " + history, history.contains("Diabetes"));
        assertEquals("• TSH\n", text(summary, R.id.txtTestDone));
        // No investigations were entered, so that section of the summary stays hidden.
        assertEquals(View.GONE, summary.findViewById(R.id.liner_significant_investigations).getVisibility());
        String advice = text(summary, R.id.txthistroy_advice);
        // The BP of 150/95 together with proteinuria yields its own referral line, alongside the
        // fever and hypothyroidism ones.
        assertTrue(advice, advice.contains("• Refer to specialist for Hypothyroidism") && advice.contains("Icterus")
                && advice.contains("• Refer for high bp with Proteinuria.") && advice.contains("• Refer to specialist for fever."));

        click(summary, R.id.btn_last);
        // Submitting both returns to the home and sends a text, so the wait covers both before
        // either is checked.
        Stand.idleUntil(() -> shadowOf(summary).peekNextStartedActivity() != null && !server.outbox().isEmpty());
        Intent next = shadowOf(summary).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one text, starting with her phone and carrying the advice.
        assertEquals(1, server.outbox().size());
        assertTrue(server.outbox().get(0), server.outbox().get(0).startsWith(PHONE + ": Advice:")
                && server.outbox().get(0).contains("Refer to specialist for Hypothyroidism"));

        // The visit read back from the server is compared with what the summary showed.
        JSONArray visits = new JSONObject(http("GET", "get-firstvisit/" + patientId, null)).getJSONArray("data");
        assertEquals(1, visits.length());
        JSONObject visit = visits.getJSONObject(0);
        assertEquals(patientId, visit.getString("user_id"));
        // The stored history and advice equal the summary's texts exactly.
        assertEquals(history, visit.getString("significant_history"));
        assertEquals("murmur", visit.getString("Chest_CVS_description"));
        assertEquals(advice, visit.getString("significant_advise"));
        // The next visit falls in week 15; she is in her 11th (BmiUtils counts the week begun): four weeks
        // on. She has left today's list for the completed one.
        JSONObject patient = new JSONObject(http("GET", "patient-list/1/Completed", null)).getJSONArray("data").getJSONObject(0);
        // Listed under Completed now, with her first visit marked complete.
        assertEquals("complete", patient.getString("first_visit_status"));
        assertEquals(LocalDate.now().plusWeeks(4).toString(), patient.getString("next_visit_date"));
    }

    @Test
    public void submitWithoutNetworkShowsTheMessageAndPostsNothing() throws Exception {
        FirstVisit5Activity summary = summaryOf(tapCard());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cut only after the summary is reached, so the earlier steps run as usual.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(summary, R.id.btn_last);
        Stand.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        // Nothing is started, no visit is stored and no text is sent.
        assertNull(shadowOf(summary).getNextStartedActivity());
        assertEquals(0, new JSONObject(http("GET", "get-firstvisit/" + patientId, null)).getJSONArray("data").length());
        assertTrue(server.outbox().isEmpty());
    }

    /** Her first visit in week 20, the chest not examined: saved as not done, the next visit due today. */
    @Test
    public void lateFirstVisitWithTheChestNotExamined() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ArrayList<PatientRecord> patients = todayList();
        // The intent's LMP, twenty weeks back, differs from the ten weeks registered, so the visit
        // is dated from what the extras say.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientCheckUpActivity.class)
                .putExtra("visitName", "1st Visit").putExtra("id", patientId).putExtra("patientName", "Sita")
                .putExtra("lmp", LocalDate.now().minusWeeks(20).toString()).putExtra("status", "0").putExtra("positions", 0)
                .putParcelableArrayListExtra("patientList", patients);
        PatientCheckUpActivity checkUp = Robolectric.buildActivity(PatientCheckUpActivity.class, intent).setup().get();
        click(checkUp, R.id.btn_start_visit);
        FirstVisitActivity page1 = Stand.next(checkUp, FirstVisitActivity.class);
        click(page1, R.id.btn_first_visit_next);
        FirstVisit2Activity page2 = Stand.next(page1, FirstVisit2Activity.class);
        // "Not examined" on the chest is saved as the text "Not Done".
        click(page2, R.id.tv_chest_cvs_not);
        click(page2, R.id.btn_first_visit2_next);
        FirstVisit5Activity summary = Stand.next(page2, FirstVisit5Activity.class);
        assertEquals("Chest/CVS - Not Done", text(summary, R.id.txt_chest_cvs));
        click(summary, R.id.btn_last);
        Stand.idleUntil(() -> shadowOf(summary).peekNextStartedActivity() != null);
        assertEquals("Not Done", new JSONObject(http("GET", "get-firstvisit/" + patientId, null)).getJSONArray("data")
                .getJSONObject(0).getString("Chest_CVS_description"));
        // Read from the Today list, where she stays, unlike the on-time visit that moves her to
        // Completed.
        JSONObject due = new JSONObject(http("GET", "patient-list/1/Today", null)).getJSONArray("data").getJSONObject(0);
        assertEquals(LocalDate.now().toString(), due.getString("next_visit_date"));
    }

    @Test
    public void checkUpOpensEachRecordScreen() throws Exception {
        PatientCheckUpActivity checkUp = tapCard();
        // Opening the checkup stores her id, as an integer, in the shared PrefsManager.
        assertEquals(Integer.valueOf(patientId), PrefsManager.instance.getPatientId());
        click(checkUp, R.id.btn_past_visits);
        // The past-visits screen receives a count of 1 for her.
        assertEquals(1, Stand.next(checkUp, PastVisitsActivity.class).getIntent().getIntExtra("count", -1));
        click(checkUp, R.id.btn_past_history);
        Stand.next(checkUp, PastHistoryActivity.class);
        click(checkUp, R.id.btn_high_risk);
        Stand.next(checkUp, HighRiskActivity.class);
        click(checkUp, R.id.btn_birth_plan);
        // The birth plan screen is told which visit's data to fetch by an endpoint name in its
        // extras.
        assertEquals("get-fifthvisit", Stand.next(checkUp, BirthPlanActivity.class).getIntent().getStringExtra("visitsName"));
    }

    /** The visit named by the card opens its own first page, with the extras those pages read. */
    @Test
    public void checkUpOpensTheVisitDue() throws Exception {
        ArrayList<PatientRecord> patients = todayList();
        // names and pages are paired by index; the final empty name stands for no visit due and
        // expects no screen at all.
        String[] names = {"2nd Visit", "3rd Visit", "4th Visit", "5th Visit", "6th Visit", "7th Visit", "8th Visit", ""};
        Class<?>[] pages = {SecondVisitActivity.class, ThirdVisitActivity.class, FourthVisitActivity.class, FifthVisitActivity.class,
                SixVisitActivity.class, SevenVisitActivity.class, EightVisitActivity.class, null};
        for (int i = 0; i < names.length; i++) {
            // The extras OpenCheckUpClickListener puts.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientCheckUpActivity.class)
                    .putExtra("visitName", names[i]).putExtra("id", patientId).putExtra("patientName", "Sita")
                    .putExtra("lmp", "2025-01-01").putExtra("status", "0").putExtra("positions", 0)
                    .putExtra("diabetes", "null").putExtra("diabetesHistory", "null").putExtra("getTestDone", "• TSH\n")
                    .putParcelableArrayListExtra("patientList", patients);
            PatientCheckUpActivity checkUp = Robolectric.buildActivity(PatientCheckUpActivity.class, intent).setup().get();
            click(checkUp, R.id.btn_start_visit);
            Intent started = shadowOf(checkUp).getNextStartedActivity();
            // With no visit name, Start visit opens nothing.
            if (pages[i] == null) {
                assertNull("nothing is due beyond 40 weeks", started);
                continue;
            }
            // The visit name is the assertion message, so a failure shows which visit opened the
            // wrong page.
            assertEquals(names[i], pages[i].getName(), started.getComponent().getClassName());
            // Each visit page gets the LMP, patient list and position passed through from the
            // checkup's extras.
            assertEquals("2025-01-01", started.getStringExtra("lmp"));
            assertEquals(1, started.getParcelableArrayListExtra("patientList").size());
            assertEquals(0, started.getIntExtra("positions", -1));
        }
    }
}
