/*
 * Handles clicks on the plus and minus buttons that choose the birth companion on
 * SevenVisitBirthPlanActivity, with one listener instance per button, picked by the mode given to
 * the constructor. Each click writes the activity's birthCompanion field and, for minus, its
 * whoIsIt field. It also shows or hides the sippnerWho spinner and swaps the backgrounds and text
 * colours of tv_birth_minus and tv_birth_plus, so the clicked button is filled with white text.
 * The activity is held as Object and cast on every use, so anything other than a
 * SevenVisitBirthPlanActivity fails with ClassCastException on click.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.seven.SevenVisitBirthPlanActivity;

public final class BirthPlanWhoToggleListener implements View.OnClickListener {
	/**
	 * 0 selects the minus behaviour and 1 the plus behaviour; any other value makes onClick throw.
	 */
	public final int mode;
	/**
	 * Every view lookup goes through findCachedView on this activity after a cast, so no views are
	 * held by the listener itself.
	 */
	public final Object activity;

	@Override
	public final void onClick(View v) {
		int currentMode = this.mode;
		if (currentMode != 0) {
			if (currentMode != 1) {
				// throw null raises a NullPointerException, so a bad mode fails on the first click
				// rather than silently doing nothing.
				throw null;
			} else {
				// Mode 1 stores the fixed "issues" value, hides the who spinner
				// and highlights plus. whoIsIt is left unchanged by this branch.
				SevenVisitBirthPlanActivity planActivity = (SevenVisitBirthPlanActivity)this.activity;
				planActivity.birthCompanion = "issues";
				Spinner whoSpinner = (Spinner)planActivity.findCachedView(IdGroup.ViewIds.sippnerWho);
				whoSpinner.setVisibility(View.GONE);
				((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
				((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_birth_plus)).setTextColor(ContextCompat.getColor((SevenVisitBirthPlanActivity)this.activity, R.color.colorWhite));
				((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_birth_minus)).setTextColor(ContextCompat.getColor((SevenVisitBirthPlanActivity)this.activity, R.color.colorPrimaryDark));
			}
		} else {
			// Mode 0 clears birthCompanion and shows the spinner, highlighting
			// minus. Every such click also resets whoIsIt to "Mother", overwriting any earlier
			// choice.
			SevenVisitBirthPlanActivity planActivity = (SevenVisitBirthPlanActivity)this.activity;
			planActivity.birthCompanion = "";
			planActivity.whoIsIt = "Mother";
			Spinner whoSpinner = (Spinner)planActivity.findCachedView(IdGroup.ViewIds.sippnerWho);
			// Showing the spinner again lets the user replace the default "Mother" set just above.
			whoSpinner.setVisibility(View.VISIBLE);
			((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_birth_minus)).setBackgroundResource(R.drawable.left_radius_background);
			((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_birth_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
			((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_birth_minus)).setTextColor(ContextCompat.getColor((SevenVisitBirthPlanActivity)this.activity, R.color.colorWhite));
			((MyTextViewSemiBold)((SevenVisitBirthPlanActivity)this.activity).findCachedView(IdGroup.ViewIds.tv_birth_plus)).setTextColor(ContextCompat.getColor((SevenVisitBirthPlanActivity)this.activity, R.color.colorPrimaryDark));
		}

	}

	/**
	 * Neither argument is checked here; a wrong mode or activity type only surfaces when onClick
	 * runs.
	 */
	public BirthPlanWhoToggleListener(int mode, Object activity) {
		this.mode = mode;
		this.activity = activity;
	}
}
