/*
 * Binds a list of AdviseViewModel items to advise_list_item rows through data binding.
 * onCreateViewHolder inflates the binding and wraps it in an AdviseViewHolder, and
 * onBindViewHolder sets the item at each position as that binding's model. The adapter keeps the
 * list it is given, so its row count follows that list's current size, and an empty list gives no
 * rows.
 */
package app.advise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;

import com.priretra.R;

import java.util.ArrayList;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AdviseAdapter extends RecyclerView.Adapter<AdviseAdapter.AdviseViewHolder> {
    public final ArrayList<AdviseViewModel> adviseList;

    @Override
    public AdviseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        // DataBindingUtil.inflate returns the generated binding for the layout. The cast below
        // expects that binding to be a CardItemBinding and throws ClassCastException otherwise.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.advise_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(…, parent, false\n        )");
        CardItemBinding cardItemBinding = (CardItemBinding) binding;
        return new AdviseViewHolder(cardItemBinding);
    }

    @Override
    public void onBindViewHolder(AdviseViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        Object item = adviseList.get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "adviseList[position]");
        AdviseViewModel model = (AdviseViewModel) item;
        holder.binding.setModel(model);
        // Runs the pending binding at once instead of on the next frame, so the row holds this
        // item's values before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return adviseList.size();
    }

    public AdviseAdapter(Context context, ArrayList<AdviseViewModel> adviseList) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (adviseList == null) {
            Intrinsics.checkNotNullParameter(adviseList, "adviseList");
            throw null;
        } else {
            this.adviseList = adviseList;
        }
    }

    public static final class AdviseViewHolder extends RecyclerView.ViewHolder {

        public AdviseViewHolder(CardItemBinding binding) {
            super(binding.getRoot());
            if (binding == null) {
                Intrinsics.checkNotNullParameter(binding, "patientBinding");
                throw null;
            }
            this.binding = binding;
        }

        /**
         * Kept so that onBindViewHolder can set a new model on a recycled row.
         */
        public final CardItemBinding binding;

    }
}
