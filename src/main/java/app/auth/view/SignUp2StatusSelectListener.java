/*
 * Keeps activity.seStatus in step with the spinner by taking the entry of R.array.se_status_array
 * at the selected position; clearing the selection leaves the last value.
 */
package app.auth.view;

import android.view.View;
import android.widget.AdapterView;

import com.priretra.R;
import com.priretra.ui.auth.SignUp2Activity;

public final class SignUp2StatusSelectListener implements AdapterView.OnItemSelectedListener {
    public final SignUp2Activity activity;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position must lie within the array's bounds.
        activity.seStatus = activity.getResources().getStringArray(R.array.se_status_array)[position];
    }

    public SignUp2StatusSelectListener(SignUp2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
