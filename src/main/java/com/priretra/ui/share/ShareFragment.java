/*
 * Inflates the share layout and shows the ShareViewModel's text in its TextView. The view model is
 * obtained from a provider scoped to this fragment, so it persists across view recreation. A
 * ShareTextObserver tied to the view lifecycle applies each update.
 */
package com.priretra.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import share.ShareViewModel;

import com.priretra.R;

import androidx.lifecycle.ViewModelProvider;

public final class ShareFragment extends Fragment {

    public ShareViewModel shareViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        shareViewModel =
                new ViewModelProvider(this).get(ShareViewModel.class);
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        final TextView textView = root.findViewById(R.id.text_share);
        // Bound to the view lifecycle so updates stop when the view is destroyed, even while the
        // fragment remains.
        shareViewModel.text.observe(getViewLifecycleOwner(), new ShareTextObserver(textView));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
