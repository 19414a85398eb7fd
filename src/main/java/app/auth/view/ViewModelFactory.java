package app.auth.view;

import o2.n.v;
import o2.n.w;

import p2.m.c.f;

public final class ViewModelFactory implements w.b {
    public String viewModelKey;

    @Override
    public <T extends v> T a(Class<T> modelClass) {
        if (modelClass == null) {
            f.a("modelClass");
            throw null;
        }
        // Every request yields a SessionViewModel built with viewModelKey, whatever modelClass
        // names. Any other type fails at the caller's cast.
        return (T) new SessionViewModel(this.viewModelKey);
    }

    public ViewModelFactory(String viewModelKey) {
        this.viewModelKey = viewModelKey;
    }
}
