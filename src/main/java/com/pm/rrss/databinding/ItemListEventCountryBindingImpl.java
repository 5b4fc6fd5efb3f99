/*
 * Implements the country row binding. The constructor finds the root LinearLayout, the text view
 * and the divider. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of those bits under the lock, clears them, and
 * refreshes only the views whose inputs changed: the root's click listener and the country text.
 * invalidateAll sets a separate bit that both refresh checks test, so a full refresh happens
 * without setting any variable.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ItemListEventCountryBindingImpl extends ItemListEventCountryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views found by id rather than by binding tag; pnlLine goes to slot 2 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pnlLine, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemListEventCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three slots: index 0 is the root, 1 the country text view and 2 the divider found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListEventCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views once they have been
        // captured.
        this.mboundView0.setTag(null);
        this.tvCountry.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x8 alone, which both masks in executeBindings
                // include; the constructor calls this method so that the first pass fills in every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until the first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for ids that this layout does
        // not declare; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.country == variableId) {
            setCountry((java.lang.String) variable);
        }
        else if (BR.selectedCountry == variableId) {
            setSelectedCountry((java.lang.String) variable);
        }
        else if (BR.selectOnClick == variableId) {
            setSelectOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountry(@Nullable java.lang.String Country) {
        // The value is stored before the flag is set, so a pass that sees bit 0x1 also reads the
        // new country; notifyPropertyChanged then informs listeners of this binding.
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }
    public void setSelectedCountry(@Nullable java.lang.String SelectedCountry) {
        this.mSelectedCountry = SelectedCountry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedCountry);
        super.requestRebind();
    }
    public void setSelectOnClick(@Nullable android.view.View.OnClickListener SelectOnClick) {
        this.mSelectOnClick = SelectOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectOnClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so there is never a change to
        // handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a setter that runs during the pass sets
        // a fresh bit and schedules another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String country = mCountry;
        android.view.View.OnClickListener selectOnClick = mSelectOnClick;

        // Mask 0xc covers bits 0x4 and 0x8, so this runs after setSelectOnClick or invalidateAll;
        // a null listener removes the root's click listener.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(selectOnClick);
        }
        // Mask 0x9 covers bits 0x1 and 0x8. For example, after only setCountry the flags are 0x1:
        // 0x1 & 0xc is 0, so the listener is untouched, while 0x1 & 0x9 is 1, so the text is
        // updated.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountry, country);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): selectedCountry
        flag 2 (0x4L): selectOnClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
