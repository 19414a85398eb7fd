/*
 * Shows a data-bound screen with previous and submit actions and serves as the action listener for
 * a ListenerHolderViewModel. onCreate binds the layout, gives the model to the binding, registers
 * this activity in the model's listener field and rounds the top card's background. The two
 * callbacks open MainActivity or SignUpActivity, and Back sends the task to the background instead
 * of closing the screen.
 */
package com.priretra.ui.view_type;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.priretra.R;
import com.priretra.ui.MainActivity;
import com.priretra.ui.auth.SignUpActivity;

import app.databinding.ActionButtonsBinding;

import listener2.ListenerActionListener;
import listener2.ListenerHolderViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTypeActivity extends AppCompatActivity implements ListenerActionListener {

    public CardView cardView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding =  DataBindingUtil.setContentView(this,R.layout.activity_view_type);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.setConte…ayout.activity_view_type)");
        // The cast requires activity_view_type to produce an ActionButtonsBinding; any other
        // generated binding class fails here with ClassCastException.
        ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) binding;
        ViewModel viewModel = new ViewModelProvider(this).get(ListenerHolderViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…ypeViewModel::class.java)");
        ListenerHolderViewModel listenerHolderViewModel= (ListenerHolderViewModel)viewModel;
        actionButtonsBinding.setModel(listenerHolderViewModel);
        // The model can outlive this activity across configuration changes, so each onCreate
        // overwrites the listener with the current instance.
        listenerHolderViewModel.listener = this;
        cardView = (CardView) findViewById(R.id.card_view_top);
        // If the layout has no card_view_top, findViewById returns null and Intrinsics.throwNpe
        // ends onCreate with a NullPointerException.
        if (cardView == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        cardView.setBackgroundResource(R.drawable.bottom_radius_background);
    }

    /**
     * Starts MainActivity without finishing this activity, so this screen stays below it in the
     * back stack.
     */
    @Override
    public void onPreviousClicked() {startActivity(new Intent(this,MainActivity.class));}

    @Override
    public void onSubmitClicked() {
        startActivity(new Intent(this, SignUpActivity.class));
    }

    /**
     * super is not called, so Back never pops this activity; moveTaskToBack(true) moves the whole
     * task behind other apps instead.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }
}
