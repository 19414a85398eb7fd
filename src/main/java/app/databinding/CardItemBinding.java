/*
 * Base binding for a card item showing an AdviseViewModel; CardItemBindingImpl implements setModel
 * and writes the title and description.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.advise.AdviseViewModel;

public abstract class CardItemBinding extends ViewDataBinding {

    public CardItemBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public AdviseViewModel model;

    public abstract void setModel(AdviseViewModel model);


}
