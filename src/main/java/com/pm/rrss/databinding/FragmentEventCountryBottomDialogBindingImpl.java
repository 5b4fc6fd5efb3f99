/*
 * Concrete binding for the country bottom dialog. Its public constructor builds a five-slot view
 * array with mapBindings, passes the list and panel up, and keeps the root and two buttons in
 * private fields. Each listener setter records its value, ORs a bit into mDirtyFlags under the
 * lock and requests a rebind. executeBindings takes and clears those bits and reassigns the cancel
 * or accept button only when its own bit or the all-bit 0x4 is set. invalidateAll at the end of
 * construction ensures both buttons get a first assignment, null or not.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class FragmentEventCountryBottomDialogBindingImpl extends FragmentEventCountryBottomDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id lookups fill slots 3 (list) and 4 (panel); the root and the two buttons occupy slots
        // 0 to 2.
        sViewsWithIds.put(R.id.listCountries, 3);
        sViewsWithIds.put(R.id.pnlActions, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEventCountryBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEventCountryBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 lies inside both masks 0x5 and 0x6, so this bit
                // alone forces both buttons to be set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown BR ids give false and change nothing; a matching id with a value that is not a
     * listener throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.cancelButtonListener == variableId) {
            setCancelButtonListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.acceptButtonListener == variableId) {
            setAcceptButtonListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCancelButtonListener(@Nullable android.view.View.OnClickListener CancelButtonListener) {
        this.mCancelButtonListener = CancelButtonListener;
        synchronized(this) {
            // Uses the same lock as the read-and-clear in executeBindings, so a bit set during a
            // rebind survives to the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancelButtonListener);
        super.requestRebind();
    }
    public void setAcceptButtonListener(@Nullable android.view.View.OnClickListener AcceptButtonListener) {
        this.mAcceptButtonListener = AcceptButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.acceptButtonListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together; the listener fields are read afterwards, so
        // the values applied are at least as new as the bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener cancelButtonListener = mCancelButtonListener;
        android.view.View.OnClickListener acceptButtonListener = mAcceptButtonListener;

        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(cancelButtonListener);
        }
        // 0x6 is accept (0x2) or all (0x4): after only setCancelButtonListener the flags are 0x1,
        // and 0x1 & 0x6 is 0, so the accept button is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(acceptButtonListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelButtonListener
        flag 1 (0x2L): acceptButtonListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
