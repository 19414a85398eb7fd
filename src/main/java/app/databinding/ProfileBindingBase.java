/*
 * Holds the profile card's views in final fields and the current PatientRecord in a mutable one;
 * ProfileBinding reads the record and writes the views during its binding pass. Of the views the
 * constructor receives, the profile layout and the relative view are dropped. Several stored views
 * (editImage, the two linear layouts, the checked text view and txtStatus) are not written by
 * ProfileBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.PatientRecord;

import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.views.CircleImageView;

public abstract class ProfileBindingBase extends ViewDataBinding {
    /**
     * Set by setProfile before the dirty bit is raised; executeBindings() reads it after clearing
     * the flags.
     */
    public PatientRecord profile;

    public final CardView cardView;

    public final ImageView editImage;

    /**
     * Target of the Glide image load.
     */
    public final CircleImageView profileImage;

    public final LinearLayout linerDoctorName;

    public final LinearLayout linerMiscarriage;

    public final CheckedTextView simpleCheckedTextView;

    /**
     * Clicks here open the advice screen once a record is bound; the listener is removed when a
     * pass runs without one.
     */
    public final MyTextViewSemiBold adviseView;

    /**
     * Click target for the first-visit screen, which receives the record's lmp.
     */
    public final MyTextViewSemiBold firstVisitView;

    /**
     * Click target for the history screen.
     */
    public final MyTextViewSemiBold historyView;

    public final MyTextViewSemiBold txtDoctorName;

    public final MyTextViewRegular txtLmp;

    public final MyTextViewRegular txtWeight;

    public final MyTextViewSemiBold txtVisitDate;

    public final MyTextViewSemiBold txtStatus;

    public final MyTextViewSemiBold txtAdvice;

    public final MyTextViewSemiBold txtAbortion;

    public final MyTextViewSemiBold txtOutcome;

    /**
     * Parameters come in the order ProfileBinding passes them; llProfileLayout and relativeView
     * are accepted but kept in no field.
     */
    public ProfileBindingBase(Object bindingComponent,
                              View view,
                              int localFieldCount,
                              CardView cardView,
                              ImageView civImageEdit,
                              CircleImageView profileImageView,
                              LinearLayout linerDoctorName,
                              LinearLayout linerMiscarriage,
                              LinearLayout llProfileLayout,
                              RelativeLayout relativeView,
                              CheckedTextView simpleCheckedTextView,
                              MyTextViewSemiBold adviseView,
                              MyTextViewSemiBold firstVisitView,
                              MyTextViewSemiBold historyView,
                              MyTextViewSemiBold txtDoctorName,
                              MyTextViewRegular txtLmp,
                              MyTextViewRegular txtWeight,
                              MyTextViewSemiBold txtVisitDate,
                              MyTextViewSemiBold txtStatus,
                              MyTextViewSemiBold txtAdvice,
                              MyTextViewSemiBold txtAbortion,
                              MyTextViewSemiBold txtOutcome) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.editImage = civImageEdit;
        this.profileImage = profileImageView;
        this.linerDoctorName = linerDoctorName;
        this.linerMiscarriage = linerMiscarriage;
        this.simpleCheckedTextView = simpleCheckedTextView;
        this.adviseView = adviseView;
        this.firstVisitView = firstVisitView;
        this.historyView = historyView;
        this.txtDoctorName = txtDoctorName;
        this.txtLmp = txtLmp;
        this.txtWeight = txtWeight;
        this.txtVisitDate = txtVisitDate;
        this.txtStatus = txtStatus;
        this.txtAdvice = txtAdvice;
        this.txtAbortion = txtAbortion;
        this.txtOutcome = txtOutcome;
    }

    /**
     * In ProfileBinding this stores the record and sets bit 0, so the next executeBindings() rebinds the views.
     * A null record then makes that executeBindings() throw.
     */
    public abstract void setProfile(PatientRecord patientRecord);
}
