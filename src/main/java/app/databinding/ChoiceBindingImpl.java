/*
 * Routes taps on the doctor and patient options to the ActionListener held by a ListenerViewModel.
 * setChoice and invalidateAll mark dirty bits and request a rebind. executeBindings reads and
 * clears them under the lock and, while either bit is set, points two lazily created, reused
 * handlers at the current choice and attaches them. The doctor option leads to onCancelClicked and
 * the patient option to onSaveClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import listener.ActionListener;
import listener.ListenerViewModel;

import com.priretra.R;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public class ChoiceBindingImpl extends ChoiceBinding {

    /**
     * Lets mapBindings place the top card and the two images at slots 3, 4 and 5 by their view
     * IDs.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        viewIds.put(R.id.card_view_top, 3);
        viewIds.put(R.id.iv_doctor, 4);
        viewIds.put(R.id.iv_patient, 5);
    }

    public final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a new choice and bit 0x2 the first bind. The starting -1 is replaced by 0x2 in
     * invalidateAll during construction.
     */
    public long dirtyFlags = -1L;

    public ChoiceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root layout, 1 the doctor option, 2 the patient option, 3 to 5 the
        // ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (RelativeLayout) bindings[1], (RelativeLayout) bindings[2]);
        // Clears the bound views' tags and tags root with this binding so it can be retrieved from
        // the view; invalidateAll then schedules the first bind.
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        doctorOption.setTag(null);
        patientOption.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setChoice during this pass sets
        // a bit that the next pass still sees.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ListenerViewModel choice = this.choice;
        CancelClickHandler viewmodelFirstClickListenerSubmitAndroidViewViewOnClickListener = null;
        ConfirmClickHandler viewmodelSecondClickListenerSubmitAndroidViewViewOnClickListener = null;

        // With a null choice, both handler variables stay null.
        if ((dirtyFlags & 3L) != 0 && choice != null) {

            viewmodelSecondClickListenerSubmitAndroidViewViewOnClickListener = this.secondClickListener;
            if (viewmodelSecondClickListenerSubmitAndroidViewViewOnClickListener == null) {
                viewmodelSecondClickListenerSubmitAndroidViewViewOnClickListener = new ConfirmClickHandler();
                this.secondClickListener = viewmodelSecondClickListenerSubmitAndroidViewViewOnClickListener;
            }
            viewmodelSecondClickListenerSubmitAndroidViewViewOnClickListener.viewModel = choice;

            viewmodelFirstClickListenerSubmitAndroidViewViewOnClickListener = firstClickListener;
            if (viewmodelFirstClickListenerSubmitAndroidViewViewOnClickListener == null) {
                viewmodelFirstClickListenerSubmitAndroidViewViewOnClickListener = new CancelClickHandler();
                firstClickListener = viewmodelFirstClickListenerSubmitAndroidViewViewOnClickListener;
            }
            viewmodelFirstClickListenerSubmitAndroidViewViewOnClickListener.viewModel = choice;

        }
        // Mask 3 covers both the new-choice bit and the first-bind bit; a null choice clears both
        // options' click listeners.
        if ((dirtyFlags & 3) != 0) {
            this.doctorOption.setOnClickListener(viewmodelFirstClickListenerSubmitAndroidViewViewOnClickListener);
            this.patientOption.setOnClickListener(viewmodelSecondClickListenerSubmitAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void setChoice(ListenerViewModel choice) {

        this.choice = choice;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {

        synchronized (this) {
            // Replaces rather than adds to the flags; since both bits trigger the same work, a
            // pending 0x1 is still covered.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public CancelClickHandler firstClickListener;

    public static class CancelClickHandler implements android.view.View.OnClickListener {

        public ListenerViewModel viewModel;

        @Override
        public void onClick(View view) {

            // If the choice's listener is null, a tap throws NullPointerException through
            // Intrinsics.throwNpe.
            ActionListener actionListener = viewModel.listener;
            if (actionListener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            actionListener.onCancelClicked();
        }
    }

    public ConfirmClickHandler secondClickListener;

    public static class ConfirmClickHandler implements android.view.View.OnClickListener {

        public ListenerViewModel viewModel;


        @Override
        public void onClick(View view) {

            ActionListener actionListener = viewModel.listener;
            if (actionListener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            actionListener.onSaveClicked();
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
