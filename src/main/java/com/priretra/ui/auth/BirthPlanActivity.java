/*
 * Shows a screen that reads a required "visitsName" string from the launching intent, shows the
 * progress bar and asks a VisitListViewModel to load visits for that name, handing each result to
 * a BirthPlanObserver. The back image finishes the activity. Views are fetched through
 * getViewById, which caches each lookup by id.
 */
package com.priretra.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.priretra.R;

import app.ViewIds;
import app.auth.view.BirthPlanObserver;
import app.model2.VisitListViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class BirthPlanActivity extends AppCompatActivity {
    /**
     * Created lazily on the first getViewById call; maps a view id to the view found for it, so
     * repeated lookups skip findViewById.
     */
    public HashMap _$_findViewCache;
    /**
     * Replaced in onCreate by the "visitsName" extra before loadVisits is called with it.
     */
    public String visitsName = "";

    public ArrayList<VisitListViewModel> viewModels = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birth_plan);
        setSupportActionBar((Toolbar) getViewById(ViewIds.toolbar));
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // A missing extras bundle or a missing "visitsName" string makes onCreate throw a
        // NullPointerException through Intrinsics.throwNpe, so the launcher must always supply
        // that extra.
        if (extras != null) {
            String string = extras.getString("visitsName");
            if (string != null) {
                this.visitsName = string;
                ((ImageView) getViewById(ViewIds.iv_back)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                ProgressBar progressBar = (ProgressBar) getViewById(ViewIds.pb_register);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_register");
                ViewUtils.show(progressBar);
                try {
                    // The unkeyed get returns the activity's default VisitListViewModel. Any
                    // exception while obtaining it or starting the load is only printed, and
                    // nothing in this method hides the progress bar afterwards.
                    ViewModel viewModel = ViewUtils.getViewModelProvider(this).get(VisitListViewModel.class);
                    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…sitViewModel::class.java)");
                    ((VisitListViewModel) viewModel).loadVisits(this, this.visitsName).observe(this, new BirthPlanObserver(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Returns the cached view for an id, or calls findViewById once and stores the result. A null
     * result is stored too, but since null counts as a miss it is looked up again on the next
     * call.
     */
    public View getViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
