/*
 * Carries one delivery row of six strings taken from a FullTermDelivery and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor share one fixed
 * order: title, note, value, unit, date, status. Adding or moving a field in one of them without
 * the other shifts every later value into the wrong field. CREATOR is the static field Android
 * looks up to rebuild it.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.model.FullTermDelivery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VisitItem extends ViewModel implements Parcelable {
    public String title;
    public String note;
    public String value;
    public String unit;
    public String date;
    public String status;
    public final MutableLiveData<ArrayList<VisitItem>> visitsLiveData;
    public final ArrayList<VisitItem> visits;
    public static final VisitItem.VisitItemCreator CREATOR = new VisitItem.VisitItemCreator((DefaultConstructorMarker) null);

    public VisitItem() {
        this.title = "";
        this.note = "";
        this.value = "";
        this.unit = "";
        this.date = "";
        this.status = "";
        this.visitsLiveData = new MutableLiveData();
        this.visits = new ArrayList();
    }

    /**
     * title comes from sno, note from fullterm, value from anc, unit from modeOfDelivery, date
     * from outcome and status from sex.
     */
    public VisitItem(FullTermDelivery patientModel) {
        this();
        if (patientModel == null) {
            Intrinsics.checkNotNullParameter(patientModel, "patientModel");
            throw null;
        }
        this.title = patientModel.sno;
        this.note = patientModel.fullterm;
        this.value = patientModel.anc;
        this.unit = patientModel.modeOfDelivery;
        this.date = patientModel.outcome;
        this.status = patientModel.sex;
    }

    public VisitItem(Parcel parcel) {
        this();
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
        // String.valueOf turns a null read into the text "null", so none of the six fields is ever
        // null after unparcelling.
        this.title = String.valueOf(parcel.readString());
        this.note = String.valueOf(parcel.readString());
        this.value = String.valueOf(parcel.readString());
        this.unit = String.valueOf(parcel.readString());
        this.date = String.valueOf(parcel.readString());
        this.status = String.valueOf(parcel.readString());
    }

    public final String getNote() {
        return this.note;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getStatus() {
        return this.status;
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
        // The order must match the reads in the Parcel constructor. Each string written as null is
        // read back as "null".
        parcel.writeString(this.title);
        parcel.writeString(this.note);
        parcel.writeString(this.value);
        parcel.writeString(this.unit);
        parcel.writeString(this.date);
        parcel.writeString(this.status);
    }

    public static final class VisitItemCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw null;
            }
            // Delegates to the Parcel constructor, which reads all six strings back in order.
            return new VisitItem(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            // Returns a typed array of the given size with every slot null.
            return new VisitItem[size];
        }

        /**
         * The marker is ignored; CREATOR passes null.
         */
        public VisitItemCreator(DefaultConstructorMarker marker) {
        }
    }
}
