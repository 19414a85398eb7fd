/*
 * Toggles whether "Pallor" is in the third visit's general examination findings, using a
 * minus/plus button pair. onClick casts object to ThirdVisit2Activity and edits its
 * examinationGeneralList. It then restyles the tv_polar_minus2 and tv_polar_plus2 views, found
 * through findCachedView, so only the tapped side looks selected.
 */
package unnamed;

import app.AppResources;
import android.view.View;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.third.ThirdVisit2Activity;

import androidx.core.content.ContextCompat;

/**
 * object is cast to ThirdVisit2Activity inside onClick, so passing another type fails with a
 * ClassCastException only on the first tap.
 */
public final class ThirdVisitPallorListener implements View.OnClickListener {
    // mode selects which toggle button this listener serves (0: minus, 1: plus)
    public final int mode; public final Object object;


    public ThirdVisitPallorListener(int mode, Object obj) {
        this.mode = mode;
        object = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 removes "Pallor" without checking contains first. It gives the minus view the
            // left_radius_background drawable with white text and the plus view the right outer
            // drawable with dark primary text.
            case 0:
                ((ThirdVisit2Activity) object).examinationGeneralList.remove("Pallor");
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_polar_minus2)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_polar_plus2)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_polar_minus2)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_polar_plus2)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) object, R.color.colorPrimaryDark));
                return;
            case 1:
                // Because of the contains check, tapping plus repeatedly still leaves "Pallor"
                // added only once by this listener.
                if (!((ThirdVisit2Activity) object).examinationGeneralList.contains("Pallor")) {
                    ((ThirdVisit2Activity) object).examinationGeneralList.add("Pallor");
                }
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_polar_plus2)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_polar_minus2)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_polar_plus2)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) object, R.color.colorWhite));
                ((MyTextViewSemiBold) ((ThirdVisit2Activity) object).findCachedView(AppResources.Ids.ViewIds.tv_polar_minus2)).setTextColor(ContextCompat.getColor((ThirdVisit2Activity) object, R.color.colorPrimaryDark));
                return;
            default:
                // Modes other than 0 and 1 throw a NullPointerException through throw null.
                throw null;
        }
    }
}
