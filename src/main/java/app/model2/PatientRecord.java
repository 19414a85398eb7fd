/*
 * Turns a patient JSON object from the server into a Parcelable record of text fields plus three
 * lists of obstetric entries, and loads a doctor's patient list. The JSON constructor reads each
 * key with optString and fills the lists from three arrays. It then derives gestationWeeks and
 * visitName from lmp through BmiUtils. fetchPatients requests one visit group, parses the reply on
 * the owner's lifecycle, builds one record per data entry through the JSON constructor and
 * publishes the result on patientsLiveData. The Parcel constructor and writeToParcel move the text
 * fields and the three lists in one fixed order, and CREATOR joins them for Android.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import app.form.FormUtils;
import app.model.AbortionDetails;
import app.model.FullTermDetails;
import app.model.ObstetricHistory;
import app.network.api.ApiService;
import app.network.callback.ForwardingCallback;
import app.prefs.BmiUtils;
import app.prefs.PrefsManager;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Patient profile built from one patient JSON object plus three arrays of obstetric entries. Every
 * text field holds the string form of its key, and each list keeps the order of its source array.
 * It travels between screens as a Parcelable, and the instance the ViewModelProvider makes (no
 * arguments, patient fields unset) loads the doctor's patient list through fetchPatients.
 */
public final class PatientRecord extends ViewModel implements Parcelable {
    public String age;
    /**
     * Filled from the "obstetric_abortion" array when built by fetchPatients, and null on the
     * loader instance made by the no-argument constructor.
     */
    public ArrayList<AbortionDetails> abortionList;
    public String acyanoticHeartDisease;
    /**
     * Holds the value of the "birth_compaion" key, not obstetric entries; those live in
     * obstetricHistories, fullTermList and abortionList.
     */
    public String obstetricHistory;
    public String bloodTransfusions;
    public String bronchialAsthma;
    /**
     * Holds the "bronchial_description" value, and otherHeartDisease below holds
     * "bronchial_others", so both belong to the bronchial group despite their names.
     */
    public String investigations;
    public String otherHeartDisease;
    public String bronchialStatus;
    public String chronicKidneyDisease;
    public String chronicLiverDisease;
    /**
     * Holds the "created_at" value as sent, with no date parsing.
     */
    public String startDate;
    public String cyanoticHeartDisease;
    public String diabetes;
    public String diabetesHistory;
    public String doctorId;
    public String doctorName;
    public String dualScreenBHcgMom;
    public String dualScreenDescription;
    public String dualScreenPappAMom;
    public String dualScreenStatus;
    public String edd;
    public String education;
    public String email;
    public String epilepsy;
    public String visit8Status;
    public String visit5Status;
    public String visit1Status;
    public String visit4Status;
    public ArrayList<FullTermDetails> fullTermList;
    /**
     * Derived from lmp in the JSON constructor rather than read from the patient object.
     */
    public String gestationWeeks;
    public String hospitalization;
    public String husbandName;
    public String hypertension;
    public String hypothyroidism;
    public String id;
    public String itp;
    public String lmp;
    public String level2UsgDescription;
    public String level2UsgStatus;
    /**
     * Holds the "miscarriage" value.
     */
    public String checkStatus;
    public ArrayList<ObstetricHistory> obstetricHistories;
    /**
     * Holds the "phone" value, and imageUrl below holds "profile_pic".
     */
    public String mobile;
    /**
     * Read from the "pog" key with its own null rule; it plays no part in gestationWeeks or
     * visitName, which both come from lmp.
     */
    public String pog;
    public String imageUrl;
    /**
     * Holds the "uhid" value of the patient object.
     */
    public String password;

