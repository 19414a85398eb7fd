package com.priretra.ui.slideshow;

import android.widget.TextView;

import o2.n.q;

/**
 * Writes each received value into one TextView. T is unused.
 */
public final class SlideshowTextObserver<T> implements q {

    public final TextView textView;

    @Override
    public void a(Object t) {
        // Non-String values throw ClassCastException; null passes the cast.
        textView.setText((String) t);
    }

    public SlideshowTextObserver(TextView textView){
        this.textView=textView;
    }
}
