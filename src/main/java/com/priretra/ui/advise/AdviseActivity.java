/*
 * Shows a back button and a list of four fixed advice entries, each a title and a text, and makes
 * a progress bar visible while the list is set up. onCreate gets an AdviseViewModel from
 * ViewModelProvider, fills its adviseItems with AdviseViewModel wrappers around AdviseModel
 * entries only when that list is empty, pushes the list into adviseListLiveData and observes it
 * with an AdviseListObserver bound to this activity. Tapping the back icon finishes the activity.
 */
package com.priretra.ui.advise;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.R;

import app.ViewIds;
import app.advise.AdviseAdapter;
import app.advise.AdviseListObserver;
import app.advise.AdviseModel;
import app.advise.AdviseViewModel;
import app.util.ViewUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AdviseActivity extends AppCompatActivity implements View.OnClickListener {

    public AdviseAdapter adviseAdapter;

    public ImageView backIcon;

    public RecyclerView adviseList;

    /**
     * Lazily created map from view id to view, filled only by _$_findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * All setup after the back icon lookup runs only when iv_advise_back_icon is found; a missing
     * icon throws a NullPointerException before the list is built.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_advise);
        this.adviseList = (RecyclerView) findViewById(R.id.rv_advise_list);
        this.backIcon = (ImageView) findViewById(R.id.iv_advise_back_icon);
        ImageView imageView = this.backIcon;
        if (imageView != null) {
            imageView.setOnClickListener(this);
            ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pb_advise_list_progress);
            Intrinsics.checkExpressionValueIsNotNull((Object) progressBar, "pb_advise_list_progress");
            ViewUtils.show(progressBar);
            // ViewModelProvider(this) returns the same AdviseViewModel across configuration
            // changes, which is why the isEmpty check below keeps the four entries from being
            // added again when the activity is recreated.
            ViewModel viewModel = new ViewModelProvider(this).get(AdviseViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull((Object) viewModel, "ViewModelProviders.of(th…iseViewModel::class.java)");
            AdviseViewModel adviseViewModel = (AdviseViewModel) viewModel;
            // The four entries are built on every onCreate, even when the retained list already
            // holds them and they are not added.
            AdviseModel adviseModel = new AdviseModel("Sugar Test", "This test checks for gestational diabetes.");
            AdviseModel adviseModel2 = new AdviseModel("Insulin Test", "The screening for this disease usually takes place between your 24th and 28th week of pregnancy.");
            AdviseModel adviseModel3 = new AdviseModel("Tablets", "You should take a 400 micrograms folic acid tablets every day before you are pregnant until 12th weeks pregnant.");
            AdviseModel adviseModel4 = new AdviseModel("Urine and Blood Tests", "There are two types of pregnancy tests, one uses a urine sample and the other a sample of blood.");
            AdviseViewModel adviseViewModel2 = new AdviseViewModel(adviseModel);
            AdviseViewModel adviseViewModel3 = new AdviseViewModel(adviseModel2);
            AdviseViewModel adviseViewModel4 = new AdviseViewModel(adviseModel3);
            AdviseViewModel adviseViewModel5 = new AdviseViewModel(adviseModel4);
            if (adviseViewModel.adviseItems.isEmpty()) {
                adviseViewModel.adviseItems.add(adviseViewModel2);
                adviseViewModel.adviseItems.add(adviseViewModel3);
                adviseViewModel.adviseItems.add(adviseViewModel4);
                adviseViewModel.adviseItems.add(adviseViewModel5);
            }
            // setValue has to run on the main thread; setting the value before observe means the
            // observer receives the current list once the activity is at least started.
            adviseViewModel.adviseListLiveData.setValue(adviseViewModel.adviseItems);
            adviseViewModel.adviseListLiveData.observe(this, new AdviseListObserver(this));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Same lazy id-to-view cache as getCachedView in MainActivity: the first call per id searches
     * the hierarchy, later calls return the stored view, and a null result is searched again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public void onClick(View view) {
        // Only a click on the stored back icon finishes the activity; any other view passed here
        // is ignored.
        if (Intrinsics.areEqual(view, this.backIcon)) {
            finish();
        }
    }
}