    /**
     * Set by the week-range chain at the end of the JSON constructor; it stays empty when no range
     * matches.
     */
    public String visitName;
    public String name;
    /**
     * Holds the "next_visit_date" value.
     */
    public String currentVisitDate;
    public String ntNbScanCentile;
    public String ntNbScanCrl;
    public String ntNbScanDescription;
    public String ntNbScanNb;
    public String ntNbScanNt;
    public String ntNbScanStatus;
    /**
     * Holds "past_history_description", while testDone below holds "past_history_status".
     */
    public String advice;
    public String others;
    public String testDone;
    public String quadrupleScreenDescription;
    public String quadrupleScreenStatus;
    public String rheumaticHeartDisease;
    public String visit2Status;
    public String visit7Status;
    public String visit6Status;
    public String sle;
    public String surgeries;
    /**
     * Holds the "tetanus_immunization" value.
     */
    public String ttDose;
    public String visit3Status;
    public String tuberculosis;
    // Shown on the patient card (ProfileBinding); no key of the patient object carries them, so
    // they stay empty.
    public String weight = "";
    public String outcome = "";
    public String abortion = "";
    // The doctor's patient list, published by fetchPatients.
    public final MutableLiveData<ArrayList<PatientRecord>> patientsLiveData = new MutableLiveData<>();

    /**
     * The loader instance made by the ViewModelProvider; its patient fields stay unset.
     */
    public PatientRecord() {
    }

