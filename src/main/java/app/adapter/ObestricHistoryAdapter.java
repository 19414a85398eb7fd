/*
 * Shows a list of FullTermDetails in a RecyclerView, one obestric_list_item row per entry,
 * numbered from 1. onCreateViewHolder inflates the row with the activity as the inflater context.
 * ViewHolder looks up the six text views once per row view. onBindViewHolder fills them from the
 * list element at the bound position. The list is kept by reference rather than copied, so the
 * caller's changes appear once the adapter is notified.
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
import app.model.FullTermDetails;

import java.util.ArrayList;

public final class ObestricHistoryAdapter extends RecyclerView.Adapter<ObestricHistoryAdapter.ViewHolder> {
    public final PastHistoryActivity activity;
    public final ArrayList<FullTermDetails> patientList;

    public ObestricHistoryAdapter(PastHistoryActivity pastHistoryActivity, ArrayList<FullTermDetails> arrayList) {
        this.activity = pastHistoryActivity;
        this.patientList = arrayList;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        TextView textView = viewHolder.txtAbortion;
        // In this adapter the view named txtAbortion shows fullTermList.
        textView.setText(this.patientList.get(i).fullTermList);
        TextView textView2 = viewHolder.tvVisitNumber;
        textView2.setText(String.valueOf(i + 1) + ".");
        // ancComplication that is null or the literal text "null" shows "N/A"; any other value,
        // including an empty string, goes to the else branch and is shown as it is.
        if (this.patientList.get(i).ancComplication == null || this.patientList.get(i).ancComplication.equals("null") || this.patientList.get(i).ancComplication.equals(null)) {
            TextView textView3 = viewHolder.txtAnc;
            textView3.setText("N/A");
        } else {
            TextView textView4 = viewHolder.txtAnc;
            // Visibility is set only when a real value is shown.
            textView4.setVisibility(View.VISIBLE);
            TextView textView5 = viewHolder.txtAnc;
            textView5.setText(this.patientList.get(i).ancComplication);
        }
        // Outcome, mode of delivery and sex are set with no null check; TextView.setText(null)
        // shows empty text, so a missing value blanks the field instead of leaving text from the
        // view's previous row.
        TextView textView6 = viewHolder.txtOutcome;
        textView6.setText(this.patientList.get(i).babyOutcomes);
        TextView textView7 = viewHolder.txtMod;
        textView7.setText(this.patientList.get(i).modeOfDelivery);
        TextView textView8 = viewHolder.txtSex;
        textView8.setText(this.patientList.get(i).sex);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.obestric_list_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.patientList.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final MyTextViewRegular tvVisitNumber;
        public final MyTextViewSemiBold txtAbortion;
        public final MyTextViewSemiBold txtAnc;
        public final MyTextViewSemiBold txtMod;
        public final MyTextViewSemiBold txtOutcome;
        public final MyTextViewSemiBold txtSex;

        public ViewHolder(View view) {
            super(view);
            // Each cast assumes the row layout uses these custom font classes for these ids; any
            // other view type throws ClassCastException when the holder is built.
            View findViewById = view.findViewById(ViewIds.tv_visit_number);
            this.tvVisitNumber = (MyTextViewRegular) findViewById;
            View findViewById2 = view.findViewById(ViewIds.txt_abortion);
            this.txtAbortion = (MyTextViewSemiBold) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.txt_anc);
            this.txtAnc = (MyTextViewSemiBold) findViewById3;
            View findViewById4 = view.findViewById(ViewIds.txt_outcome);
            this.txtOutcome = (MyTextViewSemiBold) findViewById4;
            View findViewById5 = view.findViewById(ViewIds.txt_mod);
            this.txtMod = (MyTextViewSemiBold) findViewById5;
            View findViewById6 = view.findViewById(ViewIds.txt_sex);
            this.txtSex = (MyTextViewSemiBold) findViewById6;
        }
    }
}
