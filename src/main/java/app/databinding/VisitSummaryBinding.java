/*
 * Looks up the visit summary card's views once by id and passes them to SummaryBindingBase, which
 * keeps only the card. The card comes from slot 0 of a five-slot array, and the visit-number text
 * and three summary texts come from slots 1 to 4. invalidateAll() at construction sets the flag to
 * 1 and requests a rebind. The pass that follows only resets it, so the binding sets no text here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

public class VisitSummaryBinding extends SummaryBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_visit_number, 1);
        viewIdMap.put(R.id.txt_abortion, 2);
        viewIdMap.put(R.id.txt_gestation, 3);
        viewIdMap.put(R.id.txt_any, 4);
    }

    public VisitSummaryBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // The views are looked up once and handed to the base constructor.
    private VisitSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (txt_any) is passed in the txtAnc position and slot 3 (txt_gestation) in the
        // txtGestation position, so the arguments are not in slot order.
        super(bindingComponent, view, 0, (CardView) bindings[0], (MyTextViewRegular) bindings[1],
                (MyTextViewSemiBold) bindings[2], (MyTextViewSemiBold) bindings[4], (MyTextViewSemiBold) bindings[3]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 (value 1) is used here. executeBindings() binds nothing and resets it to 0.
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
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
