/*
 * Fills sixteen binding slots from an inflated view tree and passes them to the base class as
 * typed fields. Two static tables tell mapBindings where each slot comes from. Some slots are
 * plain views found by id, and six are component_counter layouts included in pairs. Each counter
 * is registered as a child, so invalidation, pending checks, lifecycle changes and binding passes
 * reach all six in one fixed order. The binding has no variables or observed fields, so its own
 * state is a single dirty flag guarded by a lock on this instance.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class DialogBottomAddMatchResultBindingImpl extends DialogBottomAddMatchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 16 slots, the same count the constructor passes to mapBindings, so valid
        // indices run from 0 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The container at slot 1 holds two component_counter includes whose bindings go to slots
        // 2 and 3. Slots 4 and 7 follow the same pattern with 5/6 and 8/9, which gives six
        // counters.
        sIncludes.setIncludes(1, 
            new String[] {"component_counter", "component_counter"},
            new int[] {2, 3},
            new int[] {com.zalletor.zalletor.R.layout.component_counter, com.zalletor.zalletor.R.layout.component_counter});
        sIncludes.setIncludes(4, 
            new String[] {"component_counter", "component_counter"},
            new int[] {5, 6},
            new int[] {com.zalletor.zalletor.R.layout.component_counter, com.zalletor.zalletor.R.layout.component_counter});
        sIncludes.setIncludes(7, 
            new String[] {"component_counter", "component_counter"},
            new int[] {8, 9},
            new int[] {com.zalletor.zalletor.R.layout.component_counter, com.zalletor.zalletor.R.layout.component_counter});
        // Views found by id fill slots 10 to 15. For example, the view with id btnSave ends up in
        // bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.tvSet1, 11);
        sViewsWithIds.put(R.id.tvSet2, 12);
        sViewsWithIds.put(R.id.viewSecondSeparator, 13);
        sViewsWithIds.put(R.id.tvSet3, 14);
        sViewsWithIds.put(R.id.btnSave, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogBottomAddMatchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once using both static tables and returns the filled array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogBottomAddMatchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 15, the
        // save button, comes first and slot 10 second. The separator from slot 13 comes last,
        // after the labels from slots 11, 12 and 14. The 0 means there are no observable local
        // fields, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.zalletor.zalletor.databinding.ComponentCounterBinding) bindings[2]
            , (com.zalletor.zalletor.databinding.ComponentCounterBinding) bindings[3]
            , (com.zalletor.zalletor.databinding.ComponentCounterBinding) bindings[5]
            , (com.zalletor.zalletor.databinding.ComponentCounterBinding) bindings[6]
            , (com.zalletor.zalletor.databinding.ComponentCounterBinding) bindings[8]
            , (com.zalletor.zalletor.databinding.ComponentCounterBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // Slots 0, 1, 4 and 7 are the root and the three include containers. Clearing their tags
        // removes the marker that mapBindings used to find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Each counter becomes a contained binding, so a rebind it requests is routed through this
        // parent.
        setContainedBinding(this.lytSet1Team1Counter);
        setContainedBinding(this.lytSet1Team2Counter);
        setContainedBinding(this.lytSet2Team1Counter);
        setContainedBinding(this.lytSet2Team2Counter);
        setContainedBinding(this.lytSet3Team1Counter);
        setContainedBinding(this.lytSet3Team2Counter);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the only flag, 0x1, under the lock. On the first call from the constructor this
     * replaces the all-ones starting value. The counters are invalidated before requestRebind, so
     * the scheduled pass finds them dirty as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        lytSet1Team1Counter.invalidateAll();
        lytSet1Team2Counter.invalidateAll();
        lytSet2Team1Counter.invalidateAll();
        lytSet2Team2Counter.invalidateAll();
        lytSet3Team1Counter.invalidateAll();
        lytSet3Team2Counter.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flag first, then each counter in order, and returns true at the first pending
     * one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytSet1Team1Counter.hasPendingBindings()) {
            return true;
        }
        if (lytSet1Team2Counter.hasPendingBindings()) {
            return true;
        }
        if (lytSet2Team1Counter.hasPendingBindings()) {
            return true;
        }
        if (lytSet2Team2Counter.hasPendingBindings()) {
            return true;
        }
        if (lytSet3Team1Counter.hasPendingBindings()) {
            return true;
        }
        if (lytSet3Team2Counter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports true for every id and stores nothing, because there are no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Hands the owner that the base class just recorded to all six counters.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lytSet1Team1Counter.setLifecycleOwner(lifecycleOwner);
        lytSet1Team2Counter.setLifecycleOwner(lifecycleOwner);
        lytSet2Team1Counter.setLifecycleOwner(lifecycleOwner);
        lytSet2Team2Counter.setLifecycleOwner(lifecycleOwner);
        lytSet3Team1Counter.setLifecycleOwner(lifecycleOwner);
        lytSet3Team2Counter.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The switch has no cases, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so a concurrent invalidateAll is either taken
     * by this pass or left set for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs each counter's pending bindings in the same order they were registered.
        executeBindingsOn(lytSet1Team1Counter);
        executeBindingsOn(lytSet1Team2Counter);
        executeBindingsOn(lytSet2Team1Counter);
        executeBindingsOn(lytSet2Team2Counter);
        executeBindingsOn(lytSet3Team1Counter);
        executeBindingsOn(lytSet3Team2Counter);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
