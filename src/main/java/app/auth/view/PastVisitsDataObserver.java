/*
 * Fills the past-visit detail screen from a delivered list of visits. The list is stored on
 * activity.visits and the progress bar is hidden; when at least one visit exists, only
 * visits.get(0) feeds the screen. Most sections follow one rule: a field equal to the literal
 * "not" hides its row, and any other value, null included, shows the row with that text.
 * Investigations fall back to the patient record, and general advice and nutritional text are only
 * written, never hidden. An empty list hides only the progress bar and leaves every row as the
 * previous delivery left it.
 */
package app.auth.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.auth.PastVisitsListActivity;

import app.ViewIds;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class PastVisitsDataObserver<T> implements Observer {
    /**
     * This is the screen whose visits, patientList, patientPosition and cached views this observer
     * reads and writes.
     */
    public final PastVisitsListActivity activity;

    @Override
    public void onChanged(Object patientViewModels) {

        // This is an unchecked cast: the delivered value must be an ArrayList, or a
        // ClassCastException is thrown. A null passes the cast but fails at visits.size().
        ArrayList it = (ArrayList) patientViewModels;
        PastVisitsListActivity pastVisitsListActivity = activity;
        pastVisitsListActivity.visits = it;
        ProgressBar pb_register = (ProgressBar) activity.findCachedView(ViewIds.pb_register);
        // The bar is hidden before the size check, so an empty result still stops the spinner.
        ViewUtils.hide(pb_register);

            if (activity.visits.size() > 0) {
                // areEqual is null-safe equality, so a null history does not match "not" and the
                // row is shown.
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getSignificantHistory(),(Object)"not")){
                    LinearLayout liner_significant_history = (LinearLayout)activity.findCachedView(ViewIds.liner_significant_history);
                    liner_significant_history.setVisibility(View.VISIBLE) ;
                    TextView txtSummaryhistory = (MyTextViewRegular)activity.findCachedView(ViewIds.txtSummaryhistory);
                    txtSummaryhistory.setText(activity.visits.get(0).getSignificantHistory());
                }else {
                    LinearLayout liner_significant_history = (LinearLayout)activity.findCachedView(ViewIds.liner_significant_history);
                    liner_significant_history.setVisibility(View.GONE) ;
                }
                // The examination text goes into txtexaminationGenral, while visibility is toggled
                // on the enclosing liner_significant_examination row.
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getSignificantExamination(),(Object)"not")){
                    LinearLayout liner_significant_examination = (LinearLayout)activity.findCachedView(ViewIds.liner_significant_examination);
                    liner_significant_examination.setVisibility(View.VISIBLE) ;
                    TextView txtexaminationGenral = (MyTextViewRegular)activity.findCachedView(ViewIds.txtexaminationGenral);
                    txtexaminationGenral.setText(activity.visits.get(0).getSignificantExamination());
                }else {
                    LinearLayout liner_significant_examination = (LinearLayout)activity.findCachedView(ViewIds.liner_significant_examination);
                    liner_significant_examination.setVisibility(View.GONE) ;
                }
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getVitals(),(Object)"not")){
                    LinearLayout vital = (LinearLayout)activity.findCachedView(ViewIds.vital);
                    vital.setVisibility(View.VISIBLE) ;
                    TextView txt_vitals = (MyTextViewRegular)activity.findCachedView(ViewIds.txt_vitals);
                    txt_vitals.setText(activity.visits.get(0).getVitals());
                }else {
                    LinearLayout vital = (LinearLayout)activity.findCachedView(ViewIds.vital);
                    vital.setVisibility(View.GONE) ;
                }

                // Proteinuria and the rows after it repeat the pattern: the container layout is
                // toggled, and the inner text view is filled only on the shown branch.
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getProteinuria(),(Object)"not")){
                    LinearLayout proteinuria = (LinearLayout)activity.findCachedView(ViewIds.proteinuria);
                    proteinuria.setVisibility(View.VISIBLE) ;
                    TextView txt_proteinuria = (MyTextViewRegular)activity.findCachedView(ViewIds.txt_proteinuria);
                    txt_proteinuria.setText(activity.visits.get(0).getProteinuria());
                }else {
                    LinearLayout proteinuria = (LinearLayout)activity.findCachedView(ViewIds.proteinuria);
                    proteinuria.setVisibility(View.GONE) ;
                }
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getChestCvs(),(Object)"not")){
                    LinearLayout liner_chest_cvs = (LinearLayout)activity.findCachedView(ViewIds.liner_chest_cvs);
                    liner_chest_cvs.setVisibility(View.VISIBLE) ;
                    TextView txt_chest_cvs = (MyTextViewRegular)activity.findCachedView(ViewIds.txt_chest_cvs);
                    txt_chest_cvs.setText(activity.visits.get(0).getChestCvs());
                }else {
                    LinearLayout liner_chest_cvs = (LinearLayout)activity.findCachedView(ViewIds.liner_chest_cvs);
                    liner_chest_cvs.setVisibility(View.GONE) ;
                }

                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getPa(),(Object)"not")){
                    LinearLayout liner_pa = (LinearLayout)activity.findCachedView(ViewIds.liner_pa);
                    liner_pa.setVisibility(View.VISIBLE) ;
                    TextView txt_pa = (MyTextViewRegular)activity.findCachedView(ViewIds.txt_pa);
                    txt_pa.setText(activity.visits.get(0).getPa());
                }else {
                    LinearLayout liner_pa = (LinearLayout)activity.findCachedView(ViewIds.liner_pa);
                    liner_pa.setVisibility(View.GONE) ;
                }

                // Investigations have a second source: when the visit carries "not", the patient
                // record at patientPosition decides.
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getInvestigations(),(Object)"not")) {
                    LinearLayout liner_significant_investigations = (LinearLayout)activity.findCachedView(ViewIds.liner_significant_investigations);
                    liner_significant_investigations.setVisibility(View.VISIBLE) ;
                    TextView txtinvestigations = (MyTextViewRegular)activity.findCachedView(ViewIds.txtinvestigations);
                    txtinvestigations.setText(activity.visits.get(0).getInvestigations());
                }else {
                    // The compared literal here is "null", not "not". patientPosition must be a
                    // valid index into patientList, or an IndexOutOfBoundsException is thrown. A
                    // record holding the text null hides the row, while a real null does not match
                    // and shows it.
                    if(Intrinsics.areEqual((Object) activity.patientList.get(activity.patientPosition).investigations,(Object)"null")){
                        LinearLayout liner_significant_investigations = (LinearLayout)activity.findCachedView(ViewIds.liner_significant_investigations);
                        liner_significant_investigations.setVisibility(View.GONE) ;
                    }else{
                        // The row is shown with the patient record's investigations text instead
                        // of the visit's.
                        LinearLayout liner_significant_investigations = (LinearLayout)activity.findCachedView(ViewIds.liner_significant_investigations);
                        liner_significant_investigations.setVisibility(View.VISIBLE) ;
                    TextView txtinvestigations = (MyTextViewRegular) activity.findCachedView(ViewIds.txtinvestigations);
                    txtinvestigations.setText(activity.patientList.get(activity.patientPosition).investigations);
                }
                    }
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getAdviceHistory(),(Object)"not")){
                    LinearLayout liner_advice_histroy = (LinearLayout)activity.findCachedView(ViewIds.liner_advice_histroy);
                    liner_advice_histroy.setVisibility(View.VISIBLE) ;
                    TextView txthistroy_advice = (MyTextViewRegular)activity.findCachedView(ViewIds.txthistroy_advice);
                    txthistroy_advice.setText(activity.visits.get(0).getAdviceHistory());
                }else {
                    LinearLayout liner_advice_histroy = (LinearLayout)activity.findCachedView(ViewIds.liner_advice_histroy);
                    liner_advice_histroy.setVisibility(View.GONE) ;
                }
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getTestDone(),(Object)"not")){
                    LinearLayout liner_test_done = (LinearLayout)activity.findCachedView(ViewIds.liner_test_done);
                    liner_test_done.setVisibility(View.VISIBLE) ;
                    TextView txtTestDone = (MyTextViewRegular)activity.findCachedView(ViewIds.txtTestDone);
                    txtTestDone.setText(activity.visits.get(0).getTestDone());
                }else {
                    LinearLayout liner_test_done = (LinearLayout)activity.findCachedView(ViewIds.liner_test_done);
                    liner_test_done.setVisibility(View.GONE) ;
                }
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getCommonAilments(),(Object)"not")){
                    LinearLayout liner_common_ailments = (LinearLayout)activity.findCachedView(ViewIds.liner_common_ailments);
                    liner_common_ailments.setVisibility(View.VISIBLE) ;
                    TextView txtCommonAilments = (MyTextViewRegular)activity.findCachedView(ViewIds.txtCommonAilments);
                    txtCommonAilments.setText(activity.visits.get(0).getCommonAilments());
                }else {
                    LinearLayout liner_common_ailments = (LinearLayout)activity.findCachedView(ViewIds.liner_common_ailments);
                    liner_common_ailments.setVisibility(View.GONE) ;
                }
                // Medications toggle two sibling views: the liner_med heading, which is a
                // semi-bold TextView and not a layout, and txtMedications itself.
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getMedications(),(Object)"not")){
                    TextView liner_med = (MyTextViewSemiBold)activity.findCachedView(ViewIds.liner_med);
                    liner_med.setVisibility(View.VISIBLE) ;

                    TextView txtMedications = (MyTextViewRegular)activity.findCachedView(ViewIds.txtMedications);
                    txtMedications.setVisibility(View.VISIBLE);
                    // This is the same view as txtMedications, looked up again; its text is set
                    // after it has been made visible.
                    TextView txtMedications1 = (MyTextViewRegular)activity.findCachedView(ViewIds.txtMedications);
                    txtMedications1.setText(activity.visits.get(0).getMedications());
                }else {
                    TextView txtMedications = (MyTextViewRegular)activity.findCachedView(ViewIds.txtMedications);
                    txtMedications.setVisibility(View.GONE);

                    TextView liner_med = (MyTextViewSemiBold)activity.findCachedView(ViewIds.liner_med);
                    liner_med.setVisibility(View.GONE) ;
                }
                // Visibility is not changed here. On "not", the view keeps whatever text it had,
                // and this observer never hides it.
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getGeneralAdvice(),(Object)"not")){
                    TextView txtGeneralAdvice = (MyTextViewRegular)activity.findCachedView(ViewIds.txtGeneralAdvice);
                    txtGeneralAdvice.setText(activity.visits.get(0).getGeneralAdvice());
                }
                // Nutritional text follows the same set-only rule as general advice.
                if (!Intrinsics.areEqual((Object) activity.visits.get(0).getNutritional(),(Object)"not")){
                    TextView txtNutritional = (MyTextViewRegular)activity.findCachedView(ViewIds.txtNutritional);
                    txtNutritional.setText(activity.visits.get(0).getNutritional());
                }
            }
    }

    /**
     * Binds the observer to one screen. The final field holds a strong reference to the activity
     * for as long as the observer is registered.
     */
    public PastVisitsDataObserver(PastVisitsListActivity activity) {
        this.activity = activity;
    }
}
