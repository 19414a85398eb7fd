/*
 * Inflates the send layout and keeps its TextView in step with the SendViewModel's text. The view
 * model comes from a provider scoped to this fragment. A SendTextObserver registered against the
 * view lifecycle writes each value into the view.
 */
package com.priretra.ui.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import send.SendViewModel;

import com.priretra.R;

import androidx.lifecycle.ViewModelProvider;

public final class SendFragment extends Fragment {

    public SendViewModel sendViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                          Bundle savedInstanceState) {
        sendViewModel = new ViewModelProvider(this).get(SendViewModel.class);
        View root = inflater.inflate(R.layout.fragment_send, container, false);
        final TextView textView = root.findViewById(R.id.text_send);
        // The view lifecycle owner detaches this observer when the view is destroyed, while the
        // fragment may be kept.
        sendViewModel.text.observe(getViewLifecycleOwner(), new SendTextObserver(textView));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
