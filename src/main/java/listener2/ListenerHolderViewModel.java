package listener2;

import o2.n.v;

/**
 * The listener stays null until some caller assigns it.
 */
public final class ListenerHolderViewModel extends v {
    public ListenerActionListener listener;
}
