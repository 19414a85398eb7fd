/*
 * Turns one JSON object describing a visit into a flat holder of public string fields. Each field
 * is read by its own exact key with optString, so fields left out of the object come out empty
 * rather than null. The object is read once in the constructor and never kept. Callers then read
 * or overwrite the public fields directly.
 */
package app.model;

import org.json.JSONObject;

public final class VisitRecord {
    public String anthropometryDescriptions;
    public String chestCvsDescription;
    public String commonAilments;
    public String constipation;
    public String counsellingBirthPlan;
    public String createdAt;
    public String generalAdvice;
    public String heartburn;
    public String id;
    public String legCramps;
    public String medications;
    public String nextVisitDate;
    public String nauseaVomiting;
    public String nutritionalAdvice;
    public String pAJustPalpable;
    public String pedalEdema;
    public String proteinuriaDescription;
    public String significantAdvise;
    public String significantExaminationGeneral;
    public String significantHistory;
    public String significantInvestigations;
    public String testNotDone;
    public String status;
    public String userId;
    public String visitDate;
    public String vitals;

    /**
     * The patient argument must not be null: the first optString call would throw a
     * NullPointerException. Keys are matched exactly, including case, so "Heartburn" and
     * "heartburn" are different keys.
     */
    public VisitRecord(JSONObject patient) {

        // These empty defaults are replaced by the optString reads below. For an absent key those
        // reads also give "", so a visit object holding only "id" ends with that id and every
        // other field empty.
        this.id = "";
        this.userId = "";
        this.visitDate = "";
        this.significantHistory = "";
        this.significantExaminationGeneral = "";
        this.anthropometryDescriptions = "";
        this.vitals = "";
        this.proteinuriaDescription = "";
        this.chestCvsDescription = "";
        this.pAJustPalpable = "";
        this.significantInvestigations = "";
        this.significantAdvise = "";
        this.testNotDone = "";
        this.commonAilments = "";
        this.nauseaVomiting = "";
        this.heartburn = "";
        this.constipation = "";
        this.pedalEdema = "";
        this.legCramps = "";
        this.medications = "";
        this.generalAdvice = "";
        this.nutritionalAdvice = "";
        this.status = "";
        this.counsellingBirthPlan = "";
        this.nextVisitDate = "";
        this.createdAt = "";
        // Snake-case keys map to camel-case fields; for example "visit_date" fills visitDate and
        // "user_id" fills userId.
        String optString = patient.optString("id");
        this.id = optString;
        String optString2 = patient.optString("user_id");
        this.userId = optString2;
        String optString3 = patient.optString("visit_date");
        this.visitDate = optString3;
        String optString4 = patient.optString("significant_history");
        this.significantHistory = optString4;
        String optString5 = patient.optString("significant_examination_general");
        this.significantExaminationGeneral = optString5;
        String optString6 = patient.optString("anthropometry_descriptions");
        this.anthropometryDescriptions = optString6;
        String optString7 = patient.optString("vitals");
        this.vitals = optString7;
        // This key is spelled differently from the field name. Because lookup is exact, changing
        // it here would stop the value being read unless the incoming JSON changes too.
        String optString8 = patient.optString("proteinura_description");
        this.proteinuriaDescription = optString8;
        // Keys from here on mix upper and lower case and must be kept exactly as written.
        String optString9 = patient.optString("Chest_CVS_description");
        this.chestCvsDescription = optString9;
        String optString10 = patient.optString("P_A_Just_palpable");
        this.pAJustPalpable = optString10;
        String optString11 = patient.optString("significant_investigations");
        this.significantInvestigations = optString11;
        String optString12 = patient.optString("significant_advise");
        this.significantAdvise = optString12;
        String optString13 = patient.optString("test_not_done");
        this.testNotDone = optString13;
        // The key spelling differs from the field name. Like the proteinuria key above, it must
        // stay as written to keep matching the incoming data.
        String optString14 = patient.optString("common_ailmemts");
        this.commonAilments = optString14;
        String optString15 = patient.optString("Nausea_vomiting");
        this.nauseaVomiting = optString15;
        String optString16 = patient.optString("Heartburn");
        this.heartburn = optString16;
        String optString17 = patient.optString("Constipation");
        this.constipation = optString17;
        String optString18 = patient.optString("pedal_edema");
        this.pedalEdema = optString18;
        String optString19 = patient.optString("leg_cramps");
        this.legCramps = optString19;
        String optString20 = patient.optString("Medications");
        this.medications = optString20;
        String optString21 = patient.optString("General_Advice");
        this.generalAdvice = optString21;
        // The key keeps its own spelling, which differs from the field name, and it must match the
        // incoming data exactly.
        String optString22 = patient.optString("Nutritonal_Advice");
        this.nutritionalAdvice = optString22;
        String optString23 = patient.optString("status");
        this.status = optString23;
        // Both dates are stored as the raw text from the JSON with no parsing, so any date format
        // passes through unchanged.
        this.nextVisitDate = patient.optString("next_visit_date");
        this.createdAt = patient.optString("created_at");
        // The birth-plan text is read under its capitalised key. When the key is absent the field
        // holds "", as with the other fields.
        if (patient.optString("Counselling_birth_plan") != null) {
            String optString24 = patient.optString("Counselling_birth_plan");
            this.counsellingBirthPlan = optString24;
        }
    }
}
