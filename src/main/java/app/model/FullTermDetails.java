/*
 * Holds five text fields, taken from a JSON object's "fullterm_" keys, left empty by the
 * no-argument constructor, or read from a Parcel. writeToParcel writes them in declaration order,
 * and the Parcel constructor reads them in that same order. CREATOR is the entry point Android
 * uses to rebuild the object from the parcel. Only modeOfDelivery has a getter; the other fields
 * are read directly as public fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullTermDetails implements Parcelable {

    public static final FullTermDetailsCreator CREATOR = new FullTermDetailsCreator(null);

    /**
     * Every constructor leaves these fields non-null, starting from "".
     */
    public String fullTermList = "";
    public String ancComplication = "";
    public String modeOfDelivery = "";
    public String babyOutcomes = "";
    public String sex = "";

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            // The write order here is the format that the Parcel constructor reads back; changing
            // one without the other misassigns fields.
            parcel.writeString(this.fullTermList);
            parcel.writeString(this.ancComplication);
            parcel.writeString(this.modeOfDelivery);
            parcel.writeString(this.babyOutcomes);
            parcel.writeString(this.sex);
            return;
        }
        // the check throws for a null parcel; the throw below is never reached
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }

    /**
     * The JSON keys map one to one onto the fields: fullterm_list, fullterm_anc_complication,
     * fullterm_mode_of_delivery, fullterm_baby_outcomes and fullterm_sex. For example,
     * {"fullterm_sex":"F","fullterm_list":2} gives sex "F" and fullTermList "2", because optString
     * converts the number. The three absent keys give "".
     */
    public FullTermDetails(JSONObject patient) {
        if (patient != null) {
            this.fullTermList = "";
            this.ancComplication = "";
            this.modeOfDelivery = "";
            this.babyOutcomes = "";
            this.sex = "";
            String str = patient.optString("fullterm_list");
            // Throws if optString returned null, so each field stays non-null.
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"fullterm_list\")");
            this.fullTermList = str;
            str = patient.optString("fullterm_anc_complication");
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"fullterm_anc_complication\")");
            this.ancComplication = str;
            str = patient.optString("fullterm_mode_of_delivery");
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"fullterm_mode_of_delivery\")");
            this.modeOfDelivery = str;
            str = patient.optString("fullterm_baby_outcomes");
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"fullterm_baby_outcomes\")");
            this.babyOutcomes = str;
            str = patient.optString("fullterm_sex");
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"fullterm_sex\")");
            this.sex = str;
            return;
        }
        // A null JSON object fails here, with the parameter name "patient".
        Intrinsics.checkNotNullParameter(patient, "patient");
        throw null;
    }

    public FullTermDetails() {
        this.fullTermList = "";
        this.ancComplication = "";
        this.modeOfDelivery = "";
        this.babyOutcomes = "";
        this.sex = "";
    }

    /**
     * Returns the field as it stands: "" from the no-argument constructor or for an absent JSON
     * key.
     */
    public final String getModeOfDelivery() {
        return this.modeOfDelivery;
    }

    public FullTermDetails(Parcel parcel) {
        if (parcel != null) {
            // The reads mirror the writes in writeToParcel. String.valueOf maps a null read to the
            // text "null".
            this.fullTermList = String.valueOf(parcel.readString());
            this.ancComplication = String.valueOf(parcel.readString());
            this.modeOfDelivery = String.valueOf(parcel.readString());
            this.babyOutcomes = String.valueOf(parcel.readString());
            this.sex = String.valueOf(parcel.readString());
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }

    public static final class FullTermDetailsCreator implements Parcelable.Creator {
        /**
         * The marker argument is ignored, and CREATOR passes null.
         */
        public FullTermDetailsCreator(DefaultConstructorMarker marker) { }

        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new FullTermDetails(parcel);
            }
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }

        /**
         * Returns an array of length i with every slot null.
         */
        @Override
        public Object[] newArray(int i) { return new FullTermDetails[i]; }
    }
}
