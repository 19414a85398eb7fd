/*
 * Serves every check box of SignUp3Activity with one listener class, where the kind fixed at
 * construction picks the box. Kinds 0, 2 to 4, 6 to 12 and 16 store "yes" or "Not Done" into the
 * matching public field of the activity. Kinds 1, 5 and 13 to 15 only show or hide a nested layout
 * or edit text. Kind 17 does both for the diabetes box. The activity's submit listener later reads
 * these fields, so this is how the boxes' state reaches the next screen.
 */
package com.priretra.ui.auth;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.ViewIds;

import com.priretra.customfonts.MyEditTextViewRegular;

// Handles the check boxes of SignUp3Activity; kind selects which box it serves.
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The kind-to-box mapping is set by the constructor calls in SignUp3Activity.onCreate, so a
     * new box needs both a case here and a matching call there.
     */
    public final int kind;
    /**
     * Cast to SignUp3Activity in each case, so any other target type fails only when a box is
     * toggled.
     */
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecked branches switch to View.GONE before the shared setVisibility call.
        int visibility = View.VISIBLE;
        // Every storing case writes this on check and "Not Done" on uncheck. That matches the
        // field defaults in SignUp3Activity, so unchecking restores the initial value.
        String checkedValue = "yes";
        switch (this.kind) {
            case 0:
                ((SignUp3Activity) this.target).hypothyroidism = !isChecked ? "Not Done" : checkedValue;
                return;
            case 1: {
                // The heart disease box only reveals its sub-options layout. heartDisease itself
                // is written by the text watcher on edt_heart_disease_other, not here.
                LinearLayout layout;
                if (isChecked) {
                    layout = (LinearLayout) ((SignUp3Activity) this.target).getView(ViewIds.liner_heart_disease);
                } else {
                    layout = (LinearLayout) ((SignUp3Activity) this.target).getView(ViewIds.liner_heart_disease);
                    visibility = View.GONE;
                }
                layout.setVisibility(visibility);
                return;
            }
            case 2:
                ((SignUp3Activity) this.target).rheumaticHd = !isChecked ? "Not Done" : checkedValue;
                return;
            case 3:
                ((SignUp3Activity) this.target).acyanoticHd = !isChecked ? "Not Done" : checkedValue;
                return;
            case 4:
                ((SignUp3Activity) this.target).cyanoticHd = !isChecked ? "Not Done" : checkedValue;
                return;
            case 5: {
                EditText editText;
                if (isChecked) {
                    editText = (MyEditTextViewRegular) ((SignUp3Activity) this.target).getView(ViewIds.edt_heart_disease_other);
                } else {
                    editText = (MyEditTextViewRegular) ((SignUp3Activity) this.target).getView(ViewIds.edt_heart_disease_other);
                    visibility = View.GONE;
                }
                editText.setVisibility(visibility);
                return;
            }
            case 6:
                ((SignUp3Activity) this.target).bronchial = !isChecked ? "Not Done" : checkedValue;
                return;
            case 7:
                ((SignUp3Activity) this.target).tuberculosis = !isChecked ? "Not Done" : checkedValue;
                return;
            case 8:
                ((SignUp3Activity) this.target).epilepsy = !isChecked ? "Not Done" : checkedValue;
                return;
            case 9:
                ((SignUp3Activity) this.target).chronic = !isChecked ? "Not Done" : checkedValue;
                return;
            case 10:
                ((SignUp3Activity) this.target).itp = !isChecked ? "Not Done" : checkedValue;
                return;
            case 11:
                ((SignUp3Activity) this.target).sle = !isChecked ? "Not Done" : checkedValue;
                return;
            case 12:
                ((SignUp3Activity) this.target).kidneyDisease = !isChecked ? "Not Done" : checkedValue;
                return;
            // Cases 5 and 13 to 15 share one pattern: the box controls only visibility. The
            // matching field (heartDisease, surgeries, hospitalization, transfusions) keeps
            // whatever its text watcher last stored, even after the box is unchecked and the edit
            // text hidden.
            case 13: {
                EditText editText;
                if (isChecked) {
                    editText = (MyEditTextViewRegular) ((SignUp3Activity) this.target).getView(ViewIds.edt_surgeries);
                } else {
                    editText = (MyEditTextViewRegular) ((SignUp3Activity) this.target).getView(ViewIds.edt_surgeries);
                    visibility = View.GONE;
                }
                editText.setVisibility(visibility);
                return;
            }
            case 14: {
                EditText editText;
                if (isChecked) {
                    editText = (MyEditTextViewRegular) ((SignUp3Activity) this.target).getView(ViewIds.edt_hospitalization);
                } else {
                    editText = (MyEditTextViewRegular) ((SignUp3Activity) this.target).getView(ViewIds.edt_hospitalization);
                    visibility = View.GONE;
                }
                editText.setVisibility(visibility);
                return;
            }
            case 15: {
                EditText editText;
                if (isChecked) {
                    editText = (MyEditTextViewRegular) ((SignUp3Activity) this.target).getView(ViewIds.edt_transfusions);
                } else {
                    editText = (MyEditTextViewRegular) ((SignUp3Activity) this.target).getView(ViewIds.edt_transfusions);
                    visibility = View.GONE;
                }
                editText.setVisibility(visibility);
                return;
            }
            case 16:
                ((SignUp3Activity) this.target).hypertension = !isChecked ? "Not Done" : checkedValue;
                return;
            case 17: {
                LinearLayout layout;
                if (isChecked) {
                    SignUp3Activity activity = (SignUp3Activity) this.target;
                    // Checking stores "Type I" as a starting value. The diabetes spinner's
                    // selection listener also writes diabetesKnow, so whichever of the two fires
                    // last decides the value.
                    activity.diabetesKnow = "Type I";
                    layout = (LinearLayout) activity.getView(ViewIds.liner_know_diabetes);
                } else {
                    SignUp3Activity activity = (SignUp3Activity) this.target;
                    // Unchecking resets to the empty string, the field's initial value, rather
                    // than the "Not Done" that the other boxes use.
                    activity.diabetesKnow = "";
                    layout = (LinearLayout) activity.getView(ViewIds.liner_know_diabetes);
                    visibility = View.GONE;
                }
                layout.setVisibility(visibility);
                return;
            }
            default:
                // A kind outside 0 to 17 raises a NullPointerException on the first toggle.
                throw null;
        }
    }

    public CheckedChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
