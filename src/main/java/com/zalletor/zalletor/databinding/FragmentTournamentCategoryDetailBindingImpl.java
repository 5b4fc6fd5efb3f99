/*
 * Connects the tournament category detail layout to its data-binding base class: a static table
 * maps 33 view slots, the constructor hands the id-bearing views to the superclass, and an
 * included empty-list binding is tracked as a child. No variables are bound here, so the bits in
 * mDirtyFlags only record that the included binding changed or that everything must be redone.
 * Changes reported by the child arrive through onFieldChange and set a flag, and executeBindings
 * later clears the flags and rebinds the child. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on the included binding as well as on this one.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.BR;

public class FragmentTournamentCategoryDetailBindingImpl extends FragmentTournamentCategoryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 33 slots: slots 0 and 1 hold the two RelativeLayouts kept in mboundView0 and
        // mboundView1, slot 2 holds the included empty-list binding, and slots 3 to 32 hold views
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The include sits inside the view at slot 1, and its binding is stored in slot 2 of the
        // array that mapBindings fills.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_list"},
            new int[] {2},
            new int[] {com.zalletor.zalletor.R.layout.layout_empty_list});
        // Maps each resource id to the slot where mapBindings stores that view; the constructor
        // reads the same slot numbers back, so the two lists must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalletor.zalletor.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btnBack, 4);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvTitle, 5);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.spCategories, 6);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btnShowConsolationOrPlayoff, 7);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btgTabs, 8);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btnGroups, 9);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btnClassification, 10);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btnPositioning, 11);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btnPrevious, 12);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.btnPlayoffs, 13);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.clPageNavigation, 14);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.llPreviousPage, 15);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.ivPreviousPageArrow, 16);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvCurrentDay, 17);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvPreviousPhase, 18);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.cpiPageIndicator, 19);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.llNextPage, 20);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvNextPhase, 21);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvCurrentPageFraction, 22);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.ivNextPageArrow, 23);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.llCurrentPhaseAndToggleViewModeButtons, 24);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvCurrentPhase, 25);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.tvPlayoffOrConsolation, 26);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.rlShowDrawsContainer, 27);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.ivShowDraws, 28);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.rlShowListContainer, 29);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.ivShowList, 30);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.vpPager, 31);
        sViewsWithIds.put(com.zalletor.zalletor.R.id.pbIsLoading, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentTournamentCategoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the view tree first and passes it on, because the superclass
        // call must receive the views before any field of this class is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentTournamentCategoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included binding, matching
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.zalletor.zalletor.databinding.LayoutEmptyListBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding so its change notifications reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.viewNoMatches);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, so it leaves only the
        // invalidate-all bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because bit 0x2 alone stands for a full rebind and
                // makes bit 0x1 redundant.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately from this
        // object's.
        viewNoMatches.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this object has any flag set or, checked next, if the
            // included binding still has some.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe one lifecycle.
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
        // Only a change to the whole child (BR._all) sets bit 0x1 and returns true, which asks for
        // a rebind; any other field id is ignored and returns false.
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
            // Flags are cleared before the work starts, so a change reported while the child
            // rebinds sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing bindings means running the
        // included binding's pending work.
        executeBindingsOn(viewNoMatches);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNoMatches
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
