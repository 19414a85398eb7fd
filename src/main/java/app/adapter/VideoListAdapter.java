/*
 * Lists videos in a RecyclerView, one row per HealthTipsViewModel: each row shows the item's title
 * and note and loads its value into a VideoView as the video path. VideoViewHolder looks the views
 * up once per inflated row and they are reused on every bind; the list is held by reference, so
 * its size sets the row count.
 */
package app.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.PatientVideosListActivity;

import java.util.ArrayList;

import tcking.github.com.giraffeplayer2.VideoView;

import app.ViewIds;
import app.model2.HealthTipsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public final PatientVideosListActivity activity;
    /**
     * The caller's list, passed in as the constructor's patientList argument.
     */
    public final ArrayList<HealthTipsViewModel> videos;

    public VideoListAdapter(PatientVideosListActivity context, ArrayList<HealthTipsViewModel> patientList) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (patientList == null) {
            Intrinsics.checkNotNullParameter(patientList, "patientList");
            throw null;
        } else {
            activity = context;
            videos = patientList;
        }
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        } else {
            TextView titleView = holder.titleView;
            Intrinsics.checkExpressionValueIsNotNull(titleView, "holder.txtTitle");
            titleView.setText(videos.get(position).title);
            TextView descriptionView = holder.descriptionView;
            Intrinsics.checkExpressionValueIsNotNull(descriptionView, "holder.txt_description");
            descriptionView.setText(videos.get(position).note);
            Uri videoUri = Uri.parse(videos.get(position).value);
            VideoView videoView = holder.videoView;
            String path = videoUri.toString();
            // Set on every bind, so a recycled row is pointed at the new item's video.
            videoView.setVideoPath(path);
        }
    }

    @Override
    public VideoListAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        } else {
            // Inflated with the activity as context and attachToRoot false, since RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(this.activity).inflate(R.layout.videos_list_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026      false\n            )");
            return new VideoListAdapter.VideoViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Caches one row's title, description and player views; the casts assume the videos_list_item
     * layout uses these view types under the ViewIds ids.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final MyTextViewSemiBold titleView;
        public final MyTextViewRegular descriptionView;
        public final VideoView videoView;

        public VideoViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "view");
                throw null;
            } else {
                titleView = (MyTextViewSemiBold) view.findViewById(ViewIds.txt_title);
                descriptionView = (MyTextViewRegular) view.findViewById(ViewIds.txt_des);
                videoView = (VideoView) view.findViewById(ViewIds.video_view);
            }
        }
    }
}
