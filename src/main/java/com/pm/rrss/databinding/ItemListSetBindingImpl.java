/*
 * Binds one set row by mapping its 13 view slots, recording changed variables as bits, and writing
 * only the affected views in executeBindings. The bits are 0x1 addT2, 0x2 rmT1, 0x4 rmT2, 0x8 set,
 * 0x10 addT1, and 0x20 for a full refresh. This order differs from the field order in the base
 * class, and setVariable checks the ids in bit order. Each setter stores its value, ORs in its bit
 * under the lock, notifies observers and requests a rebind. executeBindings swaps the mask to zero
 * under the lock and tests each view's bits together with 0x20. Nothing inside SetMatchEx is
 * observed, so edits to a set already bound show only after setSet or invalidateAll.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class ItemListSetBindingImpl extends ItemListSetBinding {

    /**
     * No included layouts, so no nested bindings exist.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 12 are views found by id that take no bound values; slots 0 to 7 hold the
        // root and the views that are written in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlSet, 8);
        sViewsWithIds.put(R.id.tvSet, 9);
        sViewsWithIds.put(R.id.setValues, 10);
        sViewsWithIds.put(R.id.valueT1, 11);
        sViewsWithIds.put(R.id.valueT2, 12);
    }
    /**
     * Root of the row; it receives no bound values and only has its tag cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemListSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed because the highest index used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemListSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order; for example tvNumberSet is slot 1 but is
        // passed ninth. Swapping casts here would pass the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the tags used to find the bound views; setRootTag then links the root to this
        // binding.
        this.addT1.setTag(null);
        this.addT2.setTag(null);
        this.currentT1.setTag(null);
        this.currentT2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rmT1.setTag(null);
        this.rmT2.setTag(null);
        this.tvNumberSet.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces instead of ORing, because 0x20 alone already forces every mask test to
                // pass.
                mDirtyFlags = 0x20L;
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
        if (BR.addT2ClickListener == variableId) {
            setAddT2ClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.rmT1ClickListener == variableId) {
            setRmT1ClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.rmT2ClickListener == variableId) {
            setRmT2ClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.set == variableId) {
            setSet((com.pm.rrss.data.model.SetMatchEx) variable);
        }
        else if (BR.addT1ClickListener == variableId) {
            setAddT1ClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddT2ClickListener(@Nullable android.view.View.OnClickListener AddT2ClickListener) {
        this.mAddT2ClickListener = AddT2ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addT2ClickListener);
        super.requestRebind();
    }
    @Override
    public void setRmT1ClickListener(@Nullable android.view.View.OnClickListener RmT1ClickListener) {
        this.mRmT1ClickListener = RmT1ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rmT1ClickListener);
        super.requestRebind();
    }
    @Override
    public void setRmT2ClickListener(@Nullable android.view.View.OnClickListener RmT2ClickListener) {
        this.mRmT2ClickListener = RmT2ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rmT2ClickListener);
        super.requestRebind();
    }
    @Override
    public void setSet(@Nullable com.pm.rrss.data.model.SetMatchEx Set) {
        this.mSet = Set;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.set);
        super.requestRebind();
    }
    @Override
    public void setAddT1ClickListener(@Nullable android.view.View.OnClickListener AddT1ClickListener) {
        this.mAddT1ClickListener = AddT1ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.addT1ClickListener);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied after the mask is cleared; a setter racing this pass sets its bit
        // again and triggers another pass.
        android.view.View.OnClickListener addT2ClickListener = mAddT2ClickListener;
        android.view.View.OnClickListener rmT1ClickListener = mRmT1ClickListener;
        java.lang.String setSetT2SetCnt = null;
        android.view.View.OnClickListener rmT2ClickListener = mRmT2ClickListener;
        com.pm.rrss.data.model.SetMatchEx set = mSet;
        java.lang.String setSetT1SetCnt = null;
        android.view.View.OnClickListener addT1ClickListener = mAddT1ClickListener;
        java.lang.String setSetNumberSet = null;
        com.pm.rrss.data.model.SetMatch setSet = null;
        int setSetT2Set = 0;
        int setSetNumberSet2 = 0;
        int setSetT1Set = 0;

        // 0x28 is the set bit or the full-refresh bit. With a null set or null inner set all three
        // ints stay 0, so each text shows "0".
        if ((dirtyFlags & 0x28L) != 0) {

                if (set != null) {
                    // read set.set
                    setSet = set.getSet();
                }


                // The inner SetMatch is null-checked separately, because a non-null SetMatchEx may
                // return null here.
                if (setSet != null) {
                    // read set.set.t2Set
                    setSetT2Set = setSet.getT2Set();
                    // read set.set.numberSet
                    setSetNumberSet2 = setSet.getNumberSet();
                    // read set.set.t1Set
                    setSetT1Set = setSet.getT1Set();
                }


                // read Integer.toString(set.set.t1Set)
                setSetT1SetCnt = java.lang.Integer.toString(setSetT1Set);
                // read Integer.toString(set.set.t2Set)
                setSetT2SetCnt = java.lang.Integer.toString(setSetT2Set);
                // read Integer.toString(set.set.numberSet)
                setSetNumberSet = java.lang.Integer.toString(setSetNumberSet2);
        }
        // 0x30 is addT1's bit or the full-refresh bit; addT1 uses 0x10, not 0x1.
        if ((dirtyFlags & 0x30L) != 0) {
            this.addT1.setOnClickListener(addT1ClickListener);
        }
        // 0x21 is addT2's bit or the full-refresh bit.
        if ((dirtyFlags & 0x21L) != 0) {
            this.addT2.setOnClickListener(addT2ClickListener);
        }
        // The two counters and the set number are written together, so they always come from the
        // same SetMatch.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentT1, setSetT1SetCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentT2, setSetT2SetCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberSet, setSetNumberSet);
        }
        // 0x22 is rmT1's bit or the full-refresh bit.
        if ((dirtyFlags & 0x22L) != 0) {
            this.rmT1.setOnClickListener(rmT1ClickListener);
        }
        // 0x24 is rmT2's bit or the full-refresh bit.
        if ((dirtyFlags & 0x24L) != 0) {
            this.rmT2.setOnClickListener(rmT2ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addT2ClickListener
        flag 1 (0x2L): rmT1ClickListener
        flag 2 (0x4L): rmT2ClickListener
        flag 3 (0x8L): set
        flag 4 (0x10L): addT1ClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
