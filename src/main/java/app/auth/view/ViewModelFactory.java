/*
 * Supplies SessionViewModel instances to a ViewModelProvider and hands each one the stored
 * viewModelKey. The requested class is only null-checked, so every request returns a
 * SessionViewModel cast to the requested type.
 */
package app.auth.view;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public String viewModelKey;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == null) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            throw null;
        }
        return (T) new SessionViewModel(this.viewModelKey);
    }

    public ViewModelFactory(String viewModelKey) {
        this.viewModelKey = viewModelKey;
    }
}
