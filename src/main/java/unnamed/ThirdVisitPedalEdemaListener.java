/*
 * Toggles the pedal edema finding on the third visit's general examination screen. The minus-mode
 * listener removes the exact string "Pedal edema" from the activity's examinationGeneralList, and
 * the plus-mode listener adds it. Each then swaps the two option views' backgrounds and text
 * colours so the tapped side looks selected.
 */
package unnamed;

import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.third.ThirdVisit2Activity;

import androidx.core.content.ContextCompat;

/**
 * clickListener
 * ThirdVisitPedalEdemaListener
 **/
public final class ThirdVisitPedalEdemaListener implements View.OnClickListener {
	// 0: "minus" option clicked, 1: "plus" option clicked
	public final int mode;
	/**
	 * Cast to ThirdVisit2Activity inside each case, so a wrong object fails on click with a
	 * ClassCastException.
	 */
	public final Object target;

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0: {
				ThirdVisit2Activity activity = (ThirdVisit2Activity) target;
				// Matches by the literal "Pedal edema", with a space and lower-case e. The add in
				// mode 1 uses the same text, so changing the spelling in one place breaks the
				// pairing.
				activity.examinationGeneralList.remove("Pedal edema");
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_pedal_minus)).setBackgroundResource(R.drawable.left_radius_background);
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_pedal_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);

				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_pedal_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_pedal_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			case 1: {
				ThirdVisit2Activity activity = (ThirdVisit2Activity) target;
				// The contains check stops repeated plus taps from adding a duplicate, so one
				// remove in mode 0 clears the entry.
				if (!activity.examinationGeneralList.contains("Pedal edema")) {
					activity.examinationGeneralList.add("Pedal edema");
				}
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_pedal_plus)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_pedal_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);

				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_pedal_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity.findCachedView(R.id.tv_pedal_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			default:
				// Any mode other than 0 or 1 throws a NullPointerException through throw null.
				throw null;
		}
	}

	public ThirdVisitPedalEdemaListener(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}
}
