/*
 * Keeps activity.education in step with the spinner by taking the entry of R.array.education_array
 * at the selected position; clearing the selection leaves the last value.
 */
package app.auth.view;

import android.view.View;
import android.widget.AdapterView;

import com.priretra.R;
import com.priretra.ui.auth.SignUp2Activity;

public final class SignUp2EducationSelectListener implements AdapterView.OnItemSelectedListener {
    public final SignUp2Activity activity;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position must lie within the array's bounds.
        activity.education = activity.getResources().getStringArray(R.array.education_array)[position];
    }

    public SignUp2EducationSelectListener(SignUp2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
