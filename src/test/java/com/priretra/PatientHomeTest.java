/*
 * Tests the patient's home, MainActivityPatient, and its drawer entries against a local clinic
 * server. setUp registers one patient and posts her first two visits over HTTP. The first test
 * reaches the home through splash, role screen and login form. The others use savedLogin, which
 * logs in over HTTP, writes the preference keys LoginActivity writes, and builds the home
 * directly. open picks a NavigationView entry and flushes fragment transactions, so each test can
 * inspect the new fragment right away. tearDown stops both the server and Glide, so no state
 * crosses tests.
 */
package com.priretra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.priretra.ui.SplashActivity;
import com.priretra.ui.auth.LoginActivity;
import com.priretra.ui.auth.PatientVideosListActivity;
import com.priretra.ui.select_type.SelectTypeActivity;

import app.prefs.PrefsManager;

import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;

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

/** The patient's home (MainActivityPatient) from her login on. */
@RunWith(RobolectricTestRunner.class)
public class PatientHomeTest {
    /**
     * Her UHID is also her password at login.
     */
    private static final String PHONE = "9876543210";
    private static final String UHID = "UH-1001";
    /**
     * ARGB colours the language cards take when selected (green) and unselected (white). They are
     * compared with the card background's default colour.
     */
    private static final int GREEN = 0xFF00FF00;
    private static final int WHITE = 0xFFFFFFFF;

    private ClinicServer server;
    /**
     * These dates are computed per test instance. The LMP is 14 weeks (98 days) back, so the EDD
     * at LMP plus 280 days falls 182 days after today. The next visit is 28 days ahead.
     */
    private final String lmp = LocalDate.now().minusWeeks(14).toString();
    private final String edd = LocalDate.now().minusWeeks(14).plusDays(280).toString();
    private final String nextVisit = LocalDate.now().plusWeeks(4).toString();

    @Before
    public void setUp() throws Exception {
        server = Stand.server();
        // Registered as the doctor's register page posts her, then seen for her first visit.
        JSONObject reg = post("register", new JSONObject().put("doctor_id", "1").put("name", "Asha Devi")
                .put("phone", PHONE).put("uhid", UHID).put("age", "24").put("lmp", lmp).put("edd", edd)
                .put("past_history_description", "").put("past_history_status", "TSH not done"));
        // The reply's full text is the failure message, so a refused registration shows why.
        assertEquals(reg.toString(), "success", reg.getString("response"));
        // The server's id for her, read as a string, becomes the user_id of both visits.
        String id = reg.getJSONObject("data").getString("id");
        post("create-fvisit", new JSONObject().put("user_id", id).put("visit_date", LocalDate.now().toString())
                .put("significant_advise", "Take iron tablets daily").put("next_visit_date", nextVisit).put("status", "complete"));
        // "not" is the value the visit forms send for absent advice. The dashboard test checks
        // that it adds no advice line.
        post("create-secondvisit", new JSONObject().put("user_id", id).put("visit_date", LocalDate.now().toString())
                .put("significant_advise", "not").put("next_visit_date", nextVisit).put("status", "complete"));
    }

    @After
    public void tearDown() {
        server.stop();
        // Glide keeps a process-wide singleton. Tearing it down keeps image loads from one test
        // out of the next.
        Glide.tearDown();
    }

