/*
 * Runs the fourth sign-up screen. onCreate copies the patient and history values from the incoming
 * Intent into public fields, then wires four count fields, G, P, A and L. Their watchers parse the
 * counts and keep remainingCount as G - 1 less the P and A entered. G must be filled before P, and
 * P before A. A valid P or A count rebuilds numbered placeholder rows in a VisitItem or ReportItem
 * view model and publishes them through LiveData to an observer. Clearing a count empties the
 * matching list and refreshes its RecyclerView. On submit, NavClickListener reads the public
 * fields and lists and forwards them to SignUp5Activity.
 */
package com.priretra.ui.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.adapter.ObHistoryAdapter;
import app.adapter.PatientDetailsAdapter;
import app.auth.view.SignUp4AdapterObserver;
import app.auth.view.SignUp4ListObserver;
import app.form.FormUtils;
import app.model.AbortionInfo;
import app.model.FullTermDelivery;
import app.model2.ReportItem;
import app.model2.VisitItem;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.SignUp4ObstetricListener;

public final class SignUp4Activity extends AppCompatActivity {
    /**
     * These strings are copied from the incoming Intent in onCreate. NavClickListener reads them
     * on submit and passes them on under their extra keys.
     */
    public String edd;
    public String lmp;
    public String hypertension;
    public String diabetesKnow;
    public String hypothyroidism;
    public String rheumaticHd;
    public String acyanoticHd;
    public String cyanoticHd;
    public String bronchial;
    public String tuberculosis;
    public String epilepsy;
    public String chronic;
    public String itp;
    public String sle;
    public String kidneyDisease;
    public String heartDisease;
    public String surgeries;
    public String hospitalization;
    public String transfusions;
    public String pastHistoryOthers;
    /**
     * Not read from the Intent, so it keeps "No" unless it is assigned after creation. It is sent
     * as the birthCompaion extra.
     */
    public String birthCompanion = "No";
    /**
     * Sent on submit as patientFullTermListNew and patientAbortionListNew. They are cleared by the
     * count-0 path of each update method and by emptying G.
     */
    public ArrayList<VisitItem> fullTermList = new ArrayList<>();
    public ArrayList<ReportItem> abortionList = new ArrayList<>();
    /**
     * Created lazily by getView. It maps a boxed view id to the view found for it.
     */
    public HashMap viewCache;
    public String name;
    public String husbandName;
    public String age;
    public String uhid;
    public String mobile;
    public String seStatus;
    public String education;
    /**
     * Defaults to 0 when the Intent has no weekCount extra.
     */
    public Integer weekCount;
    /**
     * Parsed from ed_g. Every P and A limit is measured from gravidaCount - 1.
     */
    public int gravidaCount;
    // Previous pregnancies not yet covered by the P and A entries.
    public int remainingCount;
    /**
     * paraCount, abortionCount and livingCount hold the last parsed P, A and L values. The A
     * watcher's limit reads paraCount directly.
     */
    public int paraCount;
    public int abortionCount;
    public int livingCount;
    /**
     * Both RecyclerViews are assigned near the end of onCreate. The count-0 paths of the update
     * methods need them set, and they throw NullPointerException if they are still null.
     */
    public RecyclerView fullTermRecyclerView;
    public RecyclerView abortionRecyclerView;
    public ObHistoryAdapter obHistoryAdapter;
    public PatientDetailsAdapter patientDetailsAdapter;