    /**
     * The arrays must be passed in the order obstetric, full-term, abortion. All three are
     * JSONArray, so a swap still compiles. Throws JSONException when an array element is not a
     * JSON object.
     */
    public PatientRecord(JSONObject patient, JSONArray obstetricHistoryArray, JSONArray obstetricHistoryFulltermArray, JSONArray obstetricHistoryAbortionArray) throws JSONException {

        // These empty defaults are overwritten below and keep every text field non-null even for
        // keys the object lacks.
        this.id = "";
        this.password = "";
        this.doctorId = "";
        this.name = "";
        this.doctorName = "";
        this.husbandName = "";
        this.age = "";
        this.mobile = "";
        this.education = "";
        this.email = "";
        this.imageUrl = "";
        this.lmp = "";
        this.edd = "";
        this.pog = "";
        this.gestationWeeks = "";
        this.visitName = "";
        this.hypertension = "";
        this.diabetes = "";
        this.diabetesHistory = "";
        this.hypothyroidism = "";
        this.rheumaticHeartDisease = "";
        this.acyanoticHeartDisease = "";
        this.cyanoticHeartDisease = "";
        this.others = "";
        this.obstetricHistory = "";
        this.testDone = "";
        this.advice = "";
        this.bronchialAsthma = "";
        this.tuberculosis = "";
        this.epilepsy = "";
        this.chronicLiverDisease = "";
        this.itp = "";
        this.sle = "";
        this.chronicKidneyDisease = "";
        this.surgeries = "";
        this.hospitalization = "";
        this.bloodTransfusions = "";
        this.otherHeartDisease = "";
        this.bronchialStatus = "";
        this.investigations = "";
        this.ntNbScanCrl = "";
        this.ntNbScanNt = "";
        this.ntNbScanCentile = "";
        this.ntNbScanNb = "";
        this.ntNbScanStatus = "";
        this.ntNbScanDescription = "";
        this.dualScreenPappAMom = "";
        this.dualScreenBHcgMom = "";
        this.dualScreenStatus = "";
        this.dualScreenDescription = "";
        this.level2UsgStatus = "";
        this.level2UsgDescription = "";
        this.quadrupleScreenStatus = "";
        this.quadrupleScreenDescription = "";
        this.ttDose = "";
        this.visit1Status = "";
        this.visit2Status = "";
        this.visit3Status = "";
        this.visit4Status = "";
        this.visit5Status = "";
        this.visit6Status = "";
        this.visit7Status = "";
        this.visit8Status = "";
        this.currentVisitDate = "";
        this.startDate = "";
        this.checkStatus = "";
        // The lists start empty, so an empty array leaves its list empty rather than null.
        this.obstetricHistories = new ArrayList<>();
        this.fullTermList = new ArrayList<>();
        this.abortionList = new ArrayList<>();
        // optString gives "" for a missing key and the text "null" for a JSON null, so a check for
        // whether a value was sent must test both.
        String optString = patient.optString("id");
        this.id = optString;
        String optString2 = patient.optString("uhid");
        // The "uhid" value lands in the password field; code that reads password gets this
        // identifier.
        this.password = optString2;
        String optString3 = patient.optString("doctor_id");
        this.doctorId = optString3;
        String optString4 = patient.optString("name");
        this.name = optString4;
        String optString5 = patient.optString("doctor_name");
        this.doctorName = optString5;
        String optString6 = patient.optString("husband_name");
        this.husbandName = optString6;
        String optString7 = patient.optString("age");
        this.age = optString7;
        String optString8 = patient.optString("phone");
        this.mobile = optString8;
        String optString9 = patient.optString("education");
        this.education = optString9;
        String optString10 = patient.optString("email");
        this.email = optString10;
        String optString11 = patient.optString("profile_pic");
        this.imageUrl = optString11;
        String optString12 = patient.optString("lmp");
        this.lmp = optString12;
        String optString13 = patient.optString("edd");
        this.edd = optString13;
        // Only pog turns a JSON null into "0", while a missing key still gives "". Example:
        // {"pog": null} stores "0" and {} stores "".
        if (Intrinsics.areEqual(patient.optString("pog"), "null") || patient.optString("pog") == null) {
            optString13 = "0";
        } else {
            optString13 = patient.optString("pog");
        }
        // Any text other than "null" is kept as sent, so pog may be "", "0" or a server string
        // such as "18".
        this.pog = optString13;
        String optString14 = patient.optString("hypertension");
        this.hypertension = optString14;
        String optString15 = patient.optString("diabetes");
        this.diabetes = optString15;
        // This key is camelCase, unlike its neighbours. Lookups are exact and case-sensitive, so
        // it must stay as written for the field to be read.
        String optString16 = patient.optString("diabetesHistory");
        this.diabetesHistory = optString16;
        String optString17 = patient.optString("hypothyroidism");
        this.hypothyroidism = optString17;
        String optString18 = patient.optString("rheumatic_heart_disease");
        this.rheumaticHeartDisease = optString18;
        String optString19 = patient.optString("acyanotic_congenital_heart_disease");
        this.acyanoticHeartDisease = optString19;
        String optString20 = patient.optString("cyanotic_congenital_heart_disease");
        this.cyanoticHeartDisease = optString20;
        String optString21 = patient.optString("past_history_others");
        this.others = optString21;
        // The same holds for this spelling and for "ITP" and the "Level_2_USG_" keys below:
        // altering them stops these fields from being filled.
        String optString22 = patient.optString("birth_compaion");
        this.obstetricHistory = optString22;
        String optString23 = patient.optString("past_history_status");
        this.testDone = optString23;
        String optString24 = patient.optString("past_history_description");
        this.advice = optString24;
        String optString25 = patient.optString("bronchial_asthma");
        this.bronchialAsthma = optString25;
        String optString26 = patient.optString("tuberculosis");
        this.tuberculosis = optString26;
        String optString27 = patient.optString("epilepsy");
        this.epilepsy = optString27;
        String optString28 = patient.optString("chronic_liver_disease");
        this.chronicLiverDisease = optString28;
        String optString29 = patient.optString("ITP");
        this.itp = optString29;
        String optString30 = patient.optString("sle");
        this.sle = optString30;
        String optString31 = patient.optString("chronic_kidney_disease");
        this.chronicKidneyDisease = optString31;
        String optString32 = patient.optString("history_of_any_surgeries");
        this.surgeries = optString32;
        String optString33 = patient.optString("history_of_hospitalization_in_the_past");
        this.hospitalization = optString33;
        String optString34 = patient.optString("history_of_blood_transfusions");
        this.bloodTransfusions = optString34;
        String optString35 = patient.optString("bronchial_others");
        this.otherHeartDisease = optString35;
        String optString36 = patient.optString("bronchial_status");
        this.bronchialStatus = optString36;
        String optString37 = patient.optString("bronchial_description");
        this.investigations = optString37;
        String optString38 = patient.optString("nt_nb_scan_crl");
        this.ntNbScanCrl = optString38;
        String optString39 = patient.optString("nt_nb_scan_nt");
        this.ntNbScanNt = optString39;
        String optString40 = patient.optString("nt_nb_scan_centile");
        this.ntNbScanCentile = optString40;
        String optString41 = patient.optString("nt_nb_scan_nb");
        this.ntNbScanNb = optString41;
        String optString42 = patient.optString("nt_nb_scan_status");
        this.ntNbScanStatus = optString42;
        String optString43 = patient.optString("nt_nb_scan_description");
        this.ntNbScanDescription = optString43;
        String optString44 = patient.optString("dual_screen_papp_a_mom");
        this.dualScreenPappAMom = optString44;
        String optString45 = patient.optString("dual_screen_b_hcg_mom");
        this.dualScreenBHcgMom = optString45;
        String optString46 = patient.optString("dual_screen_status");
        this.dualScreenStatus = optString46;
        String optString47 = patient.optString("dual_screen_description");
        this.dualScreenDescription = optString47;
        String optString48 = patient.optString("Level_2_USG_status");
        this.level2UsgStatus = optString48;
        String optString49 = patient.optString("Level_2_USG_description");
        this.level2UsgDescription = optString49;
        String optString50 = patient.optString("quadruple_screen_status");
        this.quadrupleScreenStatus = optString50;
        String optString51 = patient.optString("quadruple_screen_description");
        this.quadrupleScreenDescription = optString51;
        String optString52 = patient.optString("tetanus_immunization");
        this.ttDose = optString52;
        String optString53 = patient.optString("first_visit_status");
        this.visit1Status = optString53;
        String optString54 = patient.optString("second_visit_status");
        this.visit2Status = optString54;
        String optString55 = patient.optString("third_visit_status");
        this.visit3Status = optString55;
        String optString56 = patient.optString("fourth_visit_status");
        this.visit4Status = optString56;
        String optString57 = patient.optString("fifth_visit_status");
        this.visit5Status = optString57;
        String optString58 = patient.optString("sixth_visit_status");
        this.visit6Status = optString58;
        String optString59 = patient.optString("seventh_visit_status");
        this.visit7Status = optString59;
        String optString60 = patient.optString("eighth_visit_status");
        this.visit8Status = optString60;
        String optString61 = patient.optString("next_visit_date");
        this.currentVisitDate = optString61;
        String optString62 = patient.optString("created_at");
        this.startDate = optString62;
        String optString63 = patient.optString("miscarriage");
        // After this line each text field holds either its key's text, "" for a missing key, or
        // "null" for a JSON null.
        this.checkStatus = optString63;
        // The array length minus one is the last index, and a negative value means an empty array,
        // so the loop is skipped. Example: 3 entries are read at indices 0, 1 and 2.
        int length = obstetricHistoryArray.length() - 1;
        if (length >= 0) {
            int i = 0;
            while (true) {
                // The list field is re-read into a local on every pass; this has no effect on the
                // result.
                ArrayList<ObstetricHistory> obstetricHistory = this.obstetricHistories;
                // getJSONObject throws JSONException for a non-object element, which leaves the
                // constructor, so no record is made; fetchPatients catches it and stops reading
                // further entries.
                JSONObject jSONObject = obstetricHistoryArray.getJSONObject(i);
                obstetricHistory.add(new ObstetricHistory(jSONObject));
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Abortion entries are read before full-term ones, unlike the parameter order. Each list
        // is filled only from its own array, so the reading order does not change the result.
        int length2 = obstetricHistoryAbortionArray.length() - 1;
        if (length2 >= 0) {
            int i2 = 0;
            while (true) {
                ArrayList<AbortionDetails> abortionDetails = this.abortionList;
                JSONObject jSONObject2 = obstetricHistoryAbortionArray.getJSONObject(i2);
                abortionDetails.add(new AbortionDetails(jSONObject2));
                if (i2 == length2) {
                    break;
                }
                i2++;
            }
        }
        // Same pattern as the loops above. Example: an empty "obstetric_fullterm" array gives
        // length3 = -1, so fullTermList stays the empty list made earlier.
        int length3 = obstetricHistoryFulltermArray.length() - 1;
        if (length3 >= 0) {
            int i3 = 0;
            while (true) {
                ArrayList<FullTermDetails> fullTermDetails = this.fullTermList;
                JSONObject jSONObject3 = obstetricHistoryFulltermArray.getJSONObject(i3);
                fullTermDetails.add(new FullTermDetails(jSONObject3));
                if (i3 == length3) {
                    break;
                }
                i3++;
            }
        }
        // A blank or "null" lmp gives "0". Otherwise it is the bare week count from BmiUtils, so 20
        // weeks since lmp gives "20" (PastVisitsActivity reads it with toInt and adds " Week").
        String concatString = (this.lmp.length() != 0 ? 0 : 1) == 0 && !Intrinsics.areEqual(this.lmp, "null") ? FormUtils.newBuilderWith("").append(BmiUtils.calculateWeeksPregnant(this.lmp)).toString() : "0";
        // The text comes from the same lmp, so gestationWeeks and visitName always agree on the
        // weeks used, except for a blank or "null" lmp, where gestationWeeks is "0" but the chain
        // still runs.
        this.gestationWeeks = concatString;
        // Map the weeks since the last menstrual period to the due antenatal visit; beyond 40 weeks it stays empty
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 14) {
            // Each bound is inclusive, so exactly 14 weeks is still 1st Visit and exactly 24 is
            // still 2nd Visit. Unlike gestationWeeks above, this chain calls the calculator even
            // when lmp is blank or "null", and it recomputes the weeks for every test.
            this.visitName = "1st Visit";
            // These returns end the constructor, so any code added after the chain would run only
            // when the weeks exceed 34.
            return;
        }
        // Reached only above 14 weeks, so this range is 15 to 24 weeks.
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 24) {
            this.visitName = "2nd Visit";
            return;
        }
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 28) {
            this.visitName = "3rd Visit";
            return;
        }
        // Example: 30 weeks fails the tests for 14, 24 and 28 and passes this one, giving "4th
        // Visit".
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 32) {
            this.visitName = "4th Visit";
            return;
        }
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 34) {
            this.visitName = "5th Visit";
            return;
        }
        // No return is needed from here on, because the remaining tests are else-if branches and
        // the constructor ends after them. Example: 37 weeks gives "7th Visit".
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 36) {
            this.visitName = "6th Visit";
        } else if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 38) {
            this.visitName = "7th Visit";
        } else if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 40) {
            this.visitName = "8th Visit";
        }
    }

    /**
     * Requests patient-list/<doctor id>/<visit> ("Today", "Pending" or "Completed") and returns
     * patientsLiveData before the reply arrives. Each "success" reply publishes a fresh list built
     * from its data array; any other reply publishes an empty list. PrefsManager.getInstance must
     * have run first, or this throws NullPointerException.
     */
    public final MutableLiveData<ArrayList<PatientRecord>> fetchPatients(LifecycleOwner owner, String visit) {
        // A new reply holder is made for each call. The request result reaches it through the
        // ForwardingCallback that is given this holder.
        MutableLiveData<String> replyLiveData = new MutableLiveData<>();
        // The path is built by plain concatenation. Example: user id "12" and visit "Pending" give
        // patient-list/12/Pending.
        PrefsManager prefsManager = PrefsManager.instance;
        ApiService.factory.create().fetchUrl("patient-list/" + prefsManager.getUserId() + "/" + visit)
            .enqueue(new ForwardingCallback(replyLiveData));
        // LiveData delivers to this observer only while the owner is at least started and removes
        // it when the owner is destroyed, so a reply received while the screen is stopped is
        // handled on return. onChanged runs on the main thread, which setValue below requires.
        replyLiveData.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String reply) {
                // A fresh list is made for every reply, so a list already published is never
                // changed afterwards.
                ArrayList<PatientRecord> patients = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(reply);
                    // A missing "response" key gives "", so it fails this exact, case-sensitive
                    // test just like any other word.
                    if (Intrinsics.areEqual(jsonObject.optString("response"), "success") && jsonObject.has("data")) {
                        // A "data" value that is not an array throws JSONException here and is
                        // caught below, so an empty list is published.
                        JSONArray userArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < userArray.length(); i++) {
                            JSONObject item = userArray.getJSONObject(i);
                            // The same entry serves as the patient object and as the source of its
                            // three arrays, passed in the order the constructor needs: obstetric,
                            // full-term, abortion.
                            patients.add(new PatientRecord(item, arrayOf(item, "obstetric_history"), arrayOf(item, "obstetric_fullterm"), arrayOf(item, "obstetric_abortion")));
                        }
                    }
                } catch (JSONException e) {
                    // A failure message or an error page is no JSON object: the list stays empty.
                    e.printStackTrace();
                }
                // Runs for success and failure alike, so observers get exactly one value per
                // reply. If entry 0 parses and entry 1 throws, the published list holds one
                // record.
                PatientRecord.this.patientsLiveData.setValue(patients);
            }
        });
        // Every call returns this same LiveData. With several calls in flight, whichever reply is
        // handled last sets its final value.
        return this.patientsLiveData;
    }

    /**
     * optJSONArray gives null for a missing key or a non-array value such as a JSON null. The
     * empty substitute makes the constructor skip that loop and leave its list empty.
     */
    private static JSONArray arrayOf(JSONObject item, String key) {
        JSONArray array = item.optJSONArray(key);
        return array != null ? array : new JSONArray();
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public PatientRecord(Parcel parcel) {
        // Field initializers run first, so weight, outcome and abortion start as "" and
        // patientsLiveData is a new, empty LiveData. The reads below then overwrite them. Each
        // read must sit at the same position as its write in writeToParcel; a mismatch shifts
        // every later value into the wrong field with no error.
        this.age = parcel.readString();
        this.acyanoticHeartDisease = parcel.readString();
        this.obstetricHistory = parcel.readString();
        this.bloodTransfusions = parcel.readString();
        this.bronchialAsthma = parcel.readString();
        this.investigations = parcel.readString();
        this.otherHeartDisease = parcel.readString();
        this.bronchialStatus = parcel.readString();
        this.chronicKidneyDisease = parcel.readString();
        this.chronicLiverDisease = parcel.readString();
        this.startDate = parcel.readString();
        this.cyanoticHeartDisease = parcel.readString();
        this.diabetes = parcel.readString();
        this.diabetesHistory = parcel.readString();
        this.doctorId = parcel.readString();
        this.doctorName = parcel.readString();
        this.dualScreenBHcgMom = parcel.readString();
        this.dualScreenDescription = parcel.readString();
        this.dualScreenPappAMom = parcel.readString();
        this.dualScreenStatus = parcel.readString();
        this.edd = parcel.readString();
        this.education = parcel.readString();
        this.email = parcel.readString();
        this.epilepsy = parcel.readString();
        this.visit1Status = parcel.readString();
        this.visit2Status = parcel.readString();
        this.visit3Status = parcel.readString();
        this.visit4Status = parcel.readString();
        this.visit5Status = parcel.readString();
        this.visit6Status = parcel.readString();
        this.visit7Status = parcel.readString();
        this.visit8Status = parcel.readString();
        this.gestationWeeks = parcel.readString();
        this.hospitalization = parcel.readString();
        this.husbandName = parcel.readString();
        this.hypertension = parcel.readString();
        this.hypothyroidism = parcel.readString();
        this.id = parcel.readString();
        this.itp = parcel.readString();
        this.lmp = parcel.readString();
        this.level2UsgDescription = parcel.readString();
        this.level2UsgStatus = parcel.readString();
        this.checkStatus = parcel.readString();
        this.mobile = parcel.readString();
        this.pog = parcel.readString();
        this.imageUrl = parcel.readString();
        this.password = parcel.readString();
        this.visitName = parcel.readString();
        this.name = parcel.readString();
        this.currentVisitDate = parcel.readString();
        this.ntNbScanCentile = parcel.readString();
        this.ntNbScanCrl = parcel.readString();
        this.ntNbScanDescription = parcel.readString();
        this.ntNbScanNb = parcel.readString();
        this.ntNbScanNt = parcel.readString();
        this.ntNbScanStatus = parcel.readString();
        this.advice = parcel.readString();
        this.others = parcel.readString();
        this.testDone = parcel.readString();
        this.quadrupleScreenDescription = parcel.readString();
        this.quadrupleScreenStatus = parcel.readString();
        this.rheumaticHeartDisease = parcel.readString();
        this.sle = parcel.readString();
        this.surgeries = parcel.readString();
        this.ttDose = parcel.readString();
        this.tuberculosis = parcel.readString();
        // These three fields travel too, although the JSON constructor never sets them.
        this.weight = parcel.readString();
        this.outcome = parcel.readString();
        this.abortion = parcel.readString();
        // createTypedArrayList returns null when the written list was null, as for the no-argument
        // instance. Otherwise it rebuilds each entry through the listed CREATOR, which must match
        // the element type written.
        this.obstetricHistories = parcel.createTypedArrayList(ObstetricHistory.CREATOR);
        this.fullTermList = parcel.createTypedArrayList(FullTermDetails.CREATOR);
        this.abortionList = parcel.createTypedArrayList(AbortionDetails.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero marks the parcel as carrying no file descriptors, which holds because only strings
        // and typed lists are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so a record made by the no-argument constructor can be written
        // and reads back with null text fields. patientsLiveData is not written.
        parcel.writeString(this.age);
        parcel.writeString(this.acyanoticHeartDisease);
        parcel.writeString(this.obstetricHistory);
        parcel.writeString(this.bloodTransfusions);
        parcel.writeString(this.bronchialAsthma);
        parcel.writeString(this.investigations);
        parcel.writeString(this.otherHeartDisease);
        parcel.writeString(this.bronchialStatus);
        parcel.writeString(this.chronicKidneyDisease);
        parcel.writeString(this.chronicLiverDisease);
        parcel.writeString(this.startDate);
        parcel.writeString(this.cyanoticHeartDisease);
        parcel.writeString(this.diabetes);
        parcel.writeString(this.diabetesHistory);
        parcel.writeString(this.doctorId);
        parcel.writeString(this.doctorName);
        parcel.writeString(this.dualScreenBHcgMom);
        parcel.writeString(this.dualScreenDescription);
        parcel.writeString(this.dualScreenPappAMom);
        parcel.writeString(this.dualScreenStatus);
        parcel.writeString(this.edd);
        parcel.writeString(this.education);
        parcel.writeString(this.email);
        parcel.writeString(this.epilepsy);
        parcel.writeString(this.visit1Status);
        parcel.writeString(this.visit2Status);
        parcel.writeString(this.visit3Status);
        parcel.writeString(this.visit4Status);
        parcel.writeString(this.visit5Status);
        parcel.writeString(this.visit6Status);
        parcel.writeString(this.visit7Status);
        parcel.writeString(this.visit8Status);
        parcel.writeString(this.gestationWeeks);
        parcel.writeString(this.hospitalization);
        parcel.writeString(this.husbandName);
        parcel.writeString(this.hypertension);
        parcel.writeString(this.hypothyroidism);
        parcel.writeString(this.id);
        parcel.writeString(this.itp);
        parcel.writeString(this.lmp);
        parcel.writeString(this.level2UsgDescription);
        parcel.writeString(this.level2UsgStatus);
        parcel.writeString(this.checkStatus);
        parcel.writeString(this.mobile);
        parcel.writeString(this.pog);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.password);
        parcel.writeString(this.visitName);
        parcel.writeString(this.name);
        parcel.writeString(this.currentVisitDate);
        parcel.writeString(this.ntNbScanCentile);
        parcel.writeString(this.ntNbScanCrl);
        parcel.writeString(this.ntNbScanDescription);
        parcel.writeString(this.ntNbScanNb);
        parcel.writeString(this.ntNbScanNt);
        parcel.writeString(this.ntNbScanStatus);
        parcel.writeString(this.advice);
        parcel.writeString(this.others);
        parcel.writeString(this.testDone);
        parcel.writeString(this.quadrupleScreenDescription);
        parcel.writeString(this.quadrupleScreenStatus);
        parcel.writeString(this.rheumaticHeartDisease);
        parcel.writeString(this.sle);
        parcel.writeString(this.surgeries);
        parcel.writeString(this.ttDose);
        parcel.writeString(this.tuberculosis);
        parcel.writeString(this.weight);
        parcel.writeString(this.outcome);
        parcel.writeString(this.abortion);
        // The lists go last and in this order, matching the three createTypedArrayList calls at
        // the end of the Parcel constructor.
        parcel.writeTypedList(this.obstetricHistories);
        parcel.writeTypedList(this.fullTermList);
        parcel.writeTypedList(this.abortionList);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild records from a
     * parcel, for example when one is passed in an Intent extra.
     */
    public static final Parcelable.Creator<PatientRecord> CREATOR = new Parcelable.Creator<PatientRecord>() {
        @Override
        public PatientRecord createFromParcel(Parcel parcel) {
            return new PatientRecord(parcel);
        }

        @Override
        public PatientRecord[] newArray(int size) {
            // The array's slots start as null; Android fills them when unparcelling an array of
            // records.
            return new PatientRecord[size];
        }
    };
}
