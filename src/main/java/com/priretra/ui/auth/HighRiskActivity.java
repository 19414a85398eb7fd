/*
 * Builds a bulleted list of one patient record's risk factors, shows it in the txt_high_risk text
 * view and may then load visit records whose advice is appended to the same text. onCreate
 * requires the "patientList" extra, reads "positions" and "count", and appends a line for each
 * condition field not equal to "Not Done", plus one "Previous LSCS" line when any full-term
 * delivery was LSCS. The record's advice picks one of two paths: with no advice, the age selects
 * at most one visit endpoint; with advice, the advice is appended and indices 1 up to count-1 (at
 * most 8) each load their endpoint. loadVisit shows the progress bar, loads the endpoint named in
 * visitEndpoint and, on each result, appends the first record's advice history to riskText and
 * refreshes the view. riskText is therefore shared state that grows across these calls.
 */
package com.priretra.ui.auth;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;

import app.ViewIds;
import app.model2.PatientRecord;
import app.model2.VisitListViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.ViewUtils;

public final class HighRiskActivity extends AppCompatActivity {
    /**
     * Created lazily by _$_findCachedViewById; maps a view id to its view so each id is searched
     * with findViewById only until a non-null view is found.
     */
    public HashMap _$_findViewCache;
    /**
     * Replaced in onCreate by the "patientList" extra; only the entry at position is ever read.
     */
    public ArrayList<PatientRecord> patientList = new ArrayList<>();
    /**
     * Text shown in txt_high_risk. onCreate appends bullet lines and advice to it, and each
     * loadVisit result may append more, so it only grows while the activity lives.
     */
    public String riskText = "";
    /**
     * Index into patientList from the "positions" extra. Bundle.getInt gives 0 when the key is
     * absent, and a value outside the list makes every get call throw IndexOutOfBoundsException.
     */
    public int position;
    /**
     * From the "count" extra, 0 when absent. It bounds both visit loops; when it is not positive,
     * no visit is loaded and the text view is refreshed directly.
     */
    public int count;
    /**
     * Holds the list delivered by the most recent loadVisit observer call; each result replaces
     * the previous one.
     */
    public ArrayList<VisitListViewModel> patientViewModels = new ArrayList<>();
    /**
     * Endpoint name that loadVisit reads, since loadVisit takes no parameter; onCreate assigns it
     * immediately before each loadVisit call.
     */
    public String visitEndpoint = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_risk);
        setSupportActionBar((Toolbar) _$_findCachedViewById(ViewIds.toolbar));
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // A missing extras bundle or a missing "patientList" list makes onCreate throw a
        // NullPointerException through Intrinsics.throwNpe, so both must be supplied by the
        // launcher.
        if (extras != null) {
            this.position = extras.getInt("positions");
            this.count = extras.getInt("count");
            ArrayList parcelableArrayList = extras.getParcelableArrayList("patientList");
            if (parcelableArrayList != null) {
                this.patientList = parcelableArrayList;
                ((ImageView) _$_findCachedViewById(ViewIds.iv_back)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                Log.e("count", "--" + this.count);
                // Fetched now but only filled once all condition lines have been appended.
                TextView textView = (MyTextViewSemiBold) _$_findCachedViewById(ViewIds.txt_high_risk);
                Intrinsics.checkExpressionValueIsNotNull(textView, "txt_high_risk");
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                Resources resources;
                StringBuilder sb;
                // Each condition check uses Intrinsics.areEqual, a null-safe equals, so a null
                // field differs from "Not Done" and still adds its bullet. Example: hypertension
                // "Yes" and hypothyroidism "Not Done" leave riskText as "• " plus the hypertension
                // string resource plus a newline.
                if (!Intrinsics.areEqual(this.patientList.get(this.position).hypertension, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    sb.append(resources.getString(R.string.hypertension));
                    sb.append("\n");
                    this.riskText = sb.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).hypothyroidism, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.hypothyroidism);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).rheumaticHeartDisease, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.rheumatic_heart_disease);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).acyanoticHeartDisease, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.txt_acyanotic_congenital_heart_disease);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).cyanoticHeartDisease, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.txt_cyanotic_congenital_heart_disease);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                // This field and surgeries, hospitalization, bloodTransfusions and others put the
                // field's own value after a fixed English label instead of a string resource.
                if (!Intrinsics.areEqual(this.patientList.get(this.position).otherHeartDisease, "Not Done")) {
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 Heart Disease others: - ");
                    sb.append(this.patientList.get(this.position).otherHeartDisease);
                    sb.append("\n");
                    this.riskText = sb.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                // Bronchial asthma is the only condition here that is also skipped when its value
                // is the literal text "null".
                if (!Intrinsics.areEqual(this.patientList.get(this.position).bronchialAsthma, "Not Done")) {
                    Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                    if (!Intrinsics.areEqual(this.patientList.get(this.position).bronchialAsthma, "null")) {
                        resources = getResources();
                        sb = new StringBuilder();
                        sb.append(this.riskText);
                        sb.append("\u2022 ");
                        String label = resources.getString(R.string.bronchial_asthma);
                        StringBuilder line = sb;
                        line.append(label);
                        line.append("\n");
                        this.riskText = line.toString();
                    }
                }
                String text = "tuberculosis";
                sb = new StringBuilder();
                sb.append("");
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                sb.append(this.patientList.get(this.position).tuberculosis);
                Log.e(text, sb.toString());
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                // StringsKt.equals with ignoreCase false is a case-sensitive, null-safe
                // comparison, giving the same result as the areEqual checks used for the other
                // fields.
                if (!StringsKt.equals(this.patientList.get(this.position).tuberculosis, "Not Done", false)) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.tuberculosis);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).epilepsy, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.epilepsy);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).chronicLiverDisease, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.txt_chronic_liver_disease);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).itp, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.itp);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).sle, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.txt_sle);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).chronicKidneyDisease, "Not Done")) {
                    resources = getResources();
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 ");
                    String label = resources.getString(R.string.txt_chronic_kidney_disease);
                    StringBuilder line = sb;
                    line.append(label);
                    line.append("\n");
                    this.riskText = line.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                // The surgeries label ends without a separator, so the value follows it directly,
                // e.g. "• History of any surgeriesYes".
                if (!Intrinsics.areEqual(this.patientList.get(this.position).surgeries, "Not Done")) {
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 History of any surgeries");
                    sb.append(this.patientList.get(this.position).surgeries);
                    sb.append("\n");
                    this.riskText = sb.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).hospitalization, "Not Done")) {
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 History of hospitalization:- ");
                    sb.append(this.patientList.get(this.position).hospitalization);
                    sb.append("\n");
                    this.riskText = sb.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).bloodTransfusions, "Not Done")) {
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 History of blood transfusions:- ");
                    sb.append(this.patientList.get(this.position).bloodTransfusions);
                    sb.append("\n");
                    this.riskText = sb.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                if (!Intrinsics.areEqual(this.patientList.get(this.position).others, "Not Done")) {
                    sb = new StringBuilder();
                    sb.append(this.riskText);
                    sb.append("\u2022 Others:-");
                    sb.append(this.patientList.get(this.position).others);
                    sb.append("\n");
                    this.riskText = sb.toString();
                }
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                // Any obstetricHistory other than "No", null included, leads to scanning
                // fullTermList for entries whose modeOfDelivery is exactly "LSCS".
                if (!Intrinsics.areEqual(this.patientList.get(this.position).obstetricHistory, "No")) {
                    Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                    if (((PatientRecord) this.patientList.get(this.position)).fullTermList.size() > 0) {
                        int size = ((PatientRecord) this.patientList.get(this.position)).fullTermList.size();
                        // the previous LSCS line is added once, however many deliveries were LSCS
                        boolean isFirst = true;
                        for (int i = 0; i < size; i++) {
                            Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                            if (Intrinsics.areEqual(((PatientRecord) this.patientList.get(this.position)).fullTermList.get(i).modeOfDelivery, "LSCS")) {
                                if (isFirst) {
                                    String currentText = this.riskText;
                                    StringBuilder lscsLine = new StringBuilder();
                                    lscsLine.append("\u2022 Previous LSCS");
                                    lscsLine.append("\n");
                                    this.riskText = currentText + lscsLine.toString();
                                }
                                isFirst = false;
                            }
                        }
                    }
                }
                // Shows the condition list now; both advice paths may append to riskText and set
                // the text again.
                textView.setText(this.riskText);
                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                StringBuilder builder;
                String separator;
                String updatedText;
                // Advice that is null or the literal text "null" takes the age path; any other
                // advice is appended and takes the index path in the else branch.
                if (Intrinsics.areEqual(this.patientList.get(this.position).advice, "null") || this.patientList.get(this.position).advice == null) {
                    builder = new StringBuilder();
                    separator = "--";
                    builder.append(separator);
                    builder.append(this.count);
                    Log.e("if", builder.toString());
                    // When count is positive, the loop runs and onCreate returns without reaching
                    // the progress bar hide at the end, so hiding is left to the loadVisit
                    // observers.
                    if (this.count > 0) {
                        int visitCount = this.count;
                        for (int i = 0; i < visitCount; i++) {
                            StringBuilder indexMessage = new StringBuilder();
                            indexMessage.append(separator);
                            indexMessage.append(i);
                            Log.e("value of i", indexMessage.toString());
                            // a visit is loaded only while the patient's age lies in its range
                            if (i == 0) {
                                // Integer.parseInt runs on the age field at every check, so a
                                // non-numeric age throws NumberFormatException, which nothing here
                                // catches. The ranges do not overlap, so at most one index loads.
                                // Example: age "30" with count 5 fails indices 0 to 2, matches
                                // index 3 (29 to 32) and loads "get-fourthvisit"; with count 3 the
                                // loop never reaches index 3 and nothing loads.
                                if (Integer.parseInt(this.patientList.get(this.position).age) >= 15) {
                                    continue;
                                }
                                this.visitEndpoint = "get-firstvisit";
                            } else if (i == 1) {
                                if (Integer.parseInt(this.patientList.get(this.position).age) < 15 || Integer.parseInt(this.patientList.get(this.position).age) >= 25) {
                                    continue;
                                }
                                this.visitEndpoint = "get-secondvisit";
                            } else if (i == 2) {
                                if (Integer.parseInt(this.patientList.get(this.position).age) < 25 || Integer.parseInt(this.patientList.get(this.position).age) >= 29) {
                                    continue;
                                }
                                this.visitEndpoint = "get-thirdvisit";
                            } else if (i == 3) {
                                if (Integer.parseInt(this.patientList.get(this.position).age) < 29 || Integer.parseInt(this.patientList.get(this.position).age) >= 33) {
                                    continue;
                                }
                                this.visitEndpoint = "get-fourthvisit";
                            } else if (i == 4) {
                                if (Integer.parseInt(this.patientList.get(this.position).age) < 33 || Integer.parseInt(this.patientList.get(this.position).age) >= 35) {
                                    continue;
                                }
                                this.visitEndpoint = "get-fifthvisit";
                            } else if (i == 5) {
                                if (Integer.parseInt(this.patientList.get(this.position).age) < 35 || Integer.parseInt(this.patientList.get(this.position).age) >= 37) {
                                    continue;
                                }
                                this.visitEndpoint = "get-sixthvisit";
                            } else if (i == 6) {
                                if (Integer.parseInt(this.patientList.get(this.position).age) < 37 || Integer.parseInt(this.patientList.get(this.position).age) >= 39) {
                                    continue;
                                }
                                this.visitEndpoint = "get-seventhvisit";
                            } else {
                                // Index 7 covers only age 39; higher indices and ages of 40 or
                                // more load nothing.
                                if (i != 7 || Integer.parseInt(this.patientList.get(this.position).age) < 39 || Integer.parseInt(this.patientList.get(this.position).age) >= 40) {
                                    continue;
                                }
                                this.visitEndpoint = "get-eighthvisit";
                            }
                            // loadVisit reads the visitEndpoint value assigned just above.
                            loadVisit();
                        }
                        return;
                    } else {
                        // Count is not positive here, so no visit loads; a diabetes value that is
                        // neither null nor "null" adds a line such as "• A- Diabetes" for a value
                        // "A", and the view is refreshed with the full text.
                        Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                        if (!Intrinsics.areEqual(this.patientList.get(this.position).diabetes, "null")) {
                            Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                            if (!Intrinsics.areEqual(((PatientRecord) this.patientList.get(this.position)).diabetes, "null")) {
                                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                                if (this.patientList.get(this.position).diabetes != null) {
                                    builder = new StringBuilder();
                                    builder.append(this.riskText);
                                    builder.append("\u2022 ");
                                    builder.append(this.patientList.get(this.position).diabetes + "- Diabetes");
                                    builder.append("\n");
                                    this.riskText = builder.toString();
                                }
                            }
                        }
                        TextView highRiskView = (MyTextViewSemiBold) _$_findCachedViewById(ViewIds.txt_high_risk);
                        Intrinsics.checkExpressionValueIsNotNull(highRiskView, "txt_high_risk");
                        highRiskView.setText(this.riskText);
                    }
                } else {
                    builder = new StringBuilder();
                    separator = "--";
                    builder.append(separator);
                    builder.append(this.count);
                    Log.e("else", builder.toString());
                    Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                    text = ((PatientRecord) this.patientList.get(this.position)).advice;
                    // The advice passes through replace twice, once with each "Refer..." phrase. The
                    // result is appended straight after the last bullet, with no bullet or newline
                    // of its own.
                    text = text.replace("Refer to specialist for", "");
                    builder = new StringBuilder();
                    builder.append(this.riskText);
                    // Example: advice "Refer for ECG" has no "Refer to specialist for" to remove,
                    // then loses "Refer for", so " ECG" is appended right after the last newline.
                    builder.append(text.replace("Refer for", ""));
                    updatedText = builder.toString();
                    this.riskText = updatedText;
                    // Index 0 is skipped and each index from 1 to 8 loads its endpoint in turn.
                    // Example: count 3 runs i = 1 for "get-firstvisit" and i = 2 for
                    // "get-secondvisit", giving two loadVisit calls, each with its own keyed view
                    // model; indices above 8 load nothing.
                    if (this.count > 0) {
                        int visitCount = this.count;
                        for (int i = 0; i < visitCount; i++) {
                            builder = new StringBuilder();
                            builder.append(separator);
                            builder.append(i);
                            Log.e("value of i", builder.toString());
                            if (i == 1) {
                                this.visitEndpoint = "get-firstvisit";
                            } else if (i == 2) {
                                this.visitEndpoint = "get-secondvisit";
                            } else if (i == 3) {
                                this.visitEndpoint = "get-thirdvisit";
                            } else if (i == 4) {
                                this.visitEndpoint = "get-fourthvisit";
                            } else if (i == 5) {
                                this.visitEndpoint = "get-fifthvisit";
                            } else if (i == 6) {
                                this.visitEndpoint = "get-sixthvisit";
                            } else if (i == 7) {
                                this.visitEndpoint = "get-seventhvisit";
                            } else if (i == 8) {
                                this.visitEndpoint = "get-eighthvisit";
                            } else {
                                continue;
                            }
                            loadVisit();
                        }
                        return;
                    } else {
                        // Count is not positive, so no visit loads; riskText already holds the
                        // conditions and advice, and the view is refreshed with it.
                        Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                        if (!Intrinsics.areEqual(this.patientList.get(this.position).diabetes, "null")) {
                            Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                            if (!Intrinsics.areEqual(((PatientRecord) this.patientList.get(this.position)).diabetes, "null")) {
                                Intrinsics.checkExpressionValueIsNotNull(this.patientList.get(this.position), "patientList[position]");
                                String diabetes = this.patientList.get(this.position).diabetes;
                            }
                        }
                        TextView highRiskView = (MyTextViewSemiBold) _$_findCachedViewById(ViewIds.txt_high_risk);
                        Intrinsics.checkExpressionValueIsNotNull(highRiskView, "txt_high_risk");
                        highRiskView.setText(this.riskText);
                    }
                }
                // Reached only when count is zero or negative, because both positive-count paths
                // return after their loops.
                ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pb_register);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_register");
                ViewUtils.hide(progressBar);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Same caching as the other activity's lookup: the first call creates the map, a stored
     * non-null view is returned directly, otherwise findViewById runs and its result is stored.
     */
    public View _$_findCachedViewById(int i) {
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

    /**
     * Must be called after visitEndpoint is set. Each call shows the progress bar and registers a
     * new observer on the LiveData for that endpoint, with this activity as lifecycle owner, so
     * the observer stops receiving results once the activity is destroyed.
     */
    public final void loadVisit() {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pb_register);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_register");
        ViewUtils.show(progressBar);
        try {
            // One view model per endpoint, so each result holds only that visit's records.
            ViewModel viewModel = ViewUtils.getViewModelProvider(this).get(this.visitEndpoint, VisitListViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…sitViewModel::class.java)");
            ((VisitListViewModel) viewModel).loadVisits(this, this.visitEndpoint).observe(this, new Observer() {
                @Override
                public void onChanged(Object result) {
                    // The result is treated as an ArrayList of VisitListViewModel and replaces
                    // patientViewModels; the progress bar is hidden on every delivery, whether or
                    // not advice follows.
                    ArrayList list = (ArrayList) result;
                    Intrinsics.checkExpressionValueIsNotNull(list, "patientViewModels");
                    HighRiskActivity.this.patientViewModels = list;
                    ProgressBar bar = (ProgressBar) HighRiskActivity.this._$_findCachedViewById(ViewIds.pb_register);
                    Intrinsics.checkExpressionValueIsNotNull(bar, "pb_register");
                    ViewUtils.hide(bar);
                    // Only the first element is consulted, and an advice history equal to "not"
                    // adds nothing. Every delivery that passes this test appends again, so
                    // repeated results append repeated text.
                    if (HighRiskActivity.this.patientViewModels.size() > 0
                            && !Intrinsics.areEqual(HighRiskActivity.this.patientViewModels.get(0).getAdviceHistory(), "not")) {
                        Log.e("significant_advise", "--cc");
                        // Example: advice history "Refer to specialist for Cardiology" becomes "
                        // Cardiology" after the first replace and is unchanged by the second.
                        String advice = HighRiskActivity.this.patientViewModels.get(0).getAdviceHistory().replace("Refer to specialist for", "");
                        // Treated the same way as the specialist advice in onCreate: two passes
                        // through replace, then appended with no separator.
                        HighRiskActivity.this.riskText = HighRiskActivity.this.riskText + advice.replace("Refer for", "");
                        TextView view = (MyTextViewSemiBold) HighRiskActivity.this._$_findCachedViewById(ViewIds.txt_high_risk);
                        Intrinsics.checkExpressionValueIsNotNull(view, "txt_high_risk");
                        view.setText(HighRiskActivity.this.riskText);
                    }
                }
            });
        } catch (Exception e) {
            // A failure while obtaining the view model or starting the load is only printed; no
            // observer is registered, so the progress bar shown above stays visible.
            e.printStackTrace();
        }
    }
}
