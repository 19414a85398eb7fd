/*
 * Finds the abortion visit card's views by id in one pass and passes the card, the visit-number
 * text, both spinners and the edit field to the base class, while the root layout goes into its
 * own field. Construction ends with invalidateAll(), which marks the binding dirty and asks for a
 * rebind. The pass that follows binds nothing and only clears the flag. No variable or observable
 * field is accepted, so the views' contents are set by other code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewRegular;

/**
 * Binding for the abortion visit card. Every view is fixed at construction, and executeBindings() binds no
 * values; it only clears the dirty flags.
 */
public class AbortionVisitBinding extends SpinnerFormBinding {
    /**
     * Gives each view id its slot in the array mapBindings returns; slot 0 is the root layout, so
     * six slots are requested below.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 1);
        viewIdMap.put(R.id.tv_visit_number, 2);
        viewIdMap.put(R.id.sp_abortion, 3);
        viewIdMap.put(R.id.sp_gestation, 4);
        viewIdMap.put(R.id.ed_anc, 5);
    }

    public AbortionVisitBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    // The views are looked up once and handed to the base constructor.
    private AbortionVisitBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[1], (MyEditTextViewRegular) bindings[5],
                (Spinner) bindings[3], (Spinner) bindings[4], (MyTextViewRegular) bindings[2]);
        // invalidateAll() replaces this with 2 before the constructor returns.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the data binding tag key, from which the
        // library can look it up again.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
