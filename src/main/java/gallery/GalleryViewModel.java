package gallery;

import androidx.lifecycle.LiveData;

import o2.n.p;
import o2.n.v;

/**
 * Starts with a fixed placeholder string; text and mutableText are the same object.
 */
public final class GalleryViewModel extends v {

    public final p<String> mutableText = new p();
    public final LiveData<String> text;

    public GalleryViewModel() {
        super();

        mutableText.a((Object) "This is gallery Fragment");
        text = mutableText;
    }
}
