/*
 * Concrete binding for the location filter layout that pushes three variables into views: the
 * accept listener to btnCerca, the cancel listener to imageView11 and the adapter to rvLocations.
 * Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views whose bits are set. invalidateAll sets a separate bit that every view's mask includes, so
 * the first pass after construction applies all three variables.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class FragmentLocationFilterBindingImpl extends FragmentLocationFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are found by view id. The remaining slots 0 to 3 are the views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 4);
        sViewsWithIds.put(R.id.etDirection, 5);
    }
    /**
     * The root layout is held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentLocationFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 to 5, one for each view the layout exposes, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes fix which view lands in which superclass field: slot 2 is the button, 1 the
     * image, 3 the list, 4 the text and 5 the search view. A local field count of 0 means no
     * observable fields are watched, which matches onFieldChange returning false.
     */
    private FragmentLocationFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.SearchView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnCerca.setTag(null);
        this.imageView11.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLocations.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the scheduled pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any bits set earlier are replaced by the one bit that every
        // mask below includes.
        synchronized(this) {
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
        boolean variableSet = true;
        // The ids match the numbers each setter passes to notifyPropertyChanged. An unknown id
        // leaves every variable untouched and returns false.
        if (3 == variableId) {
            setAcceptButtonListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.zalletor.zalletor.v2.ui.booking.adapters.AddresAdapter) variable);
        }
        else if (17 == variableId) {
            setCancelButtonListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcceptButtonListener(@Nullable android.view.View.OnClickListener AcceptButtonListener) {
        this.mAcceptButtonListener = AcceptButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bits from several setter calls accumulate until the next pass, so repeated sets before a
        // frame lead to one rebind of the affected views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.zalletor.zalletor.v2.ui.booking.adapters.AddresAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCancelButtonListener(@Nullable android.view.View.OnClickListener CancelButtonListener) {
        this.mCancelButtonListener = CancelButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading the flags and zeroing them in one locked step means a setter that runs during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener acceptButtonListener = mAcceptButtonListener;
        com.zalletor.zalletor.v2.ui.booking.adapters.AddresAdapter adapter = mAdapter;
        android.view.View.OnClickListener cancelButtonListener = mCancelButtonListener;
        // Example: after only setAdapter the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are 0, while
        // 0x2 & 0xa is 2, so only rvLocations is updated. After invalidateAll the flags are 0x8,
        // and all three masks match.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnCerca.setOnClickListener(acceptButtonListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.imageView11.setOnClickListener(cancelButtonListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvLocations.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): acceptButtonListener
        flag 1 (0x2L): adapter
        flag 2 (0x4L): cancelButtonListener
        flag 3 (0x8L): null
    flag mapping end*/
}
