/*
 * Base for the full-term visit card binding that keeps the edit field, the four spinners and the
 * visit-number text in final fields, plus a mutable VisitItem model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.VisitItem;

import com.priretra.customfonts.MyEditTextViewRegular;
import com.priretra.customfonts.MyTextViewRegular;

public abstract class VisitFormBindingBase extends ViewDataBinding {
    public VisitItem model;
    public final MyEditTextViewRegular edAnc;
    public final Spinner spFullterm;
    public final Spinner spMOD;
    public final Spinner spOutcome;
    public final Spinner spSex;
    public final MyTextViewRegular tvVisitNumber;

    /**
     * The card view and both image buttons (imgAdd, imgMinus) are accepted but not stored, so code
     * using this binding has no field to reach them by.
     */
    public VisitFormBindingBase(Object bindingComponent,
                                View view,
                                int localFieldCount,
                                CardView cardView,
                                MyEditTextViewRegular edAnc,
                                ImageView imgAdd,
                                ImageView imgMinus,
                                Spinner spFullterm,
                                Spinner spMod,
                                Spinner spOutcome,
                                Spinner spSex,
                                MyTextViewRegular tvVisitNumber) {
        // localFieldCount goes to ViewDataBinding; FullTermVisitBinding passes 0, as it observes
        // no fields.
        super(bindingComponent, view, localFieldCount);
        this.edAnc = edAnc;
        this.spFullterm = spFullterm;
        this.spMOD = spMod;
        this.spOutcome = spOutcome;
        this.spSex = spSex;
        this.tvVisitNumber = tvVisitNumber;
    }
}
