/*
 * Drives the two linked toggles of the fetal check on a second-visit screen and keeps the
 * activity's fetalValue string in step with them. Actions 0 and 1 serve the minus/plus pair: plus
 * hides the normal/abnormal row and writes "Not Done", while minus shows that row and clears the
 * value. Actions 2 and 3 serve the normal/abnormal pair inside it, hiding or showing the edit row
 * and writing "" or "abnormal". A full answer therefore takes two taps, minus and then normal or
 * abnormal, and each tap restyles only its own pair, filling the tapped button with white text and
 * outlining the other with primary-dark text.
 */
package unnamed;

import app.AppResources;
import android.view.View;
import android.widget.LinearLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.second.SecondVisit3Activity;

import androidx.core.content.ContextCompat;

public final class SecondVisitFetalClickListener implements View.OnClickListener {
    /**
     * Picks the button: 0 minus, 1 plus, 2 normal, 3 abnormal.
     */
    public final int action;
    public final Object target;

    public SecondVisitFetalClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // target must be a SecondVisit3Activity. Each branch casts it afresh, so a wrong
                // type throws ClassCastException only when a button is tapped, not when the
                // listener is built.
                SecondVisit3Activity secondVisit3Activity = (SecondVisit3Activity) this.target;
                LinearLayout linearLayout = (LinearLayout) secondVisit3Activity._$_findCachedViewById(AppResources.IdGroup.ViewIds.liner_fetal_normal);
                // Minus reveals the normal/abnormal row, whose own buttons then
                // set fetalValue.
                linearLayout.setVisibility(View.VISIBLE);
                // Clearing here means a "Not Done" left by an earlier plus, or an "abnormal" left
                // by an earlier abnormal tap, does not survive a switch back to minus. As far as
                // this listener goes, the value then stays empty until abnormal is chosen.
                secondVisit3Activity.fetalValue = "";
                ((MyTextViewSemiBold) secondVisit3Activity._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) secondVisit3Activity._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) secondVisit3Activity._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_minus)).setTextColor(ContextCompat.getColor(secondVisit3Activity, R.color.colorWhite));
                ((MyTextViewSemiBold) secondVisit3Activity._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_plus)).setTextColor(ContextCompat.getColor(secondVisit3Activity, R.color.colorPrimaryDark));
                return;
            case 1:
                SecondVisit3Activity secondVisit3Activity2 = (SecondVisit3Activity) this.target;
                LinearLayout linearLayout2 = (LinearLayout) secondVisit3Activity2._$_findCachedViewById(AppResources.IdGroup.ViewIds.liner_fetal_normal);
                // Plus hides the normal/abnormal row and records "Not Done"
                // directly.
                linearLayout2.setVisibility(View.GONE);
                secondVisit3Activity2.fetalValue = "Not Done";
                ((MyTextViewSemiBold) secondVisit3Activity2._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) secondVisit3Activity2._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) secondVisit3Activity2._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_plus)).setTextColor(ContextCompat.getColor(secondVisit3Activity2, R.color.colorWhite));
                ((MyTextViewSemiBold) secondVisit3Activity2._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_minus)).setTextColor(ContextCompat.getColor(secondVisit3Activity2, R.color.colorPrimaryDark));
                return;
            case 2:
                SecondVisit3Activity secondVisit3Activity3 = (SecondVisit3Activity) this.target;
                // Normal hides the row where an abnormal finding would be typed and stores an
                // empty fetalValue, the same string that minus writes.
                LinearLayout linearLayout3 = (LinearLayout) secondVisit3Activity3._$_findCachedViewById(AppResources.IdGroup.ViewIds.liner_edt_fetal);
                linearLayout3.setVisibility(View.GONE);
                secondVisit3Activity3.fetalValue = "";
                ((MyTextViewSemiBold) secondVisit3Activity3._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_normal)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) secondVisit3Activity3._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_abnormal)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) secondVisit3Activity3._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_normal)).setTextColor(ContextCompat.getColor(secondVisit3Activity3, R.color.colorWhite));
                ((MyTextViewSemiBold) secondVisit3Activity3._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_abnormal)).setTextColor(ContextCompat.getColor(secondVisit3Activity3, R.color.colorPrimaryDark));
                return;
            case 3:
                SecondVisit3Activity secondVisit3Activity4 = (SecondVisit3Activity) this.target;
                // Abnormal shows the edit row. fetalValue is set to the marker "abnormal", not to
                // any text from that row, which this listener never reads.
                LinearLayout linearLayout4 = (LinearLayout) secondVisit3Activity4._$_findCachedViewById(AppResources.IdGroup.ViewIds.liner_edt_fetal);
                linearLayout4.setVisibility(View.VISIBLE);
                secondVisit3Activity4.fetalValue = "abnormal";
                ((MyTextViewSemiBold) secondVisit3Activity4._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_abnormal)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) secondVisit3Activity4._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_normal)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) secondVisit3Activity4._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_abnormal)).setTextColor(ContextCompat.getColor(secondVisit3Activity4, R.color.colorWhite));
                ((MyTextViewSemiBold) secondVisit3Activity4._$_findCachedViewById(AppResources.IdGroup.ViewIds.tv_fetal_normal)).setTextColor(ContextCompat.getColor(secondVisit3Activity4, R.color.colorPrimaryDark));
                return;
            default:
                // unknown action: fails with a NullPointerException
                throw null;
        }
    }
}
