/*
 * Binds item_list_event_category to its variables with a dirty bit mask. Bits 0x1, 0x2 and 0x4
 * follow category, selectedCategory and selectOnClick, and 0x8 means refresh everything. Setters
 * store a value, set its bit under the lock, notify observers and request a rebind.
 * executeBindings snapshots and clears the mask, then sets the root's click listener and the
 * category text when their bits or the all bit are present. The constructor calls invalidateAll,
 * so the first pass writes both.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ItemListEventCategoryBindingImpl extends ItemListEventCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // pnlLine is located by its id and placed in slot 2. The other slots come from views that
        // carry binding expressions in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pnlLine, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemListEventCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 slots. 0 is the root LinearLayout, 1 is tvCategory and 2 is
        // pnlLine.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListEventCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes pnlLine first, so slot 2 comes before slot 1 here.
        // Swapping them would fail the casts or assign the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        // After the mapping tags are cleared, this binding is stored on the root so later lookups
        // find it. invalidateAll then forces the first pass to update every bound view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the all bit 0x8. Both tests in executeBindings include it, for
                // example 0x8 & 0xc is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, after a setter or invalidateAll and before
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its setter. Unknown ids return false, and a value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (BR.selectedCategory == variableId) {
            setSelectedCategory((java.lang.String) variable);
        }
        else if (BR.selectOnClick == variableId) {
            setSelectOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // OR preserves the bits of other changes not yet applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }
    public void setSelectedCategory(@Nullable java.lang.String SelectedCategory) {
        this.mSelectedCategory = SelectedCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedCategory);
        super.requestRebind();
    }
    public void setSelectOnClick(@Nullable android.view.View.OnClickListener SelectOnClick) {
        this.mSelectOnClick = SelectOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectOnClick);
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
        synchronized(this) {
            // Reading and clearing under one lock keeps a racing setter's bit either in this pass
            // or in the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category = mCategory;
        android.view.View.OnClickListener selectOnClick = mSelectOnClick;

        // 0xc is selectOnClick (0x4) plus the all bit (0x8). The listener goes on the root layout,
        // and null removes the click handler.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(selectOnClick);
        }
        // 0x9 is category (0x1) plus 0x8. A null category sets empty text on tvCategory.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, category);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): selectedCategory
        flag 2 (0x4L): selectOnClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
