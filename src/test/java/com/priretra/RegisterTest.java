/*
 * Runs the doctor's patient-registration flow end to end under Robolectric against a local
 * ClinicServer, then checks what the server stored, its text-message outbox, the toasts and the
 * home list. Each test fakes a logged-in doctor through preferences and taps through the signup
 * pages. The helpers chain together: home starts the app, toPage4 fills pages 1-3, toPage5 adds an
 * empty page 4, and next runs the main looper before it builds whichever screen was requested.
 * Every test gets its own server from setUp. Stored data is read back through patient(), which
 * asks the server for doctor 1's Today list and matches on phone.
 */
package com.priretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.ui.MainActivity;
import com.priretra.ui.SplashActivity;
import com.priretra.ui.auth.LoginActivity;
import com.priretra.ui.auth.SignUp2Activity;
import com.priretra.ui.auth.SignUp3Activity;
import com.priretra.ui.auth.SignUp4Activity;
import com.priretra.ui.auth.SignUp5Activity;
import com.priretra.ui.auth.SignUp6Activity;
import com.priretra.ui.auth.SignUpActivity;
import com.priretra.ui.select_type.SelectTypeActivity;

import app.databinding.ChoiceBinding;
import app.databinding.PatientRegistrationBinding;
import app.databinding.ProfileBindingBase;
import app.databinding.SimpleFormBinding;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ClinicServer;

