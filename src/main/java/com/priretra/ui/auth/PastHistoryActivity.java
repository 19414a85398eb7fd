/*
 * Shows the obstetric history of one patient chosen from a list passed in the launching intent:
 * "positions" gives the index and "patientList" the parcelable PatientRecord list. Unless the
 * record's obstetricHistory is exactly "No", the section is made visible. The first
 * ObstetricHistory entry then fills the G, P, A and L fields, and each of two RecyclerViews gets
 * an adapter when its list is non-empty. Views are fetched through a lazily built id-to-view
 * cache, and the back icon finishes the activity.
 */
package com.priretra.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.R;
import com.priretra.customfonts.MyEditTextViewRegular;

import app.ViewIds;
import app.adapter.AbortionHistoryAdapter;
import app.adapter.ObestricHistoryAdapter;
import app.model.ObstetricHistory;
import app.model2.PatientRecord;

import java.util.ArrayList;
import java.util.HashMap;

public final class PastHistoryActivity extends AppCompatActivity {

    /**
     * Index into patientList of the record shown, read from the "positions" extra.
     */
    public int selectedPosition;
    public ObestricHistoryAdapter historyAdapter;
    public AbortionHistoryAdapter abortionAdapter;
    public RecyclerView obstetricHistoryList;
    public RecyclerView abortionHistoryList;
    public HashMap _$_findViewCache;
    /**
     * Empty from the constructor until onCreate replaces it with the intent's list.
     */
    public ArrayList<PatientRecord> patientList;

    public PastHistoryActivity() {
        this.patientList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_past_history);
        this.setSupportActionBar((Toolbar) this._$_findCachedViewById(ViewIds.toolbar));
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // The activity needs intent extras; starting it without any throws NullPointerException in
        // onCreate.
        if (bundle == null) {
            throw new NullPointerException();
        }
        // getInt returns 0 when "positions" is missing, which selects the first record.
        this.selectedPosition = bundle.getInt("positions");
        ArrayList parcelableList = bundle.getParcelableArrayList("patientList");
        if (parcelableList == null) {
            throw new NullPointerException();
        }
        this.patientList = parcelableList;
        this.obstetricHistoryList = (RecyclerView) this.findViewById(R.id.rv_obestric_history);
        this.abortionHistoryList = (RecyclerView) this.findViewById(R.id.rv_obestric_history_abortion);
        ((ImageView) this._$_findCachedViewById(ViewIds.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PastHistoryActivity.this.finish();
            }
        });
        // Throws IndexOutOfBoundsException when selectedPosition is not below the list size, for
        // example position 3 in a list of 3.
        PatientRecord patientrecord = this.patientList.get(this.selectedPosition);
        // The comparison is exact and case-sensitive, so "no", null or any other value shows the
        // section.
        if (!"No".equals(patientrecord.obstetricHistory)) {
            LinearLayout obstetricLayout = (LinearLayout) this._$_findCachedViewById(ViewIds.liner_obestric);
            obstetricLayout.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder().append("");
            ArrayList<ObstetricHistory> histories = patientrecord.obstetricHistories;
            if (histories == null) {
                throw new NullPointerException();
            }
            // Logs the number of history entries at error level.
            Log.e("history", builder.append(histories.size()).toString());

            EditText gravidaText = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_g);
            histories = patientrecord.obstetricHistories;
            if (histories == null) {
                throw new NullPointerException();
            }
            // Only entry 0 is displayed and any later entries are ignored; an empty histories list
            // throws IndexOutOfBoundsException here.
            gravidaText.setText(histories.get(0).gravida);

            EditText paraText = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_p);
            histories = patientrecord.obstetricHistories;
            if (histories == null) {
                throw new NullPointerException();
            }
            paraText.setText(histories.get(0).para);

            EditText abortionsText = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_a);
            histories = patientrecord.obstetricHistories;
            if (histories == null) {
                throw new NullPointerException();
            }
            abortionsText.setText(histories.get(0).abortions);

            EditText livingChildrenText = (MyEditTextViewRegular) this._$_findCachedViewById(ViewIds.ed_l);
            histories = patientrecord.obstetricHistories;
            if (histories == null) {
                throw new NullPointerException();
            }
            livingChildrenText.setText(histories.get(0).livingChildren);

            // fullTermList and abortionList must be non-null. An empty list leaves its
            // RecyclerView without an adapter.
            if (patientrecord.fullTermList.size() > 0) {
                this.historyAdapter = new ObestricHistoryAdapter(this, patientrecord.fullTermList);
                RecyclerView historyList = this.obstetricHistoryList;
                if (historyList == null) {
                    throw new NullPointerException();
                }
                // Orientation 1 is LinearLayoutManager.VERTICAL; false means items are not
                // reversed.
                historyList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                historyList = this.obstetricHistoryList;
                if (historyList != null) {
                    historyList.setHasFixedSize(true);
                }
                historyList = this.obstetricHistoryList;
                if (historyList != null) {
                    // With nested scrolling off, scroll gestures are left to an outer scrolling
                    // parent instead of being consumed by this list.
                    historyList.setNestedScrollingEnabled(false);
                }
                historyList = this.obstetricHistoryList;
                if (historyList == null) {
                    throw new NullPointerException();
                }
                historyList.setAdapter(this.historyAdapter);
            }

            if (patientrecord.abortionList.size() > 0) {
                // Sets up the abortion list the same way as the full-term list above, with its own
                // adapter and RecyclerView.
                this.abortionAdapter = new AbortionHistoryAdapter(this, patientrecord.abortionList);
                RecyclerView abortionList = this.abortionHistoryList;
                if (abortionList == null) {
                    throw new NullPointerException();
                }
                abortionList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                abortionList = this.abortionHistoryList;
                if (abortionList != null) {
                    abortionList.setHasFixedSize(true);
                }
                abortionList = this.abortionHistoryList;
                if (abortionList != null) {
                    abortionList.setNestedScrollingEnabled(false);
                }
                abortionList = this.abortionHistoryList;
                if (abortionList == null) {
                    throw new NullPointerException();
                }
                abortionList.setAdapter(this.abortionAdapter);
            }
        } else {
            // With "No", the whole section is hidden and neither RecyclerView gets an adapter.
            LinearLayout obstetricLayout = (LinearLayout) this._$_findCachedViewById(ViewIds.liner_obestric);
            obstetricLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same lazy cache as in the other screens: a miss calls findViewById and stores the result,
     * while a hit returns the stored view without searching.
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
