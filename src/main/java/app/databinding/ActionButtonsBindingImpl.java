/*
 * Binds a ListenerHolderViewModel to two action buttons. setModel and invalidateAll record dirty
 * bits and request a rebind; executeBindings then takes and clears those bits under the object
 * lock and, while either bit is set, attaches two click handlers that forward taps to the model's
 * listener. The handlers are created once, and later binds only swap their viewModel field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import listener2.ListenerActionListener;
import listener2.ListenerHolderViewModel;

import com.priretra.R;
import com.priretra.customfonts.MyButtonSemiBold;

import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

public class ActionButtonsBindingImpl extends ActionButtonsBinding {

    /**
     * Lets mapBindings place the card_view_top view at slot 3 by its view ID.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.card_view_top, 3);
    }

    public final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind; the starting -1 is overwritten with 0x2
     * by invalidateAll at the end of construction.
     */
    public long dirtyFlags = -1L;

    public ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root RelativeLayout, 1 and 2 the OK and cancel buttons, 3 the top
        // card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MyButtonSemiBold) bindings[1], (MyButtonSemiBold) bindings[2], (CardView) bindings[3]);
        // Clears the bound views' tags and tags root with this binding so it can be retrieved from
        // the view; invalidateAll then schedules the first bind.
        this.okButton.setTag(null);
        this.cancelButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and resets the flags in one locked step, so a setModel arriving during this pass
        // sets a bit that the next pass still sees.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ListenerHolderViewModel model = this.model;
        CancelClickHandler modelFirstClickListenerSubmitAndroidViewViewOnClickListener = null;
        ConfirmClickHandler modelSecondClickListenerSubmitAndroidViewViewOnClickListener = null;

        // Mask 3 covers both bits, so a new model (0x1) or a full rebind (0x2) both get here; with
        // a null model both handler variables stay null.
        if ((dirtyFlags & 3L) != 0 && model != null) {

            modelSecondClickListenerSubmitAndroidViewViewOnClickListener = this.secondClickListener;
            if (modelSecondClickListenerSubmitAndroidViewViewOnClickListener == null) {
                modelSecondClickListenerSubmitAndroidViewViewOnClickListener = new ConfirmClickHandler();
                this.secondClickListener = modelSecondClickListenerSubmitAndroidViewViewOnClickListener;
            }
            modelSecondClickListenerSubmitAndroidViewViewOnClickListener.viewModel = model;

            modelFirstClickListenerSubmitAndroidViewViewOnClickListener = firstClickListener;
            if (modelFirstClickListenerSubmitAndroidViewViewOnClickListener == null) {
                modelFirstClickListenerSubmitAndroidViewViewOnClickListener = new CancelClickHandler();
                firstClickListener = modelFirstClickListenerSubmitAndroidViewViewOnClickListener;
            }
            modelFirstClickListenerSubmitAndroidViewViewOnClickListener.viewModel = model;

        }
        // With a null model, this passes null to both buttons and removes their click handling.
        // The OK button gets the handler that calls onPreviousClicked, and the cancel button gets
        // the one that calls onSubmitClicked.
        if ((dirtyFlags & 3) != 0) {


            this.okButton.setOnClickListener(modelFirstClickListenerSubmitAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(modelSecondClickListenerSubmitAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void setModel(ListenerHolderViewModel model) {
        this.model = model;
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
            // Assigns rather than ORs, so a pending 0x1 is replaced; both bits lead to the same
            // work in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public CancelClickHandler firstClickListener;

    public static class CancelClickHandler implements View.OnClickListener {
        public ListenerHolderViewModel viewModel;

        @Override
        public void onClick(View view) {

            // If the model's listener is null, a tap throws NullPointerException through
            // Intrinsics.throwNpe.
            ListenerActionListener listener = viewModel.listener;
            if (listener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listener.onPreviousClicked();
        }
    }

    public ConfirmClickHandler secondClickListener;

    public static class ConfirmClickHandler implements View.OnClickListener {

        public ListenerHolderViewModel viewModel;

        @Override
        public void onClick(View view) {

            ListenerActionListener listener = viewModel.listener;
            if (listener == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            listener.onSubmitClicked();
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
