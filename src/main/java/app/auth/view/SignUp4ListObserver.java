package app.auth.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.ui.auth.SignUp4Activity;

import app.adapter.ObHistoryAdapter;

import java.util.ArrayList;

import o2.n.q;

/**
 * Builds a new obstetric-history adapter and layout manager on every delivery of a list.
 */
public final class SignUp4ListObserver<T> implements q {
    public final SignUp4Activity activity;

    @Override
    public void a(Object patientViewModels) {
        ArrayList it = (ArrayList) patientViewModels;
        // The list is stored on the activity, and an empty list still gets an adapter attached.
        activity.fullTermList = it;
        this.activity.itemAdapter = new ObHistoryAdapter(activity, it);
        // obhList must be bound before the first delivery, or NullPointerException is thrown.
        RecyclerView recyclerView = activity.obhList;
        if (recyclerView == null) {
            throw new NullPointerException();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView recyclerView2 = activity.obhList;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(activity.itemAdapter);
        } else {
            throw new NullPointerException();
        }
    }

    public SignUp4ListObserver(SignUp4Activity activity) {
        this.activity = activity;
    }
}
