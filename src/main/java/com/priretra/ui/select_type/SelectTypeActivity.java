package com.priretra.ui.select_type;

import android.content.Intent;
import android.os.Bundle;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.databinding.ChoiceBinding;
import listener.ActionListener;
import listener.ListenerViewModel;

import com.priretra.R;
import com.priretra.ui.auth.LoginActivity;

import n2.a.a.a.a;

import o2.b.k.i;
import o2.k.e;
import o2.n.v;

/**
 * Role picker: each of the two actions opens LoginActivity with a different "from" extra.
 */
public final class SelectTypeActivity extends i implements ActionListener {

    public CardView cardTop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must yield a ChoiceBinding or the cast below throws.
        ViewDataBinding binding = e.a(SelectTypeActivity.this,
                R.layout.activity_select_type);
        v viewModel = a.a(this).a(ListenerViewModel.class);
        ListenerViewModel selectModel = (ListenerViewModel) viewModel;
        ((ChoiceBinding) binding).setChoice(selectModel);
        // Set after the binding gets the model, so clicks call back into this activity.
        selectModel.listener = this;

        cardTop = (CardView) findViewById(R.id.card_view_top);
        cardTop.setBackgroundResource(R.drawable.bottom_radius_background);

    }

    @Override
    public void onCancelClicked() {
        // Cancel means "doctor"; this activity is not finished, so Back returns here.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("from", "doctor");
        startActivity(intent);
    }

    @Override
    public void onSaveClicked() {
        // Save means "patient"; the extra key must match the one used for cancel.
        Intent intent = new Intent(this,LoginActivity.class);
        intent.putExtra("from", "patient");
        startActivity(intent);
    }

}
