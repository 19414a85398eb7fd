/*
 * Finds the full-term visit card's views by id once, hands them to VisitFormBindingBase, and keeps
 * the root layout, which comes from slot 0. The base stores the edit field, the four spinners and
 * the visit-number text; the card and both image buttons are passed in but not kept there.
 * invalidateAll() at the end of construction sets the dirty flag to 2 and requests a rebind, and
 * executeBindings() then just zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewRegular;

/**
 * Binding for the full-term visit card. Like the other cards, executeBindings() only clears the dirty flags.
 */
public class FullTermVisitBinding extends VisitFormBindingBase {
    /**
     * Ten slots in all: slot 0 is the root, and slots 1 to 9 come from these ids.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        viewIdMap.put(R.id.tv_visit_number, 2);
        viewIdMap.put(R.id.spFullterm, 3);
        viewIdMap.put(R.id.ed_anc, 4);
        viewIdMap.put(R.id.sp_MOD, 5);
        viewIdMap.put(R.id.sp_outcome, 6);
        viewIdMap.put(R.id.sp_Sex, 7);
        viewIdMap.put(R.id.img_minus, 8);
        viewIdMap.put(R.id.img_add, 9);
    }

    public FullTermVisitBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    // The views are looked up once and handed to the base constructor.
    private FullTermVisitBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: img_add (slot 9) is
        // passed before img_minus (slot 8), and ed_anc (slot 4) comes right after the card.
        super(bindingComponent, view, 0, (CardView) bindings[1], (MyEditTextViewRegular) bindings[4],
                (ImageView) bindings[9], (ImageView) bindings[8], (Spinner) bindings[3], (Spinner) bindings[5],
                (Spinner) bindings[6], (Spinner) bindings[7], (MyTextViewRegular) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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

    /**
     * No variable id is accepted, so this returns false for every call.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
