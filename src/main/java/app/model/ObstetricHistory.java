/*
 * Holds four text fields, gravida, para, abortions and livingChildren. They are filled from the
 * JSON keys obstetric_history_G, _P, _A and _L, left as "" by the no-argument constructor, or
 * restored from a Parcel. writeToParcel and the Parcel constructor share one order, and CREATOR
 * calls that constructor when Android unparcels the object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObstetricHistory implements Parcelable {

    public static final ObstetricHistoryCreator CREATOR = new ObstetricHistoryCreator(null);

    /**
     * Every constructor leaves these fields non-null.
     */
    public String gravida = "";
    public String para = "";
    public String abortions = "";
    public String livingChildren = "";

    public ObstetricHistory(Parcel parcel) {
        if (parcel != null) {
            // The read order must match writeToParcel, gravida first and livingChildren last. A
            // null read becomes the text "null".
            this.gravida = String.valueOf(parcel.readString());
            this.para = String.valueOf(parcel.readString());
            this.abortions = String.valueOf(parcel.readString());
            this.livingChildren = String.valueOf(parcel.readString());
            return;
        }
        // the check throws for a null parcel; the throw below is never reached
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            // Reordering these writes without the reads in the Parcel constructor would, for
            // example, put para's value into gravida.
            parcel.writeString(this.gravida);
            parcel.writeString(this.para);
            parcel.writeString(this.abortions);
            parcel.writeString(this.livingChildren);
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }

    public ObstetricHistory(JSONObject patient) {
        if (patient != null) {
            this.gravida = "";
            this.para = "";
            this.abortions = "";
            this.livingChildren = "";
            // For {"obstetric_history_G":"3","obstetric_history_L":"1"}, gravida becomes "3" and
            // livingChildren "1". para and abortions stay "" because optString returns "" for a
            // missing key.
            String str = patient.optString("obstetric_history_G");
            // Throws if optString returned null.
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"obstetric_history_G\")");
            this.gravida = str;
            str = patient.optString("obstetric_history_P");
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"obstetric_history_P\")");
            this.para = str;
            str = patient.optString("obstetric_history_A");
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"obstetric_history_A\")");
            this.abortions = str;
            str = patient.optString("obstetric_history_L");
            Intrinsics.checkNotNullExpressionValue(str, "patient.optString(\"obstetric_history_L\")");
            this.livingChildren = str;
            return;
        }
        // A null JSON object fails here, with the parameter name "patient".
        Intrinsics.checkNotNullParameter(patient, "patient");
        throw null;
    }

    /**
     * Gives an instance with all four fields "", the same result as a JSON object that has none of
     * the keys.
     */
    public ObstetricHistory() {
        this.gravida = "";
        this.para = "";
        this.abortions = "";
        this.livingChildren = "";
    }

    public static final class ObstetricHistoryCreator implements Parcelable.Creator {
        /**
         * The marker argument is ignored, and CREATOR passes null.
         */
        public ObstetricHistoryCreator(DefaultConstructorMarker marker) { }

        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new ObstetricHistory(parcel);
            }
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }

        /**
         * Returns an array of length i with every slot null.
         */
        @Override
        public Object[] newArray(int i) { return new ObstetricHistory[i]; }
    }
}
