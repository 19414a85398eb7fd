package com.priretra.ui.visits.fourth;

import com.priretra.ui.visits.SymptomPageActivity;

/**
 * Symptom page of the fourth visit: its boxes and lists are the shared symptom page's.
 */
public final class FourthVisitActivity extends SymptomPageActivity {
    @Override
    protected Class<?> nextPage() {
        return FourthVisit2Activity.class;
    }
}
