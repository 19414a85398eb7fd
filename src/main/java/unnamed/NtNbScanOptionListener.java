/*
 * Handles taps on the three NT/NB scan result buttons of FirstVisit4Activity, with each listener
 * carrying its button's option code. A click writes ntNbScan and restyles the three buttons so
 * only the chosen one looks filled. It also shows or hides the linerNtNbScan panel and either
 * overwrites or keeps the four detail fields crlValue, ntValue, centileValue and nbValue. Only the
 * plus option shows the panel. The other two options hide it and overwrite the detail fields, so
 * what the activity later reads from those fields depends on the last option tapped.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.AppResources.ViewIds;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.visits.first.FirstVisit4Activity;

public final class NtNbScanOptionListener implements View.OnClickListener {
    // 0: minus, 1: plus, 2: not done
    public final int option;
    /**
     * Cast to FirstVisit4Activity on every use, so an activity of another type fails only when a
     * button is tapped.
     */
    public final Object activity;
    
    public NtNbScanOptionListener(final int option, final Object activity) {
        this.option = option;
        this.activity = activity;
    }

    /**
     * The view argument is not read and the outcome comes from option alone. Each branch rewrites
     * the styles of all three buttons and the panel's visibility.
     */
    @Override
    public final void onClick(final View view) {
        int option = this.option;
        switch (option) {
            // Options outside 0 to 2 reach throw null, which raises a NullPointerException.
            default:
                throw null;
            // Minus hides the detail panel and empties ntNbScan and all four detail fields, so any
            // values entered earlier under plus are discarded.
            case 0:
                LinearLayout linerNtNbScan = (LinearLayout)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.linerNtNbScan);
                // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
                linerNtNbScan.setVisibility(View.GONE);
                ((FirstVisit4Activity)this.activity).ntNbScan = "";
                ((FirstVisit4Activity)this.activity).crlValue = "";
                ((FirstVisit4Activity)this.activity).ntValue = "";
                ((FirstVisit4Activity)this.activity).centileValue = "";
                ((FirstVisit4Activity)this.activity).nbValue = "";
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_minus)).setBackgroundResource(R.drawable.left_radius_background);
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_minus)).setTextColor(ContextCompat.getColor((FirstVisit4Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_plus)).setTextColor(ContextCompat.getColor((FirstVisit4Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_not)).setTextColor(ContextCompat.getColor((FirstVisit4Activity)this.activity, R.color.colorPrimaryDark));
                return;
            // Plus shows the panel and sets ntNbScan to abnormal but leaves the four detail fields
            // as they were. For example, tapping not done and then plus leaves crlValue, ntValue,
            // centileValue and nbValue all holding Not Done while the panel is visible.
            case 1:
                LinearLayout linearLayout = (LinearLayout)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.linerNtNbScan);
                linearLayout.setVisibility(View.VISIBLE);
                ((FirstVisit4Activity)this.activity).ntNbScan = "abnormal";
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_plus)).setBackgroundResource(R.drawable.right_radius_background);
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_plus)).setTextColor(ContextCompat.getColor((FirstVisit4Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_minus)).setTextColor(ContextCompat.getColor((FirstVisit4Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_not)).setBackgroundResource(R.drawable.rounded_outer_background_without);
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_not)).setTextColor(ContextCompat.getColor((FirstVisit4Activity)this.activity, R.color.colorPrimaryDark));
                return;
            // Not done hides the panel and writes Not Done into ntNbScan and every detail field.
            // It then fills the middle button and resets both outer buttons to their outlined
            // styles.
            case 2:
                LinearLayout linerNtNbScan2 = (LinearLayout)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.linerNtNbScan);
                linerNtNbScan2.setVisibility(View.GONE);
                ((FirstVisit4Activity)this.activity).ntNbScan = "Not Done";
                ((FirstVisit4Activity)this.activity).ntNbScan = "Not Done";
                ((FirstVisit4Activity)this.activity).crlValue = "Not Done";
                ((FirstVisit4Activity)this.activity).ntValue = "Not Done";
                ((FirstVisit4Activity)this.activity).centileValue = "Not Done";
                ((FirstVisit4Activity)this.activity).nbValue = "Not Done";
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_not)).setBackgroundResource(R.drawable.rounded_outer_background_fill);
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_minus)).setBackgroundResource(R.drawable.radius_left_outer_background);
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_not)).setTextColor(ContextCompat.getColor((FirstVisit4Activity)this.activity, R.color.colorWhite));
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_minus)).setTextColor(ContextCompat.getColor((FirstVisit4Activity)this.activity, R.color.colorPrimaryDark));
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_plus)).setBackgroundResource(R.drawable.radius_right_outer_background);
                ((MyTextViewSemiBold)((FirstVisit4Activity)this.activity).findCachedView(ViewIds.tv_nt_nb_scan_plus)).setTextColor(ContextCompat.getColor((FirstVisit4Activity)this.activity, R.color.colorPrimaryDark));
                return;
        }
    }
}
