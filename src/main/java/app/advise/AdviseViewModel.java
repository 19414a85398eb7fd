package app.advise;

import java.util.ArrayList;

import o2.n.p;
import o2.n.v;

import p2.m.c.f;

/**
 * Serves both as a row item (title, description) and as the holder of the list LiveData.
 */
public final class AdviseViewModel extends v {
    public String title = "";
    public String description = "";
    public final p<ArrayList<AdviseViewModel>> adviseListLiveData = new p<>();
    public final ArrayList<AdviseViewModel> adviseItems = new ArrayList<>();

    public AdviseViewModel(AdviseModel adviseModel) {
        if (adviseModel == null) {
            f.a("adviseModel");
            throw null;
        } else {
            this.title = adviseModel.title;
            this.description = adviseModel.description;
        }
    }

    /**
     * Leaves title and description as empty strings. The list fields start empty.
     */
    public AdviseViewModel() {}
}
