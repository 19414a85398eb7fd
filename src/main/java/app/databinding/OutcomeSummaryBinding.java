package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

/**
 * Binding for the outcome summary card. It holds no data, so a() only resets the dirty flags.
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

    public OutcomeSummaryBinding(o2.k.d bindingComponent, View view) {
        // Six mapped views plus the root give 7 slots.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 7, viewIdMap));
    }

    // The views are looked up once and handed to the base constructor.
    private OutcomeSummaryBinding(o2.k.d bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[0], (MyTextViewRegular) bindings[1],
                (MyTextViewSemiBold) bindings[2], (MyTextViewSemiBold) bindings[3], (MyTextViewSemiBold) bindings[4],
                (MyTextViewSemiBold) bindings[5], (MyTextViewSemiBold) bindings[6]);
        // This value is overwritten at once, because markDirty sets the flags to 1.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        view.setTag(o2.k.i.a.dataBinding, this);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        d();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        // This is true from construction until a() runs.
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

}
