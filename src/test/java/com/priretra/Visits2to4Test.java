/*
 * Drives the doctor's 2nd, 3rd and 4th antenatal visits through the real screens under
 * Robolectric, against a ClinicServer that Stand.server() starts for each test and tearDown stops.
 * openDueVisit registers one patient over the server's HTTP API, posts her earlier visits, saves
 * the doctor's login and walks from the launcher to the first page of the due visit. Each test
 * then fills the pages with check, click, type and select and reads the summary page. submit taps
 * submit and compares the SMS and the stored visit row with the summary. patientId is set by
 * openDueVisit and read by submit, so the two must run in that order within a test.
 */
package com.priretra;

import static com.priretra.Stand.check;
import static com.priretra.Stand.click;
import static com.priretra.Stand.text;
import static com.priretra.Stand.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priretra.ui.MainActivity;
import com.priretra.ui.SplashActivity;
import com.priretra.ui.paitent_checkup.PatientCheckUpActivity;
import com.priretra.ui.visits.fourth.FourthVisit2Activity;
import com.priretra.ui.visits.fourth.FourthVisit3Activity;
import com.priretra.ui.visits.fourth.FourthVisitActivity;
import com.priretra.ui.visits.second.SecondVisit2Activity;
import com.priretra.ui.visits.second.SecondVisit3Activity;
import com.priretra.ui.visits.second.SecondVisit4Activity;
import com.priretra.ui.visits.second.SecondVisitActivity;
import com.priretra.ui.visits.third.ThirdVisit2Activity;
import com.priretra.ui.visits.third.ThirdVisit3Activity;
import com.priretra.ui.visits.third.ThirdVisit4Activity;
import com.priretra.ui.visits.third.ThirdVisitActivity;

import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PrefsManager;
import server.ClinicServer;

/** The 2nd, 3rd and 4th antenatal visits, from the doctor's home to the posted visit and its SMS. */
@RunWith(RobolectricTestRunner.class)
public class Visits2to4Test {
    /**
     * The patient's number; submit expects the SMS to begin with it followed by ": Advice:".
     */
    static final String PHONE = "9000000001";
    ClinicServer server;
    String patientId;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        PrefsManager.instance = null; // as at a fresh start of the app: none kept from another test
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Sends body as JSON through Stand.call, or no body when it is null (as for the get- reads),
     * and parses the whole reply as one JSON object.
     */
    JSONObject call(String path, JSONObject body) throws Exception {
        return new JSONObject(Stand.call(path, "application/json", body == null ? null : body.toString()));
    }

