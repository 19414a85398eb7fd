/*
 * Shows the record list for one numbered visit. The "position" extra (1 to 8) picks a title string
 * and an endpoint name, and that endpoint is passed with this activity to
 * VisitListViewModel.loadVisits. The returned LiveData is observed by PastVisitsDataObserver. The
 * patient index and list from the intent are kept only to forward them to PastHistoryActivity
 * through the history button, via PastVisitsListActivity$ViewClickListener.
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

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyTextViewSemiBold;

import app.ViewIds;
import app.auth.view.PastVisitsDataObserver;
import app.model2.PatientRecord;
import app.model2.VisitListViewModel;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class PastVisitsListActivity extends AppCompatActivity {

    /**
     * Read from the "position" extra; it selects the title and endpoint.
     */
    public int visitNumber;

    /**
     * Read from "positions", a different key from visitNumber's; it is forwarded unchanged to
     * PastHistoryActivity.
     */
    public int patientPosition;

    public HashMap _$_findViewCache;

    public ArrayList<PatientRecord> patientList;

    /**
     * Starts empty and is not filled anywhere in this class.
     */
    public ArrayList<VisitListViewModel> visits;

    /**
     * Stays "" unless visitNumber matches one of the switch cases.
     */
    public String endpoint;

    public PastVisitsListActivity() {
        this.patientList = new ArrayList<>();
        this.visits = new ArrayList<>();
        this.endpoint = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_visits_list_history);
        this.setSupportActionBar((Toolbar) this.findCachedView(ViewIds.toolbar));
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            throw new NullPointerException();
        }
        // getInt returns 0 when the key is missing, and 0 matches no case below.
        this.visitNumber = bundle.getInt("position");
        this.patientPosition = bundle.getInt("positions");
        ArrayList parcelableList = bundle.getParcelableArrayList("patientList");
        if (parcelableList == null) {
            throw new NullPointerException();
        }
        this.patientList = parcelableList;
        ((ImageView) this.findCachedView(ViewIds.iv_back)).setOnClickListener(new PastVisitsListActivity$ViewClickListener(0, this));
        // Example: 3 sets the _3rd_visit_26_weeks title and endpoint get-thirdvisit. A value
        // outside 1 to 8 leaves the layout's own title and an endpoint of "", which is still
        // passed to loadVisits.
        switch (this.visitNumber) {
            case 1:
                TextView visitTitle = (MyTextViewSemiBold) this.findCachedView(ViewIds.txt_visits);
                visitTitle.setText(this.getResources().getString(R.string.txt_first_visit_12_weeks));
                this.endpoint = "get-firstvisit";
                break;
            case 2:
                visitTitle = (MyTextViewSemiBold) this.findCachedView(ViewIds.txt_visits);
                visitTitle.setText(this.getResources().getString(R.string.second_visit_20_weeks));
                this.endpoint = "get-secondvisit";
                break;
            case 3:
                visitTitle = (MyTextViewSemiBold) this.findCachedView(ViewIds.txt_visits);
                visitTitle.setText(this.getResources().getString(R.string._3rd_visit_26_weeks));
                this.endpoint = "get-thirdvisit";
                break;
            case 4:
                visitTitle = (MyTextViewSemiBold) this.findCachedView(ViewIds.txt_visits);
                visitTitle.setText(this.getResources().getString(R.string._4th_visit_30_weeks));
                this.endpoint = "get-fourthvisit";
                break;
            case 5:
                visitTitle = (MyTextViewSemiBold) this.findCachedView(ViewIds.txt_visits);
                visitTitle.setText(this.getResources().getString(R.string._5th_visit_34_weeks));
                this.endpoint = "get-fifthvisit";
                break;
            case 6:
                visitTitle = (MyTextViewSemiBold) this.findCachedView(ViewIds.txt_visits);
                visitTitle.setText(this.getResources().getString(R.string._6th_visit_36_weeks));
                this.endpoint = "get-sixthvisit";
                break;
            case 7:
                visitTitle = (MyTextViewSemiBold) this.findCachedView(ViewIds.txt_visits);
                visitTitle.setText(this.getResources().getString(R.string._7th_visit_38_weeks));
                this.endpoint = "get-seventhvisit";
                break;
            case 8:
                visitTitle = (MyTextViewSemiBold) this.findCachedView(ViewIds.txt_visits);
                visitTitle.setText(this.getResources().getString(R.string._8th_visit_40_weeks));
                this.endpoint = "get-eighthvisit";
                break;
        }

        // An exception while getting the view model or starting the load is printed and swallowed,
        // so the screen still opens and the progress bar below is still shown.
        try {
            ViewModel model = ViewUtils.getViewModelProvider(this).get(VisitListViewModel.class);
            VisitListViewModel viewModel = (VisitListViewModel) model;
            viewModel.loadVisits(this, this.endpoint).observe(this, new PastVisitsDataObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The bar is shown after the observer is attached; nothing in this class hides it.
        ProgressBar progressBar = (ProgressBar) this.findCachedView(ViewIds.pb_register);
        ViewUtils.showProgress(progressBar);
        ((MyButtonSemiBold) this.findCachedView(ViewIds.btn_obestric_history)).setOnClickListener(new PastVisitsListActivity$ViewClickListener(1, this));
    }

    /**
     * Lazy id-to-view cache; a miss calls findViewById and stores the result, and a stored null is
     * looked up again on the next call.
     */
    public View findCachedView(int viewId) {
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
