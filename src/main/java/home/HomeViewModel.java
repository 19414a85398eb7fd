package home;

import androidx.lifecycle.LiveData;

import o2.n.p;
import o2.n.v;

/**
 * Starts with a fixed placeholder string; text and mutableText are the same object.
 */
public final class HomeViewModel extends v {

    public final p<String> mutableText = new p();
    public final LiveData<String> text;

    public HomeViewModel() {
        super();

        mutableText.a((Object) "This is home Fragment");
        text = mutableText;
    }
}
