/*
 * Shows a list of visit rows for one patient, hiding the rows whose visit falls before the current
 * gestation week and labelling the rest from string resources. onCreateViewHolder inflates each
 * row, and VisitViewHolder finds its card, outer layout and text view once. onBindViewHolder picks
 * a week band from gestationWeeks and, for each position, either collapses the row or sets its
 * label, then attaches a VisitClickListener. At click time that listener reads activity,
 * patientPosition and patientList back from this adapter to open the list screen for the tapped
 * row.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewIds;
import app.model2.PatientRecord;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.PastVisitsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are set once in the constructor. Only patientList is non-final, and
 * VisitClickListener reads it when the card is tapped, so a later reassignment is what the next
 * click sends.
 */
public final class PastVisitsAdapter extends RecyclerView.Adapter<PastVisitsAdapter.VisitViewHolder> {
    /**
     * Used here as the inflater context and the resource source, and by VisitClickListener as the
     * Activity that starts the next screen.
     */
    public final PastVisitsActivity activity;
    /**
     * Row count reported to RecyclerView. Bindings only have cases for positions 0 to 7, so any
     * larger count leaves the extra rows with no label set by this adapter.
     */
    public final int itemCount;
    /**
     * Chooses the band in onBindViewHolder. It is fixed for the adapter's life, so showing a
     * different week needs a new adapter.
     */
    public final int gestationWeeks;
    /**
     * Handed whole to the next screen as a parcelable list extra on each click.
     */
    public ArrayList<PatientRecord> patientList;
    /**
     * Index of the patient in patientList. VisitClickListener passes it on as "positions".
     */
    public final int patientPosition;

    @Override
    public int getItemCount() {
        // Returns the constructor value rather than a list size, so it can differ from
        // patientList.size().
        return itemCount;
    }

