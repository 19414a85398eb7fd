/*
 * Shows a HistoryItemViewModel's date in the title text view and its time in the subtitle of a
 * card row. setModel and invalidateAll mark dirty bits and request a rebind, and executeBindings
 * copies both strings across whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import history.HistoryItemViewModel;

import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import androidx.databinding.DataBindingComponent;

public class ListItemBindingImpl extends ListItemBinding {

    public final CardView cardView;

    public final MyTextViewSemiBold titleText;

    public final MyTextViewRegular subtitleText;

    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; the starting -1 is replaced with 0x2 by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots with no ID map: 0 the card, 1 the title (date), 2 the subtitle (time).
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (MyTextViewSemiBold) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (MyTextViewRegular) bindings[2];
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a model set during this pass still leaves
        // a bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HistoryItemViewModel model = this.model;
        String modelDate = null;
        String modelTime = null;

        // A null model leaves both strings null, so a reused row is cleared instead of showing the
        // previous entry's date and time.
        if ((dirtyFlags & 3L) != 0 && model != null) {
            modelDate = model.date;
            modelTime = model.time;
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.titleText, modelDate);
            TextViewBindingAdapter.setText(subtitleText, modelTime);
        }
    }

    @Override
    public void setModel(HistoryItemViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
