package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;

/**
 * Base for the outcome summary card. Only the card view is exposed.
 */
public abstract class OutcomeSummaryBindingBase extends ViewDataBinding {

    public final CardView cardView;

    /**
     * The five MyTextViewSemiBold parameters are positional. OutcomeSummaryBinding passes slots 2
     * to 6 in the order of this list.
     */
    public OutcomeSummaryBindingBase(Object bindingComponent,
                                     View view,
                                     int localFieldCount,
                                     CardView cardView,
                                     MyTextViewRegular mtvVisitNumber,
                                     MyTextViewSemiBold txtAbortion,
                                     MyTextViewSemiBold txtAnc,
                                     MyTextViewSemiBold txtMod,
                                     MyTextViewSemiBold txtOutcome,
                                     MyTextViewSemiBold txtSex) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
    }


}
