/*
 * Loads the delivered health-tip videos into the screen's list. The list is stored on
 * activity.videos. A non-empty list gets a fresh VideoListAdapter attached to videosList with a
 * vertical LinearLayoutManager, and the progress bar is hidden afterwards when it can be found.
 */
package app.auth.view;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.ui.auth.PatientVideosListActivity;

import app.ViewIds;
import app.adapter.VideoListAdapter;
import app.model2.HealthTipsViewModel;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class PatientVideosDataObserver<T> implements Observer {
    public final PatientVideosListActivity activity;

    @Override
    public void onChanged(Object patientViewModels) {
        // This is an unchecked cast; a null delivery is stored and then fails at the size check.
        ArrayList<HealthTipsViewModel> it = (ArrayList<HealthTipsViewModel>) patientViewModels;
        PatientVideosListActivity patientVideosListActivity = activity;
        patientVideosListActivity.videos = it;
        // An empty list builds no adapter, and an adapter attached by an earlier non-empty delivery
        // is detached.
        if (activity.videos.size() > 0) {
            ArrayList<HealthTipsViewModel> videos = activity.videos;
            if (videos == null) {
                throw new NullPointerException();
            }
            // Each non-empty delivery builds a new adapter that replaces the old one, rather than
            // updating it.
            activity.videosAdapter = new VideoListAdapter(activity, videos);
            RecyclerView recyclerView = activity.videosList;
            if (recyclerView == null) {
                throw new NullPointerException();
            }
            // The layout manager is also replaced on every non-empty delivery.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            RecyclerView recyclerView2 = activity.videosList;
            if (recyclerView2 == null) {
                throw new NullPointerException();
            }
            recyclerView2.setAdapter(activity.videosAdapter);
        } else if (activity.videosList != null) {
            activity.videosList.setAdapter(null);
        }
        // Unlike a missing videosList, a missing progress bar is tolerated.
        ProgressBar pb_user_list_progress = (ProgressBar) activity._$_findCachedViewById(ViewIds.pb_user_list_progress);
        if (pb_user_list_progress != null) {
            ViewUtils.hide(pb_user_list_progress);
        }
    }

    public PatientVideosDataObserver(PatientVideosListActivity activity) {
        this.activity = activity;
    }
}
