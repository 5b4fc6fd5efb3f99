/*
 * Concrete binding for the matches filters layout, with a LinearLayoutCompat root and no
 * variables. mapBindings fills a five-slot array, slot 0 for the root and slots 1 to 4 for the ids
 * in the static table, which the private constructor casts into the parent's fields. The
 * dirty-flag word starts with every bit set, is set to 0x1 by invalidateAll and is zeroed by
 * executeBindings, which has no expressions to apply.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

public class FragmentPanelMatchesFiltersBindingImpl extends FragmentPanelMatchesFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sivClose, 1);
        sViewsWithIds.put(R.id.etNear, 2);
        sViewsWithIds.put(R.id.btnSearch, 3);
        sViewsWithIds.put(R.id.btnCleanFilters, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public FragmentPanelMatchesFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPanelMatchesFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's argument order, so bindings[4], mapped from
        // R.id.btnCleanFilters, goes first.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (EditText) bindings[2]
            , (ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those left from the all-ones start value, means a rebind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
