/*
 * Concrete binding for fragment_new_private_match, which has no variables or expressions. The
 * constructor maps 23 views, with the root at slot 0 and 22 id-bearing views at slots 1 to 22,
 * passes those 22 to the parent and then calls invalidateAll. Because nothing is bound,
 * executeBindings only clears the dirty flag, and setVariable stores nothing.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class FragmentNewPrivateMatchBindingImpl extends FragmentNewPrivateMatchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Every child view is found by its id. The slot numbers are what the constructor reads
        // back later; for example, btnBack is at 2 and btnCreateMatch is at 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.tvMatches, 3);
        sViewsWithIds.put(R.id.llplayers, 4);
        sViewsWithIds.put(R.id.ivPlayer1Team1, 5);
        sViewsWithIds.put(R.id.tvPlayer1Team1Category, 6);
        sViewsWithIds.put(R.id.tvPlayer1Team1, 7);
        sViewsWithIds.put(R.id.ivPlayer2Team1, 8);
        sViewsWithIds.put(R.id.tvPlayer2Team1Category, 9);
        sViewsWithIds.put(R.id.tvPlayer2Team1, 10);
        sViewsWithIds.put(R.id.ivPlayer1Team2, 11);
        sViewsWithIds.put(R.id.tvPlayer1Team2Category, 12);
        sViewsWithIds.put(R.id.tvPlayer1Team2, 13);
        sViewsWithIds.put(R.id.ivPlayer2Team2, 14);
        sViewsWithIds.put(R.id.tvPlayer2Team2Category, 15);
        sViewsWithIds.put(R.id.tvPlayer2Team2, 16);
        sViewsWithIds.put(R.id.tvLocation, 17);
        sViewsWithIds.put(R.id.pnlDay, 18);
        sViewsWithIds.put(R.id.pnlTimes, 19);
        sViewsWithIds.put(R.id.cbPublishMatch, 20);
        sViewsWithIds.put(R.id.textView10, 21);
        sViewsWithIds.put(R.id.btnCreateMatch, 22);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentNewPrivateMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: slot 0 for the root plus the 22 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentNewPrivateMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered. The casts follow the parent constructor's
        // parameter order, so llTop comes from slot 1 even though it is the eighth argument.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared once the root is stored, and setRootTag then links this
        // binding to it so that bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, and any nonzero value means a pass is pending.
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
        // No variable is declared here; the method returns true for any id and ignores the value.
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock pairs with invalidateAll and hasPendingBindings, which
        // write and read it under the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
