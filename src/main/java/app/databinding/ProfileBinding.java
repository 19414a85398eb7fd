/*
 * Binds one PatientRecord to the profile card. setProfile stores the record and raises a dirty
 * bit. The scheduled executeBindings() then copies the record's text fields into the card's text
 * views, loads its image with Glide, and points three clickable views at listeners that start the
 * first-visit, history and advice screens. The views are looked up once in the constructor and
 * stored by the base class. The listeners are created lazily, kept in fields and reused, and each
 * pass only swaps the record they hold. With no record, the same pass writes nulls, which clears
 * the texts and removes the listeners.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.form.FormUtils;
import app.model2.PatientRecord;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.priretra.Application;
import com.priretra.R;
import com.priretra.customfonts.MyTextViewRegular;
import com.priretra.customfonts.MyTextViewSemiBold;
import com.priretra.ui.advise.AdviseActivity;
import com.priretra.ui.history.HistoryActivity;
import com.priretra.ui.visits.first.FirstVisitActivity;
import com.priretra.views.CircleImageView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for the profile card. Unlike the other cards, executeBindings() copies fields of the PatientRecord
 * into the views and wires three click listeners to it.
 */
public class ProfileBinding extends ProfileBindingBase {
    public static final SparseIntArray viewIdMap;

    /**
     * Each listener is made on the first pass that has a record and is then kept, so later passes
     * only update its value.
     */
    public HistoryClickListener historyListener;
    public AdviseClickListener adviseListener;
    public FirstVisitClickListener firstVisitListener;

    /**
     * Bit 0 (value 1) is set by setProfile and bit 1 (value 2) by invalidateAll; executeBindings()
     * acts when either is set.
     */
    public long mDirtyFlags;

    /**
     * Opens FirstVisitActivity and passes the record's lmp as the "lmp" extra.
     */
    public static class FirstVisitClickListener implements View.OnClickListener {
        /**
         * Set by executeBindings() to the record of the latest pass that had one.
         */
        public PatientRecord value;

        public void onClick(View arg1) {
            PatientRecord patientRecord = this.value;
            // A listener whose value was never set throws a NullPointerException here, as throw
            // null does.
            if (patientRecord == null) {
                throw null;
            } else if (arg1 != null) {
                // With no application context the click is ignored rather than failing.
                if (Application.appContext != null) {
                    Context appContext = Application.appContext;
                    Intent intent = new Intent(appContext, FirstVisitActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context, not from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("lmp", patientRecord.lmp);
                    Context context = Application.appContext;
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    context.startActivity(intent);
                    return;
                }
                return;
            } else {
                // Kotlin's parameter check throws for the null view.
                Intrinsics.checkNotNullParameter(arg1, "view");
                throw null;
            }
        }
    }

    /**
     * Starts HistoryActivity in a new task; the record is only checked for null, and none of its
     * fields goes into the intent.
     */
    public static class HistoryClickListener implements View.OnClickListener {
        public PatientRecord value;

        @Override
        public void onClick(View arg1) {

            PatientRecord patientRecord = this.value;
            if (patientRecord == null) {
                throw null;
            } else if (arg1 != null) {
                if (Application.appContext != null) {
                    Context appContext = Application.appContext;
                    Intent intent = new Intent(appContext, HistoryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context = Application.appContext;
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    context.startActivity(intent);
                    return;
                }
                return;
            } else {
                Intrinsics.checkNotNullParameter(arg1, "view");
                throw null;
            }

        }
    }

    /**
     * Starts AdviseActivity the same way HistoryClickListener starts its screen, again adding no
     * extras from the record.
     */
    public static class AdviseClickListener implements View.OnClickListener {
        public PatientRecord value;

