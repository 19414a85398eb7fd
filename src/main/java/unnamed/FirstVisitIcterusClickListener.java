/*
 * Sets the yes/no icterus finding of FirstVisit2Activity from two buttons, with one listener per
 * button and index choosing the action. Each click changes only the "Icterus" entry of the
 * activity's examinationGeneralList and restyles tv_icterus_plus and tv_icterus_minus, so the
 * clicked button shows colorWhite text and the other colorPrimaryDark.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import appresources.ids.ViewIds;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit2Activity;

public final class FirstVisitIcterusClickListener implements View.OnClickListener {
    // 0 removes "Icterus" from the findings, 1 adds it
    public final int index;
    /**
     * Cast to FirstVisit2Activity on each use, so any other object throws ClassCastException when
     * a button is clicked.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Index 1 adds "Icterus" to examinationGeneralList and fills tv_icterus_plus. Index 0
        // removes it and fills tv_icterus_minus. The add is skipped when "Icterus" is already
        // present, so repeat clicks give no duplicates.
        if (this.index != 0) {
            if (this.index != 1) {
                // An index other than 0 or 1 throws a NullPointerException here, before the list
                // or the buttons change.
                throw null;
            }
            if (!((FirstVisit2Activity) this.target).examinationGeneralList.contains("Icterus")) {
                ((FirstVisit2Activity) this.target).examinationGeneralList.add("Icterus");
            }
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_icterus_plus)).setBackgroundResource(R.drawable.right_radius_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_icterus_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_icterus_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorWhite));
            ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_icterus_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorPrimaryDark));
            // The early return keeps the removal and minus styling below from undoing the add just
            // made; e.g. plus then minus leaves the list without "Icterus" and minus shown as
            // selected.
            return;
        }
        ((FirstVisit2Activity) this.target).examinationGeneralList.remove("Icterus");
        ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_icterus_minus)).setBackgroundResource(R.drawable.left_radius_background);
        ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_icterus_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
        ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_icterus_minus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorWhite));
        ((MyTextViewSemiBold) ((FirstVisit2Activity) this.target).findCachedView(ViewIds.tv_icterus_plus)).setTextColor(ContextCompat.getColor((FirstVisit2Activity) this.target, R.color.colorPrimaryDark));
    }

    /**
     * No validation happens here: index and target are stored as given and are only checked when
     * onClick runs.
     */
    public FirstVisitIcterusClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