    /** Stand.idleUntil, failing when the condition never holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        Stand.idleUntil(condition);
        // The condition is read once more after idling, so a wait that ended without it holding
        // fails here instead of letting the next step run on an unready screen.
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Registers a patient of doctor 1 whose lmp was `weeks` weeks ago, posts the visits before the
     * due one, logs the doctor in as LoginActivity stores it, and opens the visit due from the
     * launcher: home (Today) -> her card -> checkup screen -> start visit.
     */
    <T extends Activity> T openDueVisit(int weeks, String visitName, Class<T> firstPage, String... done) throws Exception {
        // Her lmp lies a whole number of weeks before today; the tests pair 20, 26 and 30 weeks
        // with the 2nd, 3rd and 4th visit names that the check-up screen must show.
        JSONObject p = new JSONObject().put("doctor_id", "1").put("uhid", "U1").put("name", "Sita").put("phone", PHONE)
                .put("lmp", LocalDate.now().minusWeeks(weeks).toString());
        for (String k : new String[]{"hypertension", "diabetes", "hypothyroidism", "rheumatic_heart_disease",
                "acyanotic_congenital_heart_disease", "cyanotic_congenital_heart_disease", "bronchial_others", "bronchial_asthma",
                "tuberculosis", "epilepsy", "chronic_liver_disease", "ITP", "sle", "chronic_kidney_disease", "history_of_any_surgeries",
                "history_of_hospitalization_in_the_past", "history_of_blood_transfusions", "past_history_others", "tetanus_immunization"}) {
            // Every listed history item starts as "Not Done"; the put after the loop then sets
            // hypothyroidism to "Yes", which is why each summary in this class opens with History
            // of Hypothyroidism and a referral for it.
            p.put(k, "Not Done");
        }
        // Unanswered notes are sent as "", as SignUp5Activity does.
        p.put("hypothyroidism", "Yes").put("birth_compaion", "No").put("bronchial_description", "")
                .put("past_history_status", "").put("past_history_description", "");
        // The server's reply carries the new patient under data.id, which is kept for the visit
        // posts and for submit's read-back.
        patientId = call("register", p).getJSONObject("data").getString("id");
        for (String ordinal : done) {
            // "first" posts to create-fvisit and every other ordinal to create-<ordinal>visit,
            // e.g. "second" to create-secondvisit; each is a bare row with status complete.
            call(ordinal.equals("first") ? "create-fvisit" : "create-" + ordinal + "visit",
                    new JSONObject().put("user_id", patientId).put("status", "complete"));
        }
        // commit finishes the write before the splash below is built, so the splash opens the
        // doctor's home.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("USER_TYPE", "doctor").putString("USER_ID", "1").putString("USER_FULL_NAME", "Dr. Asha Menon")
                .putString("USER_MOBILE_NUMBER", "9876543210").commit();

        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Two seconds of looper time is what StartTest shows the splash needs before it starts the
        // next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity home = Stand.next(splash, MainActivity.class);
        RecyclerView list = home.findViewById(R.id.rv_patient_list);
        // The list fills only after the looper runs, so the test waits until her card is its only
        // row.
        idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        PatientCheckUpActivity checkUp = Stand.next(home, PatientCheckUpActivity.class);
        // The check-up screen names the visit due; asserting it catches an lmp that selects
        // another visit before any page is filled.
        assertEquals(visitName, ((TextView) checkUp.findViewById(R.id.txt_visit_name)).getText().toString());
        checkUp.findViewById(R.id.btn_start_visit).performClick();
        return Stand.next(checkUp, firstPage);
    }

