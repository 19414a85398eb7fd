package app.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.priretra.R;

import app.auth.view.BaseFragment;
import app.form.FormUtils;
import app.model2.VisitListViewModel;
import app.prefs.PrefsManager;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * The patient's home: her own record as stored at login, and the advice of her visits. When the
 * chosen language is Hindi the labels are translated once the language model is there.
 */
public final class PatientDashboardFragment extends BaseFragment {
    public View rootView;
    public ProgressBar progressBar;
    public Translator translator;
    public ArrayList<VisitListViewModel> visits = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_patient_dashboard, container, false);
        this.progressBar = this.rootView.findViewById(R.id.pb_dashboard);
        PrefsManager prefs = PrefsManager.getInstance(requireContext());
        ((TextView) this.rootView.findViewById(R.id.txt_name)).setText(prefs.getUserFullName());
        ((TextView) this.rootView.findViewById(R.id.txt_mobile)).setText(prefs.getUserMobileNumber());
        ((TextView) this.rootView.findViewById(R.id.txt_lmp)).setText(prefs.getLpm());
        ((TextView) this.rootView.findViewById(R.id.txt_edd)).setText(prefs.getEdd());
        ((TextView) this.rootView.findViewById(R.id.txt_next_visit)).setText(prefs.getNextVisitDate());
        // Login stores a JSON null as the text "null"; that shows as nothing.
        ((TextView) this.rootView.findViewById(R.id.txt_investigation)).setText("null".equals(prefs.getInvestigation()) ? "" : prefs.getInvestigation());
        ((TextView) this.rootView.findViewById(R.id.txt_advice)).setText("null".equals(prefs.getAdvice()) ? "" : prefs.getAdvice());
        // Same picture folder as the doctor's patient cards.
        Glide.with(this).load("https://app-host.example/uploadProfile/" + prefs.getProfilePicture())
                .into((ImageView) this.rootView.findViewById(R.id.iv_profile));

        // Every visit's records go into one list; each reply shows the advice of all received.
        VisitListViewModel model = ViewUtils.viewModelProvider(this).get(VisitListViewModel.class);
        for (String ordinal : VisitListViewModel.ORDINALS) {
            model.loadVisits(this, "get-" + ordinal + "visit");
        }
        model.visitsLiveData.observe(getViewLifecycleOwner(), new Observer<ArrayList<VisitListViewModel>>() {
            @Override
            public void onChanged(ArrayList<VisitListViewModel> list) {
                visits = list;
                showVisitAdvice();
            }
        });

        if ("Hindi".equals(prefs.getLanguage())) {
            ViewUtils.show(this.progressBar);
            TranslatorOptions options = new TranslatorOptions.Builder()
                    .setSourceLanguage(TranslateLanguage.ENGLISH)
                    .setTargetLanguage(TranslateLanguage.HINDI)
                    .build();
            this.translator = Translation.getClient(options);
            getViewLifecycleOwner().getLifecycle().addObserver(this.translator);
            Task<Void> download = this.translator.downloadModelIfNeeded(new DownloadConditions.Builder().build());
            download.addOnSuccessListener(DownloadSuccessListener.INSTANCE);
            download.addOnFailureListener(DownloadFailureListener.INSTANCE);
            // Success or not, the bar goes and the labels are asked for in Hindi.
            download.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    rootView.post(new DownloadHideProgressTask(PatientDashboardFragment.this));
                }
            });
        }
        return this.rootView;
    }

    /**
     * One line per visit record that holds advice ("not" means none), with the visit's date.
     */
    public void showVisitAdvice() {
        StringBuilder text = new StringBuilder();
        for (VisitListViewModel visit : this.visits) {
            if (!"not".equals(visit.getAdviceHistory()) && visit.getAdviceHistory().length() > 0) {
                text.append("\u2022 ").append(visit.getVisitDate()).append(": ").append(visit.getAdviceHistory()).append("\n");
            }
        }
        ((TextView) this.rootView.findViewById(R.id.txt_visit_advice)).setText(text.toString());
    }

    /**
     * Asks for each label's text in Hindi; TextUpdateListener puts the answer in place.
     */
    public void updateLabels() {
        int[] labelIds = {R.id.txt_label_name, R.id.txt_label_mobile, R.id.txt_label_lmp, R.id.txt_label_edd,
                R.id.txt_label_next_visit, R.id.txt_label_investigation, R.id.txt_label_advice,
                R.id.txt_label_visit_advice};
        for (int id : labelIds) {
            String label = ((TextView) this.rootView.findViewById(id)).getText().toString();
            FormUtils.registerCallback(id, this, this.translator.translate(label));
        }
    }

    @Override
    public void onStartContent() {
    }

    /**
     * Puts a translated text into the view with the given id of the fragment's layout.
     */
    public static final class TextUpdateListener<T> implements OnSuccessListener<T> {
        public final int id;
        public final PatientDashboardFragment fragment;

        public TextUpdateListener(int id, PatientDashboardFragment fragment) {
            this.id = id;
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(T result) {
            ((TextView) this.fragment.rootView.findViewById(this.id)).setText(String.valueOf(result));
        }
    }
}
