/*
 * Callback pair for a previous-step button and a submit button.
 */
package listener2;

public interface ListenerActionListener {
    void onPreviousClicked();

    void onSubmitClicked();
}
