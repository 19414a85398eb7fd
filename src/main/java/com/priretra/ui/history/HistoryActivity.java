/*
 * Shows a history list screen whose back icon closes the activity. onCreate shows the progress bar
 * and loads two fixed HistoryModel entries into a HistoryItemViewModel's list. It then publishes
 * that list through the view model's LiveData, which a HistoryListObserver receives.
 * findCachedViewById memoises view lookups in a map keyed by view id.
 */
package com.priretra.ui.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import history.HistoryAdapter;
import history.HistoryItemViewModel;
import history.HistoryListObserver;
import history.HistoryModel;
import app.util.ViewUtils;

import com.priretra.R;

import java.util.HashMap;

public final class HistoryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Maps boxed view ids to views and is created lazily on the first cached lookup.
     */
    public HashMap viewCache;
    public ImageView backIcon;
    public RecyclerView historyList;
    public HistoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        historyList = (RecyclerView) findViewById(R.id.rv_history_list);
        backIcon = (ImageView) findViewById(R.id.iv_history_back_icon);
        backIcon.setOnClickListener(this);
        ProgressBar progress = (ProgressBar) this.findCachedViewById(ViewIds.pb_history_list_progress);
        ViewUtils.show(progress);
        ViewModel provider = new ViewModelProvider(this).get(HistoryItemViewModel.class);
        HistoryItemViewModel viewModel = (HistoryItemViewModel) provider;
        HistoryItemViewModel historyItem = new HistoryItemViewModel(new HistoryModel("Timings: 11:00 AM to 12:00 PM", "Visited Morning"));
        HistoryItemViewModel historyItem1 = new HistoryItemViewModel(new HistoryModel("Timings: 09:00 PM to 10:00 PM", "Visited Evening"));
        // The view model survives configuration changes, so without clearing first a recreated
        // activity would append onto the old entries and show four or more instead of two.
        viewModel.childItems.clear();
        viewModel.childItems.add(historyItem);
        viewModel.childItems.add(historyItem1);
        // setValue must run on the main thread, which onCreate does. The observer registered on
        // the next line still receives this value once the activity becomes started.
        viewModel.childItemsLiveData.setValue(viewModel.childItems);
        viewModel.childItemsLiveData.observe(this, new HistoryListObserver(this));
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedViewById(int id) {
        if(this.viewCache == null)
            this.viewCache = new HashMap();

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null result from findViewById is stored too, but it reads back as null, so a missing
        // id is looked up again on every call.
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon registers this listener here. Any other view is ignored.
        if(v == backIcon)
            this.finish();
    }


}
