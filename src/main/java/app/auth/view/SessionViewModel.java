/*
 * Holds per-session language state: a fixed key, the application's storage helper taken from
 * Application.companion once at construction, the current language code and name, and a listener
 * that stays null until assigned.
 */
package app.auth.view;

import com.priretra.Application;

import app.resources.ResourceHelper;

import androidx.lifecycle.ViewModel;

public final class SessionViewModel extends ViewModel {
    public final String key;
    public final ResourceHelper repository;
    public String languageCode;
    public String languageName;
    public LanguageListener listener;

    public SessionViewModel(String key) {
        this.key = key;
        Application.Companion companion = Application.companion;
        this.repository = companion.getStorage();
    }
}
