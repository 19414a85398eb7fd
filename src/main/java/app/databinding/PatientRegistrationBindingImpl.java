/*
 * Keeps the registration form and a SignUpViewModel in step in both directions and checks the form
 * on submit. executeBindings writes five model strings into the inputs and sets a reusable submit
 * handler whenever a model is set or a full rebind runs. On a full rebind only, it also attaches
 * five InverseBindingListeners that copy each input's text back into the matching field. The
 * pairing is fixed: name to significantExamination, husband name to vitals, mobile to
 * significantHistory, age to chestCvs and UHID to proteinuria. The submit handler reads those same
 * fields, so it sees whatever the watchers last copied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.auth.view.SignUpValueListener;
import app.auth.view.SignUpViewModel;
import app.resources.ResourceHelper;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.views.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import kotlin.jvm.internal.Intrinsics;

public class PatientRegistrationBindingImpl extends PatientRegistrationBinding {

    /**
     * Lets mapBindings place the top card, the profile image and the progress bar at slots 7, 8
     * and 9 by their view IDs.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        viewIds.put(R.id.card_view_top, 7);
        viewIds.put(R.id.iv_patient_profile, 8);
        viewIds.put(R.id.pb_register, 9);
    }

    public final ScrollView rootScrollView;

    /**
     * Bit 0x1 marks a new patient and bit 0x2 a full rebind, which alone also attaches the text
     * watchers; the starting -1 is replaced with 0x2 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public PatientRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 the root ScrollView, 1 name, 2 husband name, 3 age, 4 UHID, 5 mobile, 6
        // submit, then the three ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private PatientRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MyButtonSemiBold) bindings[6], (CardView) bindings[7], (MyEditTextViewRegular) bindings[1], (MyEditTextViewRegular) bindings[2], (MyEditTextViewRegular) bindings[5], (MyEditTextViewRegular) bindings[3], (MyEditTextViewRegular) bindings[4], (CircleImageView) bindings[8], (ProgressBar) bindings[9]);
        // Clears the bound views' tags and tags root with this binding so it can be retrieved from
        // the view; invalidateAll then schedules the first bind, which also attaches the watchers.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.husbandNameInput.setTag(null);
        this.mobileInput.setTag(null);
        this.ageInput.setTag(null);
        this.uhidInput.setTag(null);
        rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setPatient during this pass sets a
        // bit that the next pass still sees.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SignUpViewModel patient = this.patient;
        String stringResourceSignificantExamination = null;
        String stringResourceProteinuria = null;
        String stringResourceSignificantHistory = null;
        String stringResourceChestCvs = null;
        String stringResourceVitals = null;
        SubmitClickHandler modelSubmitAndroidViewViewOnClickListener = null;

        // Reached for a new patient (0x1) or a full rebind (0x2). The handler is created once and
        // then only has its viewModel replaced, and with a null patient the handler and all five
        // strings stay null.
        if ((dirtyFlags & 3L) != 0) {

            if (patient != null) {
                modelSubmitAndroidViewViewOnClickListener = submitHandler;
                if (modelSubmitAndroidViewViewOnClickListener == null) {
                    modelSubmitAndroidViewViewOnClickListener = new SubmitClickHandler();
                    submitHandler = modelSubmitAndroidViewViewOnClickListener;
                }
                modelSubmitAndroidViewViewOnClickListener.viewModel = patient;
            }

            if (patient != null) {
                stringResourceSignificantExamination = patient.significantExamination;
            }

            if (patient != null) {
                stringResourceProteinuria = patient.proteinuria;
            }

            if (patient != null) {
                stringResourceSignificantHistory = patient.significantHistory;
            }

            if (patient != null) {
                stringResourceChestCvs = patient.chestCvs;
            }

            if (patient != null) {
                stringResourceVitals = patient.vitals;
            }
        }

        // Null strings clear the inputs and a null handler removes the submit click listener, so
        // binding no patient empties the form. Once watchers are attached, these setText calls can
        // fire them, and they write the same strings back.
        if ((dirtyFlags & 3L) != 0) {

            this.submitButton.setOnClickListener(modelSubmitAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.nameInput, stringResourceSignificantExamination);
            TextViewBindingAdapter.setText(this.husbandNameInput, stringResourceVitals);
            TextViewBindingAdapter.setText(this.mobileInput, stringResourceSignificantHistory);
            TextViewBindingAdapter.setText(this.ageInput, stringResourceChestCvs);
            TextViewBindingAdapter.setText(this.uhidInput, stringResourceProteinuria);

        }
        // Only a full rebind attaches the watchers: they read this.patient each time they fire, so
        // a later setPatient needs no new ones. The before, on and after callbacks are passed as
        // null, so only the change listener is active.
        if ((dirtyFlags & 2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameWatcher);

            TextViewBindingAdapter.setTextWatcher(husbandNameInput, null, null, null, husbandNameWatcher);

            TextViewBindingAdapter.setTextWatcher(mobileInput, null, null, null, mobileWatcher);

            TextViewBindingAdapter.setTextWatcher(ageInput, null, null, null, ageWatcher);

            TextViewBindingAdapter.setTextWatcher(uhidInput, null, null, null, uhidWatcher);
        }
    }

    @Override
    public void setPatient(SignUpViewModel patient) {
        this.patient = patient;
        // The model is stored before bit 0x1 is raised, so both the scheduled executeBindings and
        // the watchers see the new patient.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {

        synchronized (this) {
            // Replaces the flags with 0x2; since 0x2 passes both masks in executeBindings, a
            // pending 0x1 is covered and the watchers are reattached.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Created on the first bind that has a patient and kept for later binds, which only swap its
     * viewModel.
     */
    public SubmitClickHandler submitHandler;

    /**
     * Name, husband name, age, UHID and mobile must each be non-empty, in that order; then age
     * must parse to at least 15, and then mobile must have at least 10 characters. Errors use
     * strings from the model's ResourceHelper.
     */
    public static class SubmitClickHandler implements View.OnClickListener {

        public SignUpViewModel viewModel;

        // Validates the entered fields in order and shows the first error, or saves the details
        @Override
        public void onClick(View view) {

            // A null or zero-length string counts as empty; text made only of spaces counts as
            // filled.
            CharSequence value = viewModel.significantExamination;
            Boolean empty = true;
            if (value != null && value.length() != 0) {
                empty = false;
            }

            SignUpValueListener listener;
            ResourceHelper resourceHelper;
            if (empty) {
                // Each error branch needs a listener; a null one throws NullPointerException
                // through Intrinsics.throwNpe instead of showing the message.
                listener = viewModel.listener;
                if (listener == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                resourceHelper = viewModel.repository;
                listener.showError(resourceHelper.getStringResource(R.string.txt_please_enter_patient_name));
            } else {
                // vitals holds the husband name typed into husbandNameInput.
                value = viewModel.vitals;
                empty = true;
                if (value != null && value.length() != 0) {
                    empty = false;
                }

                if (empty) {
                    listener = viewModel.listener;
                    if (listener == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    resourceHelper = viewModel.repository;
                    listener.showError(resourceHelper.getStringResource(R.string.txt_please_enter_patient_husband_name));
                } else {
                    // chestCvs holds the age text typed into ageInput.
                    value = viewModel.chestCvs;
                    empty = true;
                    if (value != null && value.length() != 0) {
                        empty = false;
                    }

                    if (empty) {
                        listener = viewModel.listener;
                        if (listener == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        resourceHelper = viewModel.repository;
                        listener.showError(resourceHelper.getStringResource(R.string.txt_please_enter_patient_age));
                    } else {
                        // proteinuria holds the UHID typed into uhidInput.
                        value = viewModel.proteinuria;
                        empty = true;
                        if (value != null && value.length() != 0) {
                            empty = false;
                        }

                        if (empty) {
                            listener = viewModel.listener;
                            if (listener == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            resourceHelper = viewModel.repository;
                            listener.showError(resourceHelper.getStringResource(R.string.txt_please_enter_uhid));
                        } else {
                            // significantHistory holds the mobile number; emptiness is checked
                            // here, but its length only after the age check.
                            value = viewModel.significantHistory;
                            Boolean mobileEmpty = true;
                            if (value != null && value.length() != 0) {
                                mobileEmpty = false;
                            }

                            if (mobileEmpty) {
                                listener = viewModel.listener;
                                if (listener == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                resourceHelper = viewModel.repository;
                                listener.showError(resourceHelper.getStringResource(R.string.txt_please_enter_patient_mobile_number));
                            } else {
                                String input = viewModel.chestCvs;
                                if (input == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                // chestCvs was checked non-empty above. Text that parseInt
                                // rejects, such as "2a" or " 25", counts as an invalid age.
                                int age;
                                try {
                                    age = Integer.parseInt(input);
                                } catch (NumberFormatException e) {
                                    age = 0;
                                }
                                // Age 14 fails and 15 passes, with no upper limit. parseInt
                                // accepts a leading sign, so "+20" passes and "-5" fails, and
                                // "99999999999" overflows int, falls back to 0 and fails.
                                if (age < 15) {
                                    listener = viewModel.listener;
                                    if (listener == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    resourceHelper = viewModel.repository;
                                    listener.showError(resourceHelper.getStringResource(R.string.txt_please_enter_valid_age));
                                } else {
                                    input = viewModel.significantHistory;
                                    if (input == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }

                                    // Only the character count is checked: "98765" (5) fails, any
                                    // ten characters such as "1234567890" pass, and longer input
                                    // is accepted.
                                    int mobileLength = input.length();
                                    if (mobileLength < 10) {
                                        listener = viewModel.listener;
                                        if (listener == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        resourceHelper = viewModel.repository;
                                        listener.showError(resourceHelper.getStringResource(R.string.txt_please_enter_valid_mobile_number));
                                    } else {
                                        SignUpValueListener saveListener = viewModel.listener;
                                        if (saveListener == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        } else {
                                            String name = viewModel.significantExamination;
                                            if (name == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }

                                            String husbandName = viewModel.vitals;
                                            if (husbandName == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }

                                            String ageText = viewModel.chestCvs;
                                            if (ageText == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }

                                            String uhid = viewModel.proteinuria;
                                            if (uhid == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }

                                            String mobile = viewModel.significantHistory;
                                            if (mobile == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }

                                            // Values go in the order name, husband name, age text,
                                            // UHID, mobile; the age is passed as the typed text,
                                            // not as the parsed number.
                                            saveListener.saveSignUpDetails(name, husbandName, ageText, uhid, mobile);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the name input's text into significantExamination when it changes; with no patient
     * set, the edit is dropped. The other four watchers do the same for their own pairing.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String uhid = TextViewBindingAdapter.getTextString(nameInput);
            if (patient != null) {
                patient.significantExamination = uhid;
            }
        }
    };


    /**
     * Husband name text goes to vitals.
     */
    public InverseBindingListener husbandNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String uhid = TextViewBindingAdapter.getTextString(husbandNameInput);
            if (patient != null) {
                patient.vitals = uhid;
            }
        }
    };

    /**
     * Mobile text goes to significantHistory, which submit checks for emptiness and length.
     */
    public InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String uhid = TextViewBindingAdapter.getTextString(mobileInput);
            if (patient != null) {
                patient.significantHistory = uhid;
            }
        }
    };

    /**
     * Age text goes to chestCvs as typed; it is parsed only on submit.
     */
    public InverseBindingListener ageWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String uhid = TextViewBindingAdapter.getTextString(ageInput);
            if (patient != null) {
                patient.chestCvs = uhid;
            }
        }
    };

    /**
     * UHID text goes to proteinuria.
     */
    public InverseBindingListener uhidWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String uhid = TextViewBindingAdapter.getTextString(uhidInput);
            if (patient != null) {
                patient.proteinuria = uhid;
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