        @Override
        public void onClick(View arg1) {
            PatientRecord patientRecord = this.value;
            if (patientRecord == null) {
                throw null;
            } else if (arg1 != null) {
                if (Application.appContext != null) {
                    Context appContext = Application.appContext;
                    Intent intent = new Intent(appContext, AdviseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Context context = Application.appContext;
                    if (context == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    context.startActivity(intent);
                    return;
                }
                return;
            } else {
                Intrinsics.checkNotNullParameter(arg1, "view");
                throw null;
            }
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 12 to 18 hold views that executeBindings() never writes. The views executeBindings() fills use slots 0 to 11,
        // which are not in this map.
        sparseIntArray.put(R.id.ll_profile_layout, 12);
        viewIdMap.put(R.id.relative_view, 13);
        viewIdMap.put(R.id.civ_image_edit, 14);
        viewIdMap.put(R.id.linerDoctorName, 15);
        viewIdMap.put(R.id.txtDoctorName, 16);
        viewIdMap.put(R.id.linerMiscarriage, 17);
        viewIdMap.put(R.id.simpleCheckedTextView, 18);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an array of 19 slots, 0 to 18; the highest slot used below is 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIdMap));
    }

    // The views are looked up once and handed to the base constructor.
    private ProfileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The card comes from slot 0 and the profile image from slot 1. ll_profile_layout and
        // relative_view (slots 12 and 13) are passed, but the base class keeps no field for them.
        super(bindingComponent, view, 0, (CardView) bindings[0], (ImageView) bindings[14],
                (CircleImageView) bindings[1], (LinearLayout) bindings[15], (LinearLayout) bindings[17],
                (LinearLayout) bindings[12], (RelativeLayout) bindings[13], (CheckedTextView) bindings[18],
                (MyTextViewSemiBold) bindings[10], (MyTextViewSemiBold) bindings[11], (MyTextViewSemiBold) bindings[9],
                (MyTextViewSemiBold) bindings[4], (MyTextViewRegular) bindings[2], (MyTextViewRegular) bindings[3],
                (MyTextViewSemiBold) bindings[8], (MyTextViewSemiBold) bindings[16], (MyTextViewSemiBold) bindings[7],
                (MyTextViewSemiBold) bindings[6], (MyTextViewSemiBold) bindings[5]);
        // invalidateAll() below overwrites this with 2.
        this.mDirtyFlags = -1L;
        // Every view that executeBindings() writes has its plain tag cleared here, and the card is cleared as
        // well.
        this.cardView.setTag(null);
        this.profileImage.setTag(null);
        this.adviseView.setTag(null);
        this.firstVisitView.setTag(null);
        this.historyView.setTag(null);
        this.txtDoctorName.setTag(null);
        this.txtLmp.setTag(null);
        this.txtWeight.setTag(null);
        this.txtVisitDate.setTag(null);
        this.txtAdvice.setTag(null);
        this.txtAbortion.setTag(null);
        this.txtOutcome.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // If setProfile has not run by the time the first pass executes, that pass sees a null
        // profile and writes nulls to the texts and listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, which drops a pending bit 0. executeBindings() rebinds
            // everything for bit 1 anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();

    }

