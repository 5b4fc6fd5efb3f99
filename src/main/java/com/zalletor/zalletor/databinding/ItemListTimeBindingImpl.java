/*
 * Implements the item_list_time holder. Setters store a variable, mark a bit in mDirtyFlags and
 * ask for a rebind. executeBindings later copies and clears those bits under the instance lock and
 * pushes only the marked values to the views. The click listener goes to the line container and
 * the time string to tvTime; a full invalidation sets a separate bit that makes both apply.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemListTimeBindingImpl extends ItemListTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings collects two views from the tree into an array, the root LinearLayout at index 0
     * and the TextView at index 1, which the private constructor casts.
     */
    public ItemListTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Resets these views' tags to null; setRootTag then ties the root to this binding.
        this.pnlLine.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies both values even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the rebind-everything
                // bit.
                mDirtyFlags = 0x8L;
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
     * Routes a variable id to its matching setter and returns false for any other id, leaving
     * state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (143 == variableId) {
            setSelectOnClick((android.view.View.OnClickListener) variable);
        }
        else if (150 == variableId) {
            setSelectedTime((String) variable);
        }
        else if (183 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectOnClick(@Nullable android.view.View.OnClickListener SelectOnClick) {
        this.mSelectOnClick = SelectOnClick;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setSelectedTime(@Nullable String SelectedTime) {
        this.mSelectedTime = SelectedTime;
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero: a setter called after this point sets a fresh bit and gets its
            // own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener selectOnClick = mSelectOnClick;
        java.lang.String time = mTime;
        // 0x9 is selectOnClick or rebind-everything. After only setTime the flags are 0x4, and 0x4
        // & 0x9 is 0, so the listener is left alone; 0x4 & 0xc is 4, so the text is set.
        if ((dirtyFlags & 0x9L) != 0) {
            this.pnlLine.setOnClickListener(selectOnClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: selectOnClick
        0x4L: time
        0x8L: rebind everything
    flag mapping end*/
}