    // Adds numbered abortion rows to the view model, or clears the shown list when the count is 0.
    public static final void updateAbortionList(SignUp4Activity activity, int i) {
        // Throwing null here raises NullPointerException for a null activity.
        if (activity == null) {
            throw null;
        }
        // The ReportItem view model holds the reports list and the LiveData the observer watches.
        ViewModel viewModel = ViewUtils.getViewModelProvider(activity).get(ReportItem.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026bortionModel::class.java)");
        ReportItem reportItem = (ReportItem) viewModel;
        // Only a positive count rebuilds rows. A count of 0 or less takes the clearing path below.
        if (i > 0) {
            // Rows are rebuilt from scratch each time, so changing A from 3 to 2 leaves exactly
            // two rows.
            reportItem.reports.clear();
            for (int i3 = 0; i3 < i; i3++) {
                int i4 = i3 + 1;
                // The label is the 1-based row number followed by a dot. The other three fields
                // start empty.
                AbortionInfo abortionInfo = new AbortionInfo(FormUtils.newBuilderWith("").append(i4).append(".").toString(), "", "", "");
                // Rows are appended to itemList, which is emptied before the loop.
                reportItem.reports.add(new ReportItem(abortionInfo));
            }
            // The value is set before the observer is attached. LiveData still hands the current
            // list to an observer added afterwards once the activity is active.
            reportItem.reportsLiveData.setValue(reportItem.reports);
            // A new SignUp4AdapterObserver is attached on every positive call and is tied to this
            // activity's lifecycle.
            reportItem.reportsLiveData.observe(activity, new SignUp4AdapterObserver(activity));
            return;
        }
        // The count-0 path clears the activity's own list, not the view model's reports, then
        // tells the shown adapter to redraw.
        activity.abortionList.clear();
        RecyclerView recyclerView = activity.abortionRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Adds numbered full-term rows to the view model, or clears the shown list when the count is 0.
    public static final void updateFullTermList(SignUp4Activity activity, int i) {
        if (activity == null) {
            throw null;
        }
        ViewModel viewModel = ViewUtils.getViewModelProvider(activity).get(VisitItem.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ermViewModel::class.java)");
        VisitItem visitItem = (VisitItem) viewModel;
        // Same flow as updateAbortionList, but with six-field FullTermDelivery rows in
        // VisitItem.visits and a SignUp4ListObserver.
        if (i > 0) {
            visitItem.visits.clear();
            for (int i3 = 0; i3 < i; i3++) {
                int i4 = i3 + 1;
                FullTermDelivery fullTermDelivery = new FullTermDelivery(FormUtils.newBuilderWith("").append(i4).append(".").toString(), "", "", "", "", "");
                visitItem.visits.add(new VisitItem(fullTermDelivery));
            }
            visitItem.visitsLiveData.setValue(visitItem.visits);
            visitItem.visitsLiveData.observe(activity, new SignUp4ListObserver(activity));
            return;
        }
        // Clears fullTermList and refreshes the adapter of fullTermRecyclerView, which must
        // already be set.
        activity.fullTermList.clear();
        RecyclerView recyclerView = activity.fullTermRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sign_up4);
        Toolbar toolbar = (Toolbar) getView(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        // Extras are read only when an Intent is present. getStringExtra returns null for a
        // missing key, so absent values leave the fields null.
        if (getIntent() != null) {
            this.name = getIntent().getStringExtra("name");
            this.husbandName = getIntent().getStringExtra("husbandName");
            this.age = getIntent().getStringExtra("age");
            this.uhid = getIntent().getStringExtra("uhid");
            this.mobile = getIntent().getStringExtra("mobile");
            this.seStatus = getIntent().getStringExtra("seStatus");
            this.education = getIntent().getStringExtra("education");
            this.edd = getIntent().getStringExtra("edd");
            this.lmp = getIntent().getStringExtra("lmp");
            this.hypertension = getIntent().getStringExtra("hypertension");
            this.diabetesKnow = getIntent().getStringExtra("diabetesKnow");
            this.hypothyroidism = getIntent().getStringExtra("hypothyroidism");
            this.rheumaticHd = getIntent().getStringExtra("rheumatic_hd");
            this.acyanoticHd = getIntent().getStringExtra("acyanotic_hd");
            this.cyanoticHd = getIntent().getStringExtra("cyanotic_hd");
            this.bronchial = getIntent().getStringExtra("bronchial");
            this.tuberculosis = getIntent().getStringExtra("tuberculosis");
            this.epilepsy = getIntent().getStringExtra("epilepsy");
            this.chronic = getIntent().getStringExtra("chronic");
            this.itp = getIntent().getStringExtra("itp");
            this.sle = getIntent().getStringExtra("sle");
            this.kidneyDisease = getIntent().getStringExtra("kidney_disease");
            this.heartDisease = getIntent().getStringExtra("heart_disease");
            this.surgeries = getIntent().getStringExtra("surgeries");
            this.hospitalization = getIntent().getStringExtra("hospitalization");
            this.transfusions = getIntent().getStringExtra("transfusions");
            this.pastHistoryOthers = getIntent().getStringExtra("past_history_others");
            this.weekCount = Integer.valueOf(getIntent().getIntExtra("weekCount", 0));
        }
        ((ImageView) getView(ViewIds.iv_back)).setOnClickListener(new NavClickListener(0, this));
        ((MyButtonSemiBold) getView(ViewIds.btn_submit)).setOnClickListener(new NavClickListener(1, this));
        ((MyEditTextViewRegular) getView(ViewIds.ed_g)).addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying G resets the form. Each setText fires that field's watcher, but with G
                // empty the P and A watchers only show a toast and the L watcher returns early.
                // That is why the counts and lists are zeroed directly here.
                if (FormUtils.getTextLength((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_g), "ed_g") == 0) {
                    ((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_p)).setText("");
                    ((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_a)).setText("");
                    ((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_l)).setText("");
                    SignUp4Activity.this.gravidaCount = 0;
                    SignUp4Activity.this.paraCount = 0;
                    SignUp4Activity.this.abortionCount = 0;
                    SignUp4Activity.this.livingCount = 0;
                    SignUp4Activity.this.remainingCount = 0;
                    SignUp4Activity.this.fullTermList.clear();
                    SignUp4Activity.this.abortionList.clear();
                    return;
                }
                // remainingCount starts at G - 1 before any P or A counts; for example, G = 3
                // gives 2.
                SignUp4Activity.this.gravidaCount = FormUtils.parseText((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_g), "ed_g");
                SignUp4Activity signUp4Activity = SignUp4Activity.this;
                signUp4Activity.remainingCount = signUp4Activity.gravidaCount - 1;
            }
        });
        ((MyEditTextViewRegular) getView(ViewIds.ed_p)).addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // P cannot be entered before G. A toast is shown, but the typed text stays.
                if (FormUtils.getTextLength((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_g), "ed_g") == 0) {
                    ViewUtils.showToast(SignUp4Activity.this, "Please enter first value");
                } else if (FormUtils.getTextLength((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_p), "ed_p") == 0) {
                    SignUp4Activity signUp4Activity = SignUp4Activity.this;
                    // An emptied ed_p gives back G - 1 less any A already entered, e.g. G = 4
                    // with no A gives 3.
                    signUp4Activity.remainingCount = signUp4Activity.gravidaCount - 1 - signUp4Activity.enteredCount(ViewIds.ed_a, "ed_a");
                    // An emptied P removes the full-term rows.
                    SignUp4Activity.updateFullTermList(signUp4Activity, 0);
                } else {
                    SignUp4Activity signUp4Activity2 = SignUp4Activity.this;
                    signUp4Activity2.paraCount = FormUtils.parseText((MyEditTextViewRegular) signUp4Activity2.getView(ViewIds.ed_p), "ed_p");
                    SignUp4Activity signUp4Activity3 = SignUp4Activity.this;
                    int i = signUp4Activity3.paraCount;
                    // The limit is recomputed from G instead of reusing remainingCount, so editing
                    // P several times never subtracts an earlier P twice.
                    int i3 = signUp4Activity3.gravidaCount - 1 - signUp4Activity3.enteredCount(ViewIds.ed_a, "ed_a");
                    // The check uses a fresh G - 1 less any A already entered.
                    // For example, G = 4 and P = 2 gives 2 <= 3, leaving 1 and building two
                    // full-term rows.
                    if (i <= i3) {
                        signUp4Activity3.remainingCount = i3 - i;
                        SignUp4Activity.updateFullTermList(signUp4Activity3, i);
                        Log.e("pCount", "--" + SignUp4Activity.this.remainingCount);
                        return;
                    }
                    ((MyEditTextViewRegular) signUp4Activity3.getView(ViewIds.ed_p)).setText("");
                    // Clearing ed_p just above runs this watcher again through its empty branch.
                    // That resets remainingCount and drops the full-term rows before this toast
                    // shows.
                    ViewUtils.showToast(SignUp4Activity.this, "Please type correct value");
                }
            }
        });
        ((MyEditTextViewRegular) getView(ViewIds.ed_a)).addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A needs both G and P first. With P empty, text typed in A is met with a toast
                // instead.
                if (FormUtils.getTextLength((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_g), "ed_g") == 0) {
                    ViewUtils.showToast(SignUp4Activity.this, "Please enter first value");
                } else if (FormUtils.getTextLength((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_p), "ed_p") == 0) {
                    ViewUtils.showToast(SignUp4Activity.this, "Please enter first P value");
                } else if (FormUtils.getTextLength((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_a), "ed_a") == 0) {
                    // An emptied A drops the abortion rows and gives back G - 1 - P; for example,
                    // G = 4 and P = 2 gives 1.
                    SignUp4Activity.updateAbortionList(SignUp4Activity.this, 0);
                    SignUp4Activity signUp4Activity = SignUp4Activity.this;
                    signUp4Activity.remainingCount = (signUp4Activity.gravidaCount - 1) - signUp4Activity.paraCount;
                } else {
                    SignUp4Activity signUp4Activity2 = SignUp4Activity.this;
                    signUp4Activity2.abortionCount = FormUtils.parseText((MyEditTextViewRegular) signUp4Activity2.getView(ViewIds.ed_a), "ed_a");
                    Log.e("aCount", FormUtils.newBuilderWith("--").append(SignUp4Activity.this.remainingCount).toString());
                    SignUp4Activity signUp4Activity3 = SignUp4Activity.this;
                    int i = signUp4Activity3.abortionCount;
                    // The limit uses the stored paraCount. For example, G = 4 and P = 2 allow A up
                    // to 1. A = 1 leaves 0 and builds one abortion row, while A = 2 is cleared.
                    int i3 = (signUp4Activity3.gravidaCount - 1) - signUp4Activity3.paraCount;
                    if (i <= i3) {
                        signUp4Activity3.remainingCount = i3 - i;
                        SignUp4Activity.updateAbortionList(signUp4Activity3, i);
                        return;
                    }
                    ((MyEditTextViewRegular) signUp4Activity3.getView(ViewIds.ed_a)).setText("");
                    // As with P, clearing ed_a first runs this watcher's empty branch, which
                    // resets the rows and remainingCount before the toast.
                    ViewUtils.showToast(SignUp4Activity.this, "Please type correct value");
                }
            }
        });
        ((MyEditTextViewRegular) getView(ViewIds.ed_l)).addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied L leaves livingCount at its last parsed value. L is not checked
                // against G, P or A.
                if (FormUtils.getTextLength((MyEditTextViewRegular) SignUp4Activity.this.getView(ViewIds.ed_l), "ed_l") == 0) {
                    return;
                }
                SignUp4Activity signUp4Activity = SignUp4Activity.this;
                signUp4Activity.livingCount = FormUtils.parseText((MyEditTextViewRegular) signUp4Activity.getView(ViewIds.ed_l), "ed_l");
            }
        });
        // These two views are looked up directly, not through getView, and kept in fields for the
        // update methods.
        this.fullTermRecyclerView = (RecyclerView) findViewById(R.id.rv_obh_list);
        this.abortionRecyclerView = (RecyclerView) findViewById(R.id.rv_obh_list_abosertion);
        ((MyTextViewSemiBold) getView(ViewIds.tv_birth_minus)).setOnClickListener(new SignUp4ObstetricListener(0, this));
        ((MyTextViewSemiBold) getView(ViewIds.tv_birth_plus)).setOnClickListener(new SignUp4ObstetricListener(1, this));
    }

    // Looks up a view by id once and caches it.
    public View getView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // Ids are boxed as map keys. A null result from findViewById is stored but reads back as a
        // miss, so a missing view is looked up again on every call.
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = findViewById(i);
        this.viewCache.put(i, view2);
        return view2;
    }

    // Reads a count field, treating an empty field as 0.
    private int enteredCount(int id, String key) {
        // An empty ed_a counts as 0, so P can be checked before any A is typed; for example, G = 3
        // and P = 2 passes against a limit of 2.
        MyEditTextViewRegular editText = (MyEditTextViewRegular) getView(id);
        return FormUtils.getTextLength(editText, key) == 0 ? 0 : FormUtils.parseText(editText, key);
    }
}
