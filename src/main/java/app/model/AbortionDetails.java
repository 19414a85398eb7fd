/*
 * Holds three text fields that are filled from a JSON object, left empty, or restored from a
 * Parcel, and writes them back to a Parcel so the value can pass between Android components.
 * writeToParcel and the Parcel constructor use one fixed field order, abortionType,
 * fullTermGestation and then fullTermAny. CREATOR is the static entry point Android uses to
 * rebuild an instance from that stream.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AbortionDetails implements Parcelable {

    public static final AbortionDetailsCreator CREATOR = new AbortionDetailsCreator(null);

    /**
     * Every constructor leaves these fields non-null: values are either checked or passed through
     * String.valueOf.
     */
    public String abortionType = "";
    public String fullTermGestation = "";
    public String fullTermAny = "";

    public AbortionDetails(Parcel parcel) {
        if (parcel != null) {
            // The reads must follow the write order in writeToParcel exactly. String.valueOf turns
            // a null string from the parcel into the text "null", so the field is not left null.
            this.abortionType = String.valueOf(parcel.readString());
            this.fullTermGestation = String.valueOf(parcel.readString());
            this.fullTermAny = String.valueOf(parcel.readString());
            return;
        }
        // the check throws for a null parcel; the throw below is never reached
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }

    public AbortionDetails(JSONObject patient) {
        if (patient != null) {
            this.abortionType = "";
            this.fullTermGestation = "";
            this.fullTermAny = "";
            // optString yields "" for an absent key, so {"abortion_type":"x"} gives abortionType
            // "x" and leaves the other two fields as "".
            String str = patient.optString("abortion_type");
            // Throws if optString returned null, which keeps the field non-null.
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"abortion_type\")");
            this.abortionType = str;
            str = patient.optString("fullterm_gestation");
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"fullterm_gestation\")");
            this.fullTermGestation = str;
            str = patient.optString("fullterm_any");
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"fullterm_any\")");
            this.fullTermAny = str;
            return;
        }
        // A null JSON object fails here, with the parameter name "patient" in the exception.
        Intrinsics.checkNotNullParameter(patient, "patient");
        throw null;
    }

    public AbortionDetails() {
        this.abortionType = "";
        this.fullTermGestation = "";
        this.fullTermAny = "";
    }

    /**
     * Zero means the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeString(this.abortionType);
            parcel.writeString(this.fullTermGestation);
            parcel.writeString(this.fullTermAny);
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }

    public static final class AbortionDetailsCreator implements Parcelable.Creator {
        /**
         * The marker argument is ignored, and CREATOR passes null.
         */
        public AbortionDetailsCreator(DefaultConstructorMarker marker) { }

        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new AbortionDetails(parcel);
            }
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }

        /**
         * Returns an array of length i with every slot null, for the Parcel machinery to fill.
         */
        @Override
        public Object[] newArray(int i) { return new AbortionDetails[i]; }
    }
}
