/*
 * Drives the 5th to 8th antenatal visits end to end under Robolectric, against a ClinicServer from
 * Stand.server(), finding views by resource name through its own helpers. toBirthPlanAndSummary
 * registers a patient due for the chosen visit, logs the doctor in and walks from the launcher
 * through the visit's pages and birth plan to the summary. It also checks that the birth plan
 * survives a Back and Next. submit then taps submit and checks the stored visit, the SMS and the
 * return to MainActivity. phone and patientId are set by register and read by sms, visits and
 * submit; main is set by submit and used by the seventh-visit test afterwards.
 */
package com.priretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priretra.ui.MainActivity;
import com.priretra.ui.auth.BirthPlanActivity;
import com.priretra.ui.paitent_checkup.PatientCheckUpActivity;
import com.priretra.ui.visits.eight.EightVisit2Activity;
import com.priretra.ui.visits.eight.EightVisit3Activity;
import com.priretra.ui.visits.eight.EightVisitActivity;
import com.priretra.ui.visits.eight.EightVisitBirthPlanActivity;
import com.priretra.ui.visits.fifth.FifthVisit2Activity;
import com.priretra.ui.visits.fifth.FifthVisit3Activity;
import com.priretra.ui.visits.fifth.FifthVisit4Activity;
import com.priretra.ui.visits.fifth.FifthVisit5Activity;
import com.priretra.ui.visits.fifth.FifthVisitActivity;
import com.priretra.ui.visits.seven.SevenVisit2Activity;
import com.priretra.ui.visits.seven.SevenVisit3Activity;
import com.priretra.ui.visits.seven.SevenVisitActivity;
import com.priretra.ui.visits.seven.SevenVisitBirthPlanActivity;
import com.priretra.ui.visits.sixth.SixVisit2Activity;
import com.priretra.ui.visits.sixth.SixVisit3Activity;
import com.priretra.ui.visits.sixth.SixVisitActivity;
import com.priretra.ui.visits.sixth.SixVisitBirthPlanActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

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

