/*
 * Inflates the gallery layout and keeps its TextView showing the GalleryViewModel's text. The view
 * model comes from a ViewModelProvider scoped to this fragment, so it outlives view recreation. A
 * GalleryTextObserver bound to the view lifecycle copies each emitted value into the view.
 */
package com.priretra.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import gallery.GalleryViewModel;

import com.priretra.R;

import androidx.lifecycle.ViewModelProvider;

public final class GalleryFragment extends Fragment {

    public GalleryViewModel galleryViewModel;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        galleryViewModel =
                new ViewModelProvider(this).get(GalleryViewModel.class);
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        final TextView textView = root.findViewById(R.id.text_gallery);
        // The view lifecycle owner stops delivery once the view is destroyed, while the fragment
        // itself may survive.
        galleryViewModel.text.observe(getViewLifecycleOwner(), new GalleryTextObserver(textView));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
