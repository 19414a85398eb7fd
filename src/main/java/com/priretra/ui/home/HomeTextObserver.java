/*
 * Writes each value from observed LiveData into the given TextView after casting it to String, so
 * other types throw ClassCastException.
 */
package com.priretra.ui.home;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class HomeTextObserver<T> implements Observer {

    public final TextView textView;

    @Override
    public void onChanged(Object o) {
        textView.setText((String) o);
    }

    public HomeTextObserver(TextView textView) {
        this.textView = textView;
    }
}
