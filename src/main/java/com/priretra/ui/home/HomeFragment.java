/*
 * Inflates the home layout and mirrors the HomeViewModel's text into its TextView. The view model
 * is fetched from a provider scoped to this fragment. A HomeTextObserver tied to the view
 * lifecycle sets each new value on the view.
 */
package com.priretra.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import home.HomeViewModel;

import com.priretra.R;

import androidx.lifecycle.ViewModelProvider;

public final class HomeFragment extends Fragment {

    public HomeViewModel homeViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        final TextView textView = root.findViewById(R.id.text_home);

        // Observation ends when the fragment's view is destroyed, not the fragment, so no stale
        // TextView is updated.
        homeViewModel.text.observe(getViewLifecycleOwner(),new HomeTextObserver(textView));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
