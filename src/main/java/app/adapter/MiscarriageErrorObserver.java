/*
 * Logs each value a LiveData emits under the "miscarriage" tag at error level; every value must be
 * a String or the cast throws.
 */
package app.adapter;

import android.util.Log;

import androidx.lifecycle.Observer;

public final class MiscarriageErrorObserver<T> implements Observer<Object> {
    public static final MiscarriageErrorObserver INSTANCE = new MiscarriageErrorObserver<>();

    @Override
    public final void onChanged(Object it) {
        Log.e("miscarriage", ((String) it).toString());
    }
}
