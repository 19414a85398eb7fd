/*
 * Inflates the slideshow layout and displays the SlideshowViewModel's text in its TextView. The
 * view model is retrieved from a provider scoped to this fragment. A SlideshowTextObserver,
 * registered with the view lifecycle owner, updates the view on each change.
 */
package com.priretra.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import slideshow.SlideshowViewModel;

import com.priretra.R;

import androidx.lifecycle.ViewModelProvider;

public final class SlideshowFragment extends Fragment {

    public SlideshowViewModel slideshowViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        slideshowViewModel = new ViewModelProvider(this).get(SlideshowViewModel.class);
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        final TextView textView = root.findViewById(R.id.text_slideshow);
        // Using the view lifecycle rather than the fragment's ensures no updates reach the
        // TextView after the view is destroyed.
        slideshowViewModel.text.observe(getViewLifecycleOwner(), new SlideshowTextObserver(textView));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
