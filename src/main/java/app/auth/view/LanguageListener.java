/*
 * Callbacks for observing a language value, refreshing, and reacting to a language change.
 */
package app.auth.view;

import androidx.lifecycle.LiveData;

public interface LanguageListener {
    void observeLanguage(String value, LiveData<String> liveData);

    void onRefresh();

    void onLanguageChanged(String language);
}
