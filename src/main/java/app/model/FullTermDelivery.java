/*
 * Carries six text fields, built either from six non-null strings or from a Parcel. writeToParcel
 * writes them in the order sno, fullterm, anc, modeOfDelivery, outcome, sex. The Parcel
 * constructor, which CREATOR calls, reads them back in the same order, so writeToParcel and that
 * constructor form one format and must change in step. The constructor argument mod is stored in
 * modeOfDelivery.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullTermDelivery implements Parcelable {

    public static final FullTermDeliveryCreator CREATOR = new FullTermDeliveryCreator(null);

    /**
     * The fields are public and mutable. A field set to null after construction is written as a
     * null string and read back as the text "null".
     */
    public String sno = "";
    public String fullterm = "";
    public String anc = "";
    public String modeOfDelivery = "";
    public String outcome = "";
    public String sex = "";

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel != null) {
            // Each write here pairs with the read at the same position in the Parcel constructor.
            parcel.writeString(this.sno);
            parcel.writeString(this.fullterm);
            parcel.writeString(this.anc);
            parcel.writeString(this.modeOfDelivery);
            parcel.writeString(this.outcome);
            parcel.writeString(this.sex);
            return;
        }
        // the check throws for a null parcel; the throw below is never reached
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }

    /**
     * The checks run in parameter order, so the exception names the first null argument, and no
     * field is assigned if any argument is null.
     */
    public FullTermDelivery(String sno, String fullterm, String anc, String mod, String outcome, String sex ) {
        if (sno == null) {
            Intrinsics.checkNotNullParameter(sno, "sno");
            throw null;
        }
        if (fullterm == null) {
            Intrinsics.checkNotNullParameter(fullterm, "fullterm");
            throw null;
        }
        if (anc == null) {
            Intrinsics.checkNotNullParameter(anc, "anc");
            throw null;
        }
        if (mod == null) {
            Intrinsics.checkNotNullParameter(mod, "mod");
            throw null;
        }
        if (outcome == null) {
            Intrinsics.checkNotNullParameter(outcome, "outcome");
            throw null;
        }
        if (sex == null) {
            Intrinsics.checkNotNullParameter(sex, "sex");
            throw null;
        }
        this.sno = "";
        this.fullterm = "";
        this.anc = "";
        this.modeOfDelivery = "";
        this.outcome = "";
        this.sex = "";
        this.sno = sno;
        this.fullterm = fullterm;
        this.anc = anc;
        // The mod argument lands in modeOfDelivery, the fourth value written to the parcel.
        this.modeOfDelivery = mod;
        this.outcome = outcome;
        this.sex = sex;
    }

    public FullTermDelivery(Parcel parcel) {
        if (parcel != null) {
            // The reads follow the write order; if, say, the sex read were moved first, the sno
            // value would land in sex. A null read becomes "null" through String.valueOf.
            this.sno = String.valueOf(parcel.readString());
            this.fullterm = String.valueOf(parcel.readString());
            this.anc = String.valueOf(parcel.readString());
            this.modeOfDelivery = String.valueOf(parcel.readString());
            this.outcome = String.valueOf(parcel.readString());
            this.sex = String.valueOf(parcel.readString());
            return;
        }
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        throw null;
    }
    public static final class FullTermDeliveryCreator implements Parcelable.Creator {
        /**
         * The marker argument is ignored, and CREATOR passes null.
         */
        public FullTermDeliveryCreator(DefaultConstructorMarker marker) {}

        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                return new FullTermDelivery(parcel);
            }
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }

        /**
         * Returns an array of length i with every slot null.
         */
        @Override
        public Object[] newArray(int i) {return new FullTermDelivery[i];}
    }
}
