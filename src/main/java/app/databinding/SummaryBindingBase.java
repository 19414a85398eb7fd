/*
 * Base for the visit summary card binding that keeps only the card view in a field; the
 * visit-number text and the three summary text views given to the constructor are not stored
 * anywhere in this class.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

public abstract class SummaryBindingBase extends ViewDataBinding {

    public final CardView cardView;

    public SummaryBindingBase(Object bindingComponent,
                              View view,
                              int localFieldCount,
                              CardView cardView,
                              MyTextViewRegular mtvVisitNumber,
                              MyTextViewSemiBold txtAbortion,
                              MyTextViewSemiBold txtAnc,
                              MyTextViewSemiBold txtGestation) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
    }
}
