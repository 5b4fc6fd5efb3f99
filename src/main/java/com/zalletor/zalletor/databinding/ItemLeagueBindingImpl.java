/*
 * Concrete binding for item_league. It maps the layout's views into the base class fields and
 * tracks rebind state with a single dirty flag. Its constructor gathers the views with
 * mapBindings, tags the root and marks everything dirty. No variables or observable fields are
 * handled, so executeBindings only clears the flag.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public class ItemLeagueBindingImpl extends ItemLeagueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here; the
        // constructor casts it to the root cvContent card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvIcon, 1);
        sViewsWithIds.put(R.id.tvLeagueName, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
    }

    public ItemLeagueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slots 0 to 5, which is the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLeagueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by index, not in field order: for example tvLeagueName is slot 2 and the
        // FlexboxLayout is slot 3, so reordering these casts would swap views between fields.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (MaterialCardView) bindings[1]
            , (FlexboxLayout) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[5]
            );
        // The root card's tag is cleared, then setRootTag stores this binding on the root view.
        this.cvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
