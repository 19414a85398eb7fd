package app.auth.view;

import com.priretra.Application;

import app.resources.ResourceHelper;
import o2.n.v;

public final class SignUpViewModel extends v {

    public String significantHistory, significantExamination, vitals, proteinuria, chestCvs;
    public SignUpValueListener listener;
    /**
     * The resource helper is taken from the application companion when this view model is created.
     */
    public final ResourceHelper repository = Application.Companion.getResourceHelper();
}