    @Test
    public void dashboardShowsHerLoginAndTheAdviceOfHerVisits() throws Exception {
        // No launch intent is given here. The three seconds of idling cover the splash delay
        // before the role screen starts.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SelectTypeActivity role = Stand.next(splash, SelectTypeActivity.class);
        ((View) role.findViewById(R.id.iv_patient).getParent()).performClick();
        LoginActivity login = Stand.next(role, LoginActivity.class);
        // The form is reached through the remember-password checkbox's parent. Child 0 is the
        // mobile input, child 1 the UHID input and child 4 the submit button, so reordering that
        // layout breaks these lines.
        ViewGroup form = (ViewGroup) login.findViewById(R.id.cb_remember_password).getParent();
        ((EditText) form.getChildAt(0)).setText(PHONE);
        ((EditText) form.getChildAt(1)).setText(UHID);
        form.getChildAt(4).performClick();
        // A started activity means the login reply arrived and was handled.
        Stand.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivityPatient home = Stand.next(login, MainActivityPatient.class);
        // The visit advice is fetched after the home opens, so the test waits for it before
        // reading any field.
        Stand.idleUntil(() -> text(home, R.id.txt_visit_advice).length() > 0);

        assertEquals("Asha Devi", text(home, R.id.txt_name));
        assertEquals(PHONE, text(home, R.id.txt_mobile));
        assertEquals(lmp, text(home, R.id.txt_lmp));
        assertEquals(edd, text(home, R.id.txt_edd));
        assertEquals(nextVisit, text(home, R.id.txt_next_visit));
        assertEquals("TSH not done", text(home, R.id.txt_investigation));
        // No referral note: the app posts "", the server returns null, login stores "null"; nothing shows.
        assertEquals("", text(home, R.id.txt_advice));
        // The second visit's "not" (no advice) adds no line.
        assertEquals("\u2022 " + LocalDate.now() + ": Take iron tablets daily\n", text(home, R.id.txt_visit_advice));
    }

    @Test
    public void languageHindiAfterTheDownloadTranslatesTheDashboardAndEnglishGoesBack() throws Exception {
        // savedLogin starts the home with English as the stored language, which the first
        // assertions rely on.
        MainActivityPatient home = savedLogin();
        PrefsManager prefs = PrefsManager.getInstance(home);

        open(home, R.id.nav_language);
        CardView english = home.findViewById(R.id.card_view_one);
        CardView hindi = home.findViewById(R.id.card_view_two);
        // The model download has not reported yet: the tap is refused.
        hindi.performClick();
        assertEquals("Downloading the Hindi Language is in process. Please wait...", ShadowToast.getTextOfLatestToast());
        assertEquals("English", prefs.getLanguage());
        assertEquals(GREEN, english.getCardBackgroundColor().getDefaultColor());
        // Idling runs the pending download callback. After it, the same tap is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        hindi.performClick();
        assertEquals("Hindi", prefs.getLanguage());
        assertEquals(GREEN, hindi.getCardBackgroundColor().getDefaultColor());
        assertEquals(WHITE, english.getCardBackgroundColor().getDefaultColor());

        // Listeners are attached after Home opens, so only writes made while the chosen language
        // is applied are counted.
        AtomicInteger labelsSet = openHomeCountingLabels(home);
        // The progress stays visible until the queued label updates run on the looper.
        assertEquals(View.VISIBLE, home.findViewById(R.id.pb_dashboard).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.pb_dashboard).getVisibility());
        // With Hindi chosen, each of the eight labels is written once.
        assertEquals(8, labelsSet.get());

        open(home, R.id.nav_language);
        // Reopening the language fragment inflates new views, so the cards are looked up again.
        // The Hindi card being green shows the choice was kept.
        english = home.findViewById(R.id.card_view_one);
        assertEquals(GREEN, ((CardView) home.findViewById(R.id.card_view_two)).getCardBackgroundColor().getDefaultColor());
        english.performClick();
        assertEquals("English", prefs.getLanguage());
        assertEquals(GREEN, english.getCardBackgroundColor().getDefaultColor());

