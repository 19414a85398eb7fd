/*
 * Handles the two ICT buttons on ThirdVisit3Activity, one listener per button chosen by mode.
 * Minus, mode 0, shows the liner_ict entry area and empties ictValue. Plus, mode 1, hides the area
 * and fixes ictValue to "Not Done". Views are fetched through the activity's getCachedView, and
 * each click restyles tv_ict_minus and tv_ict_plus so the clicked one is filled with white text.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.third.ThirdVisit3Activity;

public final class IctToggleListener implements View.OnClickListener {
	/**
	 * Only 0 and 1 are handled; any other value throws on click.
	 */
	public final int mode;
	/**
	 * Cast to ThirdVisit3Activity at every use, so any other type fails with ClassCastException.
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
				// Mode 1 hides the entry area, stores the fixed "Not Done" value
				// and highlights plus.
				LinearLayout ictLayout = (LinearLayout)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.liner_ict);
				// GONE takes the area out of layout, so views below it move up while it is hidden.
				ictLayout.setVisibility(View.GONE);
				((ThirdVisit3Activity)this.activity).ictValue = "Not Done";
				((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.tv_ict_plus)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.tv_ict_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
				((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.tv_ict_plus)).setTextColor(ContextCompat.getColor((ThirdVisit3Activity)this.activity, R.color.colorWhite));
				((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.tv_ict_minus)).setTextColor(ContextCompat.getColor((ThirdVisit3Activity)this.activity, R.color.colorPrimaryDark));
			}
		} else {
			// Mode 0 shows the entry area and highlights minus. It clears
			// ictValue so a "Not Done" stored by mode 1 does not remain.
			LinearLayout ictLayout = (LinearLayout)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.liner_ict);
			// Only visibility changes; any text already in the area is left as it was.
			ictLayout.setVisibility(View.VISIBLE);
			((ThirdVisit3Activity)this.activity).ictValue = "";
			((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.tv_ict_minus)).setBackgroundResource(R.drawable.left_radius_background);
			((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.tv_ict_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
			((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.tv_ict_minus)).setTextColor(ContextCompat.getColor((ThirdVisit3Activity)this.activity, R.color.colorWhite));
			((MyTextViewSemiBold)((ThirdVisit3Activity)this.activity).getCachedView(IdGroup.ViewIds.tv_ict_plus)).setTextColor(ContextCompat.getColor((ThirdVisit3Activity)this.activity, R.color.colorPrimaryDark));
		}

	}

	/**
	 * Neither argument is checked here; a wrong value only surfaces on click.
	 */
	public IctToggleListener(int mode, Object activity) {
		this.mode = mode;
		this.activity = activity;
	}
}
