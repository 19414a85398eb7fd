package com.priretra.ui.gallery;

import android.widget.TextView;

import o2.n.q;

/**
 * Writes each received value into one TextView. T is unused.
 */
public final class GalleryTextObserver<T> implements q {

    public final TextView textView;

    @Override
    public void a(Object value) {
        // Non-String values throw ClassCastException; null passes the cast.
        textView.setText((String) value);
    }

    public GalleryTextObserver(TextView textView){
        this.textView=textView;
    }
}
