package app.adapter;

import android.util.Log;

public final class MiscarriageErrorObserver<T> implements o2.n.q {
    public static final MiscarriageErrorObserver INSTANCE = new MiscarriageErrorObserver<>();

    @Override
    public final void a(Object it) {
        Log.e("miscarriage", ((String) it).toString());
    }
}
