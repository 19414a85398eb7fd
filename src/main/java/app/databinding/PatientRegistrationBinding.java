/*
 * Base binding for the patient registration form: five text inputs, a submit button and the
 * SignUpViewModel they edit. PatientRegistrationBindingImpl fills the inputs from the model,
 * copies edits back and validates on submit.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.auth.view.SignUpViewModel;

import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.views.CircleImageView;

public abstract class PatientRegistrationBinding extends ViewDataBinding {

    /**
     * Keeps the submit button and the five inputs as fields; the subclass reads and writes these
     * directly in its bindings and text watchers.
     */
    public PatientRegistrationBinding(Object dataBindingComponent, View root, int localFieldCount, MyButtonSemiBold submitButton, CardView cardViewTop, MyEditTextViewRegular nameInput, MyEditTextViewRegular husbandNameInput, MyEditTextViewRegular mobileInput, MyEditTextViewRegular ageInput, MyEditTextViewRegular uhidInput, CircleImageView ivPatientProfile, ProgressBar pbRegister) {
        super(dataBindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.husbandNameInput = husbandNameInput;
        this.mobileInput = mobileInput;
        this.ageInput = ageInput;
        this.uhidInput = uhidInput;
    }

    public final MyButtonSemiBold submitButton;

    public final MyEditTextViewRegular nameInput;

    public final MyEditTextViewRegular husbandNameInput;

    public final MyEditTextViewRegular mobileInput;

    public final MyEditTextViewRegular ageInput;

    public final MyEditTextViewRegular uhidInput;


    /**
     * The form's model: the subclass fills the inputs from it, and its watchers write typed text
     * back into it.
     */
    public SignUpViewModel patient;

    public abstract void setPatient(SignUpViewModel patient);


}
