package app.auth.view;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

    @Override
    public void onDestroyView () {
        super.onDestroyView();
        this.onStartContent();
    }

    /**
     * Throws in the base class, so every subclass whose onDestroyView runs must override it.
     */
    public void onStartContent () {
        throw null;
    }

}
