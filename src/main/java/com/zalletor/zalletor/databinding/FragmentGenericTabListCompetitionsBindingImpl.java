/*
 * Binds the competitions list tab layout and nests the included empty-list layout inside the
 * rlEmptyImage scroll view. The constructor maps seven slots: the root, the scroll view, the
 * included binding in slot 2 and four views found by id. No values are pushed to this layout's own
 * views, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the included binding, keeping it rebound with the outer one.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class FragmentGenericTabListCompetitionsBindingImpl extends FragmentGenericTabListCompetitionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the array size passed to mapBindings; the include sits inside the view
        // in slot 1 and its binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_list"},
            new int[] {2},
            new int[] {com.zalletor.zalletor.R.layout.layout_empty_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srlList, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.srlIsEmpty, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.zalletor.zalletor.databinding.LayoutEmptyListBinding mboundView1;

    public FragmentGenericTabListCompetitionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGenericTabListCompetitionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zalletor.zalletor.v2.util.ExtendedRecyclerView) bindings[4]
            , (com.zalletor.zalletor.v2.util.PmSwipeRefreshLayout) bindings[5]
            , (com.zalletor.zalletor.v2.util.PmSwipeRefreshLayout) bindings[3]
            );
        // Slots 0 and 1 come from view tags, which are cleared once the views are held.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalletor.zalletor.databinding.LayoutEmptyListBinding) bindings[2];
        // Registers the included binding as a child so it is rebound along with this one.
        setContainedBinding(this.mboundView1);
        this.rlEmptyImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this binding's only stale mark; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both share one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags gate nothing here, so they are only cleared before the included binding
            // runs its pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
