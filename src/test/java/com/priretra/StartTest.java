/*
 * Checks how the app starts under Robolectric. The launcher activity the manifest names is the
 * splash screen. After two seconds of main-looper time it finishes and starts either the role
 * screen or a home screen, picked by the USER_TYPE saved in default shared preferences. The role
 * screen then sends each choice on to login, with the role in the "from" extra. afterSplash is the
 * shared path, and saveRole must run before it so the splash reads the role.
 */
package com.priretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.priretra.ui.MainActivity;
import com.priretra.ui.SplashActivity;
import com.priretra.ui.auth.LoginActivity;
import com.priretra.ui.select_type.SelectTypeActivity;

import app.databinding.ChoiceBinding;

import java.time.Duration;

import androidx.databinding.DataBindingUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the splash screen, the saved role, and the role screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void freshProcess() {
        // Runs before every test, so each one starts from Stand.fresh() rather than from what an
        // earlier test left behind.
        Stand.fresh();
    }

    /** Builds the launcher the manifest names, runs 2 s of the main looper, returns the next screen. */
    private static Intent afterSplash() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The unqualified Application is the app's own class in this package, so this checks that
        // the manifest installs it.
        assertTrue(app instanceof Application);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Nothing may start during setup; the next screen appears only once the looper has run.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void saveRole(String role) {
        // commit finishes the write before returning, so the splash built next sees the role.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("USER_TYPE", role).commit();
    }

    @Test
    public void noSavedRoleOpensTheRoleScreen() {
        assertEquals(SelectTypeActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void savedRoleOpensItsHome() {
        saveRole("doctor");
        // afterSplash builds a new splash on each call, so one test can switch roles between runs.
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
        saveRole("patient");
        assertEquals(MainActivityPatient.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void eachRoleOpensLoginForThatRole() {
        SelectTypeActivity roles = Robolectric.buildActivity(SelectTypeActivity.class).setup().get();
        // The choice layout is the first child of the content view, and getBinding returns the
        // binding it was inflated with.
        ChoiceBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) roles.findViewById(android.R.id.content)).getChildAt(0));
        binding.doctorOption.performClick();
        Intent doctor = shadowOf(roles).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), doctor.getComponent().getClassName());
        assertEquals("doctor", doctor.getStringExtra("from"));
        binding.patientOption.performClick();
        // getNextStartedActivity removes the intent it returns, so this is the patient tap's
        // intent, not the doctor tap's again.
        Intent patient = shadowOf(roles).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), patient.getComponent().getClassName());
        assertEquals("patient", patient.getStringExtra("from"));
    }
}
