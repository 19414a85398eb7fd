package share;

import androidx.lifecycle.LiveData;

import o2.n.p;
import o2.n.v;

/**
 * Starts with a fixed placeholder string; text and mutableText are the same object.
 */
public final class ShareViewModel extends v {

    public final p<String> mutableText = new p();
    public final LiveData<String> text;

    public ShareViewModel() {
        super();

        mutableText.a((Object) "This is share Fragment");
        text = mutableText;
    }
}
