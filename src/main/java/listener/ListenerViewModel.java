package listener;

import o2.n.v;

/**
 * The listener stays null until some caller assigns it.
 */
public final class ListenerViewModel extends v {

    public ActionListener listener;
}
