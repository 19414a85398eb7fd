/*
 * Base for the video card binding that stores only the card view; the player container, video
 * view, title and description are passed to the constructor but kept in no field, so the VideoView
 * is not reachable through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import tcking.github.com.giraffeplayer2.VideoView;

public abstract class VideoBindingBase extends ViewDataBinding {
    public final CardView cardView;

    public VideoBindingBase(Object bindingComponent,
                            View view,
                            int localFieldCount,
                            CardView cardView,
                            FrameLayout mediaPlayerContainer,
                            MyTextViewRegular textDesc,
                            MyTextViewSemiBold textTitle,
                            VideoView videoView) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
    }
}
