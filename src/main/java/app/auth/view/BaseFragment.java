package app.auth.view;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void v () {
        this.I = true;
        this.onStartContent();
    }

    /**
     * Throws in the base class, so every subclass whose v runs must override it.
     */
    public void onStartContent () {
        throw null;
    }

}
