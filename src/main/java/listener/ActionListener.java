/*
 * Callback pair for a cancel button and a save button.
 */
package listener;

public interface ActionListener {

    void onCancelClicked();

    void onSaveClicked();
}
