/*
 * Base type for a two-button action bar binding: it holds the OK and cancel buttons and the
 * listener-holding model, while ActionButtonsBindingImpl supplies setModel and the click wiring.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import listener2.ListenerHolderViewModel;

import com.priretra.customfonts.MyButtonSemiBold;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    /**
     * Keeps both buttons as fields for callers; dataBindingComponent, root and localFieldCount
     * pass on to ViewDataBinding.
     */
    public ActionButtonsBinding(Object dataBindingComponent, View root, int localFieldCount, MyButtonSemiBold okButton, MyButtonSemiBold cancelButton, CardView cardViewTop) {
        super(dataBindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    public final MyButtonSemiBold okButton;

    public final MyButtonSemiBold cancelButton;

    public ListenerHolderViewModel model;

    public abstract void setModel(ListenerHolderViewModel model);


}