        labelsSet = openHomeCountingLabels(home);
        shadowOf(Looper.getMainLooper()).idle();
        // With English chosen no label is rewritten. The labels keep their layout text.
        assertEquals(0, labelsSet.get());
        assertEquals(View.GONE, home.findViewById(R.id.pb_dashboard).getVisibility());
    }

    @Test
    public void videosOpenACategorysTips() throws Exception {
        MainActivityPatient home = savedLogin();
        open(home, R.id.nav_gallery);
        // On the gallery fragment, card_view_two opens one category's list of tips.
        home.findViewById(R.id.card_view_two).performClick();
        PatientVideosListActivity tips = Stand.next(home, PatientVideosListActivity.class);
        RecyclerView list = tips.findViewById(R.id.rv_videos_list);
        Stand.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The server holds two tips for this category.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void updateOpensTheStorePageOrTheWebPageWhenNoStoreAnswers() throws Exception {
        MainActivityPatient home = savedLogin();
        // A store app answers market: links.
        open(home, R.id.nav_update);
        // By default Robolectric records any started intent, so the market link is started as is.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.priretra"), store.getData());

        // None does: only a browser answers.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.priretra"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registering a browser for exactly the web intent lets the fallback resolve while the
        // market link still does not.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        open(home, R.id.nav_update);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(web.getData(), page.getData());
    }

    @Test
    public void logoutReturnsToTheRoleScreen() throws Exception {
        MainActivityPatient home = savedLogin();
        open(home, R.id.nav_logout);
        SelectTypeActivity role = Stand.next(home, SelectTypeActivity.class);
        assertNotNull(role);
        // Logout removes USER_TYPE, the key the splash checks for a logged-in user.
        assertFalse(PrefsManager.getInstance(home).preferences.contains("USER_TYPE"));
        // The next start of the app shows the role screen again.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With USER_TYPE gone, the splash goes to the role screen after its delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(Stand.next(splash, SelectTypeActivity.class) != null);
    }

    // ------------------------------------------------------------------ helpers

    /** Logs her in against the server and stores her record as LoginActivity does, then opens her home. */
    private MainActivityPatient savedLogin() throws Exception {
        // The login is posted form-encoded, with the UHID as password, and the reply's "user"
        // object holds her record.
        JSONObject reply = new JSONObject(postForm("login", "phone=" + PHONE + "&password=" + UHID));
        JSONObject user = reply.getJSONObject("user");
        PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the activity built next reads these values. optString
        // turns a JSON null into "null", which the dashboard test relies on for the advice.
        prefs.preferences.edit().putString("USER_TYPE", "patient").putString("USER_FULL_NAME", user.optString("name"))
                .putString("USER_MOBILE_NUMBER", user.optString("phone")).putString("PROFILE_PICTURE", user.optString("profile_pic"))
                .putString("EDD", user.optString("edd")).putString("ADVICE", user.optString("past_history_description"))
                .putString("INVESTIGATION", user.optString("past_history_status"))
                .putString("next_visit_date", user.optString("next_visit_date")).commit();
        // The patient id and LMP go through PrefsManager's setters, so their key names stay inside
        // PrefsManager.
        prefs.setPatientId(user.optInt("id"));
        prefs.setLpm(user.optString("lmp"));
        MainActivityPatient home = Robolectric.buildActivity(MainActivityPatient.class).setup().get();
        // Idling lets the home finish the work it posted while starting, such as showing its first
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Picks a drawer entry and lets the fragment it shows come up. */
    private static void open(MainActivityPatient home, int item) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // performIdentifierAction fires the drawer's item listener just as a tap on that entry
        // would.
        nav.getMenu().performIdentifierAction(item, 0);
        // Fragment commits are asynchronous. Running them now puts the new fragment's views in
        // place before the caller looks them up.
        home.getSupportFragmentManager().executePendingTransactions();
    }

    /** Opens Home and counts every later setText on the dashboard's eight labels. */
    private static AtomicInteger openHomeCountingLabels(MainActivityPatient home) {
        open(home, R.id.nav_home);
        AtomicInteger count = new AtomicInteger();
        // These are the ids of the captions beside each dashboard value, not the values
        // themselves.
        int[] labels = {R.id.txt_label_name, R.id.txt_label_mobile, R.id.txt_label_lmp, R.id.txt_label_edd,
                R.id.txt_label_next_visit, R.id.txt_label_investigation, R.id.txt_label_advice, R.id.txt_label_visit_advice};
        for (int id : labels) {
            ((TextView) home.findViewById(id)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int n) {
                    // Every onTextChanged callback counts, one per label write.
                    count.incrementAndGet();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // The counter starts at zero after Home is open, so writes made while the fragment was
        // built are not counted.
        return count;
    }

    private static String text(MainActivityPatient home, int id) {
        TextView view = home.findViewById(id);
        // A view that is not shown yet reads as "", so waits on it keep polling instead of
        // throwing.
        return view == null ? "" : view.getText().toString();
    }

    private JSONObject post(String path, JSONObject body) throws Exception {
        // The reply must parse as a JSON object, or the call throws.
        return new JSONObject(send(path, "application/json", body.toString()));
    }

    private String postForm(String path, String body) throws Exception {
        return send(path, "application/x-www-form-urlencoded", body);
    }

    private String send(String path, String type, String body) throws Exception {
        // Every request in this class goes through Stand.call with the given content type.
        return Stand.call(path, type, body);
    }
}
