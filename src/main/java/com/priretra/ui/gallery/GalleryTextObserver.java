/*
 * Copies each value from observed LiveData into one TextView, casting it to String, so other types
 * throw ClassCastException.
 */
package com.priretra.ui.gallery;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class GalleryTextObserver<T> implements Observer {

    public final TextView textView;

    @Override
    public void onChanged(Object value) {
        textView.setText((String) value);
    }

    public GalleryTextObserver(TextView textView){
        this.textView=textView;
    }
}
