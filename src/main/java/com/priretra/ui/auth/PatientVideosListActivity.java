/*
 * Lists videos for a topic name that must arrive in the "videoName" extra. The name becomes the
 * screen title and is passed with this activity to HealthTipsViewModel.loadHealthTips. The
 * returned LiveData is observed by a PatientVideosDataObserver given this activity. The progress
 * bar is shown before the load starts, and the back icon finishes the activity.
 */
package com.priretra.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;

import app.ViewIds;
import app.adapter.VideoListAdapter;
import app.auth.view.PatientVideosDataObserver;
import app.model2.HealthTipsViewModel;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class PatientVideosListActivity extends AppCompatActivity {

    /**
     * Found in onCreate with findViewById, not through the cache; no adapter is set on it in this
     * class.
     */
    public RecyclerView videosList;

    public VideoListAdapter videosAdapter;

    public HashMap _$_findViewCache;

    /**
     * Starts empty and is not filled anywhere in this class.
     */
    public ArrayList<HealthTipsViewModel> videos;

    public String videoName;

    public PatientVideosListActivity() {
        this.videos = new ArrayList<>();
        this.videoName = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_videos_list_history);
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(ViewIds.toolbar));
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        if (extras == null) {
            throw new NullPointerException();
        }
        // getString returns null when "videoName" is absent, and the check below then stops
        // onCreate with NullPointerException.
        String name = extras.getString("videoName");
        if (name == null) {
            throw new NullPointerException();
        }
        this.videoName = name;
        TextView titleView = (MyTextViewSemiBold) this._$_findCachedViewById(ViewIds.txt_videos);
        titleView.setText(this.videoName);
        ((ImageView) this._$_findCachedViewById(ViewIds.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PatientVideosListActivity.this.finish();
            }
        });
        this.videosList = (RecyclerView) this.findViewById(R.id.rv_videos_list);

        // Errors from showing progress, getting the view model or starting the load are printed
        // and swallowed, so the screen stays open with whatever state had been reached.
        try {
            ProgressBar progressBar = (ProgressBar) this._$_findCachedViewById(ViewIds.pb_user_list_progress);
            // A layout without pb_user_list_progress skips showing progress instead of failing.
            if (progressBar != null) {
                ViewUtils.showProgress(progressBar);
            }

            ViewModel model = ViewUtils.getViewModelProvider(this).get(HealthTipsViewModel.class);
            HealthTipsViewModel healthTipsViewModel = (HealthTipsViewModel) model;
            healthTipsViewModel.loadHealthTips(this, this.videoName).observe(this, new PatientVideosDataObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazy id-to-view cache: a miss calls findViewById and stores the result, while a hit returns
     * the stored view without searching.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }

        return view;
    }
}
