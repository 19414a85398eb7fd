package app.model2;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import app.model.VisitRecord;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import app.form.FormUtils;
import app.network.api.ApiService;
import app.network.callback.ForwardingCallback;
import app.prefs.PrefsManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is both a visit row and the holder of a visit list. Every screen that shows visits
 * (past visits, birth plan, high risk, the patient dashboard) loads them through loadVisits, which
 * fills visits and visitsLiveData.
 */
public final class VisitListViewModel extends ViewModel {
    /**
     * Endpoint names of the visits, first to eighth; "get-" and "visit" are added around them.
     */
    public static final String[] ORDINALS = {"first", "second", "third", "fourth", "fifth", "sixth", "seventh", "eighth"};

    private String significantHistory;
    private String significantExamination;
    private String vitals;
    private String proteinuria;
    private String chestCvs;
    private String pa;
    private String investigations;
    private String adviceHistory;
    private String testDone;
    private String commonAilments;
    private String medications;
    private String generalAdvice;
    private String nutritional;
    private String birthPlan;
    private String visitDate;
    private String nextVisitDate;
    private String createdAt;
    public final MutableLiveData<ArrayList<VisitListViewModel>> visitsLiveData;
    public final ArrayList<VisitListViewModel> visits;

    public VisitListViewModel() {
        this.significantHistory = "";
        this.significantExamination = "";
        this.vitals = "";
        this.proteinuria = "";
        this.chestCvs = "";
        this.pa = "";
        this.investigations = "";
        this.adviceHistory = "";
        this.testDone = "";
        this.commonAilments = "";
        this.medications = "";
        this.generalAdvice = "";
        this.nutritional = "";
        this.birthPlan = "";
        this.visitDate = "";
        this.nextVisitDate = "";
        this.createdAt = "";
        this.visitsLiveData = new MutableLiveData();
        this.visits = new ArrayList();
    }

    /**
     * One row per visit record; each field holds the VisitRecord value of the same fact.
     */
    public VisitListViewModel(VisitRecord patientModel) {
        this();
        if (patientModel == null) {
            Intrinsics.checkNotNullParameter(patientModel, "patientModel");
            throw null;
        }
        this.significantHistory = patientModel.significantHistory;
        this.significantExamination = patientModel.significantExaminationGeneral;
        this.vitals = patientModel.vitals;
        this.proteinuria = patientModel.proteinuriaDescription;
        this.chestCvs = patientModel.chestCvsDescription;
        this.pa = patientModel.pAJustPalpable;
        this.investigations = patientModel.significantInvestigations;
        this.adviceHistory = patientModel.significantAdvise;
        this.testDone = patientModel.testNotDone;
        this.commonAilments = patientModel.commonAilments;
        this.medications = patientModel.medications;
        this.generalAdvice = patientModel.generalAdvice;
        this.nutritional = patientModel.nutritionalAdvice;
        this.birthPlan = patientModel.counsellingBirthPlan;
        this.visitDate = patientModel.visitDate;
        this.nextVisitDate = patientModel.nextVisitDate;
        this.createdAt = patientModel.createdAt;
    }

    // "not" (or "Not Done" for the birth plan) marks a section the visit did not fill.
    public String getSignificantHistory() { return this.significantHistory; }
    public String getSignificantExamination() { return this.significantExamination; }
    public String getVitals() { return this.vitals; }
    public String getProteinuria() { return this.proteinuria; }
    public String getChestCvs() { return this.chestCvs; }
    public String getPa() { return this.pa; }
    public String getInvestigations() { return this.investigations; }
    public String getAdviceHistory() { return this.adviceHistory; }
    public String getTestDone() { return this.testDone; }
    public String getCommonAilments() { return this.commonAilments; }
    public String getMedications() { return this.medications; }
    public String getGeneralAdvice() { return this.generalAdvice; }
    public String getNutritional() { return this.nutritional; }
    public String getBirthPlan() { return this.birthPlan; }
    public String getVisitDate() { return this.visitDate; }
    public String getNextVisitDate() { return this.nextVisitDate; }
    public String getCreatedAt() { return this.createdAt; }

    /**
     * Requests visitName (e.g. "get-firstvisit"), a slash and the stored patient id, and returns
     * visitsLiveData before the reply arrives. PrefsManager.getInstance must have run first, or
     * this throws NullPointerException.
     */
    public final MutableLiveData<ArrayList<VisitListViewModel>> loadVisits(LifecycleOwner downloadInterest, String visitName) {
        if (downloadInterest == null) {
            Intrinsics.checkNotNullParameter(downloadInterest, "context");
            throw null;
        }
        if (visitName == null) {
            Intrinsics.checkNotNullParameter(visitName, "visitName");
            throw null;
        }
        // A new load starts the list anew; the replies of the loads started together add to it.
        this.visits.clear();
        MutableLiveData interestListLiveData = new MutableLiveData();
        ApiService api = ApiService.factory.create();
        StringBuilder url = FormUtils.concatToBuilder(visitName, "/");
        // Reads the static field directly, so a missing instance is not created here.
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // An unset patient id reads as 0 and is sent as 0.
        api.fetchUrl(url.append(prefsManager.getPatientId()).toString())
            .enqueue(new ForwardingCallback(interestListLiveData));
        // The observer runs for every value posted, and each run appends the parsed visits.
        interestListLiveData.observe(downloadInterest, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    // A non-String value or malformed JSON throws out of onChanged through
                    // sneakyThrow, unwrapped.
                    String s = (String) o;
                    JSONObject jsonObject = new JSONObject(s);
                    Log.e("jsonObject", FormUtils.newBuilderWith("").append(jsonObject.toString()).toString());
                    // Only a "success" response with a data array adds rows; any other reply
                    // republishes the current list.
                    if (Intrinsics.areEqual((Object) jsonObject.optString("response"), (Object) "success") && jsonObject.has("data")) {
                        JSONArray userArray = jsonObject.getJSONArray("data");
                        Intrinsics.checkExpressionValueIsNotNull(userArray, "jsonObject.getJSONArray(\"data\")");
                        int length = userArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = userArray.getJSONObject(i);
                            Intrinsics.checkExpressionValueIsNotNull(item, "userArray.getJSONObject(i)");
                            VisitRecord visit = new VisitRecord(item);
                            VisitListViewModel visitListViewModel = new VisitListViewModel(visit);
                            // visits was cleared when the load started, so a load again on the same
                            // model does not repeat the rows already present.
                            VisitListViewModel.this.visits.add(visitListViewModel);
                        }
                    }

                    VisitListViewModel.this.visitsLiveData.setValue(VisitListViewModel.this.visits);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows checked exceptions without wrapping them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        return this.visitsLiveData;
    }
}
