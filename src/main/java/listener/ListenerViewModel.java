/*
 * Keeps an ActionListener reference in a ViewModel; it starts null.
 */
package listener;

import androidx.lifecycle.ViewModel;

public final class ListenerViewModel extends ViewModel {

    public ActionListener listener;
}
