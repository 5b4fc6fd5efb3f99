/*
 * Binds a screen whose root LinearLayout includes a toolbar layout and holds a fragment container,
 * and forwards a back listener, a done listener and a title into the included toolbar binding.
 * Each setter stores its value, sets its own bit in mDirtyFlags under this object's lock, reports
 * the change and requests a rebind. executeBindings takes and clears the bits, passes on only the
 * values whose bits were set, and runs the toolbar's pending work in the same pass. invalidateAll
 * and hasPendingBindings also reach into the toolbar, so the two bindings are refreshed and
 * queried together.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ActivityFilterEventBindingImpl extends ActivityFilterEventBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included toolbar binding at 1 and the fragment container
        // at 2. setIncludes says the view in slot 0 includes toolbar_filters_rrss, whose binding
        // fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_filters_rrss"},
            new int[] {1},
            new int[] {com.pm.rrss.R.layout.toolbar_filters_rrss});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment container has no expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.fragmentContainerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFilterEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFilterEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.pm.rrss.databinding.ToolbarFiltersRrssBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which no setter uses. Each mask in executeBindings (0x9, 0xa,
                // 0xc) contains it, so this one bit makes the next pass push all three values.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is marked stale as well, so its own views refresh even if none of the three
        // values changed.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three handled here; an object of the wrong type
        // for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.backListener == variableId) {
            setBackListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.doneListener == variableId) {
            setDoneListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackListener(@Nullable android.view.View.OnClickListener BackListener) {
        this.mBackListener = BackListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backListener);
        super.requestRebind();
    }
    public void setDoneListener(@Nullable android.view.View.OnClickListener DoneListener) {
        this.mDoneListener = DoneListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doneListener);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backListener = mBackListener;
        android.view.View.OnClickListener doneListener = mDoneListener;
        java.lang.String title = mTitle;

        // 0x9 is backListener's 0x1 plus the invalidate bit 0x8. After only setBackListener the
        // flags are 0x1: 0x1 & 0x9 is nonzero, while 0x1 & 0xa and 0x1 & 0xc are zero, so only the
        // back listener reaches the toolbar.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.toolbar.setBackListener(backListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.toolbar.setDoneListener(doneListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings now, so the values just passed to it appear in this
        // pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backListener
        flag 1 (0x2L): doneListener
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
