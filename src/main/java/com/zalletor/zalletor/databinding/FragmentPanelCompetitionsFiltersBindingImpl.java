/*
 * Concrete binding for the competitions filters layout, which binds views but no variables. The
 * static table maps each view id to a slot in the array mapBindings fills, slot 0 being the
 * ConstraintLayout root, and the private constructor casts those slots into the parent's fields. A
 * dirty-flag word records whether a rebind is owed: invalidateAll sets it and requests a rebind,
 * and executeBindings only clears it because there are no expressions to evaluate.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

public class FragmentPanelCompetitionsFiltersBindingImpl extends FragmentPanelCompetitionsFiltersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 here plus the root at slot 0 make up the 8 passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sivClose, 1);
        sViewsWithIds.put(R.id.etSearchForCompetition, 2);
        sViewsWithIds.put(R.id.sp_cities, 3);
        sViewsWithIds.put(R.id.spStatus, 4);
        sViewsWithIds.put(R.id.llButtons, 5);
        sViewsWithIds.put(R.id.btnSearch, 6);
        sViewsWithIds.put(R.id.btnCleanFilters, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPanelCompetitionsFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPanelCompetitionsFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[7], the slot
        // of R.id.btnCleanFilters, becomes btnCleanFilters; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[6]
            , (EditText) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (AppCompatSpinner) bindings[3]
            , (AppCompatSpinner) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking this keeps a flag write on one thread from interleaving with executeBindings
        // reading or clearing the flags on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
