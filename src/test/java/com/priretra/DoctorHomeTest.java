/*
 * Drives the doctor's home screen under Robolectric against a ClinicServer started for each test.
 * Tests add patients through the server's HTTP API, then start the app from its launcher with a
 * doctor login saved in preferences. They wait on the main looper until the server's replies are
 * shown, lay out the patient RecyclerView by hand so its rows exist, and read each row through its
 * data binding. What the app sent is checked by reading the same API back or the server's outbox
 * of texts.
 */
package com.priretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.priretra.ui.MainActivity;
import com.priretra.ui.SplashActivity;
import com.priretra.ui.advise.AdviseActivity;
import com.priretra.ui.auth.PatientVideosListActivity;
import com.priretra.ui.history.HistoryActivity;
import com.priretra.ui.select_type.SelectTypeActivity;

import app.databinding.ProfileBindingBase;
import app.patient.list.VideosFragment;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

/** The doctor's home after a saved doctor login: lists, search, card actions, videos, logout. */
@RunWith(RobolectricTestRunner.class)
public class DoctorHomeTest {
    /**
     * Made in setUp and stopped in tearDown, so each test talks to its own server instance.
     */
    private ClinicServer server;

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void doctorSeesTodayPendingAndCompletedListsFromTheServer() throws Exception {
        // Registered with no visit recorded, so per register's note she is due today and belongs
        // on the Today tab.
        register("Anita", "9000000001");
        // A completed first visit whose next date is three days past moves this patient from Today
        // to the Pending tab.
        nextVisit(register("Bina", "9000000002"), LocalDate.now().minusDays(3).toString());
        MainActivity main = home();
        BottomNavigationView bottom = main.findViewById(R.id.bottom_navigation);
        // The Today tab is what the home shows first, so no tab is clicked before this check.
        assertEquals(Arrays.asList("Anita"), names(list(main)));
        assertEquals("Today Patients", main.getTitle().toString());

        main.findViewById(R.id.item2).performClick();
        assertEquals(Arrays.asList("Bina"), names(list(main)));
        assertEquals("Pending Patients", main.getTitle().toString());
        assertEquals(R.id.item2, bottom.getSelectedItemId());

        // No patient has a completed visit with a future date yet, so the Completed tab shows its
        // empty message and hides the list.
        main.findViewById(R.id.item3).performClick();
        View empty = list(main);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_patient).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rv_patient_list).getVisibility());
        assertEquals(R.id.item3, bottom.getSelectedItemId());

        // This patient is added after the home loaded, so she appears only once a tab is fetched
        // again; going Home and then to Completed forces a fresh request.
        nextVisit(register("Chitra", "9000000003"), LocalDate.now().plusDays(7).toString());
        drawer(main, R.id.nav_home);
        assertEquals(Arrays.asList("Anita"), names(list(main)));
        main.findViewById(R.id.item3).performClick();
        assertEquals(Arrays.asList("Chitra"), names(list(main)));
    }

    @Test
    public void searchFiltersTheLoadedListByName() throws Exception {
        register("Anita", "9000000001");
        register("Bina", "9000000002");
        MainActivity main = home();
        View root = list(main);
        RecyclerView rows = root.findViewById(R.id.rv_patient_list);
        EditText search = root.findViewById(R.id.edt_search_patient);

        // Upper-case input still matches the first name, so the filter ignores case.
        search.setText("ANI");
        // Waits on the adapter's count rather than checking at once, since the filter may not
        // apply within setText.
        Stand.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("Anita"), names(root));

        search.setText("");
        Stand.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // Sorted first because only the set of names is asserted, not their order after the filter
        // is cleared.
        assertEquals(Arrays.asList("Anita", "Bina"), sorted(names(root)));
    }

    @Test
    public void editIconTextsThePatientHerLoginDetails() throws Exception {
        register("Anita", "9000000001");
        MainActivity main = home();
        View root = list(main);
        // Lays out the list; without this the RecyclerView has no child views and row(root, 0)
        // would find nothing.
        names(root);
        row(root, 0).editImage.performClick();
        // The text goes out through the server, so the test waits until its outbox holds a
        // message.
        Stand.idleUntil(() -> !server.outbox().isEmpty());
        // Username is the phone and password the UHID, which register builds as "U" plus the
        // phone.
        assertEquals(Arrays.asList("9000000001: You have been registered with the Antenatal care app."
                + " To login username:9000000001 and password:U9000000001"
                + " Download link:- https://play.google.com/store/apps/details?id=com.priretra"), server.outbox());
    }

    @Test
    public void miscarriageAsksYesOrNoSendsTheAnswerAndChangesTheCheckMark() throws Exception {
        long id = register("Anita", "9000000001");
        MainActivity main = home();
        View root = list(main);
        names(root);

        row(root, 0).linerMiscarriage.performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Anita have miscarriage ?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yes is stored on the server as "1"; the loop polls the Today list until that value
        // appears.
        Stand.idleUntil(() -> "1".equals(miscarriage(id)));
        assertEquals("1", miscarriage(id));
        // Laying out again rebinds the row, so the check mark reflects the reloaded flag.
        names(root);
        assertEquals(R.drawable.ic_checked, checkMark(root));

        row(root, 0).linerMiscarriage.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // No is stored as "0", turning the mark back.
        Stand.idleUntil(() -> "0".equals(miscarriage(id)));
        assertEquals("0", miscarriage(id));
        names(root);
        assertEquals(R.drawable.ic_unchecked, checkMark(root));

        // Offline, a Yes is not sent, so the mark stays as the server has it.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app shows a toast instead of sending.
        shadowOf(cm).setActiveNetworkInfo(null);
        row(root, 0).linerMiscarriage.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A single idle is enough here because nothing waits on the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.txt_please_check_your_internet_connection), ShadowToast.getTextOfLatestToast());
        names(root);
        assertEquals(R.drawable.ic_unchecked, checkMark(root));
        // The server still holds "0", matching the unchanged mark.
        assertEquals("0", miscarriage(id));
    }

    @Test
    public void adviceAndHistoryRowsOpenTheirStaticLists() throws Exception {
        register("Anita", "9000000001");
        MainActivity main = home();
        View root = list(main);
        names(root);

        row(root, 0).historyView.performClick();
        // History rows come from a fixed list: two lines of visiting hours, whatever the patient.
        HistoryActivity history = Stand.next(main, HistoryActivity.class);
        assertEquals(Arrays.asList("Visited Morning Timings: 11:00 AM to 12:00 PM", "Visited Evening Timings: 09:00 PM to 10:00 PM"),
                rowTexts(history.findViewById(R.id.rv_history_list)));

        row(root, 0).adviseView.performClick();
        AdviseActivity advise = Stand.next(main, AdviseActivity.class);
        List<String> advice = rowTexts(advise.findViewById(R.id.rv_advise_list));
        // Advice is also fixed: four rows, checked by their first and last openings.
        assertEquals(4, advice.size());
        assertTrue(advice.get(0), advice.get(0).startsWith("Sugar Test "));
        assertTrue(advice.get(3), advice.get(3).startsWith("Urine and Blood Tests "));
    }

    @Test
    public void drawerVideosShowsFourCategoriesEachWithItsTipsFromTheServer() throws Exception {
        // No patients are registered; this test needs only the drawer and the video screens.
        MainActivity main = home();
        drawer(main, R.id.nav_gallery);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof VideosFragment);
        assertEquals("Videos", main.getTitle().toString());
        // The add button is hidden while videos are shown.
        assertEquals(View.GONE, main.findViewById(R.id.fab).getVisibility());

        // cards and categories are paired by index: each card opens the video list titled with its
        // category.
        int[] cards = {R.id.card_view_one, R.id.card_view_two, R.id.card_view_three, R.id.card_view_four};
        String[] categories = {"Dietitian", "Exercise", "Yoga", "Covid-19"};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            PatientVideosListActivity videos = Stand.next(main, PatientVideosListActivity.class);
            RecyclerView rows = videos.findViewById(R.id.rv_videos_list);
            Stand.idleUntil(() -> rows.getAdapter() != null);
            assertEquals(categories[i], ((TextView) videos.findViewById(R.id.txt_videos)).getText().toString());
            List<String> expected = new ArrayList<>();
            // Expected rows come from the server's tips for that category, each title and
            // description joined by a space, as rowTexts joins a row's texts.
            JSONArray tips = new JSONObject(call("GET", "health-tips/" + categories[i], null)).getJSONArray("data");
            for (int t = 0; t < tips.length(); t++) {
                expected.add(tips.getJSONObject(t).getString("title") + " " + tips.getJSONObject(t).getString("desc"));
            }
            // Guards against two empty lists passing as equal.
            assertFalse(expected.isEmpty());
            assertEquals(expected, rowTexts(rows));
        }
    }

    @Test
    public void logoutReturnsToTheRoleScreen() throws Exception {
        MainActivity main = home();
        drawer(main, R.id.nav_logout);
        Stand.next(main, SelectTypeActivity.class);
        // Logout removes the saved role, so the next start would not go straight to a home.
        assertFalse(prefs().contains("USER_TYPE"));
    }

    // ------------------------------------------------------------------ helpers

    private static SharedPreferences prefs() {
        // The same default preferences home() writes the login into.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** The app's start after a saved doctor login (the prefs LoginActivity writes for doctor 1). */
    private static MainActivity home() {
        // commit() writes at once, so the login is in place before the splash screen reads it.
        prefs().edit().putString("USER_TYPE", "doctor").putString("USER_ID", "1").commit();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Uses the launcher intent from the manifest, so the start is the one a user's tap would
        // make.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Lets two seconds of looper time pass so the splash's delayed hand-off to the home runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Stand.next(splash, MainActivity.class);
    }

    /**
     * Triggers the menu item's action as a drawer tap would, without opening the drawer.
     */
    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** The patient list now in the frame, once the server's reply has been handled. */
    private static View list(MainActivity main) throws InterruptedException {
        // Idles first so pending fragment transactions finish and the frame holds the list
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView();
        RecyclerView rows = root.findViewById(R.id.rv_patient_list);
        // Ready once the reply is handled: either an adapter is set or the empty message shows.
        Stand.idleUntil(() -> rows.getAdapter() != null || root.findViewById(R.id.txt_patient).getVisibility() == View.VISIBLE);
        return root;
    }

    /** The names on the cards shown (laid out now). */
    private static List<String> names(View root) {
        RecyclerView rows = root.findViewById(R.id.rv_patient_list);
        List<String> out = new ArrayList<>();
        // An empty or not yet filled list gives no names rather than failing.
        if (rows.getVisibility() != View.VISIBLE || rows.getAdapter() == null) {
            return out;
        }
        layOut(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(row(root, i).txtDoctorName.getText().toString());
        }
        return out;
    }

    private static ProfileBindingBase row(View root, int i) {
        // Returns the binding of the laid-out child at i; rows not yet laid out have no child
        // there.
        return DataBindingUtil.getBinding(((RecyclerView) root.findViewById(R.id.rv_patient_list)).getChildAt(i));
    }

    private static int checkMark(View root) {
        // Identifies the drawable by the resource it was made from, which tells the checked from
        // the unchecked mark.
        return shadowOf(row(root, 0).simpleCheckedTextView.getCheckMarkDrawable()).getCreatedFromResId();
    }

    private static void layOut(RecyclerView rows) {
        // Exact width and a 6000-pixel height give room for every row these tests create, since
        // RecyclerView makes child views only for rows that fit.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 6000);
    }

    /** The texts of each row shown, joined by spaces. */
    private static List<String> rowTexts(RecyclerView rows) {
        layOut(rows);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            // Each row's texts are gathered in view-tree order, so the join's order follows the
            // layout.
            collect(rows.getChildAt(i), texts);
            out.add(String.join(" ", texts));
        }
        return out;
    }

    private static void collect(View view, List<String> texts) {
        // Depth-first; empty TextViews are skipped so they add no stray spaces to the joined text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static List<String> sorted(List<String> list) {
        // Sorts in place and hands back the same list.
        Collections.sort(list);
        return list;
    }

    /** Registers a patient of doctor 1 through the stand-in (her next visit is due today). */
    private long register(String name, String phone) throws Exception {
        // The LMP ten weeks back fixes how far along she is; the UHID is "U" plus the phone, which
        // later serves as her password in the welcome text.
        JSONObject body = new JSONObject().put("name", name).put("phone", phone).put("uhid", "U" + phone)
                .put("doctor_id", "1").put("husband_name", "Ravi").put("age", "25").put("education", "Graduate")
                .put("lmp", LocalDate.now().minusWeeks(10).toString());
        // The new patient's id is read from data.id of the reply.
        return new JSONObject(call("POST", "register", body.toString())).getJSONObject("data").getLong("id");
    }

    /** Records her first visit with the given next-visit date, as the visit form would. */
    private void nextVisit(long id, String date) throws Exception {
        JSONObject body = new JSONObject().put("user_id", String.valueOf(id)).put("next_visit_date", date).put("status", "complete");
        // Fails at once if the server does not report success, rather than leaving later list
        // checks to fail obscurely.
        assertTrue(call("POST", "create-fvisit", body.toString()).contains("\"success\""));
    }

    /** The miscarriage flag the server holds for a patient due today. */
    private String miscarriage(long id) {
        try {
            // Only the Today list is searched, so this works for patients due today; any other
            // patient gives null.
            JSONArray data = new JSONObject(call("GET", "patient-list/1/Today", null)).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                if (data.getJSONObject(i).getLong("id") == id) {
                    return data.getJSONObject(i).getString("miscarriage");
                }
            }
            return null;
        } catch (Exception e) {
            // Checked exceptions become an AssertionError so this can be called inside idleUntil's
            // condition.
            throw new AssertionError(e);
        }
    }

    private String call(String method, String path, String json) throws IOException {
        return Stand.call(path, "application/json", json);
    }
}
