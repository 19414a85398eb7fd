/*
 * Serves two button pairs on SecondVisit3Activity that write the same quadrupleValue field.
 * Options 0 and 1 form the minus/plus pair: 0 shows liner_quadruple_normal and clears the value,
 * and 1 hides it and sets "Not Done". Options 2 and 3 form the normal/abnormal pair: 2 hides
 * liner_quadruple and clears the value, and 3 shows it and sets "Abnormal". Each branch restyles
 * only its own pair, with the chosen button filled and white and the other outlined and dark.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.AppResources;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.second.SecondVisit3Activity;

public final class QuadrupleToggleListener implements View.OnClickListener {
    /**
     * 0 and 1 select minus and plus, 2 and 3 select normal and abnormal; any other value makes
     * onClick throw.
     */
    public final int option;
    /**
     * Cast to SecondVisit3Activity on each use; another type fails with ClassCastException on the
     * first tap.
     */
    public final Object secondVisitActivity;

    @Override
    public final void onClick(View view) {
        switch (this.option) {
            case 0:
                LinearLayout liner_quadruple_normal = (LinearLayout) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.liner_quadruple_normal);
                // Showing the normal/abnormal row undoes a GONE left by an earlier option-1 tap;
                // the normal/abnormal buttons keep whatever styling they last had.
                liner_quadruple_normal.setVisibility(View.VISIBLE);
                ((SecondVisit3Activity) this.secondVisitActivity).quadrupleValue = "";
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_minus)).setTextColor(ContextCompat.getColor((SecondVisit3Activity) this.secondVisitActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_plus)).setTextColor(ContextCompat.getColor((SecondVisit3Activity) this.secondVisitActivity, R.color.colorPrimaryDark));
                return;
            case 1:
                LinearLayout liner_quadruple_normal2 = (LinearLayout) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.liner_quadruple_normal);
                // Hides only liner_quadruple_normal; liner_quadruple keeps its current visibility,
                // and the normal/abnormal buttons are not restyled.
                liner_quadruple_normal2.setVisibility(View.GONE);
                ((SecondVisit3Activity) this.secondVisitActivity).quadrupleValue = "Not Done";
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_plus)).setTextColor(ContextCompat.getColor((SecondVisit3Activity) this.secondVisitActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_minus)).setTextColor(ContextCompat.getColor((SecondVisit3Activity) this.secondVisitActivity, R.color.colorPrimaryDark));
                return;
            case 2:
                // Normal writes the same empty string as minus, so quadrupleValue alone cannot
                // tell which of those two was tapped last.
                LinearLayout liner_quadruple = (LinearLayout) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.liner_quadruple);
                liner_quadruple.setVisibility(View.GONE);
                ((SecondVisit3Activity) this.secondVisitActivity).quadrupleValue = "";
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_normal)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_abnormal)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_normal)).setTextColor(ContextCompat.getColor((SecondVisit3Activity) this.secondVisitActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_abnormal)).setTextColor(ContextCompat.getColor((SecondVisit3Activity) this.secondVisitActivity, R.color.colorPrimaryDark));
                return;
            // Abnormal shows liner_quadruple and stores "Abnormal"; abnormal takes the right-half
            // fill and normal its outlined left half.
            case 3:
                LinearLayout liner_quadruple2 = (LinearLayout) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.liner_quadruple);
                liner_quadruple2.setVisibility(View.VISIBLE);
                ((SecondVisit3Activity) this.secondVisitActivity).quadrupleValue = "Abnormal";
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_abnormal)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_normal)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_abnormal)).setTextColor(ContextCompat.getColor((SecondVisit3Activity) this.secondVisitActivity, R.color.colorWhite));
                ((MyTextViewSemiBold) ((SecondVisit3Activity) this.secondVisitActivity)._$_findCachedViewById(AppResources.ViewIds.tv_quadruple_normal)).setTextColor(ContextCompat.getColor((SecondVisit3Activity) this.secondVisitActivity, R.color.colorPrimaryDark));
                return;
            default:
                // Throwing null raises a NullPointerException for options outside 0 to 3.
                throw null;
        }
    }

    /**
     * Arguments are stored unchecked; a wrong option or target fails only when a click is handled.
     */
    public QuadrupleToggleListener(int i, Object obj) {
        this.option = i;
        this.secondVisitActivity = obj;
    }
}
