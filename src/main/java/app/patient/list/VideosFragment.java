/*
 * Shows four category cards and opens PatientVideosListActivity for the tapped one. The category
 * goes in the "videoName" extra as "Dietitian", "Exercise", "Yoga" or "Covid-19". onCreateView
 * inflates the layout, keeps each card in a field and registers the fragment as the click listener
 * for all four. onClick matches the clicked view against those fields. The empty onStartContent
 * lets the inherited view teardown finish.
 */
package app.patient.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import app.auth.view.BaseFragment;

import com.priretra.Application;
import com.priretra.R;
import com.priretra.ui.auth.PatientVideosListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideosFragment extends BaseFragment implements View.OnClickListener {
    public CardView cardDietitian;
    public CardView cardExercise;
    public CardView cardYoga;
    public CardView cardCovid;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        this.rootView = inflater.inflate(R.layout.activity_videos, container, false);
        this.cardDietitian = null;
        if (this.rootView != null) {
            this.cardDietitian = rootView.findViewById(R.id.card_view_one);
        }

        this.cardExercise = null;
        if (this.rootView != null) {
            this.cardExercise = rootView.findViewById(R.id.card_view_two);
        }

        this.cardYoga = null;
        if (this.rootView != null) {
            this.cardYoga = rootView.findViewById(R.id.card_view_three);
        }

        this.cardCovid = null;
        if (this.rootView != null) {
            this.cardCovid = rootView.findViewById(R.id.card_view_four);
        }

        // CardView extends FrameLayout, so one local checks each card in turn. The layout must
        // contain card_view_one through card_view_four. A missing card aborts view creation, and
        // cards checked after it get no listener.
        FrameLayout card = this.cardDietitian;
        if (card == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        card.setOnClickListener(this);
        card = this.cardExercise;
        if (card == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        card.setOnClickListener(this);
        card = this.cardYoga;
        if (card == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        card.setOnClickListener(this);
        card = this.cardCovid;
        if (card == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        card.setOnClickListener(this);
        return this.rootView;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Application.Companion companion;
        Context context;
        // Clicks are matched by identity against the fields set in onCreateView. A click from any
        // other view starts nothing.
        if (Intrinsics.areEqual(v, this.cardDietitian)) {
            companion = Application.companion;
            context = Application.appContext;
            // The intent is built on Application.appContext but launched through the fragment's
            // startActivity, which needs the fragment to be attached to a host.
            intent = new Intent(context, PatientVideosListActivity.class);
            intent.putExtra("videoName", "Dietitian");
            this.startActivity(intent);
        } else if (Intrinsics.areEqual(v, this.cardExercise)) {
            companion = Application.companion;
            context = Application.appContext;
            intent = new Intent(context, PatientVideosListActivity.class);
            intent.putExtra("videoName", "Exercise");
            this.startActivity(intent);
        } else if (Intrinsics.areEqual(v, this.cardYoga)) {
            companion = Application.companion;
            context = Application.appContext;
            intent = new Intent(context, PatientVideosListActivity.class);
            intent.putExtra("videoName", "Yoga");
            this.startActivity(intent);
        } else if (Intrinsics.areEqual(v, this.cardCovid)) {
            companion = Application.companion;
            context = Application.appContext;
            intent = new Intent(context, PatientVideosListActivity.class);
            intent.putExtra("videoName", "Covid-19");
            this.startActivity(intent);
        }

    }

    /**
     * Must stay overridden. BaseFragment.onDestroyView calls this method and the base version
     * throws, so without it every view teardown of this fragment would fail.
     */
    @Override
    public void onStartContent() {
    }

    /**
     * Delegates to BaseFragment.onDestroyView, which calls the empty onStartContent above.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
