/*
 * Holds sign-up text fields and a listener. The storage helper is fetched from
 * Application.companion once, when the view model is constructed.
 */
package app.auth.view;

import com.priretra.Application;

import app.resources.ResourceHelper;
import androidx.lifecycle.ViewModel;

public final class SignUpViewModel extends ViewModel {

    public String significantHistory, significantExamination, vitals, proteinuria, chestCvs;
    public SignUpValueListener listener;
    public final ResourceHelper repository = Application.companion.getStorage();
}