/** A logged-in doctor registers a patient from the home screen's FAB (pages 1-5, or 1-6 past 16 weeks). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Started before each test and stopped after it, so no test sees another test's patients or
     * outbox.
     */
    private ClinicServer server;

    @Before
    public void setUp() throws Exception {
        // Stand.server also clears the app's cached singletons and points the API and SMS URL
        // properties at this server's port, so the activities built later send their requests
        // here.
        server = Stand.server();
    }

    @After
    public void tearDown() {
        // @After runs whether the test passed or failed, so the server is always stopped.
        server.stop();
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void patientUpTo16WeeksIsPostedFromPage5TextedAndListed() throws Exception {
        MainActivity main = home();
        // Ten weeks is at or under 16, so page 5 is the last page. The true flag ticks
        // hypertension on page 3, which is stored as "yes".
        SignUp4Activity page4 = toPage4(main, "Kavya Rao", "9811122233", "UH501", 10, true);
        // G=3, P=1, A=1, L=1: P+A is 2, which is G-1, the most page 4 accepts. This builds one
        // full-term row and one abortion row.
        obstetric(page4, "3", "1", "1", "1");
        SignUp5Activity page5 = next(page4, SignUp5Activity.class);
        page5.findViewById(R.id.btn_submit).performClick();
        // The post is asynchronous. Once the outbox holds a message, the server has handled the
        // registration.
        Stand.idleUntil(() -> !server.outbox().isEmpty());

        JSONObject p = patient("9811122233");
        assertEquals("Kavya Rao", p.getString("name"));
        assertEquals("Mohan Rao", p.getString("husband_name"));
        assertEquals("24", p.getString("age"));
        assertEquals("UH501", p.getString("uhid"));
        assertEquals("1", p.getString("doctor_id"));
        assertEquals("Graduate", p.getString("education"));
        assertEquals("Lower Middle", p.getString("se_status"));
        assertEquals(lmp(10).toString(), p.getString("lmp"));
        // EDD is LMP plus 280 days. lmp(10) is 66 days ago, so the EDD is 214 days from today.
        assertEquals(lmp(10).plusDays(280).toString(), p.getString("edd"));
        // 66 days back is 9 whole weeks, and the week in progress makes it week 10.
        assertEquals(10, p.getInt("pog"));
        assertEquals("yes", p.getString("hypertension"));
        // At 10 weeks page 6, where tetanus doses are picked, is skipped, and the stored value is
        // "Not Done".
        assertEquals("Not Done", p.getString("tetanus_immunization"));
        JSONObject ob = p.getJSONArray("obstetric_history").getJSONObject(0);
        // The four counts are compared as one list, so a failure shows all of them at once.
        assertEquals(Arrays.asList(3, 1, 1, 1), Arrays.asList(ob.getInt("obstetric_history_G"),
                ob.getInt("obstetric_history_P"), ob.getInt("obstetric_history_A"), ob.getInt("obstetric_history_L")));
        assertEquals(1, p.getJSONArray("obstetric_fullterm").length());
        assertEquals(1, p.getJSONArray("obstetric_abortion").length());
        // The message argument prints the whole text when the prefix check fails.
        assertTrue(p.getString("past_history_status"), p.getString("past_history_status").startsWith("• Woman Blood Group\n"));

        // Exactly one message is sent. Its login is the phone and its password is the UHID, the
        // pair the login test types later.
        assertEquals(Arrays.asList("9811122233: You have been registered with the Antenatal care app."
                + " To login username:9811122233 and password:UH501"
                + " Download link:- https://play.google.com/store/apps/details?id=com.priretra"), server.outbox());
        assertEquals("Patient registered successfully", ShadowToast.getTextOfLatestToast());
        // A successful submit leads back to MainActivity, and the new instance's Today list must
        // show the patient just added.
        MainActivity home = next(page5, MainActivity.class);
        assertEquals(Arrays.asList("Kavya Rao"), names(home));
    }

    @Test
    public void patientPast16WeeksGoesThroughTetanusOnPage6AndIsPostedThere() throws Exception {
        MainActivity main = home();
        // Twenty weeks is past 16, so page 5's submit opens page 6 instead of posting.
        SignUp5Activity page5 = toPage5(main, "Sita Das", "9822233344", "UH602", 20);
        View submit5 = page5.findViewById(R.id.btn_submit);
        submit5.performClick();
        // A re-enabled button shows that the click finished without waiting on a request.
        assertTrue("page 5's submit is enabled again", submit5.isEnabled());
        SignUp6Activity page6 = next(page5, SignUp6Activity.class);
        // Nothing has been posted yet, so the server has no record of this patient.
        assertNull(patient("9822233344"));

        // The minus control opens the dose section, which is checked next.
        page6.findViewById(R.id.tv_tetanus_minus).performClick();
        assertEquals(View.VISIBLE, page6.findViewById(R.id.liner_dose).getVisibility());
        // Position 1 is stored as "Dose 2", as asserted below.
        select(page6.findViewById(R.id.sp_dose), 1);
        page6.findViewById(R.id.btn_submit).performClick();
        // The next screen is requested only after the post's reply has been handled.
        Stand.idleUntil(() -> shadowOf(page6).peekNextStartedActivity() != null);

        JSONObject p = patient("9822233344");
        assertEquals("Sita Das", p.getString("name"));
        assertEquals("UH602", p.getString("uhid"));
        assertEquals(20, p.getInt("pog"));
        assertEquals("Dose 2", p.getString("tetanus_immunization"));
        assertEquals("Patient registered successfully", ShadowToast.getTextOfLatestToast());
        MainActivity home = next(page6, MainActivity.class);
        assertEquals(Arrays.asList("Sita Das"), names(home));
    }

    /** Page 1's checks in the order the binding makes them, then SignUpActivity's upper age limit. */
    @Test
    public void page1RefusesMissingOrInvalidDetailsWithItsMessage() throws Exception {
        SignUpActivity page1 = fab(home());
        PatientRegistrationBinding form = DataBindingUtil.getBinding(content(page1));
        // Each row holds name, husband, age, UHID, mobile and the expected toast, with one field
        // at fault. The fourth row also empties the mobile, which shows that the UHID is checked
        // first. Row six has age 14, below the lower limit. Row seven has a nine-digit mobile.
        String[][] cases = {
                {"", "Mohan", "24", "UH1", "9811122233", page1.getString(R.string.txt_please_enter_patient_name)},
                {"Kavya", "", "24", "UH1", "9811122233", page1.getString(R.string.txt_please_enter_patient_husband_name)},
                {"Kavya", "Mohan", "", "UH1", "9811122233", page1.getString(R.string.txt_please_enter_patient_age)},
                {"Kavya", "Mohan", "24", "", "", page1.getString(R.string.txt_please_enter_uhid)},
                {"Kavya", "Mohan", "24", "UH1", "", page1.getString(R.string.txt_please_enter_patient_mobile_number)},
                {"Kavya", "Mohan", "14", "UH1", "9811122233", page1.getString(R.string.txt_please_enter_valid_age)},
                {"Kavya", "Mohan", "24", "UH1", "981112223", page1.getString(R.string.txt_please_enter_valid_mobile_number)},
        };
        for (String[] c : cases) {
            // Every field is rewritten on each pass, so nothing carries over from the previous
            // row.
            fill(form, c[0], c[1], c[2], c[3], c[4]);
            form.submitButton.performClick();
            // The joined row names the failing case in the assertion message.
            assertEquals(String.join("/", c), c[5], ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity also removes the intent, so each case checks only its own
            // click.
            assertNull(shadowOf(page1).getNextStartedActivity());
        }
        // Age 46 is refused while it is typed, not at submit: the field clears itself and shows
        // the toast.
        form.ageInput.setText("46");
        assertEquals("", form.ageInput.getText().toString());
        assertEquals("Please enter valid age", ShadowToast.getTextOfLatestToast());
    }

    /** P needs G first; G counts this pregnancy, so P and A may take at most G - 1; a count past that is cleared. */
    @Test
    public void page4RefusesObstetricCountsThatDoNotAddUp() throws Exception {
        SignUp4Activity page4 = toPage4(home(), "Kavya Rao", "9811122233", "UH501", 10, false);
        // Choosing "Yes" for obstetric history opens the G, P, A and L fields.
        page4.findViewById(R.id.tv_birth_minus).performClick();
        EditText g = page4.findViewById(R.id.ed_g), p = page4.findViewById(R.id.ed_p), a = page4.findViewById(R.id.ed_a);
        RecyclerView fullTerm = page4.findViewById(R.id.rv_obh_list);

        // P typed while G is empty is refused and builds no rows.
        p.setText("1");
        assertEquals("Please enter first value", ShadowToast.getTextOfLatestToast());
        assertNull(fullTerm.getAdapter());

        g.setText("3");
        // With G=3, P may be at most 2, so 3 is refused and the field is cleared.
        p.setText("3");
        assertEquals("Please type correct value", ShadowToast.getTextOfLatestToast());
        assertEquals("", p.getText().toString());
        // A P typed over another counts afresh: its rows replace the old ones.
        p.setText("1");
        // P is first 1, then 2. The list ends with two rows, not three, so the new count replaced
        // the old rows.
        p.setText("2");
        assertEquals("2", p.getText().toString());
        assertEquals(2, fullTerm.getAdapter().getItemCount());
        // With P=2, adding A=1 gives 3, which is more than G-1=2, so A is cleared and no abortion
        // list is built.
        a.setText("1");
        assertEquals("Please type correct value", ShadowToast.getTextOfLatestToast());
        assertEquals("", a.getText().toString());
        assertNull(((RecyclerView) page4.findViewById(R.id.rv_obh_list_abosertion)).getAdapter());

        // A row bound again, as after a scroll, keeps the choice made in it.
        p.setText("1");
        a.setText("1");
        RecyclerView abortion = page4.findViewById(R.id.rv_obh_list_abosertion);
        // Row views exist only after the RecyclerViews are laid out on the main looper.
        Stand.idleUntil(() -> fullTerm.getChildCount() == 1 && abortion.getChildCount() == 1);
        // Positions 3 and 2 are the "LSCS" and "More than 20 weeks" values asserted below.
        select(fullTerm.getChildAt(0).findViewById(R.id.sp_MOD), 3);
        select(abortion.getChildAt(0).findViewById(R.id.sp_gestation), 2);
        // Binding the same position again, as a recycled view would be, must not reset the stored
        // choice.
        fullTerm.getAdapter().notifyItemChanged(0);
        abortion.getAdapter().notifyItemChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the activity's item lists directly rather than the views.
        assertEquals("LSCS", page4.fullTermList.get(0).unit);
        assertEquals("More than 20 weeks", page4.abortionList.get(0).value);
    }

    @Test
    public void newlyRegisteredPatientLogsInWithPhoneAndUhid() throws Exception {
        MainActivity main = home();
        SignUp5Activity page5 = toPage5(main, "Kavya Rao", "9811122233", "UH501", 10);
        page5.findViewById(R.id.btn_submit).performClick();
        Stand.idleUntil(() -> shadowOf(page5).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent that page 5 requested, leaving none behind.
        assertEquals(MainActivity.class.getName(), shadowOf(page5).getNextStartedActivity().getComponent().getClassName());

        // Her own phone: a fresh install, launcher, role screen, patient, phone + UHID.
        prefs().edit().clear().commit();
        Stand.fresh();
        // launch lets two seconds pass, so the splash has asked for its next screen.
        SplashActivity splash = launch();
        SelectTypeActivity roles = Stand.next(splash, SelectTypeActivity.class);
        ((ChoiceBinding) DataBindingUtil.getBinding(content(roles))).patientOption.performClick();
        LoginActivity login = Stand.next(roles, LoginActivity.class);
        SimpleFormBinding form = DataBindingUtil.getBinding(content(login));
        // nameInput takes the phone and phoneInput takes the UHID, the credentials from the text
        // message.
        form.nameInput.setText("9811122233");
        form.phoneInput.setText("UH501");
        form.submitButton.performClick();
        Stand.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivityPatient.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // These keys are written by the login. USER_PATIENT_ID must equal the id the server gave
        // this patient.
        assertEquals("patient", prefs().getString("USER_TYPE", null));
        assertEquals(patient("9811122233").getInt("id"), prefs().getInt("USER_PATIENT_ID", -1));
        assertEquals("Kavya Rao", prefs().getString("USER_FULL_NAME", null));
    }

    /** A tap on page 6 that does not reach the server, then a second one: the notes are posted once. */
    @Test
    public void page6RetryAfterAFailedPostSendsEachNoteOnce() throws Exception {
        MainActivity main = home();
        SignUp5Activity page5 = toPage5(main, "Sita Das", "9822233344", "UH602", 20);
        page5.findViewById(R.id.btn_submit).performClick();
        SignUp6Activity page6 = next(page5, SignUp6Activity.class);
        View progress = page6.findViewById(R.id.pb_register);

        // Saved so that the working URL can be restored after the failed tap.
        String api = System.getProperty("clinic.api.url");
        // Port 9 on loopback has no server, so the post fails. The SMS URL is left unchanged.
        System.setProperty("clinic.api.url", "http://127.0.0.1:9/api/api/");
        page6.findViewById(R.id.btn_submit).performClick();
        // The progress bar hides once the failure has been handled.
        Stand.idleUntil(() -> progress.getVisibility() != View.VISIBLE);
        // A failed post must not move on to another screen.
        assertNull(shadowOf(page6).peekNextStartedActivity());
        System.setProperty("clinic.api.url", api);
        page6.findViewById(R.id.btn_submit).performClick();
        Stand.idleUntil(() -> shadowOf(page6).peekNextStartedActivity() != null);

        String pending = patient("9822233344").getString("past_history_status");
        // The split keeps trailing empty pieces because of the -1 limit, so the piece count minus
        // one is the number of occurrences. For example, "x• Woman Blood Group\n" splits into 2
        // pieces, giving 1. Exactly one means the retry did not add the notes a second time.
        assertEquals(pending, 1, pending.split("• Woman Blood Group", -1).length - 1);
    }

    @Test
    public void page5RetryAfterAFailedPostSaysSoAndSendsEachNoteOnce() throws Exception {
        MainActivity main = home();
        // At 10 weeks, page 5 posts the registration itself.
        SignUp5Activity page5 = toPage5(main, "Sita Das", "9822233344", "UH602", 10);
        String api = System.getProperty("clinic.api.url");
        System.setProperty("clinic.api.url", "http://127.0.0.1:9/api/api/");
        page5.findViewById(R.id.btn_submit).performClick();
        // Submit is enabled again once the failed request has been handled.
        Stand.idleUntil(() -> page5.findViewById(R.id.btn_submit).isEnabled());
        // The failure is reported with the internet-connection message.
        assertEquals(page5.getString(R.string.txt_please_check_your_internet_connection), ShadowToast.getTextOfLatestToast());
        System.setProperty("clinic.api.url", api);
        page5.findViewById(R.id.btn_submit).performClick();
        Stand.idleUntil(() -> shadowOf(page5).peekNextStartedActivity() != null);

        String pending = patient("9822233344").getString("past_history_status");
        assertEquals(pending, 1, pending.split("• Woman Blood Group", -1).length - 1);
    }

    /** An Rh-negative mother with an Rh-positive husband: a positive ICT is one of her findings. */
    @Test
    public void page5RecordsAPositiveIct() throws Exception {
        SignUp5Activity page5 = toPage5(home(), "Sita Das", "9822233344", "UH602", 10);
        // Positions 4 and 3 give B- and B+, and ICT position 1 gives Positive, as the stored
        // description shows.
        select(page5.findViewById(R.id.sp_blood_group), 4);
        select(page5.findViewById(R.id.sp_husband_blood_group), 3);
        select(page5.findViewById(R.id.sp_ict), 1);
        page5.findViewById(R.id.btn_submit).performClick();
        Stand.idleUntil(() -> shadowOf(page5).peekNextStartedActivity() != null);
        // Each finding is one "label:- value" line ending in a newline.
        assertEquals("Blood group:- B-\nHusband Blood group:- B+\nICT:- Positive\n",
                patient("9822233344").getString("bronchial_description"));
    }

    // ------------------------------------------------------------------ helpers

    private static SharedPreferences prefs() {
        // Robolectric's application, so this is the same default store whose USER_* keys the app
        // reads.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static View content(Activity activity) {
        // The first child of android.R.id.content is the layout the activity set, which is where
        // DataBindingUtil.getBinding finds the binding.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static SplashActivity launch() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The launcher intent carries the action and category that a tap on the app icon would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Moves the main looper's clock on by two seconds, so the splash's delayed start of its
        // next screen has run before Stand.next reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    /** The app's start after doctor 1 (doctors.tsv) logged in: the prefs LoginActivity writes. */
    private static MainActivity home() {
        // Writes the keys a doctor's login would. USER_ID "1" makes the posts carry doctor_id 1
        // and matches the list read by patient().
        prefs().edit().putString("USER_TYPE", "doctor").putString("USER_ID", "1")
                .putString("USER_FULL_NAME", "Dr. Asha Menon").putString("USER_MOBILE_NUMBER", "9876543210")
                .putString("USER_EMAIL", "asha.menon@clinic.example").putString("QUALIFICATION", "MBBS, MS")
                .putString("SPECIALIZATION", "Obstetrics and Gynaecology").commit();
        return Stand.next(launch(), MainActivity.class);
    }

    /** Starts the screen the given one asked for, after the main looper has run. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // A click may post the start of the next screen to the looper. Idling first makes it
        // visible to getNextStartedActivity.
        shadowOf(Looper.getMainLooper()).idle();
        return Stand.next(from, expected);
    }

    private static SignUpActivity fab(MainActivity main) {
        main.findViewById(R.id.fab).performClick();
        return Stand.next(main, SignUpActivity.class);
    }

    private static void fill(PatientRegistrationBinding form, String name, String husband, String age, String uhid, String mobile) {
        form.nameInput.setText(name);
        form.husbandNameInput.setText(husband);
        form.ageInput.setText(age);
        form.uhidInput.setText(uhid);
        form.mobileInput.setText(mobile);
    }

    /** Spinners are set as a tap would (Robolectric's setSelection(int) reports a null view). */
    private static void select(Spinner spinner, int position) {
        // Passing false for the animation and then idling runs the posted selection callback, as a
        // real tap would.
        spinner.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An LMP in the given week of pregnancy (the app counts the week in progress: day 0-6 is week 1). */
    private static LocalDate lmp(int week) {
        // Week 10 gives 7*9+3 = 66 days back, which is 9 whole weeks plus 3 days, so week 10 is in
        // progress. The extra 3 days keep the date mid-week, so a day either way leaves the week
        // unchanged.
        return LocalDate.now().minusDays(7L * (week - 1) + 3);
    }

    /** FAB, page 1 (husband Mohan Rao, age 24), page 2 (Graduate, Lower Middle, LMP weeks ago), page 3. */
    private static SignUp4Activity toPage4(MainActivity main, String name, String phone, String uhid, int weeks,
            boolean hypertension) {
        SignUpActivity page1 = fab(main);
        PatientRegistrationBinding form = DataBindingUtil.getBinding(content(page1));
        fill(form, name, "Mohan Rao", "24", uhid, phone);
        form.submitButton.performClick();

        SignUp2Activity page2 = next(page1, SignUp2Activity.class);
        // Positions 6 and 3 give "Graduate" and "Lower Middle", as the first test asserts.
        select(page2.findViewById(R.id.sp_education), 6);
        select(page2.findViewById(R.id.sp_se_status), 3);
        page2.findViewById(R.id.et_lmp).performClick();
        // Clicking the LMP field opens a DatePickerDialog, the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate lmp = lmp(weeks);
        // DatePicker months run from zero, hence the minus one.
        picker.updateDate(lmp.getYear(), lmp.getMonthValue() - 1, lmp.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shown POG must match the requested weeks; a mismatch means lmp() and the app count
        // weeks differently.
        assertEquals("(" + weeks + " weeks)", ((TextView) page2.findViewById(R.id.tv_pog)).getText().toString());
        page2.findViewById(R.id.btn_submit).performClick();

        SignUp3Activity page3 = next(page2, SignUp3Activity.class);
        if (hypertension) {
            // The hypertension box is clicked only when asked, so it stays unticked otherwise.
            page3.findViewById(R.id.cb_hypertension).performClick();
        }
        page3.findViewById(R.id.btn_submit).performClick();
        return next(page3, SignUp4Activity.class);
    }

    /** Pages 1-3 as above, page 4 with no obstetric history. */
    private static SignUp5Activity toPage5(MainActivity main, String name, String phone, String uhid, int weeks) {
        SignUp4Activity page4 = toPage4(main, name, phone, uhid, weeks, false);
        // Page 4 is submitted without touching the obstetric-history control.
        page4.findViewById(R.id.btn_submit).performClick();
        return next(page4, SignUp5Activity.class);
    }

    /** Page 4: obstetric history "Yes" and the four counts, with the rows they build laid out. */
    private static void obstetric(SignUp4Activity page4, String g, String p, String a, String l) {
        page4.findViewById(R.id.tv_birth_minus).performClick();
        ((EditText) page4.findViewById(R.id.ed_g)).setText(g);
        ((EditText) page4.findViewById(R.id.ed_p)).setText(p);
        ((EditText) page4.findViewById(R.id.ed_a)).setText(a);
        ((EditText) page4.findViewById(R.id.ed_l)).setText(l);
        // Typing the counts builds the row lists through the looper, so it is run before the
        // counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Each list holds one row per unit of P and of A.
        assertEquals(Integer.parseInt(p), ((RecyclerView) page4.findViewById(R.id.rv_obh_list)).getAdapter().getItemCount());
        assertEquals(Integer.parseInt(a), ((RecyclerView) page4.findViewById(R.id.rv_obh_list_abosertion)).getAdapter().getItemCount());
        page4.findViewById(R.id.btn_submit).performClick();
    }

    /** The names on the doctor's Today list, once the server's reply has been handled. */
    private static List<String> names(MainActivity main) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // The Today list lives in the fragment held by frame_layout.
        View root = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView();
        RecyclerView rows = root.findViewById(R.id.rv_patient_list);
        // The reply has been handled once either an adapter is set or the empty-list text is
        // shown.
        Stand.idleUntil(() -> rows.getAdapter() != null || root.findViewById(R.id.txt_patient).getVisibility() == View.VISIBLE);
        List<String> out = new ArrayList<>();
        // No adapter means the list was empty.
        if (rows.getAdapter() == null) {
            return out;
        }
        // RecyclerView creates its children only on layout, so it is laid out in a fixed, tall box
        // where the rows fit.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 6000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // In each row's binding, txtDoctorName holds the patient's name.
            out.add(((ProfileBindingBase) DataBindingUtil.getBinding(rows.getChildAt(i))).txtDoctorName.getText().toString());
        }
        return out;
    }

    /** The patient the stand-in holds for doctor 1 under this phone (she is due today), or null. */
    private JSONObject patient(String phone) throws Exception {
        // A null body makes Stand.call send a GET for doctor 1's Today list.
        JSONArray data = new JSONObject(Stand.call("patient-list/1/Today", null, null)).getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            // optString gives an empty string for a row with no phone, so such rows never match.
            if (phone.equals(data.getJSONObject(i).optString("phone"))) {
                return data.getJSONObject(i);
            }
        }
        // Null tells a test that the patient has not been posted yet, as the page 6 test asserts.
        return null;
    }
}
