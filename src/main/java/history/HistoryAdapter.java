/*
 * Feeds a RecyclerView from a list of HistoryItemViewModel objects. Each new row inflates the
 * history_list_item layout through data binding and wraps it in a HistoryViewHolder. Binding a
 * position sets that row's model and applies it at once. The constructor keeps the given list by
 * reference, so the item count and the bound rows follow whatever that list holds when the
 * RecyclerView asks. The context argument is only checked for null and is not stored.
 */
package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBinding;

import com.priretra.R;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<HistoryItemViewModel> historyList;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.history_list_item, viewGroup, false);
            Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026, parent, false\n        )");
            // The cast relies on the layout's generated binding being a ListItemBinding; any other
            // binding class fails here with ClassCastException.
            return new HistoryViewHolder((ListItemBinding) binding);
        }
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder != null) {
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
            Object obj = this.historyList.get(i);
            Intrinsics.checkExpressionValueIsNotNull(obj, "historyList[position]");
            HistoryItemViewModel historyItemViewModel = (HistoryItemViewModel) obj;
            historyViewHolder.binding.setModel(historyItemViewModel);
            // executePendingBindings applies the new model immediately, so a recycled row does not
            // show the previous item's data until the next frame.
            historyViewHolder.binding.executePendingBindings();
            return;
        }
        Intrinsics.checkNotNullParameter(holder, "holder");
        throw null;
    }

    @Override
    public final int getItemCount() {
        return this.historyList.size();
    }

    public HistoryAdapter(Context context, ArrayList<HistoryItemViewModel> arrayList) {
        super();
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (arrayList != null) {
            // The list is stored, not copied; RecyclerView only redraws after a later change if it
            // is notified of it.
            this.historyList = arrayList;
        } else {
            Intrinsics.checkNotNullParameter(arrayList, "historyList");
            throw null;
        }
    }

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ListItemBinding binding;

        public HistoryViewHolder(ListItemBinding listItemBinding) {
            super(requireBinding(listItemBinding).getRoot());
            this.binding = listItemBinding;
        }

        // The binding is checked before its root view is handed to the super constructor.
        private static ListItemBinding requireBinding(ListItemBinding listItemBinding) {
            if (listItemBinding == null) {
                Intrinsics.checkNotNullParameter(listItemBinding, "patientBinding");
                throw null;
            }
            return listItemBinding;
        }
    }
}
