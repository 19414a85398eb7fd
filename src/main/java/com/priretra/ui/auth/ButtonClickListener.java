/*
 * Routes the two buttons of SignUp3Activity through one click listener, with the integer kind
 * given at construction choosing the action. Kind 1 reads the activity's public form fields at
 * click time, packs each into an Intent extra and starts SignUp4Activity. Because the activity is
 * not finished on that path, it stays on the back stack. Any other kind fails on the first click.
 */
package com.priretra.ui.auth;

import android.content.Intent;
import android.view.View;

// Kind 0 closes SignUp3Activity, kind 1 passes the collected data on to SignUp4Activity.
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, and onClick handles only 0 and 1.
     */
    public final int kind;
    /**
     * Held as Object and cast to SignUp3Activity on every use, so a target of any other type is
     * accepted here and fails with ClassCastException only when the button is clicked.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        if (i == 0) {
            ((SignUp3Activity) this.target).finish();
        } else if (i != 1) {
            // throw null raises a NullPointerException, so a kind outside 0 and 1 crashes the
            // click.
            throw null;
        } else {
            // The extra keys below are what the receiving screen must read. Most match the field
            // names, but the past-history keys switch to snake_case, such as rheumatic_hd for
            // rheumaticHd, so a renamed key needs the same change where it is read. Values are
            // taken when the button is clicked, so they hold whatever the check boxes, text
            // watchers and spinner last wrote.
            Intent intent = new Intent((SignUp3Activity) this.target, SignUp4Activity.class);
            intent.putExtra("name", ((SignUp3Activity) this.target).name);
            intent.putExtra("husbandName", ((SignUp3Activity) this.target).husbandName);
            intent.putExtra("age", ((SignUp3Activity) this.target).age);
            intent.putExtra("uhid", ((SignUp3Activity) this.target).uhid);
            intent.putExtra("mobile", ((SignUp3Activity) this.target).mobile);
            intent.putExtra("education", ((SignUp3Activity) this.target).education);
            intent.putExtra("seStatus", ((SignUp3Activity) this.target).seStatus);
            intent.putExtra("lmp", ((SignUp3Activity) this.target).lmp);
            intent.putExtra("edd", ((SignUp3Activity) this.target).edd);
            intent.putExtra("hypertension", ((SignUp3Activity) this.target).hypertension);
            intent.putExtra("diabetesKnow", ((SignUp3Activity) this.target).diabetesKnow);
            intent.putExtra("hypothyroidism", ((SignUp3Activity) this.target).hypothyroidism);
            intent.putExtra("rheumatic_hd", ((SignUp3Activity) this.target).rheumaticHd);
            intent.putExtra("acyanotic_hd", ((SignUp3Activity) this.target).acyanoticHd);
            intent.putExtra("cyanotic_hd", ((SignUp3Activity) this.target).cyanoticHd);
            intent.putExtra("bronchial", ((SignUp3Activity) this.target).bronchial);
            intent.putExtra("tuberculosis", ((SignUp3Activity) this.target).tuberculosis);
            intent.putExtra("epilepsy", ((SignUp3Activity) this.target).epilepsy);
            intent.putExtra("chronic", ((SignUp3Activity) this.target).chronic);
            intent.putExtra("itp", ((SignUp3Activity) this.target).itp);
            intent.putExtra("sle", ((SignUp3Activity) this.target).sle);
            intent.putExtra("kidney_disease", ((SignUp3Activity) this.target).kidneyDisease);
            intent.putExtra("heart_disease", ((SignUp3Activity) this.target).heartDisease);
            intent.putExtra("surgeries", ((SignUp3Activity) this.target).surgeries);
            intent.putExtra("hospitalization", ((SignUp3Activity) this.target).hospitalization);
            intent.putExtra("transfusions", ((SignUp3Activity) this.target).transfusions);
            intent.putExtra("past_history_others", ((SignUp3Activity) this.target).pastHistoryOthers);
            // weekCount is an Integer that SignUp3Activity fills from getIntExtra with a default
            // of 0, so it is 0 rather than null whenever that activity found an Intent.
            intent.putExtra("weekCount", ((SignUp3Activity) this.target).weekCount);
            ((SignUp3Activity) this.target).startActivity(intent);
        }
    }

    public ButtonClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
