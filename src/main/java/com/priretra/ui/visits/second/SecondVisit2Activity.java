/*
 * Sets up the second visit's examination page on top of the shared ExaminationPageActivity.
 * attachToggles binds each pallor, pedal and chest CVS button to a listener that holds an index
 * and this activity. setChestCvs lets other code write the inherited chestCvs field.
 */
package com.priretra.ui.visits.second;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.ExaminationPageActivity;

import unnamed.ChestCvsClickListener;
import unnamed.SecondVisitPallorListener;
import unnamed.SecondVisitPedalEdemaToggleListener;

/**
 * Examination page of the second visit: the shared examination page with this visit's toggles.
 */
public final class SecondVisit2Activity extends ExaminationPageActivity {
    /**
     * Stores the value as given, with no check for null or empty text.
     */
    public final void setChestCvs(String chestCvs) {
        this.chestCvs = chestCvs;
    }

    @Override
    protected Class<?> nextPage() {
        // Only names the next page's class; nothing is started here.
        return SecondVisit3Activity.class;
    }

    /**
     * Pallor and pedal pairs use 0 and 1, and chest CVS uses 0, 1 and 2; SecondVisitPallorListener
     * throws on any value but 0 or 1.
     */
    @Override
    protected void attachToggles() {
        // The index passed to each listener identifies which option was tapped.
        ((MyTextViewSemiBold) findCachedView(R.id.tv_polar_minus2)).setOnClickListener(new SecondVisitPallorListener(0, this));
        ((MyTextViewSemiBold) findCachedView(R.id.tv_polar_plus2)).setOnClickListener(new SecondVisitPallorListener(1, this));

        ((MyTextViewSemiBold) findCachedView(R.id.tv_pedal_minus)).setOnClickListener(new SecondVisitPedalEdemaToggleListener(0, this));
        ((MyTextViewSemiBold) findCachedView(R.id.tv_pedal_plus)).setOnClickListener(new SecondVisitPedalEdemaToggleListener(1, this));

        ((MyTextViewSemiBold) findCachedView(R.id.tv_chest_cvs_minus)).setOnClickListener(new ChestCvsClickListener(0, this));
        ((MyTextViewSemiBold) findCachedView(R.id.tv_chest_cvs_plus)).setOnClickListener(new ChestCvsClickListener(1, this));
        ((MyTextViewSemiBold) findCachedView(R.id.tv_chest_cvs_not)).setOnClickListener(new ChestCvsClickListener(2, this));
    }
}
