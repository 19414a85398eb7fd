/*
 * Toggles the Lymphadenopathy finding on the first visit's general examination screen. The
 * minus-mode listener removes the string "Lymphadenopathy" from the activity's
 * examinationGeneralList, and the plus-mode listener adds it. Each then swaps the backgrounds and
 * text colours of the two option views so the tapped side looks selected.
 */
package unnamed;

import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit2Activity;

import androidx.core.content.ContextCompat;

/**
 * clickListener
 * FirstVisitLymphadenopathyListener
 **/
public final class FirstVisitLymphadenopathyListener implements View.OnClickListener {
	// 0: "minus" option clicked, 1: "plus" option clicked
	public final int mode;
	/**
	 * Cast to FirstVisit2Activity only when clicked, so a wrong object passed to the constructor
	 * fails later with a ClassCastException.
	 */
	public final Object target;

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0: {
				FirstVisit2Activity activity = (FirstVisit2Activity) target;
				activity.examinationGeneralList.remove("Lymphadenopathy");

				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_lymphadenopathy_minus)).setBackgroundResource(R.drawable.left_radius_background);
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_lymphadenopathy_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);

				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_lymphadenopathy_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_lymphadenopathy_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			case 1: {
				FirstVisit2Activity activity = (FirstVisit2Activity) target;
				// Guarding with contains keeps at most one copy added by this listener, however
				// often plus is tapped, so one remove in mode 0 is enough to clear it.
				if (!activity.examinationGeneralList.contains("Lymphadenopathy")) {
					activity.examinationGeneralList.add("Lymphadenopathy");
				}
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_lymphadenopathy_plus)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_lymphadenopathy_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);

				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_lymphadenopathy_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_lymphadenopathy_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			// Modes other than 0 and 1 hit throw null, which raises a NullPointerException at
			// click time.
			default:
				throw null;
		}
	}

	public FirstVisitLymphadenopathyListener(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}
}
