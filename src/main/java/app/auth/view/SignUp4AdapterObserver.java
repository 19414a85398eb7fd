package app.auth.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretra.ui.auth.SignUp4Activity;

import app.adapter.PatientDetailsAdapter;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

/**
 * Builds a new abortion-history adapter and layout manager on every delivery of a list.
 */
public final class SignUp4AdapterObserver<T> implements Observer {
    public final SignUp4Activity activity;

    @Override
    public void onChanged(Object patientViewModels) {
        ArrayList it = (ArrayList) patientViewModels;
        // The list is stored before the adapter is made from activity.abortionList. An empty list
        // still gets an adapter attached.
        activity.abortionList = it;
        this.activity.patientDetailsAdapter = new PatientDetailsAdapter(this.activity, activity.abortionList);
        // abortionRecyclerView must be bound before the first delivery, or NullPointerException is thrown.
        RecyclerView recyclerView = activity.abortionRecyclerView;
        if (recyclerView == null) {
            throw new NullPointerException();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        RecyclerView recyclerView2 = activity.abortionRecyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.activity.patientDetailsAdapter);
        } else {
            throw new NullPointerException();
        }
    }

    public SignUp4AdapterObserver(SignUp4Activity activity) {
        this.activity = activity;
    }
}
