/*
 * Toggles the epidural answer in the birth plan kept by SevenVisitBirthPlanActivity. Mode 0, the
 * minus button, records "Yes" and mode 1, the plus button, records "No". The answer lives as a
 * text line in the activity's birthPlanLines: the chosen line is added and the opposite one
 * removed. Then tv_relief_minus and tv_relief_plus are restyled so the clicked button is filled
 * with white text.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.seven.SevenVisitBirthPlanActivity;

public final class EpiduralToggleListener implements View.OnClickListener {
	/**
	 * 0 records Yes and highlights tv_relief_minus, 1 records No and highlights tv_relief_plus;
	 * any other value throws on click.
	 */
	public final int mode;
	/**
	 * Cast to SevenVisitBirthPlanActivity at every use, so any other type fails with
	 * ClassCastException.
	 */
	public final Object activity;

	@Override
	public final void onClick(View v) {
		int currentMode = this.mode;
		// No contains check precedes the add, so whether a repeated click on the same button keeps
		// one copy of the line depends on the collection type of birthPlanLines.
		if (currentMode != 0) {
			if (currentMode != 1) {
				// throw null raises a NullPointerException for an unknown mode.
				throw null;
			} else {
				((SevenVisitBirthPlanActivity)this.activity).birthPlanLines.add("•Epidural for pain relief - No");
				((SevenVisitBirthPlanActivity)this.activity).birthPlanLines.remove("•Epidural for pain relief - Yes");
				((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_relief_plus)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_relief_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
				((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_relief_plus)).setTextColor(ContextCompat.getColor((SevenVisitBirthPlanActivity)this.activity, R.color.colorWhite));
				((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_relief_minus)).setTextColor(ContextCompat.getColor((SevenVisitBirthPlanActivity)this.activity, R.color.colorPrimaryDark));
			}
		} else {
			((SevenVisitBirthPlanActivity)this.activity).birthPlanLines.add("•Epidural for pain relief - Yes");
			((SevenVisitBirthPlanActivity)this.activity).birthPlanLines.remove("•Epidural for pain relief - No");
			((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_relief_minus)).setBackgroundResource(R.drawable.left_radius_background);
			((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_relief_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
			((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_relief_minus)).setTextColor(ContextCompat.getColor((SevenVisitBirthPlanActivity)this.activity, R.color.colorWhite));
			((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_relief_plus)).setTextColor(ContextCompat.getColor((SevenVisitBirthPlanActivity)this.activity, R.color.colorPrimaryDark));
		}

	}

	/**
	 * Neither argument is checked here; problems surface only when onClick runs.
	 */
	public EpiduralToggleListener(int mode, Object activity) {
		this.mode = mode;
		this.activity = activity;
	}
}
