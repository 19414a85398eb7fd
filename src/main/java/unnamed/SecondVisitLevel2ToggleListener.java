/*
 * Drives two pairs of toggles on the second visit's third screen: minus/plus and normal/abnormal.
 * Each listener instance has a fixed mode. On click it writes the activity's level2Value, shows or
 * hides one linear layout, and swaps the backgrounds and text colours of the two views in its pair
 * so the tapped one looks selected. Both pairs write the same field, so the value left is the one
 * from the last tap in either pair.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.second.SecondVisit3Activity;

import androidx.core.content.ContextCompat;

/**
 * clickListener
 * SecondVisitLevel2ToggleListener
 **/
public final class SecondVisitLevel2ToggleListener implements View.OnClickListener {
	// 0: "minus" clicked, 1: "plus" clicked, 2: "normal" clicked, 3: "abnormal" clicked
	public final int mode;
	/**
	 * Cast to SecondVisit3Activity in every case, so a different object fails only when clicked.
	 */
	public final Object target;

	@Override
	public final void onClick(View v) {
		switch (mode) {
			// Minus shows the liner_normal layout and clears level2Value. It does not restyle the
			// normal and abnormal views, so their last selection stays visible.
			case 0: {
				SecondVisit3Activity activity = (SecondVisit3Activity) target;
				((LinearLayout) activity._$_findCachedViewById(R.id.liner_normal)).setVisibility(View.VISIBLE);
				activity.level2Value = "";
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_minus)).setBackgroundResource(R.drawable.left_radius_background);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);

				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			case 1: {
				SecondVisit3Activity activity = (SecondVisit3Activity) target;
				((LinearLayout) activity._$_findCachedViewById(R.id.liner_normal)).setVisibility(View.GONE);
				// Plus stores "Not Done" and hides liner_normal. For example, tapping abnormal
				// gives "Abnormal", tapping plus then replaces it with "Not Done", and tapping
				// normal afterwards resets it to "".
				activity.level2Value = "Not Done";
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_plus)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);

				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_plus)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_minus)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			case 2: {
				SecondVisit3Activity activity = (SecondVisit3Activity) target;
				((LinearLayout) activity._$_findCachedViewById(R.id.liner_level2)).setVisibility(View.GONE);
				// Normal clears the value just as minus does, so "" alone does not tell which of
				// the two was tapped.
				activity.level2Value = "";
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_normal)).setBackgroundResource(R.drawable.left_radius_background);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_abnormal)).setBackgroundResource(R.drawable.radius_right_outer_background);

				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_normal)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_abnormal)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			case 3: {
				SecondVisit3Activity activity = (SecondVisit3Activity) target;
				((LinearLayout) activity._$_findCachedViewById(R.id.liner_level2)).setVisibility(View.VISIBLE);
				activity.level2Value = "Abnormal";
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_abnormal)).setBackgroundResource(R.drawable.right_radius_background);
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_normal)).setBackgroundResource(R.drawable.radius_left_outer_background);

				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_abnormal)).setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
				((MyTextViewSemiBold) activity._$_findCachedViewById(R.id.tv_level_2_normal)).setTextColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
				return;
			}
			// Modes beyond 0 to 3 end in throw null, raising a NullPointerException.
			default:
				throw null;
		}
	}

	public SecondVisitLevel2ToggleListener(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}
}
