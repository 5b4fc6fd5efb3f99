/*
 * Implements the matches binding by keeping a dirty bit for each bindable value and writing only
 * the changed ones during executeBindings. The constructor reads twelve views into an array. It
 * gives the eight with ids to the parent, keeps the four without ids as fields, then sets the
 * full-refresh bit so the first pass fills all of them. Setters store the value, OR in their bit
 * under the lock, notify listeners and request a rebind. executeBindings swaps the mask for zero
 * under the lock and then sets visibility and texts by mask.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class FragmentGroupMatchesBindingImpl extends FragmentGroupMatchesBinding  {

    /**
     * The layout has no <include> tags, so sIncludes is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 11 belong to views with ids; 0 to 3 are the root, the visibility-bound
     * LinearLayout and the two text views.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pnlActionsMatches, 4);
        sViewsWithIds.put(R.id.btnAddMatch, 5);
        sViewsWithIds.put(R.id.btnFiltrar, 6);
        sViewsWithIds.put(R.id.btnRanking, 7);
        sViewsWithIds.put(R.id.pnlFilters, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.listMatchs, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentGroupMatchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of slots, indexes 0 through 11, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGroupMatchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observables are watched, so onFieldChange never has work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all three values even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x8 is enough, since each update mask (0xa, 0x9, 0xc)
                // includes that bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the three bindable ids are accepted; others return false, and a value of the wrong
        // type throws at the cast.
        boolean variableSet = true;
        if (BR.noResultTitle == variableId) {
            setNoResultTitle((String) variable);
        }
        else if (BR.noResult == variableId) {
            setNoResult((Boolean) variable);
        }
        else if (BR.noResultSubtitle == variableId) {
            setNoResultSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit per value: title 0x1, noResult 0x2, subtitle 0x4; the field is written before the lock
     * is taken.
     */
    public void setNoResultTitle(@Nullable String NoResultTitle) {
        this.mNoResultTitle = NoResultTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noResultTitle);
        // Several setter calls before the rebind merge into one pass because the bits accumulate.
        super.requestRebind();
    }
    public void setNoResult(@Nullable Boolean NoResult) {
        this.mNoResult = NoResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noResult);
        super.requestRebind();
    }
    public void setNoResultSubtitle(@Nullable String NoResultSubtitle) {
        this.mNoResultSubtitle = NoResultSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.noResultSubtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means a setter racing with this pass leaves its
            // bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noResultTitle = mNoResultTitle;
        java.lang.Boolean noResult = mNoResult;
        java.lang.String noResultSubtitle = mNoResultSubtitle;
        int noResultViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {



                    // read noResult ? View.VISIBLE : View.GONE
                    noResultViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(noResult)) ? (0) : (8);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(noResult)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(noResultViewVISIBLEViewGONE);
        }
        // Matches the title bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noResultTitle);
        }
        // Matches the subtitle bit 0x4 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noResultSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noResultTitle
        flag 1 (0x2L): noResult
        flag 2 (0x4L): noResultSubtitle
        flag 3 (0x8L): null
        flag 4 (0x10L): noResult ? View.VISIBLE : View.GONE
        flag 5 (0x20L): noResult ? View.VISIBLE : View.GONE
    flag mapping end*/
}
