/*
 * Implements the reservation row binding by turning variable changes into view updates through a
 * dirty-bit mask. Each tracked setter stores its value, ORs its bit into mDirtyFlags under the
 * instance lock, announces the property and schedules a rebind. executeBindings later takes the
 * mask, clears it, and updates only the views whose bits are set. The club name text is two-way:
 * edits in its TextView are written back into the bound History's club. Bit 0x40 stands for a full
 * refresh; the constructor sets it through invalidateAll, so the first pass applies every binding.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemListReservationBindingImpl extends ItemListReservationBinding  {

    /**
     * Both tables are null, so mapBindings collects the views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * bindings[0], the row root, which receives the select listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * bindings[1], which shows the club name and feeds edits back through nameTextAttrChanged.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * bindings[3], an image whose visibility follows isCancelable and which receives the cancel
     * listener.
     */
    @NonNull
    private final AppCompatImageView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        // Runs when the name view's text changes and copies the new text into mHistory's club;
        // when either the history or its club is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of history.club.name
            //         is history.getClub().setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.zalletor.zalletor.model.History history = mHistory;
            // history != null
            boolean historyJavaLangObjectNull = false;
            // history.club
            com.zalletor.zalletor.model.ClubHistory historyClub = null;
            historyJavaLangObjectNull = (history) != (null);
            if (historyJavaLangObjectNull) {
                historyClub = history.getClub();

                // history.club != null
                boolean historyClubJavaLangObjectNull = (historyClub) != (null);
                if (historyClubJavaLangObjectNull) {
                    historyClub.setName(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public ItemListReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root, the name text, the date text and the
        // image, in slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0), which matches onFieldChange always returning
        // false; slot 2 becomes txtDate in the superclass.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtDate.setTag(null);
        // Links the root view to this binding so that the binding can be found again from the
        // view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: every check in executeBindings includes 0x40, so this
                // one bit covers every pending change.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable ID to the matching setter. An unknown ID returns false, so the
        // caller can tell the layout lacks that variable, and a value of the wrong type throws
        // ClassCastException.
        if (71 == variableId) {
            setIsCancelable((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setCancelBookListener((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (67 == variableId) {
            setHistory((com.zalletor.zalletor.model.History) variable);
        }
        else if (183 == variableId) {
            setTime((android.text.SpannableStringBuilder) variable);
        }
        else if (141 == variableId) {
            setSelectListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCancelable(@Nullable Boolean IsCancelable) {
        this.mIsCancelable = IsCancelable;
        synchronized(this) {
            // Bit 0x1 marks isCancelable; executeBindings reads it through the 0x41 checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCancelBookListener(@Nullable android.view.View.OnClickListener CancelBookListener) {
        this.mCancelBookListener = CancelBookListener;
        synchronized(this) {
            // Bit 0x2 marks the cancel listener; the 0x42 check reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setHistory(@Nullable com.zalletor.zalletor.model.History History) {
        this.mHistory = History;
        synchronized(this) {
            // Bit 0x8 marks the history; only replacing the History object sets it, because
            // changes inside the object are not observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable android.text.SpannableStringBuilder Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x10 marks the time; the 0x50 check applies it to txtDate.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setSelectListener(@Nullable android.view.View.OnClickListener SelectListener) {
        this.mSelectListener = SelectListener;
        synchronized(this) {
            // Bit 0x20 marks the select listener; the 0x60 check applies it to the root.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every variable is read once into a local, so a concurrent setter cannot mix old and new
        // values within one pass.
        java.lang.Boolean isCancelable = mIsCancelable;
        android.view.View.OnClickListener cancelBookListener = mCancelBookListener;
        com.zalletor.zalletor.model.History history = mHistory;
        android.text.SpannableStringBuilder time = mTime;
        android.view.View.OnClickListener selectListener = mSelectListener;
        boolean androidDatabindingViewDataBindingSafeUnboxIsCancelable = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsCancelableIntViewVISIBLEViewGONE = 0;
        boolean historyClubJavaLangObjectNull = false;
        com.zalletor.zalletor.model.ClubHistory historyClub = null;
        java.lang.String historyClubName = null;

        // 0x41 is the isCancelable bit or a full refresh. safeUnbox turns null into false, so a
        // null or FALSE value yields GONE and only TRUE yields VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read safeUnbox(isCancelable)
                    androidDatabindingViewDataBindingSafeUnboxIsCancelable = androidx.databinding.ViewDataBinding.safeUnbox(isCancelable);
                if((dirtyFlags & 0x41L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxIsCancelable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isCancelable) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsCancelableIntViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsCancelable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The name stays null when either the history or its club is null, and that null is what
        // the name view receives.
        if ((dirtyFlags & 0x48L) != 0) {

                if (history != null) {
                    // read history.club
                    historyClub = history.getClub();
                }

                    // read history.club != null
                    historyClubJavaLangObjectNull = (historyClub) != (null);
                if (historyClubJavaLangObjectNull) {

                    // read history.club.name
                    historyClubName = historyClub.getName();
                }
        }
        // 0x60 is the select bit or a full refresh; the whole row becomes clickable with
        // selectListener.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView0.setOnClickListener(selectListener);
        }
        // Runs on a history change or a full refresh, using the name computed above.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historyClubName);
        }
        // Only a full refresh attaches the watcher, since nameTextAttrChanged is the same object
        // for the binding's whole life.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextAttrChanged);
        }
        // 0x42 is the cancel-listener bit or a full refresh.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView3.setOnClickListener(cancelBookListener);
        }
        // Uses the visibility computed in the 0x41 block above; both conditions are the same, so
        // that value is always set before it is read here.
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsCancelableIntViewVISIBLEViewGONE);
        }
        // 0x50 is the time bit or a full refresh; a new SpannableStringBuilder reference is needed
        // to trigger this update.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, time);
        }
    }
}
