/*
 * Shows a list of AbortionDetails in a RecyclerView, one obestric_list_item_abortion row per
 * entry, numbered from 1. onCreateViewHolder inflates the row with the activity as the inflater
 * context. ViewHolder looks up its four text views once per row view. onBindViewHolder then fills
 * them from the list element at the bound position. The list is kept by reference, so entries the
 * caller adds or changes show up once the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priretra.R;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.PastHistoryActivity;

import app.ViewIds;
import app.model.AbortionDetails;

import java.util.ArrayList;

public final class AbortionHistoryAdapter extends RecyclerView.Adapter<AbortionHistoryAdapter.ViewHolder> {
    public final PastHistoryActivity activity;
    public final ArrayList<AbortionDetails> patientList;

    public AbortionHistoryAdapter(PastHistoryActivity pastHistoryActivity, ArrayList<AbortionDetails> arrayList) {
        this.activity = pastHistoryActivity;
        this.patientList = arrayList;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Three list fields go to three views: abortionType to txtAbortion, fullTermGestation to
        // txtGestation and fullTermAny to txtAny.
        TextView textView = viewHolder.txtAbortion;
        textView.setText(this.patientList.get(i).abortionType);
        TextView textView2 = viewHolder.tvVisitNumber;
        // Positions start at 0, so row 0 shows "1." and row 4 shows "5.".
        textView2.setText(String.valueOf(i + 1) + ".");
        TextView textView3 = viewHolder.txtGestation;
        textView3.setText(this.patientList.get(i).fullTermGestation);
        // A missing fullTermAny, either null or the literal text "null", shows "N/A" and returns
        // early; any other value, including an empty string, is shown as it is.
        if (this.patientList.get(i).fullTermAny == null || this.patientList.get(i).fullTermAny.equals("null") || this.patientList.get(i).fullTermAny.equals(null)) {
            TextView textView4 = viewHolder.txtAny;
            textView4.setText("N/A");
            return;
        }
        TextView textView5 = viewHolder.txtAny;
        // Only this branch sets visibility, so the "N/A" branch keeps whatever
        // visibility the reused view already had.
        textView5.setVisibility(View.VISIBLE);
        TextView textView6 = viewHolder.txtAny;
        textView6.setText(this.patientList.get(i).fullTermAny);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row's layout parameters are resolved.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.obestric_list_item_abortion, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.patientList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final MyTextViewRegular tvVisitNumber;
        public final MyTextViewSemiBold txtAbortion;
        public final MyTextViewSemiBold txtAny;
        public final MyTextViewSemiBold txtGestation;

        public ViewHolder(View view) {
            super(view);
            // Each cast assumes the row layout uses these custom font classes for these ids; any
            // other view type fails with ClassCastException when the holder is created.
            View findViewById = view.findViewById(ViewIds.tv_visit_number);
            this.tvVisitNumber = (MyTextViewRegular) findViewById;
            View findViewById2 = view.findViewById(ViewIds.txt_abortion);
            this.txtAbortion = (MyTextViewSemiBold) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.txt_gestation);
            this.txtGestation = (MyTextViewSemiBold) findViewById3;
            View findViewById4 = view.findViewById(ViewIds.txt_any);
            this.txtAny = (MyTextViewSemiBold) findViewById4;
        }
    }
}
