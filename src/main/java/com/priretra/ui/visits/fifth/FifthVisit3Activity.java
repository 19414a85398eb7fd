/*
 * Acts as a pass-through step in the fifth-visit sequence. It reads the patient list, the position
 * and the clinical values gathered on earlier screens from the launching Intent. On Next it
 * forwards all of them unchanged to FifthVisit4Activity, and Back just finishes the screen.
 * Missing extras or a missing patient list throw NullPointerException inside onCreate, so the
 * previous screen must supply both. View lookups go through findCachedViewById, which keeps each
 * found view in viewCache.
 */
package com.priretra.ui.visits.fifth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ViewIds;
import app.model2.PatientRecord;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Ref;

/**
 * Fifth visit screen
 */
public final class FifthVisit3Activity extends AppCompatActivity {

    /**
     * Replaced in onCreate by the list received under "patientList"; the initial empty list only
     * exists until then.
     */
    public ArrayList<PatientRecord> patients = new ArrayList<>();
    /**
     * Taken from the "positions" extra, which reads as 0 when the key is absent, and passed on
     * again at Next-click time.
     */
    public int position;
    /**
     * Created lazily by findCachedViewById and maps a view id to the View found for it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth_visit3);
        Toolbar toolbar = (Toolbar)this.findCachedViewById(ViewIds.toolbar);
        this.setSupportActionBar(toolbar);
        Intent iffhifth3 = this.getIntent();

        Bundle extras =  iffhifth3.getExtras();
        Bundle b = extras;
        // Without extras nothing can be forwarded, so the screen fails at creation instead of
        // starting the next screen with nothing.
        if (extras == null) {
            throw new NullPointerException();
        } else {
            // Each value sits in a Ref.ObjectRef holder so the anonymous Next listener can read it
            // later; a missing key leaves the holder at null, and that null is forwarded as-is.
            final Ref.ObjectRef<ArrayList<String>> historyRef = new Ref.ObjectRef<>();
            historyRef.element = b.getStringArrayList("histroyArray");

            final Ref.ObjectRef<ArrayList<String>> examinationGeneralRef;
            examinationGeneralRef = new Ref.ObjectRef<>();
            examinationGeneralRef.element =b.getStringArrayList("examinationGenralArray");

            final Ref.ObjectRef<String> prValueRef;
            prValueRef = new Ref.ObjectRef<>();
            prValueRef.element = b.getString("prValueFlag");

            final Ref.ObjectRef<String> bpSystolicRef = new Ref.ObjectRef<>();
            bpSystolicRef.element = b.getString("bpSystolicValueFlag");

            final Ref.ObjectRef<String> bpDiastolicRef = new Ref.ObjectRef<>();
            bpDiastolicRef.element =b.getString("bpDiastolicValueFlag");

            final  Ref.ObjectRef<String> proteinuriaRef = new Ref.ObjectRef<>();
            proteinuriaRef.element = b.getString("proteinuriaValueFlag");

             final Ref.ObjectRef<ArrayList<String>> commonRef  = new Ref.ObjectRef<>();
             commonRef.element = b.getStringArrayList("commonArray");

             final  Ref.ObjectRef<String> chestCvsRef = new Ref.ObjectRef<>();
             chestCvsRef.element = b.getString("chestCvs");

            final Ref.ObjectRef<String> pAValueRef = new Ref.ObjectRef<>();
            pAValueRef.element = b.getString("pAValueFlag");
            // A raw list is assigned to patients unchecked, so its elements are assumed to be
            // PatientRecord instances.
            ArrayList parcelableArrayList = b.getParcelableArrayList("patientList");
            if (parcelableArrayList == null) {
                throw new NullPointerException();
            } else {
                this.patients = parcelableArrayList;
                this.position = b.getInt("positions");
                ((ImageView)this.findCachedViewById(ViewIds.iv_back)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                    public final void onClick(View it) {
                        FifthVisit3Activity.this.finish();
                    }
                }));
                ((MyButtonSemiBold)this.findCachedViewById(ViewIds.btn_first_visit3_next)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                    public final void onClick(View it) {
                        // The keys written here are exactly the ones FifthVisit4Activity reads
                        // back, so changing a key string on either side silently drops that value.
                        Intent metricActivity = new Intent(FifthVisit3Activity.this, FifthVisit4Activity.class);
                        metricActivity.putStringArrayListExtra("histroyArray", (ArrayList)historyRef.element);
                        metricActivity.putStringArrayListExtra("commonArray", (ArrayList)commonRef.element);
                        metricActivity.putStringArrayListExtra("examinationGenralArray", (ArrayList)examinationGeneralRef.element);
                        metricActivity.putExtra("prValueFlag", (String)prValueRef.element);
                        metricActivity.putExtra("bpSystolicValueFlag", (String)bpSystolicRef.element);
                        metricActivity.putExtra("bpDiastolicValueFlag", (String)bpDiastolicRef.element);
                        metricActivity.putExtra("proteinuriaValueFlag", (String)proteinuriaRef.element);
                        metricActivity.putExtra("chestCvs", (String)chestCvsRef.element);
                        metricActivity.putExtra("pAValueFlag", (String)pAValueRef.element);
                        // Reads the field at click time, which holds the value set from
                        // "positions" during onCreate.
                        metricActivity.putExtra("positions", position);
                        metricActivity.putParcelableArrayListExtra("patientList", (ArrayList)patients);
                        FifthVisit3Activity.this.startActivity(metricActivity);
                    }
                }));
            }
        }
    }

    /** Finds a view by id, caching the result for later lookups. */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id with no view in the layout is looked up again
        // on every call.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
