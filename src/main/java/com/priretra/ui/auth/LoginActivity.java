/*
 * Runs a login form bound to a SessionViewModel and handles the server's reply. The activity
 * implements LanguageListener and sets itself as the view model's listener field, so it receives
 * three callbacks: onRefresh shows the progress bar, onLanguageChanged shows a message and hides
 * the bar, and observeLanguage hands over a LiveData of reply text with a user type. On a
 * "success" reply the observer copies profile fields into shared preferences under fixed keys,
 * then opens the patient or the doctor home screen. The "from" intent extra must be read before
 * the view model factory is built, because it is the factory's only argument.
 */
package com.priretra.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.priretra.MainActivityPatient;
import com.priretra.R;
import com.priretra.ui.MainActivity;

import app.ViewIds;
import app.auth.view.LanguageListener;
import app.auth.view.SessionViewModel;
import app.auth.view.ViewModelFactory;
import app.databinding.SimpleFormBinding;
import app.prefs.PrefsManager;

import app.util.ViewUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginActivity extends AppCompatActivity implements LanguageListener {

    /**
     * Set in onCreate from card_view_top; its background is replaced there with
     * bottom_radius_background.
     */
    public CardView cardViewTop;

    /**
     * Stays null when the launching intent has no "from" extra, and in that case null is what
     * ViewModelFactory receives.
     */
    public String fromScreen;

    /**
     * Maps a view id (boxed Integer) to its View; it is created lazily on the first lookup in
     * _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    /**
     * Shows the given message as a toast and hides the login progress bar, ending the wait that
     * onRefresh started.
     */
    @Override
    public void onLanguageChanged(String message) {
        ViewUtils.showToast(this, message);
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pb_login);
        ViewUtils.hideProgress(progressBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast on the next line requires activity_login's generated binding to be a
        // SimpleFormBinding; any other binding type fails with ClassCastException here.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        SimpleFormBinding binding = (SimpleFormBinding) dataBinding;
        // fromScreen is assigned only when the extra exists, so it keeps its default null
        // otherwise.
        if (getIntent().getStringExtra("from") != null) {
            fromScreen = getIntent().getStringExtra("from");
        }
        // The factory is built with fromScreen, so the intent must be read above this line for the
        // view model to see the value.
        ViewModel viewModel = ViewUtils.getViewModelProvider(this, new ViewModelFactory(fromScreen)).get(SessionViewModel.class);
        SessionViewModel mAuthViewModel = (SessionViewModel) viewModel;
        // Gives the layout's data variable the view model, so bound form fields and actions reach
        // it.
        binding.setData(mAuthViewModel);
        // Registering this activity as the listener is what links the view model to onRefresh,
        // onLanguageChanged and observeLanguage.
        mAuthViewModel.listener = this;
        CardView cardView = (CardView) findViewById(R.id.card_view_top);
        cardViewTop = cardView;
        // activity_login must contain card_view_top; without it onCreate fails with
        // NullPointerException rather than skipping the background.
        if (cardView == null) {
            throw new NullPointerException();
        }
        cardView.setBackgroundResource(R.drawable.bottom_radius_background);
    }

    /**
     * Attaches a lifecycle-bound observer to the reply LiveData. The type argument picks the
     * success branch: exactly "patient" stores patient fields and opens MainActivityPatient; any
     * other value, null included, is treated as a doctor login that reads "data" and opens
     * MainActivity.
     */
    @Override
    public void observeLanguage(final String type, LiveData<String> loginResponse) {
        loginResponse.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String responseString) {
                try {
                    // Every reply hides the progress bar first, whether it succeeds, fails or is
                    // not JSON.
                    ProgressBar progressBar = (ProgressBar) LoginActivity.this._$_findCachedViewById(ViewIds.pb_login);
                    ViewUtils.hideProgress(progressBar);
                    // Logs a fixed text at error level; the reply body itself is not logged.
                    Log.e("patient_login", "login reply received");
                    // Text that is not JSON, such as a failed connection's message, throws
                    // JSONException here; the catch below shows the connection message for it.
                    JSONObject jsonObject = new JSONObject(responseString);
                    // Only the exact string "success" under "response" counts. A missing key gives
                    // "" from optString, so that reply takes the else branch and shows its
                    // "message".
                    if ("success".equals(jsonObject.optString("response"))) {
                        String loginSuccess = jsonObject.optString("message");
                        ViewUtils.showToast(LoginActivity.this, loginSuccess);
                        if ("patient".equals(type)) {
                            LoginActivity activity = LoginActivity.this;
                            // A successful patient reply without "user" shows the generic error
                            // toast, writes no preferences and stays on this screen.
                            if (jsonObject.has("user")) {
                                // Each field re-fetches PrefsManager.getInstance and throws
                                // NullPointerException on null. Each edit is applied on its own,
                                // so a failure partway leaves the keys already written in place.
                                PrefsManager prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                prefsManager.preferences.edit().putString("USER_TYPE", "patient").apply();
                                // If "user" exists but is not an object, getJSONObject throws
                                // JSONException after USER_TYPE is already stored, and the
                                // connection-check toast is shown.
                                JSONObject object = jsonObject.getJSONObject("user");
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                // optInt yields 0 when "id" is missing or not numeric, and coerces
                                // a numeric string: "id":"12" stores 12, while no id stores 0.
                                prefsManager.setPatientId(Integer.valueOf(object.optInt("id")));
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                // optString returns "" for a missing key, so an absent field
                                // overwrites any earlier stored value with an empty string.
                                String value = object.optString("name");
                                prefsManager.preferences.edit().putString("USER_FULL_NAME", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("husband_name");
                                prefsManager.preferences.edit().putString("HUSBAND_NAME", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("age");
                                prefsManager.preferences.edit().putString("AGE", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("phone");
                                prefsManager.preferences.edit().putString("USER_MOBILE_NUMBER", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("email");
                                prefsManager.preferences.edit().putString("USER_EMAIL", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("education");
                                prefsManager.preferences.edit().putString("QUALIFICATION", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("profile_pic");
                                prefsManager.preferences.edit().putString("PROFILE_PICTURE", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("edd");
                                prefsManager.preferences.edit().putString("EDD", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                // The lmp value is the one field saved through setLpm instead of a
                                // direct putString.
                                prefsManager.setLpm(object.optString("lmp"));
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                // The preference keys differ from the JSON names:
                                // past_history_description is stored as ADVICE and
                                // past_history_status as INVESTIGATION.
                                value = object.optString("past_history_description");
                                prefsManager.preferences.edit().putString("ADVICE", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("past_history_status");
                                prefsManager.preferences.edit().putString("INVESTIGATION", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                // This key is lowercase, unlike the other keys written here, so
                                // readers must use exactly "next_visit_date".
                                value = object.optString("next_visit_date");
                                prefsManager.preferences.edit().putString("next_visit_date", value).apply();
                                // Login is not finished here, so it stays on the back stack
                                // beneath the patient home screen.
                                activity.startActivity(new Intent(activity, MainActivityPatient.class));
                            } else {
                                String info = activity.getString(R.string.txt_something_went_wrong);
                                ViewUtils.showToast(activity, info);
                            }
                        } else {
                            LoginActivity activity = LoginActivity.this;
                            if (jsonObject.has("data")) {
                                PrefsManager prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                prefsManager.preferences.edit().putString("USER_TYPE", "doctor").apply();
                                JSONObject object = jsonObject.getJSONObject("data");
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                // The doctor id is stored as a string under USER_ID, while the
                                // patient id goes through setPatientId as an Integer. A numeric id
                                // of 7 is stored as "7".
                                String value = object.optString("id");
                                prefsManager.preferences.edit().putString("USER_ID", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("name");
                                prefsManager.preferences.edit().putString("USER_FULL_NAME", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("phone");
                                prefsManager.preferences.edit().putString("USER_MOBILE_NUMBER", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("email");
                                prefsManager.preferences.edit().putString("USER_EMAIL", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                value = object.optString("qualification");
                                prefsManager.preferences.edit().putString("QUALIFICATION", value).apply();
                                prefsManager = PrefsManager.getInstance(activity);
                                if (prefsManager == null) {
                                    throw new NullPointerException();
                                }
                                String spec = object.optString("specialization");
                                prefsManager.preferences.edit().putString("SPECIALIZATION", spec).apply();
                                activity.startActivity(new Intent(activity, MainActivity.class));
                            } else {
                                // A doctor-type success without "data" shows the generic error and
                                // leaves every preference unchanged.
                                String info = activity.getString(R.string.txt_something_went_wrong);
                                ViewUtils.showToast(activity, info);
                            }
                        }
                    } else {
                        // For a reply that is not a success, the server's own message is shown; it
                        // is empty when "message" is absent.
                        String message = jsonObject.optString("message");
                        ViewUtils.showToast(LoginActivity.this, message);
                    }
                } catch (JSONException notJson) {
                    // A reply that is not JSON says to check the connection.
                    ViewUtils.showToast(LoginActivity.this, getString(R.string.txt_please_check_your_internet_connection));
                } catch (Throwable throwable) {
                    // Any other throwable propagates out of the observer unchanged.
                    throw rethrow(throwable);
                }
            }

            // Lets checked JSON exceptions escape the observer unchanged.
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Creates the cache on first use. On a miss it calls findViewById and stores the result; a
     * null result is stored too, but get returns null for it again, so the next call repeats the
     * lookup. Example: the first pb_login lookup searches the view tree, later ones return the
     * cached bar.
     */
    public View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }

    /**
     * Shows the login progress bar; the reply observer and onLanguageChanged are what hide it
     * again.
     */
    @Override
    public void onRefresh() {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pb_login);
        ViewUtils.showProgress(progressBar);
    }
}
