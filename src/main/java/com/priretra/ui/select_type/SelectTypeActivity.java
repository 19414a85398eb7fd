/*
 * Presents a data-bound choice screen and routes either choice to LoginActivity. onCreate binds a
 * fragment-activity-scoped ListenerViewModel to the layout and stores this activity as its
 * listener. onCancelClicked starts the login with "from" set to "doctor", and onSaveClicked with
 * "patient".
 */
package com.priretra.ui.select_type;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ChoiceBinding;
import listener.ActionListener;
import listener.ListenerViewModel;

import com.priretra.R;
import com.priretra.ui.auth.LoginActivity;

public final class SelectTypeActivity extends AppCompatActivity implements ActionListener {

    public CardView cardTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView both installs the layout and returns its binding. The
        // binding is cast to ChoiceBinding below so the choice variable can be set.
        ViewDataBinding binding = DataBindingUtil.setContentView(SelectTypeActivity.this,
                R.layout.activity_select_type);
        ViewModel viewModel = new ViewModelProvider(this).get(ListenerViewModel.class);
        ListenerViewModel selectModel = (ListenerViewModel) viewModel;
        ((ChoiceBinding) binding).setChoice(selectModel);
        // The view model keeps a reference to this activity through this field.
        selectModel.listener = this;

        cardTop = (CardView) findViewById(R.id.card_view_top);
        // The card's background drawable is replaced from code after the layout is bound.
        cardTop.setBackgroundResource(R.drawable.bottom_radius_background);

    }

    @Override
    public void onCancelClicked() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("from", "doctor");
        startActivity(intent);
    }

    @Override
    public void onSaveClicked() {
        Intent intent = new Intent(this,LoginActivity.class);
        // The save path differs from the cancel path only in this extra's value.
        intent.putExtra("from", "patient");
        startActivity(intent);
    }

}
