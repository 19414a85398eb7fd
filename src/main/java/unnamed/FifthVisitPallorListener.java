/*
 * Toggles the Pallor finding on the fifth visit's general examination screen. The minus-mode
 * listener removes the string "Pallor" from the activity's examinationGeneralValues, and the
 * plus-mode listener adds it. Each then swaps the two option views' backgrounds and text colours
 * so the chosen side appears selected.
 */
package unnamed;

import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.fifth.FifthVisit2Activity;

import androidx.core.content.ContextCompat;

/**
 * clickListener
 * FifthVisitPallorListener
 **/
public final class FifthVisitPallorListener implements View.OnClickListener {
	// 0: "minus" option clicked, 1: "plus" option clicked
	public final int mode;
	/**
	 * Cast to FifthVisit2Activity inside each case, so a mismatched object fails on click with a
	 * ClassCastException.
	 */
	public final Object target;

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0: {
				FifthVisit2Activity activity = (FifthVisit2Activity) target;
				activity.examinationGeneralValues.remove("Pallor");
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_polar_minus2)).setBackgroundResource(R.drawable.left_radius_background);
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_polar_plus2)).setBackgroundResource(R.drawable.radius_right_outer_background);

				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_polar_minus2)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_polar_plus2)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			case 1: {
				FifthVisit2Activity activity = (FifthVisit2Activity) target;
				// The contains check stops repeated plus taps from adding a second "Pallor", so
				// the single remove in mode 0 clears what this listener added.
				if (!activity.examinationGeneralValues.contains("Pallor")) {
					activity.examinationGeneralValues.add("Pallor");
				}
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_polar_plus2)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_polar_minus2)).setBackgroundResource(R.drawable.radius_left_outer_background);

				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_polar_plus2)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_polar_minus2)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			// Any mode other than 0 or 1 throws a NullPointerException through throw null.
			default:
				throw null;
		}
	}

	public FifthVisitPallorListener(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}
}
