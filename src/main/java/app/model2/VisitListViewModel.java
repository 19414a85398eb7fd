package app.model2;

import android.util.Log;

import com.priretra.ui.auth.BirthPlanActivity;
import com.priretra.ui.auth.HighRiskActivity;
import com.priretra.ui.auth.PastVisitsListActivity;

import app.download.PatientDashboardFragment;

import app.model.VisitRecord;

import java.util.ArrayList;

import o2.n.MutableLiveData;
import o2.n.Observer;
import o2.n.ViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import app.form.FormUtils;
import app.network.api.ApiService;
import app.network.callback.ForwardingCallback;
import app.prefs.PrefsManager;

import p2.m.c.Intrinsics;

/**
 * Each instance is both a visit row and the holder of a visit list. All four loaders fill the same
 * visits list and visitsLiveData.
 */
public final class VisitListViewModel extends ViewModel {
    public String title;
    public String date;
    public String status;
    public String location;
    public String pulse;
    public String height;
    public String temperature;
    public String notes;
    public String diagnosis;
    public String remarks;
    public String visitDate;
    public String visitTitle;
    public String nextVisitDate;
    public String createdAt;
    public final MutableLiveData<ArrayList<VisitListViewModel>> visitsLiveData;
    public final ArrayList<VisitListViewModel> visits;

    public VisitListViewModel() {
        this.title = "";
        this.date = "";
        this.status = "";
        this.location = "";
        this.pulse = "";
        this.height = "";
        this.temperature = "";
        this.notes = "";
        this.diagnosis = "";
        this.remarks = "";
        this.visitDate = "";
        this.visitTitle = "";
        this.nextVisitDate = "";
        this.createdAt = "";
        this.visitsLiveData = new MutableLiveData();
        this.visits = new ArrayList();
    }

    /**
     * Fields take VisitRecord values by position, not by name: date holds
     * significantExaminationGeneral, pulse chestCvsDescription, height pAJustPalpable and
     * diagnosis testNotDone. Only the last four fields match their sources by name.
     */
    public VisitListViewModel(VisitRecord patientModel) {
        this();
        if (patientModel == null) {
            Intrinsics.throwParameterIsNullException("patientModel");
            throw null;
        }
        this.title = patientModel.significantHistory;
        this.date = patientModel.significantExaminationGeneral;
        this.status = patientModel.vitals;
        this.location = patientModel.proteinuriaDescription;
        this.pulse = patientModel.chestCvsDescription;
        this.height = patientModel.pAJustPalpable;
        this.temperature = patientModel.significantInvestigations;
        this.notes = patientModel.significantAdvise;
        this.diagnosis = patientModel.testNotDone;
        this.remarks = patientModel.otherRemarks;
        this.visitDate = patientModel.visitDate;
        this.visitTitle = patientModel.visitTitle;
        this.nextVisitDate = patientModel.nextVisitDate;
        this.createdAt = patientModel.createdAt;
    }

    /**
     * Requests visitName, a slash and the stored patient id, and returns visitsLiveData before the
     * reply arrives. PrefsManager.getInstance must have run first, or this throws
     * NullPointerException.
     */
    public final MutableLiveData<ArrayList<VisitListViewModel>> loadVisits(PatientDashboardFragment downloadInterest, String visitName) {
        if (downloadInterest == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        if (visitName == null) {
            Intrinsics.throwParameterIsNullException("visitName");
            throw null;
        }
        MutableLiveData interestListLiveData = new MutableLiveData();
        ApiService api = ApiService.Companion.getApi();
        StringBuilder url = FormUtils.joinBuilder(visitName, "/");
        // Reads the static field directly, so a missing instance is not created here.
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // An unset patient id reads as 0 and is sent as 0.
        api.getCall(url.append(prefsManager.getPatientId()).toString())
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
                    Log.e("jsonObject", FormUtils.startBuilder("").append(jsonObject.toString()).toString());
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
                            // Nothing clears visits, so a second call or another loader adds to
                            // the rows already present.
                            VisitListViewModel.this.visits.add(visitListViewModel);
                        }
                    }

                    VisitListViewModel.this.visitsLiveData.a(VisitListViewModel.this.visits);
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