    /**
     * Takes and zeroes the flags under the lock, then does all view work outside it, so a
     * setProfile arriving meanwhile leaves bit 0 set for the next pass. Example: after
     * construction and one setProfile call the flags are 2 | 1 = 3, so 3 & 3 is non-zero and the
     * record is bound.
     */
    @Override
    public void executeBindings() {
        String profile_setProfileUrlDuringBinding;
        String profile_setDueDuringBinding;
        String profile_setVisitDateDuringBinding;
        String profile_setLmpDuringBinding;
        String profile_setActionDone;
        String profile_setWeightDuringBinding;
        HistoryClickListener oldValue1;
        String lmpText;
        AdviseClickListener adviseClickListener;

        FirstVisitClickListener oldValue3;
        long dirtyFlags;
        String profile_setAbortion;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The record is read once into a local, so every value in this pass comes from that same
        // record.
        PatientRecord patientRecord = this.profile;

        // Bit 0 marks a new profile, bit 1 a full rebind.
        if ((dirtyFlags & 3) != 0 && patientRecord != null) {
            oldValue1 = this.historyListener;
            if (oldValue1 == null) {
                oldValue1 = new HistoryClickListener();
                this.historyListener = oldValue1;
            }
            // The existing listener object is reused, and only the record it holds is replaced.
            oldValue1.value = patientRecord;
            // The locals keep their names but hold other fields: outcome goes to txtOutcome, name
            // to txtDoctorName, advice to txtAdvice, and currentVisitDate to txtVisitDate.
            profile_setActionDone = patientRecord.outcome;
            profile_setVisitDateDuringBinding = patientRecord.currentVisitDate;
            adviseClickListener = this.adviseListener;
            if (adviseClickListener == null) {
                adviseClickListener = new AdviseClickListener();
                this.adviseListener = adviseClickListener;
            }
            adviseClickListener.value = patientRecord;
            profile_setLmpDuringBinding = patientRecord.name;
            profile_setDueDuringBinding = patientRecord.advice;
            lmpText = patientRecord.lmp;
            profile_setWeightDuringBinding = patientRecord.weight;
            // imageUrl decides below whether Glide is asked to load anything.
            profile_setProfileUrlDuringBinding = patientRecord.imageUrl;
            profile_setAbortion = patientRecord.abortion;
            oldValue3 = this.firstVisitListener;
            if (oldValue3 == null) {
                oldValue3 = new FirstVisitClickListener();
                this.firstVisitListener = oldValue3;
            }
            oldValue3.value = patientRecord;
        } else {
            // This branch runs when nothing is dirty or the profile is null. In the null case the
            // image load below is skipped and the views are cleared.
            oldValue1 = null;
            profile_setActionDone = null;
            profile_setVisitDateDuringBinding = null;
            adviseClickListener = null;
            profile_setLmpDuringBinding = null;
            profile_setDueDuringBinding = null;
            lmpText = null;
            profile_setWeightDuringBinding = null;
            profile_setProfileUrlDuringBinding = null;
            profile_setAbortion = null;
            oldValue3 = null;
        }
        // This is the same condition as above, so on a pass with nothing dirty no view is touched;
        // with a null record this block runs with nulls.
        if ((dirtyFlags & 3) != 0) {
            ImageView imageView = this.profileImage;
            // A missing profile image view throws here, before any text or listener is updated.
            if (imageView == null) {
                Intrinsics.checkNotNullParameter(imageView, "view");
                throw null;
            }
            // A record with a null imageUrl skips the image load; the text is still set.
            if (profile_setProfileUrlDuringBinding != null) {
                // Glide is tied to the image view's context and loads into profileImage
                // asynchronously.
                RequestManager requestManager = Glide.with(imageView.getContext());
                // The stored imageUrl and a fixed server prefix go to FormUtils.concatString, and
                // Glide loads the string it returns.
                String fullImageUrl = FormUtils.concatString("https://app-host.example/uploadProfile/", profile_setProfileUrlDuringBinding);
                if (requestManager == null) {
                    throw null;
                }
                RequestBuilder<Drawable> requestBuilder = requestManager.load(fullImageUrl);
                requestBuilder.into(imageView);
            }
            // The listeners are null when there is no profile, which clears them.
            this.adviseView.setOnClickListener(adviseClickListener);
            this.firstVisitView.setOnClickListener(oldValue3);
            this.historyView.setOnClickListener(oldValue1);
            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // equals the new one, so rebinding the same record does not reset the texts.
            TextViewBindingAdapter.setText(this.txtDoctorName, (CharSequence) profile_setLmpDuringBinding);
            TextViewBindingAdapter.setText(this.txtLmp, (CharSequence) lmpText);
            TextViewBindingAdapter.setText(this.txtWeight, (CharSequence) profile_setWeightDuringBinding);
            TextViewBindingAdapter.setText(this.txtVisitDate, (CharSequence) profile_setVisitDateDuringBinding);
            TextViewBindingAdapter.setText(this.txtAdvice, (CharSequence) profile_setDueDuringBinding);
            TextViewBindingAdapter.setText(this.txtAbortion, (CharSequence) profile_setAbortion);

            TextViewBindingAdapter.setText(this.txtOutcome, (CharSequence) profile_setActionDone);
        }
    }

    /**
     * setVariable accepts no id, so setProfile is how a record reaches this binding together with
     * a rebind.
     */
    @Override
    public void setProfile(PatientRecord patientRecord) {
        // The record is stored before the flag is raised, so an executeBindings() that sees bit 0 also sees the
        // new record.
        this.profile = patientRecord;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers registered on this binding are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(5);
        // Schedules executeBindings(), which then sees bit 0 and binds the new record.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true until executeBindings() has run since the last invalidateAll or setProfile.
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the record does not trigger a
        // rebind; only setProfile or invalidateAll does.
        return false;
    }
}
