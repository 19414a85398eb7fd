/*
 * Base binding for a history list row; ListItemBindingImpl implements setModel and shows the
 * HistoryItemViewModel's date and time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import history.HistoryItemViewModel;

public abstract class ListItemBinding extends ViewDataBinding {

    public ListItemBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public HistoryItemViewModel model;

    public abstract void setModel(HistoryItemViewModel model);


}
