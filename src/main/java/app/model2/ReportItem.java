/*
 * Carries one report row of four strings taken from an AbortionInfo and lets it travel between
 * Android components as a Parcelable. The parcel holds only the strings in sequence, so
 * writeToParcel and the Parcel constructor must keep the same order: title, note, value, unit.
 * CREATOR is the static field Android looks up to rebuild the object.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.model.AbortionInfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReportItem extends ViewModel implements Parcelable {
    public String title;
    public String note;
    public String value;
    public String unit;
    public final MutableLiveData<ArrayList<ReportItem>> reportsLiveData;
    public final ArrayList<ReportItem> reports;
    public static final ReportItem.ReportItemCreator CREATOR = new ReportItem.ReportItemCreator((DefaultConstructorMarker) null);

    public ReportItem() {
        this.title = "";
        this.note = "";
        this.value = "";
        this.unit = "";
        this.reportsLiveData = new MutableLiveData();
        this.reports = new ArrayList();
    }

    /**
     * title comes from sno, note from abortionType, value from gestation and unit from
     * anyComplications.
     */
    public ReportItem(AbortionInfo patientModel) {
        this();
        if (patientModel == null) {
            Intrinsics.checkNotNullParameter(patientModel, "patientModel");
            throw null;
        }
        this.title = patientModel.sno;
        this.note = patientModel.abortionType;
        this.value = patientModel.gestation;
        this.unit = patientModel.anyComplications;
    }

    public ReportItem(Parcel parcel) {
        this();
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
        // String.valueOf turns a null read into the text "null". A field written as null therefore
        // comes back as "null", never as null.
        this.title = String.valueOf(parcel.readString());
        this.note = String.valueOf(parcel.readString());
        this.value = String.valueOf(parcel.readString());
        this.unit = String.valueOf(parcel.readString());
    }

    public final String getNote() {
        return this.note;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
        parcel.writeString(this.title);
        parcel.writeString(this.note);
        parcel.writeString(this.value);
        parcel.writeString(this.unit);
    }

    public static final class ReportItemCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw null;
            }
            // Rebuilds through the Parcel constructor, which reads the four strings in the order
            // writeToParcel wrote them.
            return new ReportItem(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a ReportItem array of the given size with every slot null.
            return new ReportItem[size];
        }

        /**
         * The marker is ignored; CREATOR passes null.
         */
        public ReportItemCreator(DefaultConstructorMarker marker) {
        }
    }
}
