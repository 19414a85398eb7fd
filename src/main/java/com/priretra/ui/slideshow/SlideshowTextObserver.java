/*
 * Displays each value from observed LiveData in one TextView, casting it to String, so other types
 * throw ClassCastException.
 */
package com.priretra.ui.slideshow;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class SlideshowTextObserver<T> implements Observer {

    public final TextView textView;

    @Override
    public void onChanged(Object t) {
        textView.setText((String) t);
    }

    public SlideshowTextObserver(TextView textView){
        this.textView=textView;
    }
}
