/*
 * Binds three variables (a back click listener, a title string and a done click listener) to a
 * toolbar's back image button, an unnamed button and its title text view. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose bits are set. invalidateAll
 * sets a fourth bit that every mask in executeBindings includes, so it forces all three views to
 * refresh.
 */
package com.pm.rrss.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ToolbarFiltersRrssBindingImpl extends ToolbarFiltersRrssBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rlToolbar is registered here by id, at slot 4 of the bindings array; the other four
        // slots are filled while mapping the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 4);
    }
    /**
     * Kept in this class because the base class exposes no field for the slot 3 button; it
     * receives the done listener.
     */
    @NonNull
    private final android.widget.Button mboundView3;

    public ToolbarFiltersRrssBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, so slots 0 to 4 line up with the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarFiltersRrssBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag after mapping leaves the tags free for other use.
        this.ibBack.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbarRRSS.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // The final invalidateAll makes the first executeBindings apply all three variables, even
        // ones that are still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending single bits are replaced by 0x8,
                // which every mask in executeBindings contains anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit set by a setter or invalidateAll has not yet been taken by
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id without touching any state; a value of the wrong type
        // for a known id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.backListener == variableId) {
            setBackListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.doneListener == variableId) {
            setDoneListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackListener(@Nullable android.view.View.OnClickListener BackListener) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // reads the new listener; the view itself changes only when executeBindings runs.
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDoneListener(@Nullable android.view.View.OnClickListener DoneListener) {
        this.mDoneListener = DoneListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doneListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs after this
        // point sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backListener = mBackListener;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener doneListener = mDoneListener;

        // 0x9 is the backListener bit 0x1 plus the invalidateAll bit 0x8; for example, after only
        // setTitle the flags are 0x2, so only the 0xa test below passes.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ibBack.setOnClickListener(backListener);
        }
        // 0xc is the doneListener bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setOnClickListener(doneListener);
        }
        // 0xa is the title bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): title
        flag 2 (0x4L): doneListener
        flag 3 (0x8L): null
    flag mapping end*/
}
