/*
 * Concrete binding for wellcomepack_fragment that records which variables changed in a bit mask
 * and pushes only those into the views on the next binding pass. Each tracked setter stores its
 * value, sets its bit, notifies listeners and requests a rebind. executeBindings then snapshots
 * and clears the mask under the instance lock and applies the adapters and the click listener
 * whose bits are set. The constructor resolves the views into an eight-slot array, clears their
 * tags and marks everything dirty, so the first pass applies every value.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class WellcomepackFragmentBindingImpl extends WellcomepackFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go into slots 4 to 7. Slots 0 to 3 hold the root, the two lists and
        // the button, which mapBindings fills from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_scroll, 4);
        sViewsWithIds.put(R.id.ly_content, 5);
        sViewsWithIds.put(R.id.tvPlayer1Title, 6);
        sViewsWithIds.put(R.id.tvPlayer2Title, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WellcomepackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 must cover the highest index used, which is 7 for tvPlayer2Title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WellcomepackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared once the views have been mapped; setRootTag then ties the root view
        // back to this binding.
        this.gotoweb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPlayer1WelcomePack.setTag(null);
        this.rvPlayer2WelcomePack.setTag(null);
        setRootTag(root);
        // Runs last so that all view fields are assigned before any binding pass can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of ORing into it. The single 0x10 bit is part of
                // every mask tested in executeBindings, so the next pass reapplies all three
                // values.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id selects one variable and matches the id its setter passes to
        // notifyPropertyChanged. An unknown id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (102 == variableId) {
            setNextListener((android.view.View.OnClickListener) variable);
        }
        else if (118 == variableId) {
            setPlayer2WellcomePackAdapter((com.zalletor.zalletor.v2.ui.wellcomepack.adapters.WellcomePackAdapter) variable);
        }
        else if (117 == variableId) {
            setPlayer1WellcomePackAdapter((com.zalletor.zalletor.v2.ui.wellcomepack.adapters.WellcomePackAdapter) variable);
        }
        else if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNextListener(@Nullable android.view.View.OnClickListener NextListener) {
        // Sets flag 0x1; the lock keeps this update from interleaving with the swap in
        // executeBindings.
        this.mNextListener = NextListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setPlayer2WellcomePackAdapter(@Nullable com.zalletor.zalletor.v2.ui.wellcomepack.adapters.WellcomePackAdapter Player2WellcomePackAdapter) {
        this.mPlayer2WellcomePackAdapter = Player2WellcomePackAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setPlayer1WellcomePackAdapter(@Nullable com.zalletor.zalletor.v2.ui.wellcomepack.adapters.WellcomePackAdapter Player1WellcomePackAdapter) {
        this.mPlayer1WellcomePackAdapter = Player1WellcomePackAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Only stores the view model: it sets no flag, sends no notification and requests no rebind.
     * executeBindings never reads it, so setting it leaves the views unchanged.
     */
    @Override
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a setter running during this pass
            // sets a fresh bit that the following pass applies.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every check below uses the same values.
        android.view.View.OnClickListener nextListener = mNextListener;
        com.zalletor.zalletor.v2.ui.wellcomepack.adapters.WellcomePackAdapter player2WellcomePackAdapter = mPlayer2WellcomePackAdapter;
        com.zalletor.zalletor.v2.ui.wellcomepack.adapters.WellcomePackAdapter player1WellcomePackAdapter = mPlayer1WellcomePackAdapter;

        // 0x14 is the player1 flag 0x4 plus the invalidateAll flag 0x10. Example: after
        // setPlayer1WellcomePackAdapter alone the mask is 0x4, and 0x4 & 0x14 is non-zero, so this
        // adapter is attached. Meanwhile 0x4 & 0x12 and 0x4 & 0x11 are zero, so the other two
        // values are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvPlayer1WelcomePack.setAdapter(player1WellcomePackAdapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rvPlayer2WelcomePack.setAdapter(player2WellcomePackAdapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.gotoweb.setOnClickListener(nextListener);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nextListener
        flag 1 (0x2L): player2WellcomePackAdapter
        flag 2 (0x4L): player1WellcomePackAdapter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
