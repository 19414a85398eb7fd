/*
 * Looks up the video card's views once by id and passes them to VideoBindingBase, which keeps only
 * the card. The card comes from slot 0, and the player container, video view, title and
 * description come from slots 1 to 4. Construction marks the binding dirty and requests a rebind.
 * The pass that follows only zeroes the flag, and only another invalidateAll() sets it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import tcking.github.com.giraffeplayer2.VideoView;

/**
 * Binding for the video card. It carries no data, so executeBindings() only clears the flags.
 */
public class VideoPlayerBinding extends VideoBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.media_player_container, 1);
        viewIdMap.put(R.id.video_view, 2);
        viewIdMap.put(R.id.txt_title, 3);
        viewIdMap.put(R.id.txt_des, 4);
    }

    public VideoPlayerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    // The views are looked up once and handed to the base constructor.
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: the description (slot 4) is passed before the
        // title (slot 3), and the video view (slot 2) comes last.
        super(bindingComponent, view, 0, (CardView) bindings[0], (FrameLayout) bindings[1],
                (MyTextViewRegular) bindings[4], (MyTextViewSemiBold) bindings[3], (VideoView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        // The binding registers itself on the root view under the data binding key.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used here. It is set at construction and cleared by executeBindings().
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
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
