package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the GiraffePlayer2 player view (com.github.tcking:giraffeplayer2), which is not
 * served here: a plain FrameLayout that keeps the path setVideoPath gives it and plays nothing.
 */
public class VideoView extends FrameLayout {
    private String videoPath;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoView setVideoPath(String path) {
        this.videoPath = path;
        return this;
    }
}
