package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import tcking.github.com.giraffeplayer2.VideoView;

/**
 * Binding for the video card. It carries no data, so a() only clears the flags.
 */
public class VideoPlayerBinding extends VideoBindingBase {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slot 0 is the root, cast to CardView, so the mapped views start at 1.
        sparseIntArray.put(R.id.media_player_container, 1);
        viewIdMap.put(R.id.video_view, 2);
        viewIdMap.put(R.id.txt_title, 3);
        viewIdMap.put(R.id.txt_des, 4);
    }

    public VideoPlayerBinding(o2.k.d bindingComponent, View view) {
        // The highest slot is 4, so 5 entries.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 5, viewIdMap));
    }

    // The views are looked up once and handed to the base constructor.
    private VideoPlayerBinding(o2.k.d bindingComponent, View view, Object[] bindings) {
        // VideoView comes from slot 2 (R.id.video_view) and goes last in the argument list.
        super(bindingComponent, view, 0, (CardView) bindings[0], (FrameLayout) bindings[1],
                (MyTextViewRegular) bindings[4], (MyTextViewSemiBold) bindings[3], (VideoView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        view.setTag(o2.k.i.a.dataBinding, this);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            // Only bit 0 is used here. It is set at construction and cleared by a().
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
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }
}
