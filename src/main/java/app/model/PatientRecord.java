package app.model;

import app.form.FormUtils;
import app.prefs.BmiUtils;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Patient profile built from one patient JSON object plus three arrays of obstetric entries. Every
 * text field holds the string form of its key, and each list keeps the order of its source array.
 */
public final class PatientRecord {
    public String age;
    public ArrayList<AbortionDetails> abortionHistories;
    public String acyanoticCongenitalHeartDisease;
    public String birthCompanion;
    public String bloodTransfusions;
    public String bronchialAsthma;
    public String bronchialDescription;
    public String bronchialOthers;
    public String bronchialStatus;
    public String chronicKidneyDisease;
    public String chronicLiverDisease;
    public String createdAt;
    public String cyanoticCongenitalHeartDisease;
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
    public String eighthVisitStatus;
    public String fifthVisitStatus;
    public String firstVisitStatus;
    public String fourthVisitStatus;
    public ArrayList<FullTermDetails> fulltermHistories;
    public String gestationWeeks;
    public String hospitalizationHistory;
    public String husbandName;
    public String hypertension;
    public String hypothyroidism;
    public String id;
    public String itp;
    public String lmp;
    public String level2UsgDescription;
    public String level2UsgStatus;
    public String miscarriage;
    public ArrayList<ObstetricHistory> obstetricHistories;
    public String phone;
    public String pog;
    public String profilePic;
    public String uhid;

    public String visitStage;
    public String name;
    public String nextVisitDate;
    public String ntNbScanCentile;
    public String ntNbScanCrl;
    public String ntNbScanDescription;
    public String ntNbScanNb;
    public String ntNbScanNt;
    public String ntNbScanStatus;
    public String pastHistoryDescription;
    public String pastHistoryOthers;
    public String pastHistoryStatus;
    public String quadrupleScreenDescription;
    public String quadrupleScreenStatus;
    public String rheumaticHeartDisease;
    public String secondVisitStatus;
    public String seventhVisitStatus;
    public String sixthVisitStatus;
    public String sle;
    public String surgeriesHistory;
    public String tetanusImmunization;
    public String thirdVisitStatus;
    public String tuberculosis;

