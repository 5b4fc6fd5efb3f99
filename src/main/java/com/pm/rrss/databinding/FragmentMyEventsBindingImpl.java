/*
 * Implements the my-events binding by pushing the no-result title, subtitle and visibility, and
 * the filter click listener, into five views that have no ids of their own. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies property observers and asks
 * for a rebind. executeBindings later takes and clears the bits and updates only the views whose
 * inputs changed. The constructor finds every view through mapBindings in an eleven-slot array,
 * then calls invalidateAll so that the first pass writes every bound view.
 */
package com.pm.rrss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class FragmentMyEventsBindingImpl extends FragmentMyEventsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the bindings array: slots 0 to 4 hold the bound
        // views without ids, and slots 5 to 10 hold the public view fields, which is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pnlActionsMatches, 5);
        sViewsWithIds.put(R.id.btnAddPrivateMatch, 6);
        sViewsWithIds.put(R.id.pnlFilters, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.listMyEvents, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentMyEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the array, using sViewsWithIds to place
        // the views that have ids; sIncludes is null because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // Each bound view's tag is cleared once the view has been found, so the tag no longer
        // marks it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates this binding with the root view before the first binding pass is scheduled.
        setRootTag(root);
        // Needed because nothing has been set yet: without it the null title, subtitle and
        // listener and the GONE visibility would never be written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x21, 0x22, 0x24, 0x30) includes 0x20, so
                // this one bit refreshes all five bound views at once.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a setter or invalidateAll has set a bit since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter. A value of the wrong type throws
     * ClassCastException from the cast, and an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.noResultTitle == variableId) {
            setNoResultTitle((java.lang.String) variable);
        }
        else if (BR.noResult == variableId) {
            setNoResult((java.lang.Boolean) variable);
        }
        else if (BR.noResultSubtitle == variableId) {
            setNoResultSubtitle((java.lang.String) variable);
        }
        else if (BR.isPublicMatch == variableId) {
            setIsPublicMatch((java.lang.Boolean) variable);
        }
        else if (BR.onFilterListener == variableId) {
            setOnFilterListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoResultTitle(@Nullable String NoResultTitle) {
        this.mNoResultTitle = NoResultTitle;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x21 mask, so it drives the title text view alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noResultTitle);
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
    /**
     * Only stores the value: unlike the other setters it sets no dirty bit, sends no notification
     * and requests no rebind, and executeBindings never reads it.
     */
    public void setIsPublicMatch(@Nullable Boolean IsPublicMatch) {
        this.mIsPublicMatch = IsPublicMatch;
    }
    public void setOnFilterListener(@Nullable android.view.View.OnClickListener OnFilterListener) {
        this.mOnFilterListener = OnFilterListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onFilterListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so this always reports
        // that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next rebind instead of having them wiped here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noResultTitle = mNoResultTitle;
        java.lang.Boolean noResult = mNoResult;
        java.lang.String noResultSubtitle = mNoResultSubtitle;
        int noResultViewVISIBLEGONE = 0;
        android.view.View.OnClickListener onFilterListener = mOnFilterListener;

        // Mask 0x22 means noResult changed or a full refresh is running. For example, noResult
        // true gives VISIBLE and marks 0x80, while false or null gives GONE and marks 0x40.
        if ((dirtyFlags & 0x22L) != 0) {
                // a null value counts as false
                boolean noResultUnboxed = ViewDataBinding.safeUnbox(noResult);
                if ((dirtyFlags & 0x22L) != 0) {
                    dirtyFlags |= noResultUnboxed ? 0x80L : 0x40L;
                }

                noResultViewVISIBLEGONE = ((noResultUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Subtitle bit 0x4 or a full refresh sends the subtitle to mboundView4; a null subtitle is
        // passed on as it is.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noResultSubtitle);
        }
        // Listener bit 0x10 or a full refresh sets the listener on mboundView1; a null listener
        // replaces any earlier one.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView1.setOnClickListener(onFilterListener);
        }
        // Uses the visibility computed above; both blocks test mask 0x22, so this one never runs
        // with the default value of 0.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView2.setVisibility(noResultViewVISIBLEGONE);
        }
        // Title bit 0x1 or a full refresh sends the title to mboundView3.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noResultTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noResultTitle
        flag 1 (0x2L): noResult
        flag 2 (0x4L): noResultSubtitle
        flag 3 (0x8L): isPublicMatch
        flag 4 (0x10L): onFilterListener
        flag 5 (0x20L): null
        flag 6 (0x40L): noResult false (View.GONE)
        flag 7 (0x80L): noResult true (View.VISIBLE)
    flag mapping end*/
}
