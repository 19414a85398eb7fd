/*
 * ViewModel holding a ListenerActionListener; nothing in this class sets it.
 */
package listener2;

import androidx.lifecycle.ViewModel;

public final class ListenerHolderViewModel extends ViewModel {
    public ListenerActionListener listener;
}
