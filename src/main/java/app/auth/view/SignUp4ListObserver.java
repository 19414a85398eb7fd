/*
 * Rebuilds the full-term history list whenever the observed data changes. The list is stored in
 * activity.fullTermList, a new ObHistoryAdapter wraps it, and the adapter is attached to
 * fullTermRecyclerView with a vertical layout manager.
 */
package app.auth.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.ui.auth.SignUp4Activity;

import app.adapter.ObHistoryAdapter;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public final class SignUp4ListObserver<T> implements Observer {
    public final SignUp4Activity activity;

    @Override
    public void onChanged(Object patientViewModels) {
        // This is an unchecked cast; an empty list still gets an adapter, which leaves the view
        // empty.
        ArrayList it = (ArrayList) patientViewModels;
        activity.fullTermList = it;
        // The adapter gets the same list object that was stored in fullTermList.
        this.activity.obHistoryAdapter = new ObHistoryAdapter(activity, it);
        // fullTermRecyclerView must be bound before the first delivery, or NullPointerException is thrown.
        RecyclerView recyclerView = activity.fullTermRecyclerView;
        if (recyclerView == null) {
            throw new NullPointerException();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView recyclerView2 = activity.fullTermRecyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(activity.obHistoryAdapter);
        } else {
            throw new NullPointerException();
        }
    }

    public SignUp4ListObserver(SignUp4Activity activity) {
        this.activity = activity;
    }
}