    /**
     * Inflates one row per call. viewType is ignored, so every row uses visits_list_item.
     */
    public VisitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent ends in an exception, thrown either by the check or by the throw null
        // after it. The same pattern guards the other parameters in this file.
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves the attaching to RecyclerView, which adds the view itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.visits_list_item, parent, false);
        // Throws if inflation returned null, so VisitViewHolder always receives a view.
        Intrinsics.checkExpressionValueIsNotNull(v, "LayoutInflater.from(cont\u2026      false\n            )");

        return new VisitViewHolder(v);
    }

    /**
     * A hidden row has both its card and its outer layout set to GONE, so it takes no space; a
     * shown row only has its text set here. Worked example: with gestationWeeks 27 the 25–28 band
     * applies, positions 0 and 1 collapse, position 2 gets the _3rd_visit_26_weeks label and
     * position 7 gets _8th_visit_40_weeks.
     */
    @Override
    public void onBindViewHolder(VisitViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        // Each band hides one more leading position. Below 15 (negatives included) hides none,
        // 15–24 hides 0, 25–28 hides 0–1, 29–32 hides 0–2, 33–34 hides 0–3, 35–36 hides 0–4, 37–38
        // hides 0–5, and 39 or above hides 0–6.
        if (gestationWeeks < 15) {
            // Every case here sets a label: position n gets the resource for visit n+1.
            switch (position) {
                case 0:
                    // In every band a position always maps to the same label resource, so a band
                    // only changes how many leading positions are collapsed.
                    holder.visitsText.setText(activity.getResources().getString(R.string.txt_first_visit_12_weeks));
                    break;
                case 1:
                    holder.visitsText.setText(activity.getResources().getString(R.string.second_visit_20_weeks));
                    break;
                case 2:
                    holder.visitsText.setText(activity.getResources().getString(R.string._3rd_visit_26_weeks));
                    break;
                case 3:
                    holder.visitsText.setText(activity.getResources().getString(R.string._4th_visit_30_weeks));
                    break;
                case 4:
                    holder.visitsText.setText(activity.getResources().getString(R.string._5th_visit_34_weeks));
                    break;
                case 5:
                    holder.visitsText.setText(activity.getResources().getString(R.string._6th_visit_36_weeks));
                    break;
                case 6:
                    holder.visitsText.setText(activity.getResources().getString(R.string._7th_visit_38_weeks));
                    break;
                case 7:
                    holder.visitsText.setText(activity.getResources().getString(R.string._8th_visit_40_weeks));
                    break;
            }

        }

        // Visits that are already past for the current week are hidden
        else if (gestationWeeks >= 15 && gestationWeeks < 25) {
            // Only the first-visit row collapses here. For example, gestationWeeks 20 hides
            // position 0 and shows positions 1 to 7.
            switch (position) {
                case 0:
                    // Collapses the row by setting both the card and outerLayout to GONE.
                    holder.cardView.setVisibility(View.GONE);
                    holder.outerLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.visitsText.setText(activity.getResources().getString(R.string.second_visit_20_weeks));
                    break;
                case 2:
                    holder.visitsText.setText(activity.getResources().getString(R.string._3rd_visit_26_weeks));
                    break;
                case 3:
                    holder.visitsText.setText(activity.getResources().getString(R.string._4th_visit_30_weeks));
                    break;
                case 4:
                    holder.visitsText.setText(activity.getResources().getString(R.string._5th_visit_34_weeks));
                    break;
                case 5:
                    holder.visitsText.setText(activity.getResources().getString(R.string._6th_visit_36_weeks));
                    break;
                case 6:
                    holder.visitsText.setText(activity.getResources().getString(R.string._7th_visit_38_weeks));
                    break;
                case 7:
                    holder.visitsText.setText(activity.getResources().getString(R.string._8th_visit_40_weeks));
                    break;
            }
        }

        else if (gestationWeeks >= 25 && gestationWeeks < 29) {
            // The stacked case labels fall through to a single hide branch. For example,
            // gestationWeeks 26 sends positions 0 and 1 there.
            switch (position) {
                case 0:
                case 1:
                    holder.cardView.setVisibility(View.GONE);
                    holder.outerLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.visitsText.setText(activity.getResources().getString(R.string._3rd_visit_26_weeks));
                    break;
                case 3:
                    holder.visitsText.setText(activity.getResources().getString(R.string._4th_visit_30_weeks));
                    break;
                case 4:
                    holder.visitsText.setText(activity.getResources().getString(R.string._5th_visit_34_weeks));
                    break;
                case 5:
                    holder.visitsText.setText(activity.getResources().getString(R.string._6th_visit_36_weeks));
                    break;
                case 6:
                    holder.visitsText.setText(activity.getResources().getString(R.string._7th_visit_38_weeks));
                    break;
                case 7:
                    holder.visitsText.setText(activity.getResources().getString(R.string._8th_visit_40_weeks));
                    break;
            }

        }

        else if (gestationWeeks >= 29 && gestationWeeks < 33) {
            // For example, gestationWeeks 30 hides positions 0 to 2, and position 3 is the first
            // row shown.
            switch (position) {
                case 0:
                case 1:
                case 2:
                    holder.cardView.setVisibility(View.GONE);
                    holder.outerLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    holder.visitsText.setText(activity.getResources().getString(R.string._4th_visit_30_weeks));
                    break;
                case 4:
                    holder.visitsText.setText(activity.getResources().getString(R.string._5th_visit_34_weeks));
                    break;
                case 5:
                    holder.visitsText.setText(activity.getResources().getString(R.string._6th_visit_36_weeks));
                    break;
                case 6:
                    holder.visitsText.setText(activity.getResources().getString(R.string._7th_visit_38_weeks));
                    break;
                case 7:
                    holder.visitsText.setText(activity.getResources().getString(R.string._8th_visit_40_weeks));
                    break;
            }

        }

        else if (gestationWeeks >= 33 && gestationWeeks < 35) {
            // For example, gestationWeeks 34 hides positions 0 to 3 and shows positions 4 to 7.
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 3:
                    holder.cardView.setVisibility(View.GONE);
                    holder.outerLayout.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.visitsText.setText(activity.getResources().getString(R.string._5th_visit_34_weeks));
                    break;
                case 5:
                    holder.visitsText.setText(activity.getResources().getString(R.string._6th_visit_36_weeks));
                    break;
                case 6:
                    holder.visitsText.setText(activity.getResources().getString(R.string._7th_visit_38_weeks));
                    break;
                case 7:
                    holder.visitsText.setText(activity.getResources().getString(R.string._8th_visit_40_weeks));
                    break;
            }
        }

        else if (gestationWeeks >= 35 && gestationWeeks < 37) {
            // For example, gestationWeeks 36 leaves only positions 5, 6 and 7 shown.
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    holder.cardView.setVisibility(View.GONE);
                    holder.outerLayout.setVisibility(View.GONE);
                    break;
                case 5:
                    holder.visitsText.setText(activity.getResources().getString(R.string._6th_visit_36_weeks));
                    break;
                case 6:
                    holder.visitsText.setText(activity.getResources().getString(R.string._7th_visit_38_weeks));
                    break;
                case 7:
                    holder.visitsText.setText(activity.getResources().getString(R.string._8th_visit_40_weeks));
                    break;
            }

        }

        else if (gestationWeeks >= 37 && gestationWeeks < 39) {
            // For example, gestationWeeks 38 leaves positions 6 and 7 as the only rows shown.
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    holder.cardView.setVisibility(View.GONE);
                    holder.outerLayout.setVisibility(View.GONE);
                    break;
                case 6:
                    holder.visitsText.setText(activity.getResources().getString(R.string._7th_visit_38_weeks));
                    break;
                case 7:
                    holder.visitsText.setText(activity.getResources().getString(R.string._8th_visit_40_weeks));
                    break;
            }
        }

        else if (gestationWeeks >= 39) {
            // Week 39 and above land here.
            switch (position) {
                // This band has no upper bound, so any larger week, such as 45, also shows only
                // position 7.
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    holder.cardView.setVisibility(View.GONE);
                    holder.outerLayout.setVisibility(View.GONE);
                    break;
                case 7:
                    holder.visitsText.setText(activity.getResources().getString(R.string._8th_visit_40_weeks));
                    break;
            }
        }

        // The listener is attached to every row, collapsed ones included. It captures this adapter
        // and this position for the next screen's extras.
        if (holder.cardView != null) {
            // A new listener is made on each bind, so a recycled holder's card points at its
            // current position.
            holder.cardView.setOnClickListener(new VisitClickListener(this, position));
        }

    }

    /**
     * Holds the three child views, looked up once per inflated row, so that binding does not
     * search the view tree each time.
     */
    public static final class VisitViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final LinearLayout outerLayout;
        public final MyTextViewSemiBold visitsText;

        public VisitViewHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkNotNullParameter(view, "view");
                throw null;
            }
            // findViewById returns null for an id that the inflated layout lacks.
            cardView = view.findViewById(ViewIds.card_view_past);
            outerLayout = view.findViewById(ViewIds.liner_out);
            visitsText = view.findViewById(ViewIds.txt_visits);
        }
    }

    /**
     * itemCount sets the row count independently of patientList.size(). count is the patient's index. A
     * null context or patientList ends in a throw.
     */
    public PastVisitsAdapter(PastVisitsActivity context, int itemCount, int weeks, int count, ArrayList<PatientRecord> patientList) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (patientList == null) {
            Intrinsics.checkNotNullParameter(patientList, "patientList");
            throw null;
        }
        this.activity = context;
        this.itemCount = itemCount;
        // weeks is stored as given. Negative values fall into the lowest band and very large
        // values into the highest band.
        this.gestationWeeks = weeks;
        this.patientList = patientList;
        this.patientPosition = count;
    }
}
