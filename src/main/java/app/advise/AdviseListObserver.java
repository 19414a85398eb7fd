/*
 * Responds to each new advise list by building a fresh AdviseAdapter, giving the activity's
 * RecyclerView a LinearLayoutManager and that adapter, and hiding the loading progress bar. The
 * adapter is stored on the activity before the list view is touched. A null list or a null
 * RecyclerView ends in an exception.
 */
package app.advise;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.util.ViewUtils;

import com.priretra.ui.advise.AdviseActivity;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AdviseListObserver<T> implements Observer<ArrayList<AdviseViewModel>> {

    @Override
    public void onChanged(ArrayList<AdviseViewModel> adviseModelList) {
        if (adviseModelList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Replacing the adapter on every change rebuilds all rows instead of comparing them with
        // the old list.
        this.activity.adviseAdapter = new AdviseAdapter(this.activity, adviseModelList);
        RecyclerView recyclerView = this.activity.adviseList;
        if (recyclerView == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // A new LinearLayoutManager is set on each change, and it defaults to vertical
            // orientation.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            recyclerView = this.activity.adviseList;
            if (recyclerView == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                recyclerView.setAdapter(this.activity.adviseAdapter);
                ProgressBar progressBar = (ProgressBar) this.activity._$_findCachedViewById(ViewIds.pb_advise_list_progress);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_advise_list_progress");
                ViewUtils.hide(progressBar);
            }
        }
    }

    public AdviseListObserver(AdviseActivity activity) {
        this.activity = activity;
    }

    public final AdviseActivity activity;

}
