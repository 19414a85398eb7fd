package com.priretra.ui.home;

import android.widget.TextView;

import o2.n.q;

/**
 * Writes each received value into one TextView. T is unused.
 */
public final class HomeTextObserver<T> implements q {

    public final TextView textView;

    @Override
    public void a(Object o) {
        // Non-String values throw ClassCastException; null passes the cast.
        textView.setText((String) o);
    }

    public HomeTextObserver(TextView textView) {
        this.textView = textView;
    }
}
