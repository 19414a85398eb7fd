package com.priretra.ui.visits.third;

import com.priretra.ui.visits.SymptomPageActivity;

/**
 * Symptom page of the third visit: its boxes and lists are the shared symptom page's.
 */
public final class ThirdVisitActivity extends SymptomPageActivity {
    @Override
    protected Class<?> nextPage() {
        return ThirdVisit2Activity.class;
    }
}