/**
 * The 5th to 8th antenatal visits, each from the app's start (doctor logged in, her card
 * tapped, the visit due started) to the post, the advice SMS and MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class Visits5to8Test {
    /**
     * ORDINALS[n - 1] names the n-th visit in the server paths, e.g. visit 7 gives
     * get-seventhvisit.
     */
    static final String[] ORDINALS = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth"};

    ClinicServer server;
    String phone;
    long patientId;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Spinner.setSelection selects and reports the shown row as on a device (else Robolectric
        // reports a null view, which the Kotlin pages' listeners do not take).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        server = Stand.server();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so the setting does not carry into tests run later in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void fifthVisit() throws Exception {
        // The fifth visit has an extra page before its birth plan, so it passes five page classes;
        // the others pass four.
        Activity summary = toBirthPlanAndSummary(5, FifthVisitActivity.class, FifthVisit2Activity.class,
                FifthVisit3Activity.class, FifthVisit4Activity.class, FifthVisit5Activity.class);
        submit(summary, 5);
    }

    @Test
    public void sixthVisit() throws Exception {
        Activity summary = toBirthPlanAndSummary(6, SixVisitActivity.class, SixVisit2Activity.class,
                SixVisitBirthPlanActivity.class, SixVisit3Activity.class);
        submit(summary, 6);
    }

    @Test
    public void seventhVisitIsStoredAndReadBackAsTheSeventh() throws Exception {
        Activity summary = toBirthPlanAndSummary(7, SevenVisitActivity.class, SevenVisit2Activity.class,
                SevenVisitBirthPlanActivity.class, SevenVisit3Activity.class);
        // Read before submit, as the text to compare with what the check-up screen shows later.
        String plan = text(summary, "txt_birth_plan");
        submit(summary, 7);
        // Only the second visit the test posted is stored as a second visit.
        assertEquals(1, visits("second").length());
        // Next visit is due in two weeks: she is on the Completed tab; her birth plan is read back
        // from get-seventhvisit.
        click(main, "item3");
        // tapCard waits for the Completed list and requires her card to be its only row.
        Activity checkUp = tapCard(main);
        click(checkUp, "btn_birth_plan");
        Activity birthPlan = Stand.next(checkUp, BirthPlanActivity.class);
        // The birth plan screen fills its text after opening, so the test waits until the text is
        // non-empty.
        Stand.idleUntil(() -> text(birthPlan, "txt_birth_plan").length() > 0);
        assertEquals(plan, text(birthPlan, "txt_birth_plan"));
    }

    @Test
    public void eighthVisit() throws Exception {
        Activity summary = toBirthPlanAndSummary(8, EightVisitActivity.class, EightVisit2Activity.class,
                EightVisitBirthPlanActivity.class, EightVisit3Activity.class);
        JSONObject stored = submit(summary, 8);
        // The next visit of the last one lies ahead (week 41), not 24 weeks back (week 15).
        assertEquals(LocalDate.now().plusWeeks(2).toString(), stored.getString("next_visit_date"));
    }

    // ---------------------------------------------------------------- the steps

    /**
     * Registers a patient whose visit due is the given one (visits before it posted), starts the
     * app as the logged-in doctor, taps her card, starts the visit, fills its pages and birth plan,
     * goes Next, Back and Next again, and returns the summary shown then.
     */
    Activity toBirthPlanAndSummary(int visit, Class<?>... pages) throws Exception {
        register(visit);
        MainActivity home = startAsDoctor();
        Activity checkUp = tapCard(home);
        // e.g. visit 5 must read "5th Visit".
        assertEquals(visit + suffix(visit) + " Visit", text(checkUp, "txt_visit_name"));
        click(checkUp, "btn_start_visit");

        Activity page = Stand.next(checkUp, pages[0].asSubclass(Activity.class));
        check(page, "cb_Headache");
        check(page, "cb_c_nausea");
        click(page, "btn_first_visit_next");

        page = Stand.next(page, pages[1].asSubclass(Activity.class));
        type(page, "ed_pr", "110");
        type(page, "ed_br", "150");
        type(page, "ed_br2", "95");
        select(page, "sp_proteinuria", 3);
        click(page, "tv_polar_plus2");
        click(page, "tv_chest_cvs_plus");
        type(page, "ed_chest_cvs", "murmur");
        click(page, "btn_first_visit2_next");
        // next becomes the index of the birth plan page: 2 with four pages, 3 after the fifth
        // visit's extra page, whose Next is tapped without filling anything in.
        int next = 2;
        if (pages.length == 5) {
            page = Stand.next(page, pages[next++].asSubclass(Activity.class));
            click(page, "btn_first_visit3_next");
        }

        Activity plan = Stand.next(page, pages[next].asSubclass(Activity.class));
        // The summary page class comes right after the birth plan in pages.
        Class<? extends Activity> summaryPage = pages[next + 1].asSubclass(Activity.class);
        type(plan, "place_of_delivery", "District hospital");
        // Transport and financiers are tapped more than once, so the checks below test that
        // repeated taps leave a single line each.
        click(plan, "tv_birth_minus");
        click(plan, "tv_transport_minus");
        click(plan, "tv_transport_minus");
        click(plan, "tv_transport_plus");
        click(plan, "tv_relief_minus");
        click(plan, "tv_financiers_plus");
        click(plan, "tv_financiers_plus");
        click(plan, "btn_first_visit4_next");
        Activity first = Stand.next(plan, summaryPage);
        String firstPlan = text(first, "txt_birth_plan");
        // Back from the first summary returns to the birth plan page, where Next is tapped again;
        // the second summary must show the same plan as the first.
        click(first, "iv_back");
        click(plan, "btn_first_visit4_next");
        Activity summary = Stand.next(plan, summaryPage);
        String birthPlan = text(summary, "txt_birth_plan");
        assertEquals(firstPlan, birthPlan);
        for (String line : new String[]{"Place of delivery - District hospital", " - Mother",
                "Transport Available - No", "Epidural for pain relief - Yes", "Finances Available - No",
                "Mode of delivery - ", "Labour - "}) {
            // indexOf equals lastIndexOf when the line occurs at most once (both are -1 when it is
            // absent), so the contains check below is what requires it exactly once.
            assertEquals(line + " in\n" + birthPlan, birthPlan.indexOf(line), birthPlan.lastIndexOf(line));
            assertTrue(line + " in\n" + birthPlan, birthPlan.contains(line));
        }
        // The "Transport Available - No" check alone would not catch a second, contradicting line
        // from the plus tap.
        assertFalse(birthPlan, birthPlan.contains("Transport Available - Yes"));
        return summary;
    }

    /**
     * Submits the summary; checks the visit stored under her, its birth plan, the advice SMS and
     * that MainActivity comes next (kept in main); returns the stored visit.
     */
    JSONObject submit(Activity summary, int visit) throws Exception {
        String plan = text(summary, "txt_birth_plan");
        click(summary, "btn_last");
        // The SMS and the next screen can both arrive only after the looper runs, so the wait
        // covers both before anything is read.
        Stand.idleUntil(() -> sms() != null && shadowOf(summary).peekNextStartedActivity() != null);
        JSONArray stored = visits(ORDINALS[visit - 1]);
        // The stored rows go into the failure message, so a missing or doubled post shows what the
        // server holds.
        assertEquals(stored.toString(), 1, stored.length());
        JSONObject record = stored.getJSONObject(0);
        // The row must belong to the patient registered in this test.
        assertEquals(String.valueOf(patientId), record.getString("user_id"));
        assertEquals("complete", record.getString("status"));
        // The posted birth plan must be exactly the text the summary showed.
        assertEquals(plan, record.getString("Counselling_birth_plan"));
        assertTrue(record.toString(), record.getString("Chest_CVS_description").contains("murmur"));
        String sms = sms();
        assertTrue(sms, sms.startsWith(phone + ": Advice:") && sms.contains("Refer to specialist for"));
        // Kept in main so a test can carry on from the home screen, as the seventh-visit test
        // does.
        main = Stand.next(summary, MainActivity.class);
        return record;
    }

    void register(int visit) throws Exception {
        // e.g. visit 5 gives "9810000005", a ten-digit number that differs for each visit test.
        phone = "98" + (10000000 + visit);
        // Weeks count from lmp as whole weeks plus one: 7 * (w - 1) + 3 days is week w.
        int weeks = 33 + 2 * (visit - 5);
        String lmp = LocalDate.now().minusDays(7L * (weeks - 1) + 3).toString();
        JSONObject body = new JSONObject().put("doctor_id", "1").put("phone", phone).put("uhid", "U" + visit)
                .put("name", "Patient " + visit).put("lmp", lmp).put("hypertension", "Yes")
                .put("birth_compaion", "No").put("tetanus_immunization", "Dose 2")
                .put("past_history_status", "null").put("bronchial_description", "null");
        for (String notDone : new String[]{"hypothyroidism", "rheumatic_heart_disease", "acyanotic_congenital_heart_disease",
                "cyanotic_congenital_heart_disease", "bronchial_others", "bronchial_asthma", "tuberculosis", "epilepsy",
                "chronic_liver_disease", "ITP", "sle", "chronic_kidney_disease", "history_of_any_surgeries",
                "history_of_hospitalization_in_the_past", "history_of_blood_transfusions", "past_history_others"}) {
            body.put(notDone, "Not Done");
        }
        // The new patient's id comes back under data.id and is read as a number.
        patientId = new JSONObject(post("register", body)).getJSONObject("data").getLong("id");
        for (int done = 1; done < visit; done++) {
            // done 1 posts to create-fvisit, done 2 to create-secondvisit, and so on up to the
            // visit just before the one due.
            String path = done == 1 ? "create-fvisit" : "create-" + ORDINALS[done - 1] + "visit";
            post(path, new JSONObject().put("user_id", patientId).put("status", "complete"));
        }
    }

    /** The doctor as LoginActivity stores her; the launcher's splash then opens MainActivity. */
    MainActivity startAsDoctor() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Written through the preferences that PrefsManager.getInstance(app) holds, with commit,
        // before the splash is built.
        PrefsManager.getInstance(app).preferences.edit().putString("USER_TYPE", "doctor").putString("USER_ID", "1")
                .putString("USER_FULL_NAME", "Dr. Asha Menon").putString("USER_MOBILE_NUMBER", "9876543210").commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent instead of being named here.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Three seconds of looper time covers the two seconds StartTest shows the splash needs
        // before it starts MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return Stand.next(splash, MainActivity.class);
    }

    /** Waits for the shown patient list, taps her card and opens PatientCheckUpActivity. */
    Activity tapCard(MainActivity main) throws Exception {
        Stand.idleUntil(() -> {
            RecyclerView list = main.findViewById(id("rv_patient_list"));
            // The list may be missing or still empty on the first checks, hence the null test.
            return list != null && list.getChildCount() > 0;
        });
        RecyclerView list = main.findViewById(id("rv_patient_list"));
        // Exactly one card, for the patient this test registered.
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        return Stand.next(main, PatientCheckUpActivity.class);
    }

    // ---------------------------------------------------------------- small helpers

    static String suffix(int n) {
        // Only 1, 2 and 3 get their own suffix; 5 to 8 all get "th".
        return n == 1 ? "st" : n == 2 ? "nd" : n == 3 ? "rd" : "th";
    }

    String sms() {
        List<String> outbox = server.outbox();
        for (String sms : outbox) {
            // The outbox may hold messages for other numbers; the first one addressed to this
            // test's phone is returned, and null means none has arrived yet.
            if (sms.startsWith(phone + ":")) {
                return sms;
            }
        }
        return null;
    }

    JSONArray visits(String ordinal) throws Exception {
        return new JSONObject(get("get-" + ordinal + "visit/" + patientId)).getJSONArray("data");
    }

    static int id(String name) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 when no id has that name, and view then fails with the name in
        // its message.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    static View view(Activity a, String name) {
        View v = a.findViewById(id(name));
        if (v == null) {
            throw new AssertionError(name + " not on " + a.getClass().getSimpleName());
        }
        return v;
    }

    static String text(Activity a, String name) {
        return ((TextView) view(a, name)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, String name) {
        // Names starting with "item" are bottom-navigation menu entries; the cast means this works
        // only on MainActivity.
        if (name.startsWith("item")) {
            ((MainActivity) a).bottomNavigation.setSelectedItemId(id(name));
        } else {
            view(a, name).performClick();
        }
        // Idling after each action lets listeners and posted work run before the test's next step
        // reads the screen.
        idle();
    }

    static void check(Activity a, String name) {
        ((CompoundButton) view(a, name)).setChecked(true);
        idle();
    }

    static void type(Activity a, String name, String value) {
        ((EditText) view(a, name)).setText(value);
        idle();
    }

    static void select(Activity a, String name, int position) {
        ((Spinner) view(a, name)).setSelection(position);
        idle();
    }

    String post(String path, JSONObject body) throws Exception {
        return Stand.call(path, "application/json", body.toString());
    }

    String get(String path) throws Exception {
        // Used for the get- paths, with no content type and no body.
        return Stand.call(path, null, null);
    }
}
