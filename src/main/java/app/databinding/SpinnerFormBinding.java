package app.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.ReportItem;

import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewRegular;

/**
 * Binding base for a form with a name input, two spinners and a label. item holds the
 * ReportItem for this form.
 */
public abstract class SpinnerFormBinding extends ViewDataBinding {

    /**
     * The rootLayout card is accepted but not stored. Only the input, both spinners and the label
     * are kept.
     */
    public SpinnerFormBinding(Object dataBindingComponent, View root, int localFieldCount, CardView rootLayout, MyEditTextViewRegular nameInput, Spinner spinnerOne, Spinner spinnerTwo, MyTextViewRegular labelView) {
        super(dataBindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.labelView = labelView;
    }

    public final MyEditTextViewRegular nameInput;

    public final Spinner spinnerOne;

    public final Spinner spinnerTwo;

    public final MyTextViewRegular labelView;

    public ReportItem item;

}
