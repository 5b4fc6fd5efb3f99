/*
 * Fills the detail-screen binding from the inflated layout and keeps the included empty-list
 * binding in step with it. The static tables describe 21 slots: slot 0 is the root, slot 1 the
 * RelativeLayout holding the include, slot 2 the included binding, and slots 3 to 20 the views
 * with ids. The constructor lets mapBindings fill an array from these tables, hands each slot to
 * the base constructor, and registers the include as a contained binding. The layout has no
 * variables, so each binding pass only clears the dirty flags and rebinds the include.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.BR;
import com.zalletor.zalletor.R;

public class FragmentLeagueCategoryDetailBindingImpl extends FragmentLeagueCategoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 must match the size given to mapBindings and cover the highest slot used below, which
        // is 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Declares that the view in slot 1 contains one include of layout_empty_list, whose
        // binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_list"},
            new int[] {2},
            new int[] {com.zalletor.zalletor.R.layout.layout_empty_list});
        // Maps each view id to its slot in the bindings array. For example, R.id.vpPager lands at
        // index 19, which the constructor casts to ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.spCategories, 6);
        sViewsWithIds.put(R.id.btgTabs, 7);
        sViewsWithIds.put(R.id.btnGroups, 8);
        sViewsWithIds.put(R.id.btnClassification, 9);
        sViewsWithIds.put(R.id.btnTeamsOrPairs, 10);
        sViewsWithIds.put(R.id.clPageNavigation, 11);
        sViewsWithIds.put(R.id.llPreviousPage, 12);
        sViewsWithIds.put(R.id.ivPreviousPageArrow, 13);
        sViewsWithIds.put(R.id.tvCurrentDay, 14);
        sViewsWithIds.put(R.id.cpiPageIndicator, 15);
        sViewsWithIds.put(R.id.llNextPage, 16);
        sViewsWithIds.put(R.id.tvCurrentPageFraction, 17);
        sViewsWithIds.put(R.id.ivNextPageArrow, 18);
        sViewsWithIds.put(R.id.vpPager, 19);
        sViewsWithIds.put(R.id.pbIsLoading, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentLeagueCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled 21-element array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentLeagueCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single tracked field is the included binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (com.zalletor.zalletor.databinding.LayoutEmptyListBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one so that it is rebound together with its parent.
        setContainedBinding(this.viewNoMatches);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, because the included binding is invalidated directly on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        viewNoMatches.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty flags or the included binding reports
            // pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewNoMatches.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id and value is ignored while still returning
        // true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewNoMatches.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewNoMatches((com.zalletor.zalletor.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewNoMatches(com.zalletor.zalletor.databinding.LayoutEmptyListBinding ViewNoMatches, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0; any specific property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock. With nothing to bind locally, only the include is
            // executed, outside the lock.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewNoMatches);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoMatches
        flag 1 (0x2L): null
    flag mapping end*/
}