    /**
     * Same request and parsing as loadVisits, observed with a PastVisitsListActivity as owner;
     * keep the four loaders in step.
     */
    public final MutableLiveData<ArrayList<VisitListViewModel>> loadPastVisits(PastVisitsListActivity activity, String visitName) {
        if (activity == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        if (visitName == null) {
            Intrinsics.throwParameterIsNullException("visitName");
            throw null;
        }
        MutableLiveData interestListLiveData = new MutableLiveData();
        ApiService api = ApiService.Companion.getApi();
        StringBuilder url = FormUtils.joinBuilder(visitName, "/");
        // Throws NullPointerException if PrefsManager.getInstance has not run.
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        api.getCall(url.append(prefsManager.getPatientId()).toString())
            .enqueue(new ForwardingCallback(interestListLiveData));
        interestListLiveData.observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    String s = (String) o;
                    JSONObject jsonObject = new JSONObject(s);
                    Log.e("jsonObject", FormUtils.startBuilder("").append(jsonObject.toString()).toString());
                    if (Intrinsics.areEqual((Object) jsonObject.optString("response"), (Object) "success") && jsonObject.has("data")) {
                        JSONArray userArray = jsonObject.getJSONArray("data");
                        Intrinsics.checkExpressionValueIsNotNull(userArray, "jsonObject.getJSONArray(\"data\")");
                        int length = userArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = userArray.getJSONObject(i);
                            Intrinsics.checkExpressionValueIsNotNull(item, "userArray.getJSONObject(i)");
                            VisitRecord visit = new VisitRecord(item);
                            VisitListViewModel visitListViewModel = new VisitListViewModel(visit);
                            // Appends to the same visits list that the other loaders fill.
                            VisitListViewModel.this.visits.add(visitListViewModel);
                        }
                    }

                    VisitListViewModel.this.visitsLiveData.a(VisitListViewModel.this.visits);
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

    /**
     * Same request and parsing as loadVisits, observed with a BirthPlanActivity as owner.
     */
    public final MutableLiveData<ArrayList<VisitListViewModel>> loadBirthPlanVisits(BirthPlanActivity activity, String visitName) {
        if (activity == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        if (visitName == null) {
            Intrinsics.throwParameterIsNullException("visitName");
            throw null;
        }
        MutableLiveData arrayListVisitsLiveData = new MutableLiveData();
        ApiService api = ApiService.Companion.getApi();
        StringBuilder url = FormUtils.joinBuilder(visitName, "/");
        // Same precondition: a PrefsManager instance must already exist.
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        api.getCall(url.append(prefsManager.getPatientId()).toString())
            .enqueue(new ForwardingCallback(arrayListVisitsLiveData));
        arrayListVisitsLiveData.observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    String s = (String) o;
                    JSONObject jsonObject = new JSONObject(s);
                    Log.e("jsonObject", FormUtils.startBuilder("").append(jsonObject.toString()).toString());
                    if (Intrinsics.areEqual((Object) jsonObject.optString("response"), (Object) "success") && jsonObject.has("data")) {
                        JSONArray userArray = jsonObject.getJSONArray("data");
                        Intrinsics.checkExpressionValueIsNotNull(userArray, "jsonObject.getJSONArray(\"data\")");
                        int length = userArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = userArray.getJSONObject(i);
                            Intrinsics.checkExpressionValueIsNotNull(item, "userArray.getJSONObject(i)");
                            VisitRecord ref = new VisitRecord(item);
                            VisitListViewModel visitListViewModel = new VisitListViewModel(ref);
                            // Shared list; rows from other loads on this instance stay in it.
                            VisitListViewModel.this.visits.add(visitListViewModel);
                        }
                    }

                    VisitListViewModel.this.visitsLiveData.a(VisitListViewModel.this.visits);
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

    /**
     * Same request and parsing as loadVisits, observed with a HighRiskActivity as owner.
     */
    public final MutableLiveData<ArrayList<VisitListViewModel>> loadHighRiskVisits(HighRiskActivity activity, String visitName) {
        if (activity == null) {
            Intrinsics.throwParameterIsNullException("context");
            throw null;
        }
        if (visitName == null) {
            Intrinsics.throwParameterIsNullException("visitName");
            throw null;
        }
        MutableLiveData arrayListVisitsLiveData = new MutableLiveData();
        ApiService api = ApiService.Companion.getApi();
        StringBuilder url = FormUtils.joinBuilder(visitName, "/");
        // Same precondition: a PrefsManager instance must already exist.
        PrefsManager prefsManager = PrefsManager.instance;
        if (prefsManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        api.getCall(url.append(prefsManager.getPatientId()).toString())
            .enqueue(new ForwardingCallback(arrayListVisitsLiveData));
        arrayListVisitsLiveData.observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    String s = (String) o;
                    JSONObject jsonObject = new JSONObject(s);
                    Log.e("jsonObject", FormUtils.startBuilder("").append(jsonObject.toString()).toString());
                    // A failed reply leaves the list as it was and still publishes it.
                    if (Intrinsics.areEqual((Object) jsonObject.optString("response"), (Object) "success") && jsonObject.has("data")) {
                        JSONArray userArray = jsonObject.getJSONArray("data");
                        Intrinsics.checkExpressionValueIsNotNull(userArray, "jsonObject.getJSONArray(\"data\")");
                        int length = userArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = userArray.getJSONObject(i);
                            Intrinsics.checkExpressionValueIsNotNull(item, "userArray.getJSONObject(i)");
                            VisitRecord ref = new VisitRecord(item);
                            VisitListViewModel visitListViewModel = new VisitListViewModel(ref);
                            // Appends; entries from earlier loads are kept.
                            VisitListViewModel.this.visits.add(visitListViewModel);
                        }
                    }

                    VisitListViewModel.this.visitsLiveData.a(VisitListViewModel.this.visits);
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
