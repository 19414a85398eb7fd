/*
 * Records whether pallor was seen in the general examination on EightVisit2Activity. Mode 1, the
 * plus button, adds "Pallor" to examinationGeneralList, and mode 0, the minus button, removes it.
 * Both then restyle tv_polar_plus2 and tv_polar_minus2 so the clicked button is filled with white
 * text.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.eight.EightVisit2Activity;

public final class PallorToggleListener implements View.OnClickListener {
	/**
	 * 1 adds the entry and 0 removes it; any other value throws on click.
	 */
	public final int mode;
	/**
	 * Cast to EightVisit2Activity at every use, so any other type fails with ClassCastException.
	 */
	public final Object activity;

	@Override
	public final void onClick(View v) {
		int currentMode = this.mode;
		if (currentMode != 0) {
			if (currentMode != 1) {
				// throw null raises a NullPointerException for an unknown mode.
				throw null;
			} else {
				// The guard keeps at most one "Pallor" from this path: pressing plus twice still
				// leaves one entry, so the single remove call in mode 0 is enough to clear it.
				if (!((EightVisit2Activity)this.activity).examinationGeneralList.contains("Pallor")) {
					((EightVisit2Activity)this.activity).examinationGeneralList.add("Pallor");
				}
				((MyTextViewSemiBold)((EightVisit2Activity)this.activity)._$_findCachedViewById(IdGroup.ViewIds.tv_polar_plus2)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold)((EightVisit2Activity)this.activity)._$_findCachedViewById(IdGroup.ViewIds.tv_polar_minus2)).setBackgroundResource(R.drawable.radius_left_outer_background);
				((MyTextViewSemiBold)((EightVisit2Activity)this.activity)._$_findCachedViewById(IdGroup.ViewIds.tv_polar_plus2)).setTextColor(ContextCompat.getColor((EightVisit2Activity)this.activity, R.color.colorWhite));
				((MyTextViewSemiBold)((EightVisit2Activity)this.activity)._$_findCachedViewById(IdGroup.ViewIds.tv_polar_minus2)).setTextColor(ContextCompat.getColor((EightVisit2Activity)this.activity, R.color.colorPrimaryDark));
			}
		} else {
			((EightVisit2Activity)this.activity).examinationGeneralList.remove("Pallor");
			((MyTextViewSemiBold)((EightVisit2Activity)this.activity)._$_findCachedViewById(IdGroup.ViewIds.tv_polar_minus2)).setBackgroundResource(R.drawable.left_radius_background);
			((MyTextViewSemiBold)((EightVisit2Activity)this.activity)._$_findCachedViewById(IdGroup.ViewIds.tv_polar_plus2)).setBackgroundResource(R.drawable.radius_right_outer_background);
			((MyTextViewSemiBold)((EightVisit2Activity)this.activity)._$_findCachedViewById(IdGroup.ViewIds.tv_polar_minus2)).setTextColor(ContextCompat.getColor((EightVisit2Activity)this.activity, R.color.colorWhite));
			((MyTextViewSemiBold)((EightVisit2Activity)this.activity)._$_findCachedViewById(IdGroup.ViewIds.tv_polar_plus2)).setTextColor(ContextCompat.getColor((EightVisit2Activity)this.activity, R.color.colorPrimaryDark));
		}

	}

	/**
	 * Neither argument is checked; a wrong mode or activity type only shows up when onClick runs.
	 */
	public PallorToggleListener(int mode, Object activity) {
		this.mode = mode;
		this.activity = activity;
	}
}
