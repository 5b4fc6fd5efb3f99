/*
 * Builds the concrete binding for the confirm-cancel-booking layout. A static table maps four view
 * ids to slots 1 to 4, and mapBindings fills a five-slot array whose slot 0, not in the table,
 * becomes llValidateResult. The private constructor casts each slot into the parent's fields, then
 * marks everything dirty. With no variables or observed fields, the dirty flag only records that a
 * rebind was requested, and executeBindings simply clears it.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

public class FragmentConfirmCancelBookingBindingImpl extends FragmentConfirmCancelBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array returned by mapBindings. Index 0 is left for the
        // view not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnReject, 3);
        sViewsWithIds.put(R.id.btnCancelBooking, 4);
    }

    public FragmentConfirmCancelBookingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmCancelBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[3]
            , (ShapeableImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tag on llValidateResult now that the binding holds a direct reference to it.
        this.llValidateResult.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 stands for a full rebind. Any nonzero value makes hasPendingBindings return
            // true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is evaluated here; resetting the flag is the whole bind pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
