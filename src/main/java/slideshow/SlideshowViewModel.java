package slideshow;

import androidx.lifecycle.LiveData;

import o2.n.p;
import o2.n.v;

/**
 * Starts with a fixed placeholder string; text and mutableText are the same object.
 */
public final class SlideshowViewModel extends v {

    public final p<String> mutableText = new p();
    public final LiveData<String> text;

    public SlideshowViewModel() {
        super();

        mutableText.a((Object) "This is slideshow Fragment");
        text = mutableText;
    }
}
