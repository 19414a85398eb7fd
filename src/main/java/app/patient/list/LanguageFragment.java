/*
 * Lets the user pick English or Hindi from two cards, marks the chosen card green and saves the
 * choice through PrefsManager. The constructor builds one ML Kit English-to-Hindi translator.
 * onCreateView sets the initial highlight from the saved preference and requests the translation
 * model download each time the view is created. The download result, kept in hindiDownloaded,
 * decides whether a tap on the Hindi card is accepted, and onDestroy closes the translator.
 */
package app.patient.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.prefs.PrefsManager;
import app.auth.view.BaseFragment;

import com.priretra.Application;
import com.priretra.R;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Starts false and changes only in the download callbacks. Hindi taps are refused until the
     * model task succeeds, and refused again after a failure.
     */
    public boolean hindiDownloaded;
    /**
     * Built once in the constructor, so each fragment instance keeps one translator for its whole
     * life, until onDestroy closes it.
     */
    public final TranslatorOptions translatorOptions;
    public final Translator translator;
    public CardView cardEnglish;
    public CardView cardHindi;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        this.rootView = inflater.inflate(R.layout.activity_languages, container, false);
        this.cardEnglish = null;
        if (this.rootView != null) {
            this.cardEnglish = rootView.findViewById(R.id.card_view_one);
        }

        this.cardHindi = null;
        if (this.rootView != null) {
            this.cardHindi = rootView.findViewById(R.id.card_view_two);
        }

        // CardView is a FrameLayout subclass, so one local checks both cards. A layout without
        // card_view_one or card_view_two fails here, before any click listener is set.
        FrameLayout card = this.cardEnglish;
        if (card == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        card.setOnClickListener(this);
        card = this.cardHindi;
        if (card == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        card.setOnClickListener(this);
        // The saved language is read through the static instance field, which must already be set.
        // The writes below go through getInstance(context) instead. A null stored language also
        // aborts view creation.
        PrefsManager prefs = PrefsManager.instance;
        if (prefs == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String lan = prefs.getLanguage();
        if (lan == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        CardView cardView;
        Context context;
        // Only the exact string "Hindi" selects Hindi. Any other stored value, such as "hindi" or
        // "French", highlights English and is overwritten with "English". This branch does not
        // read hindiDownloaded, so a saved Hindi choice is shown before the model download below
        // has finished.
        if (Intrinsics.areEqual((Object) lan, (Object) "Hindi")) {
            cardView = this.cardEnglish;
            if (cardView != null) {
                // Green marks the selected card.
                cardView.setCardBackgroundColor(Color.WHITE);
            }

            cardView = this.cardHindi;
            if (cardView != null) {
                cardView.setCardBackgroundColor(Color.GREEN);
            }

            Application.Companion companion = Application.companion;
            // Application.appContext must already be set, or view creation aborts with an NPE.
            context = Application.appContext;
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            PrefsManager languagePrefs = PrefsManager.getInstance(context);
            if (languagePrefs != null) {
                languagePrefs.setLanguage("Hindi");
            }
        } else {
            cardView = this.cardEnglish;
            if (cardView != null) {
                cardView.setCardBackgroundColor(Color.GREEN);
            }

            cardView = this.cardHindi;
            if (cardView != null) {
                cardView.setCardBackgroundColor(Color.WHITE);
            }

            Application.Companion companion = Application.companion;
            context = Application.appContext;
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            PrefsManager languagePrefs = PrefsManager.getInstance(context);
            if (languagePrefs != null) {
                languagePrefs.setLanguage("English");
            }
        }

        // A builder with no requirements set puts no network or charging condition on the
        // download. downloadModelIfNeeded only fetches the model when it is not already on the
        // device.
        DownloadConditions conditions = new DownloadConditions.Builder().build();
        Intrinsics.checkExpressionValueIsNotNull(conditions, "DownloadConditions.Builder()\n            .build()");
        Task<Void> task = this.translator.downloadModelIfNeeded(conditions);
        // The callbacks write this fragment instance's field directly. If onCreateView runs again,
        // whichever task completes last decides the value.
        OnSuccessListener<Void> onSuccess = new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                hindiDownloaded = true;
                Log.e("true", "download");
            }
        };
        task.addOnSuccessListener(onSuccess);
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exception) {
                if (exception == null) {
                    Intrinsics.checkNotNullParameter(exception, "exception");
                    throw null;
                }
                Log.e("false", "download");
                hindiDownloaded = false;
            }
        });
        return this.rootView;
    }

    @Override
    public void onClick(View v) {
        Context context;
        PrefsManager prefs;
        // Clicks are matched by identity against the stored cards. A click from any other view
        // matches neither branch and changes nothing.
        if (Intrinsics.areEqual(v, this.cardEnglish)) {
            CardView cardView = this.cardEnglish;
            if (cardView != null) {
                cardView.setCardBackgroundColor(Color.GREEN);
            }

            cardView = this.cardHindi;
            if (cardView != null) {
                cardView.setCardBackgroundColor(Color.WHITE);
            }

            Application.Companion companion = Application.companion;
            context = Application.appContext;
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            prefs = PrefsManager.getInstance(context);
            if (prefs != null) {
                prefs.setLanguage("English");
            }
        } else if (Intrinsics.areEqual(v, this.cardHindi)) {
            // Until the download succeeds, a Hindi tap only shows a short toast (duration 0 is
            // Toast.LENGTH_SHORT). The highlight and the saved language stay unchanged.
            if (!this.hindiDownloaded) {
                Toast.makeText(this.getActivity(), "Downloading the Hindi Language is in process. Please wait...", 0).show();
            } else {
                CardView cardView = this.cardEnglish;
                if (cardView != null) {
                    cardView.setCardBackgroundColor(Color.WHITE);
                }

                cardView = this.cardHindi;
                if (cardView != null) {
                    cardView.setCardBackgroundColor(Color.GREEN);
                }

                Application.Companion companion = Application.companion;
                context = Application.appContext;
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                prefs = PrefsManager.getInstance(context);
                if (prefs != null) {
                    prefs.setLanguage("Hindi");
                }
            }
        }

    }

    /**
     * Must stay overridden. BaseFragment.onDestroyView calls onStartContent and the base body
     * throws, so without this no-op every view teardown of this fragment would fail.
     */
    @Override
    public void onStartContent() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the translator. The field is final and set only in the constructor, so this
        // instance cannot translate again after this call.
        this.translator.close();
        super.onDestroy();
    }

    /**
     * Each instance gets its own translator here, including instances the framework recreates
     * through this no-argument constructor, before onCreateView requests the model.
     */
    public LanguageFragment() {
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(TranslateLanguage.ENGLISH).setTargetLanguage(TranslateLanguage.HINDI)
                .build();
        Intrinsics.checkExpressionValueIsNotNull(options, "TranslatorOptions.Builde\u2026e.HINDI)\n        .build()");
        this.translatorOptions = options;
        Translator client = Translation.getClient(this.translatorOptions);
        Intrinsics.checkExpressionValueIsNotNull(client, "Translation.getClient(options)");
        this.translator = client;
    }
}
