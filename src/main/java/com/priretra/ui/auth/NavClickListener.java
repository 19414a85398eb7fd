/*
 * Handles the back and submit clicks of the fourth sign-up screen. A choice of 0 closes the target
 * activity. A choice of 1 starts SignUp5Activity with an Intent holding the patient details,
 * history flags, obstetric counts, delivery and abortion lists and week count from the target's
 * public fields. Those fields are read at the moment of the click, not when the listener is built,
 * so edits made on the screen before the click are sent. The target is stored as Object and cast
 * to SignUp4Activity in both branches.
 */
package com.priretra.ui.auth;

import android.content.Intent;
import android.view.View;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only 0 and 1 are handled.
     */
    public final int choice;
    /**
     * For either handled choice this must be a SignUp4Activity, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    public NavClickListener(int i, Object obj) {
        this.choice = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.choice;
        if (i == 0) {
            ((SignUp4Activity) this.target).finish();
        } else if (i == 1) {
            // The Intent is created from the target activity, which also starts it. The target is
            // not finished, so it stays beneath SignUp5Activity with its fields as they were.
            Intent intent = new Intent((SignUp4Activity) this.target, SignUp5Activity.class);
            intent.putExtra("name", ((SignUp4Activity) this.target).name);
            intent.putExtra("husbandName", ((SignUp4Activity) this.target).husbandName);
            intent.putExtra("age", ((SignUp4Activity) this.target).age);
            intent.putExtra("uhid", ((SignUp4Activity) this.target).uhid);
            intent.putExtra("mobile", ((SignUp4Activity) this.target).mobile);
            intent.putExtra("education", ((SignUp4Activity) this.target).education);
            intent.putExtra("seStatus", ((SignUp4Activity) this.target).seStatus);
            intent.putExtra("lmp", ((SignUp4Activity) this.target).lmp);
            intent.putExtra("edd", ((SignUp4Activity) this.target).edd);
            intent.putExtra("hypertension", ((SignUp4Activity) this.target).hypertension);
            intent.putExtra("diabetesKnow", ((SignUp4Activity) this.target).diabetesKnow);
            // SignUp3 collects only diabetesKnow; it is also what page 5 reads as diabetes and
            // diabetesHistory.
            intent.putExtra("diabetes", ((SignUp4Activity) this.target).diabetesKnow);
            intent.putExtra("diabetesHistory", ((SignUp4Activity) this.target).diabetesKnow);
            intent.putExtra("hypothyroidism", ((SignUp4Activity) this.target).hypothyroidism);
            intent.putExtra("rheumatic_hd", ((SignUp4Activity) this.target).rheumaticHd);
            intent.putExtra("acyanotic_hd", ((SignUp4Activity) this.target).acyanoticHd);
            intent.putExtra("cyanotic_hd", ((SignUp4Activity) this.target).cyanoticHd);
            intent.putExtra("bronchial", ((SignUp4Activity) this.target).bronchial);
            intent.putExtra("tuberculosis", ((SignUp4Activity) this.target).tuberculosis);
            intent.putExtra("epilepsy", ((SignUp4Activity) this.target).epilepsy);
            intent.putExtra("chronic", ((SignUp4Activity) this.target).chronic);
            intent.putExtra("itp", ((SignUp4Activity) this.target).itp);
            intent.putExtra("sle", ((SignUp4Activity) this.target).sle);
            intent.putExtra("kidney_disease", ((SignUp4Activity) this.target).kidneyDisease);
            intent.putExtra("heart_disease", ((SignUp4Activity) this.target).heartDisease);
            intent.putExtra("surgeries", ((SignUp4Activity) this.target).surgeries);
            intent.putExtra("hospitalization", ((SignUp4Activity) this.target).hospitalization);
            intent.putExtra("transfusions", ((SignUp4Activity) this.target).transfusions);
            intent.putExtra("past_history_others", ((SignUp4Activity) this.target).pastHistoryOthers);
            intent.putExtra("birthCompaion", ((SignUp4Activity) this.target).birthCompanion);
            // The key strings here, including birthCompaion and obstetric_g, must stay exactly as
            // the receiving screen reads them. The g, p, a and l keys carry gravidaCount,
            // paraCount, abortionCount and livingCount.
            intent.putExtra("obstetric_g", ((SignUp4Activity) this.target).gravidaCount);
            intent.putExtra("obstetric_p", ((SignUp4Activity) this.target).paraCount);
            intent.putExtra("obstetric_a", ((SignUp4Activity) this.target).abortionCount);
            intent.putExtra("obstetric_l", ((SignUp4Activity) this.target).livingCount);
            // putParcelableArrayListExtra only takes lists of Parcelable elements, so VisitItem
            // and ReportItem must stay Parcelable. Each list is added as it stands at click time.
            intent.putParcelableArrayListExtra("patientFullTermListNew", ((SignUp4Activity) this.target).fullTermList);
            intent.putParcelableArrayListExtra("patientAbortionListNew", ((SignUp4Activity) this.target).abortionList);
            intent.putExtra("weekCount", ((SignUp4Activity) this.target).weekCount);
            ((SignUp4Activity) this.target).startActivity(intent);
        } else {
            // Any other choice value ends here, because throwing null raises a
            // NullPointerException.
            throw null;
        }
    }
}
