package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

/**
 * Binding for the outcome summary card. It holds no data, so executeBindings() only resets the dirty flags.
 */
public class OutcomeSummaryBinding extends OutcomeSummaryBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 1 to 6 follow the constructor argument order exactly. Slot 0 is the root card.
        sparseIntArray.put(R.id.tv_visit_number, 1);
        viewIdMap.put(R.id.txt_abortion, 2);
        viewIdMap.put(R.id.txt_anc, 3);
        viewIdMap.put(R.id.txt_mod, 4);
        viewIdMap.put(R.id.txt_outcome, 5);
        viewIdMap.put(R.id.txt_sex, 6);
    }

    public OutcomeSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // Six mapped views plus the root give 7 slots.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    // The views are looked up once and handed to the base constructor.
    private OutcomeSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[0], (MyTextViewRegular) bindings[1],
                (MyTextViewSemiBold) bindings[2], (MyTextViewSemiBold) bindings[3], (MyTextViewSemiBold) bindings[4],
                (MyTextViewSemiBold) bindings[5], (MyTextViewSemiBold) bindings[6]);
        // This value is overwritten at once, because invalidateAll sets the flags to 1.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until executeBindings() runs.
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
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
