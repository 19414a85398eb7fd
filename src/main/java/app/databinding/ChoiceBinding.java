/*
 * Base binding for a screen offering a doctor option and a patient option, wired to a
 * ListenerViewModel; ChoiceBindingImpl sets the click handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import listener.ListenerViewModel;

public abstract class ChoiceBinding extends ViewDataBinding {

    /**
     * Only the two option layouts are kept as fields; ChoiceBindingImpl passes slots 1 and 2 for
     * them.
     */
    public ChoiceBinding(Object dataBindingComponent, View root, int localFieldCount, CardView cardViewTop, ImageView ivDoctor, ImageView ivPatient, RelativeLayout doctorOption, RelativeLayout patientOption) {
        super(dataBindingComponent, root, localFieldCount);
        this.doctorOption = doctorOption;
        this.patientOption = patientOption;
    }


    public final RelativeLayout doctorOption;

    public final RelativeLayout patientOption;

    public ListenerViewModel choice;

    public abstract void setChoice(ListenerViewModel choice);


}
