/*
 * Wraps one SharedPreferences file holding the patient's stored values. getInstance keeps a single
 * shared object in the static field instance. Code that reads instance directly, or calls
 * peekInstance, gets null until getInstance has run once. String getters return "" for an absent
 * key, except the language, which defaults to "English".
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.form.FormUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsManager {
    /**
     * Public and writable; getInstance fills it only while it is null.
     */
    public static PrefsManager instance;
    public final SharedPreferences preferences;

    public static final PrefsManager peekInstance() {
        return PrefsManager.instance;
    }

    public PrefsManager(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // The file is named after the package plus "_preferences" and opened with mode 0, the
        // private mode.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "androidx.preference.Pref…haredPreferences(context)");
        this.preferences = preferences;
    }

    public static final PrefsManager getInstance(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // Later calls reuse the first object and ignore the context they pass.
        PrefsManager instance = PrefsManager.instance;
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        PrefsManager.instance = instance;
        return instance;
    }

    public final void setPatientId(Integer value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // A null id throws before anything is put, so the stored id stays unchanged.
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getPatientId right after this sees the new id.
        editor.putInt("USER_PATIENT_ID", value).apply();
    }

    public final String getAdvice() {
        return this.preferences.getString("ADVICE", "");
    }

    public final Integer getPatientId() {
        // Boxed into an Integer; 0 when no id has been stored.
        return this.preferences.getInt("USER_PATIENT_ID", 0);
    }

    public final String getDiabetes() {
        // The key is spelled "DIBETES", the same key setDiabetes writes.
        return this.preferences.getString("DIBETES", "");
    }

    public final String getUserId() {
        return this.preferences.getString("USER_ID", "");
    }

    public final String getLanguage() {
        return this.preferences.getString("language", "English");
    }

    public final String getEdd() {
        return this.preferences.getString("EDD", "");
    }

    public final String getLpm() {
        return this.preferences.getString("LPM", "");
    }

    public final String getPatientMobileNumber() {
        return this.preferences.getString("PATIENT_MOBILE_NUMBER", "");
    }

    public final String getInvestigation() {
        return this.preferences.getString("INVESTIGATION", "");
    }

    public final String getNextVisitDate() {
        return this.preferences.getString("next_visit_date", "");
    }

    public final String getCurrentVisitDate() {
        return this.preferences.getString("CURRENT_VISIT_DATE", "");
    }

    public final String getProfilePicture() {
        return this.preferences.getString("PROFILE_PICTURE", "");
    }

    public final String getUserFullName() {
        return this.preferences.getString("USER_FULL_NAME", "");
    }

    public final String getUserMobileNumber() {
        return this.preferences.getString("USER_MOBILE_NUMBER", "");
    }

    public final void setDiabetes(String value) {
        FormUtils.putString(this.preferences, "DIBETES", value);
    }

    public final void setDiabetesHistory(String value) {
        // Uses its own key, "DIBETES_HISTORY", which no getter in this class reads.
        FormUtils.putString(this.preferences, "DIBETES_HISTORY", value);
    }

    public final void setGetTestDone(String value) {
        // "GET_TEST_DONE" is also written here only; no getter in this class reads it.
        FormUtils.putString(this.preferences, "GET_TEST_DONE", value);
    }

    public final void setLanguage(String value) {
        FormUtils.putString(this.preferences, "language", value);
    }

    public final void setLpm(String value) {
        FormUtils.putString(this.preferences, "LPM", value);
    }
}
