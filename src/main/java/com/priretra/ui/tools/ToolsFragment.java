/*
 * Shows one text label that follows the observable text held in a ToolsViewModel scoped to this
 * fragment. onCreateView gets the view model, inflates the layout, finds the label and subscribes
 * it to the model's text under the view's lifecycle, so the label stops updating once the view is
 * gone.
 */
package com.priretra.ui.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import tools.ToolsViewModel;

import com.priretra.R;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsFragment extends Fragment {

    /**
     * Assigned in onCreateView, so it is null until the first view is created.
     */
    public ToolsViewModel toolsViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        // A null inflater makes Intrinsics raise a NullPointerException naming "inflater" before
        // any view model or layout work is done.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // ViewModelProvider(this) scopes the model to the fragment, so a re-created view gets the
        // same instance while the fragment lives.
        ViewModel viewModel = new ViewModelProvider(this).get(ToolsViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…olsViewModel::class.java)");
        toolsViewModel = (ToolsViewModel)viewModel;
        View root = inflater.inflate(R.layout.fragment_tools,container,false);
        View textTools = root.findViewById(R.id.text_tools);
        Intrinsics.checkExpressionValueIsNotNull(textTools, "root.findViewById(R.id.text_tools)");
        TextView textView = (TextView) textTools;
        ToolsViewModel  toolsModel = this.toolsViewModel;
        if (toolsModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolsViewModel");
            throw null;
        }
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, and each emitted value is cast to String before display.
        toolsModel.text.observe(getViewLifecycleOwner(), text -> textView.setText((String) text));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
