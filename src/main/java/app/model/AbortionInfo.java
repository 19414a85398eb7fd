/*
 * Carries four text fields, either set through an all-argument constructor that rejects null or
 * rebuilt from a Parcel. writeToParcel writes them in the order sno, abortionType, gestation,
 * anyComplications. The Parcel constructor, reached through CREATOR, reads them in that same
 * order, so the two must change together. There is no JSON or no-argument constructor here.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AbortionInfo implements Parcelable {

    public static final AbortionInfoCreator CREATOR = new AbortionInfoCreator(null);

    public String sno = "";
    public String abortionType = "";
    public String gestation = "";
    public String anyComplications = "";

    public AbortionInfo(Parcel parcel) {
        if (parcel != null) {
            // String.valueOf turns a null read into the text "null", so no field is null after
            // unparcelling.
            this.sno = String.valueOf(parcel.readString());
            this.abortionType = String.valueOf(parcel.readString());
            this.gestation = String.valueOf(parcel.readString());
            this.anyComplications = String.valueOf(parcel.readString());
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
            // If a write is added, removed or reordered without the matching read in the Parcel
            // constructor, every later field shifts; for example, dropping sno would put the
            // abortionType value into sno.
            parcel.writeString(this.sno);
            parcel.writeString(this.abortionType);
            parcel.writeString(this.gestation);
            parcel.writeString(this.anyComplications);
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }

    /**
     * The arguments are checked in parameter order, so with two nulls the exception names the
     * first. checkNotNullParameter throws, so the following throw null is not reached.
     */
    public AbortionInfo(String sno, String abortionType, String gestation, String anyCompliations) {
        if (sno == null) {
            Intrinsics.checkNotNullParameter(sno, "sno");
            throw null;
        }
        if (abortionType == null) {
            Intrinsics.checkNotNullParameter(abortionType, "abortionType");
            throw null;
        }
        if (gestation == null) {
            Intrinsics.checkNotNullParameter(gestation, "gestation");
            throw null;
        }
        if (anyCompliations == null) {
            Intrinsics.checkNotNullParameter(anyCompliations, "anyCompliations");
            throw null;
        }
        // These "" values are overwritten just below; the stored values are the checked arguments.
        this.sno = "";
        this.abortionType = "";
        this.gestation = "";
        this.anyComplications = "";
        this.sno = sno;
        this.abortionType = abortionType;
        this.gestation = gestation;
        this.anyComplications = anyCompliations;
    }

    public static final class AbortionInfoCreator implements Parcelable.Creator {
        /**
         * The marker argument is ignored, and CREATOR passes null.
         */
        public AbortionInfoCreator(DefaultConstructorMarker marker) { }

        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new AbortionInfo(parcel);
            }
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }

        /**
         * Returns an array of length i with every slot null.
         */
        @Override
        public Object[] newArray(int i) { return new AbortionInfo[i]; }
    }
}
