/*
 * Sets each value emitted by observed LiveData on one TextView, casting it to String, so other
 * types throw ClassCastException.
 */
package com.priretra.ui.send;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class SendTextObserver<T> implements Observer {

    public SendTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onChanged(Object t) {
        this.textView.setText((String) t);
    }

    public final TextView textView;
}
