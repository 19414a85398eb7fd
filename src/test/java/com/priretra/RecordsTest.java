/*
 * Tests the doctor-side record screens of a patient: past visits with their detail, obstetric
 * history, high risk and birth plan. Each test starts a fresh server, registers her and posts her
 * first two visits, and may add more visits or a second patient. checkUp writes a logged-in doctor
 * to preferences and runs the app from the splash. It waits for the Today list, optionally filters
 * it, and taps a card to reach PatientCheckUpActivity, whose buttons open the screen under test.
 * row forces a RecyclerView layout so its view holders exist before a row is read.
 */
package com.priretra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priretra.ui.MainActivity;
import com.priretra.ui.SplashActivity;
import com.priretra.ui.auth.BirthPlanActivity;
import com.priretra.ui.auth.HighRiskActivity;
import com.priretra.ui.auth.PastHistoryActivity;
import com.priretra.ui.auth.PastVisitsActivity;
import com.priretra.ui.auth.PastVisitsListActivity;
import com.priretra.ui.paitent_checkup.PatientCheckUpActivity;

import app.prefs.PrefsManager;

import java.time.Duration;
import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ClinicServer;

/**
 * The patient's record screens, opened from her checkup screen: the doctor is logged in (prefs as
 * LoginActivity stores them), the app starts at the splash, her card on the Today list is tapped.
 * She is registered through the stand-in's register endpoint at 35 weeks (6th visit due), with
 * obstetric history and risk factors, and has her 1st and 2nd visits stored. Dates are relative
 * to today.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    ClinicServer server;

    @Before
    public void start() throws Exception {
        // Clearing the static PrefsManager instance means getInstance builds a new one in this
        // test instead of reusing one from an earlier test.
        PrefsManager.instance = null;
        server = Stand.server();
        // The visits below use patient id 1 for her.
        register("9000000077", 35);
        // The advice strings start with a bullet and end with a JSON newline escape. The high-risk
        // test looks for "anaemia" and "high BP" from these two visits.
        visit(1, "create-fvisit", "\"significant_advise\":\"\u2022 Refer for anaemia\\n\"");
        visit(1, "create-secondvisit", "\"significant_advise\":\"\u2022 Refer to specialist for high BP\\n\"");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Registers a patient of doctor 1 as SignUp6Activity posts her, in her given week. */
    void register(String phone, int weeks) throws Exception {
        // She is placed one week short of the given week, plus three days. For weeks 35 that is 7
        // × 34 + 3 = 241 days back, 34 weeks 3 days, which is inside her 35th week. For 41 it is
        // 283 days back.
        String lmp = LocalDate.now().minusDays(7 * (weeks - 1) + 3).toString();
        // The body is built as raw JSON text. The UHID and password are both "U" followed by the
        // phone.
        StringBuilder body = new StringBuilder("{\"doctor_id\":\"1\",\"uhid\":\"U" + phone + "\",\"password\":\"U" + phone + "\",\"name\":\"Meena\","
                + "\"phone\":\"" + phone + "\",\"age\":\"27\",\"lmp\":\"" + lmp + "\",\"hypertension\":\"yes\","
                + "\"bronchial_others\":\"Mitral valve prolapse\",\"birth_compaion\":\"Yes\","
                + "\"past_history_description\":\"\u2022 Refer to specialist for Abnormal TSH\\n\",\"bronchial_description\":\"Hb 9 g/dl\",");
        // Every listed factor is "Not Done". Only hypertension, the heart-disease note, the LSCS
        // delivery and the TSH advice are left to appear as risk factors.
        for (String key : new String[]{"diabetes", "diabetesHistory", "hypothyroidism", "rheumatic_heart_disease",
                "acyanotic_congenital_heart_disease", "cyanotic_congenital_heart_disease", "bronchial_asthma", "tuberculosis",
                "epilepsy", "chronic_liver_disease", "ITP", "sle", "chronic_kidney_disease", "history_of_any_surgeries",
                "history_of_hospitalization_in_the_past", "history_of_blood_transfusions", "past_history_others"}) {
            body.append('"').append(key).append("\":\"Not Done\",");
        }
        // The obstetric history has G4 A1 P2 L2, one abortion row and two delivery rows. The
        // second delivery's complication is the text "null", which the history screen shows as
        // "N/A".
        body.append("\"obstetric_history\":[{\"obstetric_history_G\":4,\"obstetric_history_A\":1,\"obstetric_history_P\":2,\"obstetric_history_L\":2,"
                + "\"obstetric_abortion\":[{\"abortion_type\":\"Spontaneous\",\"fullterm_gestation\":\"Less than 12 weeks\",\"fullterm_any\":\"D&C\"}],"
                + "\"obstetric_fullterm\":[{\"fullterm_list\":\"Full Term\",\"fullterm_anc_complication\":\"PIH\",\"fullterm_mode_of_delivery\":\"LSCS\",\"fullterm_baby_outcomes\":\"Live Birth\",\"fullterm_sex\":\"Male\"},"
                + "{\"fullterm_list\":\"Preterm\",\"fullterm_anc_complication\":\"null\",\"fullterm_mode_of_delivery\":\"Normal\",\"fullterm_baby_outcomes\":\"Live Birth\",\"fullterm_sex\":\"Female\"}]}]}");
        // A failed registration stops the test here.
        assertEquals("success", post("register", body.toString()).getString("response"));
    }

    JSONObject post(String path, String body) throws Exception {
        return new JSONObject(Stand.call(path, "application/json", body));
    }

    /** Posts a visit the way the visit forms do: every section, "not" where absent. */
    void visit(int patientId, String endpoint, String fields) throws Exception {
        // The fields snippet is wrapped in braces and parsed, so it must be valid JSON member
        // text.
        JSONObject v = new JSONObject("{" + fields + "}");
        for (String key : new String[]{"significant_history", "significant_examination_general", "vitals", "proteinura_description",
                "Chest_CVS_description", "P_A_Just_palpable", "significant_investigations", "significant_advise", "test_not_done",
                "common_ailmemts", "Medications"}) {
            // Keys the caller already set are kept; only absent ones get "not".
            if (!v.has(key)) v.put(key, "not");
        }
        // These three keys are set last and so override any same-named key in the snippet.
        v.put("user_id", patientId).put("visit_date", LocalDate.now().toString()).put("status", "complete");
        assertEquals("success", post(endpoint, v.toString()).getString("response"));
    }

    PatientCheckUpActivity checkUp(int card) throws Exception {
        return checkUp(null, card);
    }

    /** The app from its start with the doctor logged in, up to her checkup screen; a search text first filters the list. */
    PatientCheckUpActivity checkUp(String search, int card) throws Exception {
        // commit finishes before the splash is built, so the splash finds a logged-in doctor and
        // opens MainActivity.
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).preferences.edit()
                .putString("USER_TYPE", "doctor").putString("USER_ID", "1").putString("USER_FULL_NAME", "Dr. Asha Menon").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Five seconds of looper time cover the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MainActivity home = Stand.next(splash, MainActivity.class);
        // The Today list is filled from the server after the home opens. The RecyclerView may also
        // not be inflated yet, hence the null checks.
        Stand.idleUntil(() -> {
            RecyclerView rv = home.findViewById(R.id.rv_patient_list);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        if (search != null) {
            ((EditText) home.findViewById(R.id.edt_search_patient)).setText(search);
            // The filter is applied when the list is redrawn. Waiting for exactly one row confirms
            // the search took effect before the tap.
            Stand.idleUntil(() -> ((RecyclerView) home.findViewById(R.id.rv_patient_list)).getAdapter().getItemCount() == 1);
        }
        // card is an adapter position in the list as it now stands, filtered or not.
        row(home.findViewById(R.id.rv_patient_list), card).performClick();
        return Stand.next(home, PatientCheckUpActivity.class);
    }

    static View row(RecyclerView rv, int position) {
        // Robolectric does not lay out views by itself. A fixed 1080 × 4000 pixel measure and
        // layout binds the rows that fit in that height, and findViewHolderForAdapterPosition
        // finds only bound rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity a, int id) {
        // The cast throws if the id is missing or is not a TextView, so a layout change fails
        // loudly.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void pastVisitsListTheVisitOfHerGestationAndTheTappedVisitShowsItsSections() throws Exception {
        // A sixth visit is posted for her because that is the visit due at her week.
        visit(1, "create-sixthvisit", "\"significant_history\":\"Headache for two days\",\"significant_examination_general\":\"Pallor\","
                + "\"significant_advise\":\"\u2022 Refer for high BP\\n\",\"Medications\":\"Iron 100 mg daily\"");
        PatientCheckUpActivity hub = checkUp(0);
        hub.findViewById(R.id.btn_past_visits).performClick();
        PastVisitsActivity past = Stand.next(hub, PastVisitsActivity.class);
        RecyclerView rv = past.findViewById(R.id.rv_visits_history);
        // 6th visit due: rows for visits 1-6, those before her 35 weeks hidden.
        assertEquals(6, rv.getAdapter().getItemCount());
        // Rows 0 to 4 stay in the adapter, but their cards are hidden.
        for (int i = 0; i < 5; i++) assertEquals(View.GONE, row(rv, i).findViewById(R.id.card_view_past).getVisibility());
        View sixth = row(rv, 5);
        assertEquals(past.getString(R.string._6th_visit_36_weeks), text(sixth, R.id.txt_visits));

        // Row 5 of patient 0: the detail must look her up by her index, not the row's.
        sixth.findViewById(R.id.card_view_past).performClick();
        PastVisitsListActivity detail = Stand.next(past, PastVisitsListActivity.class);
        Stand.idleUntil(() -> text(detail, R.id.txtSummaryhistory).length() > 0);
        assertEquals(past.getString(R.string._6th_visit_36_weeks), text(detail, R.id.txt_visits));
        // Each section of the detail shows the field of the same name from the sixth visit.
        assertEquals("Headache for two days", text(detail, R.id.txtSummaryhistory));
        assertEquals("Pallor", text(detail, R.id.txtexaminationGenral));
        assertEquals("\u2022 Refer for high BP\n", text(detail, R.id.txthistroy_advice));
        assertEquals("Iron 100 mg daily", text(detail, R.id.txtMedications));
        // A section posted as "not" is hidden rather than shown empty.
        assertEquals(View.GONE, detail.findViewById(R.id.vital).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.liner_common_ailments).getVisibility());
        // No investigations in the visit: her findings from registration stand in.
        assertEquals("Hb 9 g/dl", text(detail, R.id.txtinvestigations));
    }

    @Test
    public void obstetricHistoryShowsHerGpalAndRows() throws Exception {
        PatientCheckUpActivity hub = checkUp(0);
        hub.findViewById(R.id.btn_past_history).performClick();
        PastHistoryActivity history = Stand.next(hub, PastHistoryActivity.class);
        // The fields are read in layout order G, P, A, L, so P (2) is checked before A (1).
        assertEquals("4", text(history, R.id.ed_g));
        assertEquals("2", text(history, R.id.ed_p));
        assertEquals("1", text(history, R.id.ed_a));
        assertEquals("2", text(history, R.id.ed_l));
        RecyclerView fullTerm = history.findViewById(R.id.rv_obestric_history);
        assertEquals(2, fullTerm.getAdapter().getItemCount());
        View first = row(fullTerm, 0);
        assertEquals("Full Term", text(first, R.id.txt_abortion));
        assertEquals("PIH", text(first, R.id.txt_anc));
        assertEquals("LSCS", text(first, R.id.txt_mod));
        assertEquals("Male", text(first, R.id.txt_sex));
        View second = row(fullTerm, 1);
        // The text "null" sent for the second delivery's complication shows as "N/A".
        assertEquals("N/A", text(second, R.id.txt_anc));
        assertEquals("Female", text(second, R.id.txt_sex));
        RecyclerView abortions = history.findViewById(R.id.rv_obestric_history_abortion);
        assertEquals(1, abortions.getAdapter().getItemCount());
        View abortion = row(abortions, 0);
        assertEquals("Spontaneous", text(abortion, R.id.txt_abortion));
        assertEquals("Less than 12 weeks", text(abortion, R.id.txt_gestation));
        assertEquals("D&C", text(abortion, R.id.txt_any));
    }

    @Test
    public void aSearchedCardOpensHerOwnRecords() throws Exception {
        // The second patient, at 20 weeks, has only a G/P/A/L history and no risk fields.
        post("register", "{\"doctor_id\":\"1\",\"uhid\":\"U9000000088\",\"name\":\"Sunita\",\"phone\":\"9000000088\",\"lmp\":\""
                + LocalDate.now().minusWeeks(20) + "\",\"obstetric_history\":[{\"obstetric_history_G\":2,\"obstetric_history_A\":0,\"obstetric_history_P\":1,\"obstetric_history_L\":1}]}");
        // The search text matches only the second patient's name, so row 0 of the filtered list is
        // her card.
        PatientCheckUpActivity hub = checkUp("sun", 0);
        hub.findViewById(R.id.btn_past_history).performClick();
        PastHistoryActivity history = Stand.next(hub, PastHistoryActivity.class);
        // Row 0 of the searched list is Sunita, the second registered: her G/P/A/L, not Meena's.
        assertEquals("2", text(history, R.id.ed_g));
        assertEquals("1", text(history, R.id.ed_p));
        assertEquals("0", text(history, R.id.ed_a));
    }

    @Test
    public void highRiskListsHerRiskFactorsAndTheAdviceOfHerVisits() throws Exception {
        PatientCheckUpActivity hub = checkUp(0);
        hub.findViewById(R.id.btn_high_risk).performClick();
        HighRiskActivity risk = Stand.next(hub, HighRiskActivity.class);
        // The visit advice comes from separate requests, so the test waits until both visits'
        // lines appear.
        Stand.idleUntil(() -> text(risk, R.id.txt_high_risk).contains("anaemia") && text(risk, R.id.txt_high_risk).contains("high BP"));
        String summary = text(risk, R.id.txt_high_risk);
        // Registration lines come first, in this order: hypertension, the heart-disease note, the
        // LSCS delivery, then the TSH advice. Advice lines keep their text after the referral
        // wording, which leaves two spaces after the bullet.
        assertTrue(summary, summary.startsWith("\u2022 " + risk.getString(R.string.hypertension) + "\n"
                + "\u2022 Heart Disease others: - Mitral valve prolapse\n\u2022 Previous LSCS\n\u2022  Abnormal TSH\n"));
        assertTrue(summary, summary.contains("\u2022  anaemia\n"));
        assertTrue(summary, summary.contains("\u2022  high BP\n"));
        // Factors posted as "Not Done", tuberculosis among them, are left out.
        assertFalse(summary, summary.contains(risk.getString(R.string.tuberculosis)));
    }

    @Test
    public void birthPlanShowsThePlanOfHerLatestBirthPlanVisit() throws Exception {
        // The fifth visit carries the plan. No sixth visit exists, so the fifth is the latest
        // visit with a birth plan.
        visit(1, "create-fifthvisit", "\"Counselling_birth_plan\":\"Institutional delivery at District Hospital\"");
        // 6th visit due and not done: the 5th is her latest birth-plan visit.
        PatientCheckUpActivity hub = checkUp(0);
        hub.findViewById(R.id.btn_birth_plan).performClick();
        BirthPlanActivity plan = Stand.next(hub, BirthPlanActivity.class);
        Stand.idleUntil(() -> text(plan, R.id.txt_birth_plan).length() > 0);
        assertEquals("Institutional delivery at District Hospital", text(plan, R.id.txt_birth_plan));
        assertEquals(View.VISIBLE, plan.findViewById(R.id.liner_advice).getVisibility());
        // With a plan present, the advice block shows and the no-plan message stays hidden.
        assertEquals(View.GONE, plan.findViewById(R.id.txt_mgs_risk).getVisibility());
    }

    @Test
    public void birthPlanShowsTheNoPlanMessageWhenHerLatestBirthPlanVisitHasNone() throws Exception {
        visit(1, "create-fifthvisit", "\"Counselling_birth_plan\":\"Institutional delivery at District Hospital\"");
        // Her 6th visit, the one due, is done with issues: no plan was counselled at it.
        visit(1, "create-sixthvisit", "\"Counselling_birth_plan\":\"Not Done\"");
        PatientCheckUpActivity hub = checkUp(0);
        hub.findViewById(R.id.btn_birth_plan).performClick();
        BirthPlanActivity none = Stand.next(hub, BirthPlanActivity.class);
        Stand.idleUntil(() -> none.findViewById(R.id.txt_mgs_risk).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.txt_mgs_risk).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.liner_advice).getVisibility());
    }

    @Test
    public void birthPlanBeyondFortyWeeksShowsThePlanOfHerEighthVisit() throws Exception {
        // This second patient is at 41 weeks, beyond the due visits, and gets id 2, which her
        // eighth visit uses.
        register("9000000078", 41);
        visit(2, "create-eighthvisit", "\"Counselling_birth_plan\":\"Delivery at Medical College\"");
        // No visit is due for her; her card is the second on the Today list.
        PatientCheckUpActivity hub = checkUp(1);
        hub.findViewById(R.id.btn_birth_plan).performClick();
        BirthPlanActivity plan = Stand.next(hub, BirthPlanActivity.class);
        Stand.idleUntil(() -> text(plan, R.id.txt_birth_plan).length() > 0);
        assertEquals("Delivery at Medical College", text(plan, R.id.txt_birth_plan));
    }
}
