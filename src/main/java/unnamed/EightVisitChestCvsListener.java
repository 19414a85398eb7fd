/*
 * Handles taps on a three-way chest CVS choice: minus, plus and not done. One listener instance is
 * built per option with a fixed mode. On click it writes the activity's chestCvs field and
 * restyles all three option views so only the tapped one shows white text on a filled background.
 * The plus choice also shows a layout holding an edit text whose content becomes the stored value,
 * while the other two choices hide it. All state lives in the activity, and the listener itself
 * holds nothing mutable.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.eight.EightVisit2Activity;

import androidx.core.content.ContextCompat;

/**
 * clickListener
 * EightVisitChestCvsListener
 **/
public final class EightVisitChestCvsListener implements View.OnClickListener {
	// 0: "minus" option clicked, 1: "plus" option clicked, 2: "not done" option clicked
	public final int mode;
	/**
	 * Must be the EightVisit2Activity. It is typed as Object and cast only inside onClick, so a
	 * wrong type surfaces as a ClassCastException on the first click, not at construction.
	 */
	public final Object target;

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0: {
				EightVisit2Activity activity = (EightVisit2Activity) target;
				((RelativeLayout) activity._$_findCachedViewById(R.id.relative_chest_cvs)).setVisibility(View.GONE);
				// Minus stores an empty string and hides the detail layout, so any text still in
				// the edit text stays in the view but not in chestCvs.
				activity.chestCvs = "";
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.left_radius_background);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);

				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			case 1: {
				EightVisit2Activity activity = (EightVisit2Activity) target;
				((RelativeLayout) activity._$_findCachedViewById(R.id.relative_chest_cvs)).setVisibility(View.VISIBLE);
				// Copies the edit text's content at the moment of the tap, and this listener does
				// not pick up typing done afterwards. If the box was empty when plus was pressed,
				// chestCvs holds "", the same as for minus.
				activity.chestCvs = ((EditText) activity._$_findCachedViewById(R.id.ed_chest_cvs)).getText().toString();
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);

				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			case 2: {
				EightVisit2Activity activity = (EightVisit2Activity) target;
				((RelativeLayout) activity._$_findCachedViewById(R.id.relative_chest_cvs)).setVisibility(View.GONE);
				// "Not done" stores "Not Done", which the summary tells apart from minus's "".
				activity.chestCvs = "Not Done";
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);

				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_not)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_chest_cvs_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			// Only modes 0 to 2 exist; any other value reaches throw null, which raises a
			// NullPointerException on click.
			default:
				throw null;
		}
	}

	/**
	 * Stores both values without checks, so an invalid mode or target fails only when the view is
	 * tapped.
	 */
	public EightVisitChestCvsListener(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}
}