    /**
     * The arrays must be passed in the order obstetric, full-term, abortion. All three are
     * JSONArray, so a swap still compiles. Throws JSONException when an array element is not a
     * JSON object.
     */
    public PatientRecord(JSONObject patient, JSONArray obstetricHistoryArray, JSONArray obstetricHistoryFulltermArray, JSONArray obstetricHistoryAbortionArray) throws JSONException {

        // These empty defaults are overwritten below and keep every text field non-null even for
        // keys the object lacks.
        this.id = "";
        this.uhid = "";
        this.doctorId = "";
        this.name = "";
        this.doctorName = "";
        this.husbandName = "";
        this.age = "";
        this.phone = "";
        this.education = "";
        this.email = "";
        this.profilePic = "";
        this.lmp = "";
        this.edd = "";
        this.pog = "";
        this.gestationWeeks = "";
        this.visitStage = "";
        this.hypertension = "";
        this.diabetes = "";
        this.diabetesHistory = "";
        this.hypothyroidism = "";
        this.rheumaticHeartDisease = "";
        this.acyanoticCongenitalHeartDisease = "";
        this.cyanoticCongenitalHeartDisease = "";
        this.pastHistoryOthers = "";
        this.birthCompanion = "";
        this.pastHistoryStatus = "";
        this.pastHistoryDescription = "";
        this.bronchialAsthma = "";
        this.tuberculosis = "";
        this.epilepsy = "";
        this.chronicLiverDisease = "";
        this.itp = "";
        this.sle = "";
        this.chronicKidneyDisease = "";
        this.surgeriesHistory = "";
        this.hospitalizationHistory = "";
        this.bloodTransfusions = "";
        this.bronchialOthers = "";
        this.bronchialStatus = "";
        this.bronchialDescription = "";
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
        this.tetanusImmunization = "";
        this.firstVisitStatus = "";
        this.secondVisitStatus = "";
        this.thirdVisitStatus = "";
        this.fourthVisitStatus = "";
        this.fifthVisitStatus = "";
        this.sixthVisitStatus = "";
        this.seventhVisitStatus = "";
        this.eighthVisitStatus = "";
        this.nextVisitDate = "";
        this.createdAt = "";
        this.miscarriage = "";
        // The lists start empty, so an empty array leaves its list empty rather than null.
        this.obstetricHistories = new ArrayList<>();
        this.fulltermHistories = new ArrayList<>();
        this.abortionHistories = new ArrayList<>();
        // optString gives "" for a missing key and the text "null" for a JSON null, so a check for
        // whether a value was sent must test both.
        String optString = patient.optString("id");
        this.id = optString;
        String optString2 = patient.optString("uhid");
        this.uhid = optString2;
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
        this.phone = optString8;
        String optString9 = patient.optString("education");
        this.education = optString9;
        String optString10 = patient.optString("email");
        this.email = optString10;
        String optString11 = patient.optString("profile_pic");
        this.profilePic = optString11;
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
        this.acyanoticCongenitalHeartDisease = optString19;
        String optString20 = patient.optString("cyanotic_congenital_heart_disease");
        this.cyanoticCongenitalHeartDisease = optString20;
        String optString21 = patient.optString("past_history_others");
        this.pastHistoryOthers = optString21;
        // The same holds for this spelling and for "ITP" and the "Level_2_USG_" keys below:
        // altering them stops these fields from being filled.
        String optString22 = patient.optString("birth_compaion");
        this.birthCompanion = optString22;
        String optString23 = patient.optString("past_history_status");
        this.pastHistoryStatus = optString23;
        String optString24 = patient.optString("past_history_description");
        this.pastHistoryDescription = optString24;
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
        this.surgeriesHistory = optString32;
        String optString33 = patient.optString("history_of_hospitalization_in_the_past");
        this.hospitalizationHistory = optString33;
        String optString34 = patient.optString("history_of_blood_transfusions");
        this.bloodTransfusions = optString34;
        String optString35 = patient.optString("bronchial_others");
        this.bronchialOthers = optString35;
        String optString36 = patient.optString("bronchial_status");
        this.bronchialStatus = optString36;
        String optString37 = patient.optString("bronchial_description");
        this.bronchialDescription = optString37;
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
        this.tetanusImmunization = optString52;
        String optString53 = patient.optString("first_visit_status");
        this.firstVisitStatus = optString53;
        String optString54 = patient.optString("second_visit_status");
        this.secondVisitStatus = optString54;
        String optString55 = patient.optString("third_visit_status");
        this.thirdVisitStatus = optString55;
        String optString56 = patient.optString("fourth_visit_status");
        this.fourthVisitStatus = optString56;
        String optString57 = patient.optString("fifth_visit_status");
        this.fifthVisitStatus = optString57;
        String optString58 = patient.optString("sixth_visit_status");
        this.sixthVisitStatus = optString58;
        String optString59 = patient.optString("seventh_visit_status");
        this.seventhVisitStatus = optString59;
        String optString60 = patient.optString("eighth_visit_status");
        this.eighthVisitStatus = optString60;
        String optString61 = patient.optString("next_visit_date");
        this.nextVisitDate = optString61;
        String optString62 = patient.optString("created_at");
        this.createdAt = optString62;
        String optString63 = patient.optString("miscarriage");
        this.miscarriage = optString63;
        // The array length minus one is the last index, and a negative value means an empty array,
        // so the loop is skipped. Example: 3 entries are read at indices 0, 1 and 2.
        int length = obstetricHistoryArray.length() - 1;
        if (length >= 0) {
            int i = 0;
            while (true) {
                ArrayList<ObstetricHistory> obstetricHistory = this.obstetricHistories;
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
                ArrayList<AbortionDetails> abortionDetails = this.abortionHistories;
                JSONObject jSONObject2 = obstetricHistoryAbortionArray.getJSONObject(i2);
                abortionDetails.add(new AbortionDetails(jSONObject2));
                if (i2 == length2) {
                    break;
                }
                i2++;
            }
        }
        int length3 = obstetricHistoryFulltermArray.length() - 1;
        if (length3 >= 0) {
            int i3 = 0;
            while (true) {
                ArrayList<FullTermDetails> fullTermDetails = this.fulltermHistories;
                JSONObject jSONObject3 = obstetricHistoryFulltermArray.getJSONObject(i3);
                fullTermDetails.add(new FullTermDetails(jSONObject3));
                if (i3 == length3) {
                    break;
                }
                i3++;
            }
        }
        // A blank or "null" lmp gives "0 Weeks". Otherwise the week count from BmiUtils gets a "
        // Weeks" suffix, so 20 weeks since lmp gives "20 Weeks".
        String concatString = (this.lmp.length() != 0 ? 0 : 1) == 0 && !Intrinsics.areEqual(this.lmp, "null") ? FormUtils.concatString(FormUtils.newBuilderWith("").append(BmiUtils.calculateWeeksPregnant(this.lmp)).toString(), " Weeks") : "0 Weeks";
        this.gestationWeeks = concatString;
        // Map the weeks since the last menstrual period to the due antenatal visit; beyond 40 weeks it stays empty
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 14) {
            // Each bound is inclusive, so exactly 14 weeks is still 1st Visit and exactly 24 is
            // still 2nd Visit. Unlike gestationWeeks above, this chain calls the calculator even
            // when lmp is blank or "null", and it recomputes the weeks for every test.
            this.visitStage = "1st Visit";
            // These returns end the constructor, so any code added after the chain would run only
            // when the weeks exceed 34.
            return;
        }
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 24) {
            this.visitStage = "2nd Visit";
            return;
        }
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 28) {
            this.visitStage = "3rd Visit";
            return;
        }
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 32) {
            this.visitStage = "4th Visit";
            return;
        }
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 34) {
            this.visitStage = "5th Visit";
            return;
        }
        if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 36) {
            this.visitStage = "6th Visit";
        } else if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 38) {
            this.visitStage = "7th Visit";
        } else if (BmiUtils.calculateWeeksPregnant(this.lmp) <= 40) {
            this.visitStage = "8th Visit";
        }
    }
}
