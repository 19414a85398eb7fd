/*
 * Row model for the history list. The HistoryModel constructor copies that model's time and date
 * strings, while the no-argument constructor leaves both as empty strings. childItems and
 * childItemsLiveData start empty, and this class never fills them.
 */
package history;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemViewModel extends ViewModel {
    public String date = "";
    public final MutableLiveData<ArrayList<HistoryItemViewModel>> childItemsLiveData = new MutableLiveData();
    public final ArrayList<HistoryItemViewModel> childItems = new ArrayList();
    public String time = "";

    public HistoryItemViewModel(HistoryModel historyModel) {
        if (historyModel != null) {
            this.time = historyModel.time;
            this.date = historyModel.date;
            return;
        }
        Intrinsics.checkNotNullParameter(historyModel, "historyModel");
        throw null;
    }

    public HistoryItemViewModel() {
    }
}
