/*
 * Reacts to each new history list by building a HistoryAdapter over it and storing it in the
 * activity's adapter field. It then gives the activity's historyList RecyclerView a vertical
 * LinearLayoutManager and that adapter, and hides the list's progress bar. A null list, or a null
 * historyList view, ends in a thrown exception rather than a skipped update.
 */
package history;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;

import com.priretra.ui.history.HistoryActivity;

import java.util.ArrayList;

import app.util.ViewUtils;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryListObserver<T> implements Observer {
    public final HistoryActivity activity;

    public HistoryListObserver(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList list = (ArrayList) obj;
        HistoryActivity historyActivity = this.activity;
        if (list != null) {
            // A fresh adapter is made on every emission, so each change replaces everything shown
            // instead of updating single rows.
            historyActivity.adapter = new HistoryAdapter(historyActivity, list);
            RecyclerView recyclerView = this.activity.historyList;
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
                recyclerView = this.activity.historyList;
                if (recyclerView != null) {
                    recyclerView.setAdapter(this.activity.adapter);
                    // The bar is hidden only after the adapter is attached.
                    ProgressBar progressBar = (ProgressBar) this.activity.findCachedViewById(ViewIds.pb_history_list_progress);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_history_list_progress");
                    ViewUtils.hide(progressBar);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
