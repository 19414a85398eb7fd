/*
 * Drives the three-way chest CVS choice on SecondVisit2Activity, made of minus, plus and not
 * buttons, with one listener per button selected by mode. Each click sets the activity's chest CVS
 * value, shows or hides the relative_chest_cvs input area and restyles all three buttons so only
 * the clicked one has the filled background and white text. Plus passes whatever is typed in
 * ed_chest_cvs at that moment to setChestCvs. Minus stores an empty string and not stores "Not
 * Done", both by writing chestCvs directly. The activity arrives as Object and is cast at every
 * use.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import appresources.IdGroup;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.second.SecondVisit2Activity;

public final class ChestCvsClickListener implements View.OnClickListener {
	/**
	 * 0 is minus, 1 is plus and 2 is not; any other value makes onClick throw a
	 * NullPointerException.
	 */
	public final int mode;
	/**
	 * Must be a SecondVisit2Activity, since every branch casts it before calling findCachedView or
	 * touching chestCvs.
	 */
	public final Object activity;

	@Override
	public final void onClick(View v) {
		int currentMode = this.mode;
		if (currentMode != 0) {
			if (currentMode != 1) {
				if (currentMode != 2) {
					// An unknown mode fails on click instead of leaving the buttons in a mixed
					// state.
					throw null;
				} else {
					// Mode 2 is the "not" button. It hides the input as mode 0 does, stores
					// "Not Done" and puts the filled highlight on tv_chest_cvs_not.
					RelativeLayout chestLayout = (RelativeLayout)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.relative_chest_cvs);
					// The hidden layout takes no space.
					chestLayout.setVisibility(View.GONE);
					((SecondVisit2Activity)this.activity).chestCvs = "Not Done";
					((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
					((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
					((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((SecondVisit2Activity)this.activity, R.color.colorWhite));
					((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((SecondVisit2Activity)this.activity, R.color.colorPrimaryDark));
					((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
					((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((SecondVisit2Activity)this.activity, R.color.colorPrimaryDark));
				}
			} else {
				// Mode 1 is the plus button.
				RelativeLayout chestLayout = (RelativeLayout)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.relative_chest_cvs);
				// Revealing the area lets the user type a value. This listener does not clear the
				// EditText, so text entered earlier shows again.
				chestLayout.setVisibility(View.VISIBLE);
				SecondVisit2Activity visitActivity = (SecondVisit2Activity)this.activity;
				EditText chestCvsInput = (EditText)visitActivity.findCachedView(IdGroup.ViewIds.ed_chest_cvs);
				// Only the text present at the moment of the click is passed; for example, a field
				// holding "Normal" passes "Normal", and an empty field passes "". Later typing
				// reaches the activity only if other code reads the field.
				visitActivity.setChestCvs(chestCvsInput.getText().toString());
				((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
				((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((SecondVisit2Activity)this.activity, R.color.colorWhite));
				((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((SecondVisit2Activity)this.activity, R.color.colorPrimaryDark));
				((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
				((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((SecondVisit2Activity)this.activity, R.color.colorPrimaryDark));
			}
		} else {
			// Mode 0, minus: hides the input area as mode 2 does but stores an empty string, so an
			// earlier "Not Done" or typed value no longer sits in chestCvs.
			RelativeLayout chestLayout = (RelativeLayout)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.relative_chest_cvs);
			chestLayout.setVisibility(View.GONE);
			((SecondVisit2Activity)this.activity).chestCvs = "";
			((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.left_radius_background);
			((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
			((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor((SecondVisit2Activity)this.activity, R.color.colorWhite));
			((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor((SecondVisit2Activity)this.activity, R.color.colorPrimaryDark));
			((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
			((MyTextViewSemiBold)((SecondVisit2Activity)this.activity).findCachedView(IdGroup.ViewIds.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor((SecondVisit2Activity)this.activity, R.color.colorPrimaryDark));
		}

	}

	/**
	 * Neither argument is checked; a wrong mode or activity type only shows up when onClick runs.
	 */
	public ChestCvsClickListener(int mode, Object activity) {
		this.mode = mode;
		this.activity = activity;
	}
}
