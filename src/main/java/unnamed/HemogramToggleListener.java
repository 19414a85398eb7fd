/*
 * Handles the two hemogram buttons on FirstVisit3Activity, one listener per button picked by mode.
 * Minus, mode 0, reveals the liner_hemogram entry area and clears the hemogram field. Plus, mode
 * 1, hides the area and fixes hemogram to "Not Done". In both cases tv_hemogram_minus and
 * tv_hemogram_plus swap backgrounds and text colours, so the clicked button is filled with white
 * text.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit3Activity;

public final class HemogramToggleListener implements View.OnClickListener {
	/**
	 * Only 0 and 1 are handled; any other value throws on click.
	 */
	public final int mode;
	/**
	 * Cast to FirstVisit3Activity at every use, so any other type fails with ClassCastException.
	 */
	public final Object activity;

	@Override
	public final void onClick(View v) {
		int currentMode = this.mode;
		if (currentMode != 0) {
			if (currentMode != 1) {
				// throw null raises a NullPointerException, so a bad mode fails loudly on the
				// first click.
				throw null;
			} else {
				// Mode 1 hides the entry area, stores the fixed "Not Done" value
				// and highlights plus.
				LinearLayout hemogramLayout = (LinearLayout)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.liner_hemogram);
				// GONE removes the area from layout, so views below it move up while it is hidden.
				hemogramLayout.setVisibility(View.GONE);
				((FirstVisit3Activity)this.activity).hemogram = "Not Done";
				((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_hemogram_plus)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_hemogram_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
				((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_hemogram_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
				((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_hemogram_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
			}
		} else {
			// Mode 0 shows the entry area and highlights minus. It clears
			// hemogram so a "Not Done" stored by mode 1 does not remain.
			LinearLayout hemogramLayout = (LinearLayout)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.liner_hemogram);
			// Only visibility changes; this listener does not touch whatever text the area already
			// holds.
			hemogramLayout.setVisibility(View.VISIBLE);
			((FirstVisit3Activity)this.activity).hemogram = "";
			((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_hemogram_minus)).setBackgroundResource(R.drawable.left_radius_background);
			((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_hemogram_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
			((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_hemogram_minus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorWhite));
			((MyTextViewSemiBold)((FirstVisit3Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_hemogram_plus)).setTextColor(ContextCompat.getColor((FirstVisit3Activity)this.activity, R.color.colorPrimaryDark));
		}

	}

	/**
	 * Neither argument is checked; a wrong mode or activity type only shows up when onClick runs.
	 */
	public HemogramToggleListener(int mode, Object activity) {
		this.mode = mode;
		this.activity = activity;
	}
}
