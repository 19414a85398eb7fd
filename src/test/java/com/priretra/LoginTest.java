/*
 * Runs the login flow in Robolectric against a local clinic server that is started before each
 * test and stopped after it. fromLauncher goes the way a real start does: launch intent, splash
 * delay, then a tap on a role option. That tap opens LoginActivity with that role. submit fills
 * the two inputs, taps submit and waits for the request to finish. Each test then checks three
 * things: the next started activity, the latest toast, and the default shared preferences, where a
 * successful login writes the user's record under fixed keys.
 */
package com.priretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.priretra.ui.MainActivity;
import com.priretra.ui.SplashActivity;
import com.priretra.ui.auth.LoginActivity;
import com.priretra.ui.select_type.SelectTypeActivity;

import app.databinding.ChoiceBinding;
import app.databinding.SimpleFormBinding;

import java.time.Duration;
import java.time.LocalDate;

import androidx.databinding.DataBindingUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.ClinicServer;

/** Doctor and patient log in (role screen, then LoginActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A new server for each test. stopServer runs even when a test fails, so no server outlives
     * its test.
     */
    private ClinicServer server;

    @Before
    public void startServer() throws Exception {
        server = Stand.server();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the root view that setContentView put into the content frame.
     * DataBindingUtil.getBinding needs that exact root to find the layout's binding.
     */
    private static View content(android.app.Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Launcher, 2 s of splash, then the role screen's doctor or patient option. */
    private static LoginActivity fromLauncher(boolean doctor) {
        // The package manager's launch intent is passed in, so the splash receives the same intent
        // a launcher tap would give it.
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The main looper is paused in Robolectric. idleFor moves its clock ahead two seconds and
        // runs what the splash posted in that time, which starts the role screen. Without it no
        // activity has been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SelectTypeActivity roles = Stand.next(splash, SelectTypeActivity.class);
        // The binding of the role screen's root exposes both options. Clicking one starts
        // LoginActivity with its role, and that activity is returned.
        ChoiceBinding choice = DataBindingUtil.getBinding(content(roles));
        (doctor ? choice.doctorOption : choice.patientOption).performClick();
        return Stand.next(roles, LoginActivity.class);
    }

    /** Types into the two inputs, taps submit and runs the main looper until the progress is hidden. */
    private static void submit(LoginActivity login, String mobile, String password) throws Exception {
        // The binding's nameInput takes the mobile and phoneInput takes the password, matching the
        // order in which this form is filled.
        SimpleFormBinding form = DataBindingUtil.getBinding(content(login));
        form.nameInput.setText(mobile);
        form.phoneInput.setText(password);
        form.submitButton.performClick();
        // The progress view is looked up by id before the wait so the lambda checks the same view
        // on each pass.
        View progress = login.findViewById(R.id.pb_login);
        // Waiting until the progress is no longer visible covers both outcomes. After a server
        // reply the login has hidden it. If validation rejects the input first, the condition may
        // already hold at once.
        Stand.idleUntil(() -> progress.getVisibility() != View.VISIBLE);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Registers a patient through the stand-in's HTTP register endpoint, with keys SignUp5 sends. */
    private JSONObject register(String phone, String uhid) throws Exception {
        // The LMP is 20 weeks (140 days) back and the EDD is LMP plus 280 days, so the EDD lies
        // 140 days after today.
        LocalDate lmp = LocalDate.now().minusWeeks(20);
        // The UHID is also sent as the password because a patient logs in with her phone and UHID.
        JSONObject body = new JSONObject()
                .put("doctor_id", "1").put("uhid", uhid).put("password", uhid)
                .put("name", "Lakshmi Devi").put("husband_name", "Suresh").put("phone", phone)
                .put("age", "26").put("education", "Graduate")
                .put("edd", lmp.plusDays(280).toString()).put("lmp", lmp.toString())
                .put("pog", "20").put("hypertension", "Not Done")
                .put("past_history_status", "Hb not done")
                .put("past_history_description", "Refer to physician")
                .put("obstetric_history", new JSONArray()).put("tetanus_immunization", "Not Done");
        // A reply other than response "success" stops the test here. The returned data is the
        // stored record with its server-assigned id, EDD and LMP, which later checks compare
        // against preferences.
        JSONObject reply = new JSONObject(Stand.call("register", "application/json", body.toString()));
        assertEquals("success", reply.getString("response"));
        return reply.getJSONObject("data");
    }

    @Test
    public void doctorLogsInWithPhoneAndPassword() throws Exception {
        LoginActivity login = fromLauncher(true);
        // These are the phone and password of the server's doctor whose id is "1", as the stored
        // USER_ID confirms.
        submit(login, "9876543210", "asha123");

        // getNextStartedActivity takes the intent LoginActivity started, so only a MainActivity
        // launch passes.
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences p = prefs();
        // Each key is read with a null default, so a key the login never wrote fails its assertion
        // instead of matching.
        assertEquals("doctor", p.getString("USER_TYPE", null));
        assertEquals("1", p.getString("USER_ID", null));
        assertEquals("Dr. Asha Menon", p.getString("USER_FULL_NAME", null));
        assertEquals("9876543210", p.getString("USER_MOBILE_NUMBER", null));
        assertEquals("asha.menon@clinic.example", p.getString("USER_EMAIL", null));
        assertEquals("MBBS, MS", p.getString("QUALIFICATION", null));
        assertEquals("Obstetrics and Gynaecology", p.getString("SPECIALIZATION", null));
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void patientLogsInWithPhoneAndUhid() throws Exception {
        // She must be registered first, because the login checks the phone and UHID against the
        // server's records.
        JSONObject patient = register("9988776655", "UH1001");
        LoginActivity login = fromLauncher(false);
        submit(login, "9988776655", "UH1001");

        // The patient role leads to MainActivityPatient, not to the doctor's MainActivity.
        assertEquals(MainActivityPatient.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences p = prefs();
        assertEquals("patient", p.getString("USER_TYPE", null));
        // The -1 default keeps a missing key from matching an id the server assigned.
        assertEquals(patient.getInt("id"), p.getInt("USER_PATIENT_ID", -1));
        assertEquals("Lakshmi Devi", p.getString("USER_FULL_NAME", null));
        assertEquals("Suresh", p.getString("HUSBAND_NAME", null));
        assertEquals("26", p.getString("AGE", null));
        assertEquals("9988776655", p.getString("USER_MOBILE_NUMBER", null));
        // Registration sends no email or picture, so login stores both as empty strings rather
        // than leaving the keys out.
        assertEquals("", p.getString("USER_EMAIL", null));
        assertEquals("Graduate", p.getString("QUALIFICATION", null));
        assertEquals("", p.getString("PROFILE_PICTURE", null));
        assertEquals(patient.getString("edd"), p.getString("EDD", null));
        // The LMP is kept under the key "LPM".
        assertEquals(patient.getString("lmp"), p.getString("LPM", null));
        assertEquals("Refer to physician", p.getString("ADVICE", null));
        assertEquals("Hb not done", p.getString("INVESTIGATION", null));
        // With no visit recorded for her yet, the stored next visit date is today's date.
        assertEquals(LocalDate.now().toString(), p.getString("next_visit_date", null));
        // Her record stays out of the device log.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The log line itself is the failure message, so a failing run shows which entry held
            // the name.
            assertFalse(item.msg, item.msg.contains("Lakshmi Devi"));
        }
    }

    /** Empty mobile, empty password, short mobile, wrong password (doctor), wrong UHID and no server (patient). */
    @Test
    public void badInputShowsTheCodesMessageAndStartsNothing() throws Exception {
        // Built directly with the extra "from" set to "doctor", skipping the splash and role
        // screen. The extra alone selects the doctor role.
        LoginActivity doctor = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("from", "doctor"))
                .setup().get();
        // Each row is mobile, password, expected toast. The first three messages come from string
        // resources and are raised before any request. "987654321" has nine digits and fails the
        // length check. The last row reaches the server.
        String[][] cases = {
                {"", "asha123", doctor.getString(R.string.txt_please_enter_mobile_number)},
                {"9876543210", "", doctor.getString(R.string.txt_please_enter_password)},
                {"987654321", "asha123", doctor.getString(R.string.txt_please_enter_valid_mobile_number)},
                {"9876543210", "wrong", "Invalid phone or password"},
        };
        // The same activity is reused for every case, so each case also checks that the earlier
        // failures left nothing started.
        for (String[] c : cases) {
            submit(doctor, c[0], c[1]);
            // The inputs form the assertion message so a failing case names itself.
            assertEquals(c[0] + "/" + c[1], c[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(doctor).getNextStartedActivity());
        }

        // Registration lets the next login fail only on the UHID, not on an unknown phone.
        register("9988776655", "UH1001");
        LoginActivity patient = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("from", "patient"))
                .setup().get();
        submit(patient, "9988776655", "UH9999");
        assertEquals("Invalid phone or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(patient).getNextStartedActivity());
        // A rejected patient login writes nothing to preferences, so USER_TYPE stays absent.
        assertFalse(prefs().contains("USER_TYPE"));

        // No server: the failed connection's text is no JSON, and the message says to check it.
        server.stop();
        // The credentials are valid this time, so the only failure left is the refused connection.
        submit(patient, "9988776655", "UH1001");
        assertEquals(patient.getString(R.string.txt_please_check_your_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(patient).getNextStartedActivity());
    }
}
