/*
 * Reacts to a new list of patient records by storing it on the owning BirthPlanActivity, hiding
 * the pb_register progress bar and picking between two views from the first record's birth plan.
 * Any plan other than the exact string "Not Done" shows the advice layout with that plan as its
 * text and hides the risk message. "Not Done" hides the advice layout and shows the risk message.
 * An empty list is stored and the spinner hidden, but both views keep their current visibility.
 */
package app.auth.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.ViewIds;

import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.BirthPlanActivity;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BirthPlanObserver<T> implements Observer {

    public final BirthPlanActivity activity;

    @Override
    public void onChanged(Object value) {
        // A value that is not an ArrayList fails this cast. A null value passes the cast but fails
        // the not-null check below, before the activity field is written.
        ArrayList list = (ArrayList) value;
        BirthPlanActivity target = this.activity;
        Intrinsics.checkExpressionValueIsNotNull(list, "patientViewModels");
        target.viewModels = list;
        ProgressBar progressBar = (ProgressBar) this.activity.getViewById(ViewIds.pb_register);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_register");
        ViewUtils.hide(progressBar);
        // Only element 0 is read. With records whose plans are "Home birth" and "Not Done", in
        // that order, the advice branch runs and shows "Home birth".
        if (this.activity.viewModels.size() > 0) {
            // areEqual accepts null, so a null birth plan does not equal "Not Done". It takes the
            // advice branch, and setText then receives null.
            if (!Intrinsics.areEqual((Object) this.activity.viewModels.get(0).getBirthPlan(), (Object) "Not Done")) {
                LinearLayout adviceLayout = (LinearLayout) this.activity.getViewById(ViewIds.liner_advice);
                Intrinsics.checkExpressionValueIsNotNull(adviceLayout, "liner_advice");
                adviceLayout.setVisibility(View.VISIBLE);
                MyTextViewSemiBold riskText = (MyTextViewSemiBold) this.activity.getViewById(ViewIds.txt_mgs_risk);
                Intrinsics.checkExpressionValueIsNotNull(riskText, "txt_mgs_risk");
                riskText.setVisibility(View.GONE);
                MyTextViewSemiBold birthPlanText = (MyTextViewSemiBold) this.activity.getViewById(ViewIds.txt_birth_plan);
                Intrinsics.checkExpressionValueIsNotNull(birthPlanText, "txt_birth_plan");
                birthPlanText.setText((CharSequence) this.activity.viewModels.get(0).getBirthPlan());
            } else {
                LinearLayout adviceLayout = (LinearLayout) this.activity.getViewById(ViewIds.liner_advice);
                Intrinsics.checkExpressionValueIsNotNull(adviceLayout, "liner_advice");
                adviceLayout.setVisibility(View.GONE);
                MyTextViewSemiBold riskText = (MyTextViewSemiBold) this.activity.getViewById(ViewIds.txt_mgs_risk);
                Intrinsics.checkExpressionValueIsNotNull(riskText, "txt_mgs_risk");
                riskText.setVisibility(View.VISIBLE);
            }
        }

    }

    public BirthPlanObserver(BirthPlanActivity activity) {
        this.activity = activity;
    }
}
