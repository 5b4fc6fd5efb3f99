/*
 * A concrete binding for item_tournament that only resolves views. A static table maps eleven view
 * IDs to array slots, and mapBindings fills a twelve-slot array with the root at slot 0. The
 * constructor then passes those views to the superclass. With no variables, executeBindings writes
 * nothing to the views and only clears the dirty flag that invalidateAll sets.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class ItemTournamentBindingImpl extends ItemTournamentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here are indexes into the bindings array. Slot 0 is left for the root,
        // which is why the count passed to mapBindings is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTournamentName, 1);
        sViewsWithIds.put(R.id.ivRightArrow, 2);
        sViewsWithIds.put(R.id.tvClubName, 3);
        sViewsWithIds.put(R.id.cvIcon, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.imgCalendar, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.ivLocationIcon, 8);
        sViewsWithIds.put(R.id.tvCityName, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
    }

    private long mDirtyFlags = -1L;

    public ItemTournamentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTournamentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: for example, cvIcon
        // comes from slot 4, and tvTournamentName, last in the list, comes from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only the root's tag is cleared; the other views are located through the ID table.
        this.cvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so any pending state means a full pass. hasPendingBindings
                // stays true until executeBindings zeroes it.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
