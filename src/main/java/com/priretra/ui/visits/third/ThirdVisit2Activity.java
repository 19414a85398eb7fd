/*
 * Sets up the third visit's examination page on top of the shared ExaminationPageActivity.
 * attachToggles binds the pallor, pedal and chest CVS buttons to listeners that hold an index and
 * this activity. setChestCvsNote writes the inherited chestCvs field.
 */
package com.priretra.ui.visits.third;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.ExaminationPageActivity;

import unnamed.ChestCvsListener;
import unnamed.ThirdVisitPallorListener;
import unnamed.ThirdVisitPedalEdemaListener;

/**
 * Examination page of the third visit: the shared examination page with this visit's toggles.
 */
public final class ThirdVisit2Activity extends ExaminationPageActivity {
    /**
     * Stores the value as given, with no check.
     */
    public final void setChestCvsNote(String chestCvs) {
        this.chestCvs = chestCvs;
    }

    @Override
    protected Class<?> nextPage() {
        // Names the class only; nothing is started here.
        return ThirdVisit3Activity.class;
    }

    /**
     * ThirdVisitPallorListener treats 0 as minus, which removes "Pallor" from
     * examinationGeneralList, and 1 as plus, which adds it once; other values throw on click.
     */
    @Override
    protected void attachToggles() {
        // The index passed to each listener identifies which option was tapped.
        ((MyTextViewSemiBold) findCachedView(R.id.tv_polar_minus2)).setOnClickListener(new ThirdVisitPallorListener(0, this));
        ((MyTextViewSemiBold) findCachedView(R.id.tv_polar_plus2)).setOnClickListener(new ThirdVisitPallorListener(1, this));

        ((MyTextViewSemiBold) findCachedView(R.id.tv_pedal_minus)).setOnClickListener(new ThirdVisitPedalEdemaListener(0, this));
        ((MyTextViewSemiBold) findCachedView(R.id.tv_pedal_plus)).setOnClickListener(new ThirdVisitPedalEdemaListener(1, this));

        ((MyTextViewSemiBold) findCachedView(R.id.tv_chest_cvs_minus)).setOnClickListener(new ChestCvsListener(0, this));
        ((MyTextViewSemiBold) findCachedView(R.id.tv_chest_cvs_plus)).setOnClickListener(new ChestCvsListener(1, this));
        ((MyTextViewSemiBold) findCachedView(R.id.tv_chest_cvs_not)).setOnClickListener(new ChestCvsListener(2, this));
    }
}
