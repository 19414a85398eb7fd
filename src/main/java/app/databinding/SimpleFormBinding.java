/*
 * Base binding for a form with name and phone inputs, a submit button and a container, tied to a
 * SessionViewModel through the abstract setData.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.auth.view.SessionViewModel;

import com.priretra.customfonts.MyButtonSemiBold;
import com.priretra.customfonts.MyCheckBoxRegular;
import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

public abstract class SimpleFormBinding extends ViewDataBinding {

    /**
     * Keeps the submit button, the two inputs and the container as fields for callers.
     */
    public SimpleFormBinding(Object dataBindingComponent, View root, int localFieldCount, MyButtonSemiBold submitButton, CardView cardView, MyCheckBoxRegular checkBoxRegular, MyEditTextViewRegular nameInput, MyEditTextViewRegular phoneInput, ProgressBar progressBar, RelativeLayout container, RelativeLayout rootLayout, MyTextViewSemiBold semiBoldMyTextView) {
        super(dataBindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.container = container;
    }


    public final RelativeLayout container;


    public final MyEditTextViewRegular nameInput;


    public final MyButtonSemiBold submitButton;


    public final MyEditTextViewRegular phoneInput;

    /**
     * Holds the form's SessionViewModel; nothing in this class writes it, and setData, which takes
     * the same type, is left abstract for a subclass.
     */
    public SessionViewModel viewModel;

    public abstract void setData(SessionViewModel data);


}
