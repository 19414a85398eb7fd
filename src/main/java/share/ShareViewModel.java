/*
 * Holds a fixed caption for a screen. setValue runs in the constructor, so observers of text
 * receive the caption as soon as they start observing.
 */
package share;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ShareViewModel extends ViewModel {

    public final MutableLiveData<String> mutableText = new MutableLiveData();
    public final LiveData<String> text;

    public ShareViewModel() {
        super();

        mutableText.setValue("This is share Fragment");
        text = mutableText;
    }
}