    static void select(Activity a, int id, int item) {
        // As on a device: the spinner lays out the chosen row, then tells its listener.
        ((Spinner) a.findViewById(id)).setSelection(item, false);
        // 100 ms of looper time lets the selection's posted callbacks run before the next step
        // reads the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** What the summary posts for a section: its text, or "not" when empty. */
    static String sent(Activity summary, int id) {
        String shown = text(summary, id);
        // A summary section left empty is posted as the word "not", so submit compares against
        // that rather than "".
        return shown.isEmpty() ? "not" : shown;
    }

    /**
     * Taps submit on the summary: the home screen opens, the advice is texted to the patient and the
     * stand-in holds the visit under her with the summary's sections.
     */
    JSONObject submit(Activity summary, String ordinal) throws Exception {
        click(summary, R.id.btn_last);
        // The next screen and the SMS can each come only after work the looper runs, so each is
        // waited for instead of being checked right after the tap.
        idleUntil(() -> shadowOf(summary).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(summary).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> !server.outbox().isEmpty());
        // The first outbox entry is taken as hers; the prefix check below confirms it is addressed
        // to PHONE.
        String sms = server.outbox().get(0);
        assertTrue(sms, sms.startsWith(PHONE + ": Advice:"));
        // The message goes into the gateway URL encoded, so it arrives with its line breaks.
        assertTrue(sms, sms.contains(text(summary, R.id.txthistroy_advice)));
        // Reads back what the server stored for this visit; exactly one row shows the visit was
        // posted once.
        JSONArray rows = call("get-" + ordinal + "visit/" + patientId, null).getJSONArray("data");
        assertEquals(1, rows.length());
        JSONObject row = rows.getJSONObject(0);
        assertEquals("complete", row.getString("status"));
        // Each stored section must match the text shown on the summary, or "not" where that text
        // is empty.
        assertEquals(sent(summary, R.id.txtSummaryhistory), row.getString("significant_history"));
        assertEquals(sent(summary, R.id.txtexaminationGenral), row.getString("significant_examination_general"));
        assertEquals(sent(summary, R.id.txt_vitals), row.getString("vitals"));
        assertEquals(sent(summary, R.id.txthistroy_advice), row.getString("significant_advise"));
        assertEquals(sent(summary, R.id.txtCommonAilments), row.getString("common_ailmemts"));
        return row;
    }

    /** Enters pulse, BP and proteinuria (an index into R.array.Proteinuria) on an examination page. */
    static void vitals(Activity page, String pulse, String systolic, String diastolic, int proteinuria) {
        type(page, R.id.ed_pr, pulse);
        type(page, R.id.ed_br, systolic);
        type(page, R.id.ed_br2, diastolic);
        // proteinuria is a spinner position; in these tests 1 is stored as Trace and 2 as 1+.
        select(page, R.id.sp_proteinuria, proteinuria);
    }

    /**
     * Summary vitals text for pulse 101 and BP 140/90, each reading past its limit;
     * abnormalReadingRule shows that 100, 139 and 89 give none.
     */
    static final String HIGH = "PR:- 101\nBP Systolic:- 140\nBP Diastolic:- 90\n";

    @Test
    public void secondVisit() throws Exception {
        // At 20 weeks, with only the first visit posted, the check-up screen offers the 2nd visit.
        SecondVisitActivity p1 = openDueVisit(20, "2nd Visit", SecondVisitActivity.class, "first");
        check(p1, R.id.cb_shortness);
        check(p1, R.id.cb_bleeding);
        check(p1, R.id.cb_easy_fatiguability);
        check(p1, R.id.cb_c_nausea);
        click(p1, R.id.btn_second_visit_next);
        SecondVisit2Activity p2 = Stand.next(p1, SecondVisit2Activity.class);
        vitals(p2, "101", "140", "90", 1);
        // The page fills the MAP field itself; 106 matches (140 + 2 × 90) / 3 = 106.67 with the
        // fraction dropped.
        assertEquals("106", text(p2, R.id.ed_map));
        // Position 1 of sp_p_a is stored as Cephalic, as checked after submit.
        select(p2, R.id.sp_p_a, 1);
        click(p2, R.id.tv_polar_plus2);
        click(p2, R.id.tv_pedal_plus);
        click(p2, R.id.tv_chest_cvs_plus);
        type(p2, R.id.ed_chest_cvs, "crepts");
        click(p2, R.id.btn_first_visit2_next);
        SecondVisit3Activity p3 = Stand.next(p2, SecondVisit3Activity.class);
        click(p3, R.id.tv_gtt_plus);
        type(p3, R.id.ed_f, "100");
        click(p3, R.id.tv_level_2_plus);
        click(p3, R.id.tv_level_2_abnormal);
        type(p3, R.id.ed_level2, "95");
        click(p3, R.id.tv_quadruple_minus);
        click(p3, R.id.tv_fetal_minus);
        click(p3, R.id.btn_second_visit3_next);
        SecondVisit4Activity p4 = Stand.next(p3, SecondVisit4Activity.class);
        // Hypothyroidism from registration comes first, then the checked symptoms in the order
        // checked; nausea (cb_c_nausea) is not among them.
        assertEquals("History of Hypothyroidism\nHistory of Shortness of breath\nHistory of Bleeding / spotting pv\n"
                + "History of Easy fatigability\n", text(p4, R.id.txtSummaryhistory));
        assertEquals("Pallor\nPedal edema\n", text(p4, R.id.txtexaminationGenral));
        assertEquals(HIGH, text(p4, R.id.txt_vitals));
        // The symptoms referred to a specialist are joined into one bullet, and high BP with
        // proteinuria gets its own.
        assertEquals("\u2022 Refer to specialist for Hypothyroidism\n"
                + "\u2022 Refer to specialist for Shortness of breath,Easy fatigability and Bleeding / spotting pv.\n"
                + "\u2022 Refer for high bp with Proteinuria.\n", text(p4, R.id.txthistroy_advice));
        JSONObject row = submit(p4, "second");
        assertEquals("Trace", row.getString("proteinura_description"));
        assertEquals("crepts", row.getString("Chest_CVS_description"));
        assertEquals("Cephalic", row.getString("P_A_Just_palpable"));
        // Only the abnormal Level II scan reaches significant investigations; the value 100 typed
        // after tv_gtt_plus does not.
        assertEquals("Level II USG(18-20 weeks) abnormal:- 95\n", row.getString("significant_investigations"));
    }

    @Test
    public void thirdVisit() throws Exception {
        // At 26 weeks, with the first two visits posted, the 3rd visit is due.
        ThirdVisitActivity p1 = openDueVisit(26, "3rd Visit", ThirdVisitActivity.class, "first", "second");
        check(p1, R.id.cb_Headache);
        check(p1, R.id.cb_fatiguability);
        check(p1, R.id.cb_c_legcaramps);
        click(p1, R.id.btn_first_visit_next);
        ThirdVisit2Activity p2 = Stand.next(p1, ThirdVisit2Activity.class);
        vitals(p2, "101", "140", "90", 2);
        select(p2, R.id.sp_p_a, 2);
        click(p2, R.id.tv_polar_plus2);
        click(p2, R.id.tv_chest_cvs_plus);
        type(p2, R.id.ed_chest_cvs, "systolic murmur");
        click(p2, R.id.btn_first_visit2_next);
        ThirdVisit3Activity p3 = Stand.next(p2, ThirdVisit3Activity.class);
        click(p3, R.id.tv_gtt_minus);
        click(p3, R.id.tv_hb_plus);
        // A normal Hb is no finding, and a urine C/S typed and taken back out is not done.
        type(p3, R.id.ed_hb, "12");
        click(p3, R.id.tv_txtcs_plus);
        type(p3, R.id.edt_urine_c_s, "E");
        type(p3, R.id.edt_urine_c_s, "");
        click(p3, R.id.btn_first_visit3_next);
        ThirdVisit4Activity first = Stand.next(p3, ThirdVisit4Activity.class);
        // With Hb 12 and the urine C/S cleared, no investigation is listed, yet Urine C/S still
        // counts among the tests done.
        assertEquals("", text(first, R.id.txtinvestigations));
        assertTrue(text(first, R.id.txtTestDone), text(first, R.id.txtTestDone).contains("\u2022 Urine C/S\n"));
        // p3 is still alive behind the summary, so the test corrects it there; tapping Next again
        // must build a fresh summary from the new values.
        type(p3, R.id.ed_hb, "9");
        type(p3, R.id.edt_urine_c_s, "E coli");
        click(p3, R.id.tv_ict_plus);
        // Position 1 of the ICT spinner appears as Positive in the stored investigations.
        select(p3, R.id.sp_ict, 1);
        click(p3, R.id.btn_first_visit3_next);
        ThirdVisit4Activity p4 = Stand.next(p3, ThirdVisit4Activity.class);
        assertEquals("History of Hypothyroidism\nHistory of Headache/ epigastric pain/ blurring of vision/ nausea\n"
                + "History of Easy fatiguability\n", text(p4, R.id.txtSummaryhistory));
        assertEquals("Pallor\n", text(p4, R.id.txtexaminationGenral));
        assertEquals(HIGH, text(p4, R.id.txt_vitals));
        assertEquals("\u2022 Refer to specialist for Hypothyroidism\n"
                + "\u2022 Refer to specialist for Easy fatiguability.\n"
                + "\u2022 Refer to specialist for Headache/ epigastric pain/ blurring of vision/ nausea.\n"
                + "\u2022 Refer for high bp with Proteinuria.\n"
                + "\u2022 Refer to specialist for  urine C/S\n", text(p4, R.id.txthistroy_advice));
        // Ticking tetanus on the summary page adds the tetanus injection to the stored
        // Medications.
        check(p4, R.id.cb_tetanus);
        JSONObject row = submit(p4, "third");
        assertEquals("1+", row.getString("proteinura_description"));
        assertEquals("systolic murmur", row.getString("Chest_CVS_description"));
        assertEquals("Breech", row.getString("P_A_Just_palpable"));
        assertEquals("HB:- 9\nUrine C/S:- E coli\nICT:- Positive\n", row.getString("significant_investigations"));
        assertTrue(row.getString("Medications").contains(p4.getString(R.string.inj_tetanus_o_5_ml)));
    }

    @Test
    public void fourthVisit() throws Exception {
        // At 30 weeks, with three visits posted, the 4th visit is due; its summary is the third
        // page, with no investigations page before it.
        FourthVisitActivity p1 = openDueVisit(30, "4th Visit", FourthVisitActivity.class, "first", "second", "third");
        check(p1, R.id.cb_Bleeding);
        check(p1, R.id.cb_c_pedal);
        click(p1, R.id.btn_first_visit_next);
        FourthVisit2Activity p2 = Stand.next(p1, FourthVisit2Activity.class);
        vitals(p2, "101", "140", "90", 1);
        select(p2, R.id.sp_p_a, 1);
        click(p2, R.id.tv_polar_plus2);
        click(p2, R.id.tv_pedal_plus);
        click(p2, R.id.tv_chest_cvs_plus);
        type(p2, R.id.ed_chest_cvs, "rhonchi");
        click(p2, R.id.btn_first_visit2_next);
        FourthVisit3Activity p3 = Stand.next(p2, FourthVisit3Activity.class);
        assertEquals("History of Hypothyroidism\nHistory of Bleeding/ spotting per vaginum\n", text(p3, R.id.txtSummaryhistory));
        assertEquals("Pallor\nPedal edema\n", text(p3, R.id.txtexaminationGenral));
        assertEquals(HIGH, text(p3, R.id.txt_vitals));
        assertEquals("\u2022 Refer to specialist for Hypothyroidism\n"
                + "\u2022 Refer to specialist for Bleeding/ spotting per vaginum.\n"
                + "\u2022 Refer for high bp with Proteinuria.\n", text(p3, R.id.txthistroy_advice));
        // cb_c_pedal from the first page leads the common ailments list as Pedal Edema.
        assertTrue(text(p3, R.id.txtCommonAilments).startsWith("Pedal Edema\n"));
        JSONObject row = submit(p3, "fourth");
        assertEquals("Trace", row.getString("proteinura_description"));
        assertEquals("rhonchi", row.getString("Chest_CVS_description"));
        assertEquals("Cephalic", row.getString("P_A_Just_palpable"));
    }

    /**
     * Readings just inside the limits (pulse 100, BP 139/89) leave no vitals and refer proteinuria
     * alone; a diastolic of 90 by itself is high BP. Back from the summary, the doctor corrects the
     * examination page and goes on again; a pulse taken back out is no finding.
     */
    @Test
    public void abnormalReadingRule() throws Exception {
        FourthVisitActivity p1 = openDueVisit(30, "4th Visit", FourthVisitActivity.class, "first", "second", "third");
        click(p1, R.id.btn_first_visit_next);
        FourthVisit2Activity p2 = Stand.next(p1, FourthVisit2Activity.class);
        // Readings exactly at 100, 139 and 89 count as within limits.
        vitals(p2, "100", "139", "89", 1);
        click(p2, R.id.btn_first_visit2_next);
        FourthVisit3Activity normal = Stand.next(p2, FourthVisit3Activity.class);
        // No reading is past its limit, so the vitals section is empty and proteinuria is referred
        // on its own rather than as high BP.
        assertEquals("", text(normal, R.id.txt_vitals));
        assertEquals("\u2022 Refer to specialist for Hypothyroidism\n\u2022 Refer to specialist for Proteinuria.\n",
                text(normal, R.id.txthistroy_advice));
        // p2 is still open under the summary; typing there and tapping Next again opens a new
        // summary from the corrected values.
        vitals(p2, "101", "120", "90", 1);
        // Clearing the pulse after vitals set it to 101 leaves no pulse finding, so only the
        // diastolic is listed.
        type(p2, R.id.ed_pr, "");
        click(p2, R.id.btn_first_visit2_next);
        FourthVisit3Activity high = Stand.next(p2, FourthVisit3Activity.class);
        // Systolic 120 is normal, yet a diastolic of 90 alone brings the high-BP referral below.
        assertEquals("BP Diastolic:- 90\n", text(high, R.id.txt_vitals));
        assertEquals("\u2022 Refer to specialist for Hypothyroidism\n\u2022 Refer for high bp with Proteinuria.\n",
                text(high, R.id.txthistroy_advice));
    }
}
