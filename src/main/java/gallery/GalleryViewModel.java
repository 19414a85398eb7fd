/*
 * Holds a fixed caption string for a screen: the constructor puts it into mutableText and exposes
 * that same object as the read-only text.
 */
package gallery;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GalleryViewModel extends ViewModel {

    public final MutableLiveData<String> mutableText = new MutableLiveData();
    public final LiveData<String> text;

    public GalleryViewModel() {
        super();

        mutableText.setValue("This is gallery Fragment");
        text = mutableText;
    }
}
