/*
 * Acts both as a single advise row, with a title and description copied from an AdviseModel, and
 * as a holder of a LiveData list of such rows. The no-argument constructor leaves title and
 * description empty, and both collections start empty in every instance.
 */
package app.advise;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AdviseViewModel extends ViewModel {
    public String title = "";
    public String description = "";
    public final MutableLiveData<ArrayList<AdviseViewModel>> adviseListLiveData = new MutableLiveData<>();
    public final ArrayList<AdviseViewModel> adviseItems = new ArrayList<>();

    public AdviseViewModel(AdviseModel adviseModel) {
        if (adviseModel == null) {
            Intrinsics.checkNotNullParameter(adviseModel, "adviseModel");
            throw null;
        } else {
            this.title = adviseModel.title;
            this.description = adviseModel.description;
        }
    }

    public AdviseViewModel() {}
}
