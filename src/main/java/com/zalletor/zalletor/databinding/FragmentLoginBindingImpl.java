/*
 * Concrete binding for the login layout, which declares no binding variables or expressions; it
 * only resolves seventeen views into the superclass fields. Dirty tracking still runs:
 * construction marks one bit and requests a rebind. executeBindings then only clears the flags,
 * after which hasPendingBindings reports false.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_login_iv_logo, 1);
        sViewsWithIds.put(R.id.tvLoginMessage, 2);
        sViewsWithIds.put(R.id.fragment_login_til_email, 3);
        sViewsWithIds.put(R.id.fragment_login_et_email, 4);
        sViewsWithIds.put(R.id.fragment_login_til_password, 5);
        sViewsWithIds.put(R.id.fragment_login_et_password, 6);
        sViewsWithIds.put(R.id.checkBox, 7);
        sViewsWithIds.put(R.id.fragment_login_btn_login, 8);
        sViewsWithIds.put(R.id.fragment_login_tv_recover_password, 9);
        sViewsWithIds.put(R.id.fragment_login_separator, 10);
        sViewsWithIds.put(R.id.fragment_login_as, 11);
        sViewsWithIds.put(R.id.fragment_login_btn_continue_fb, 12);
        sViewsWithIds.put(R.id.fragment_login_btn_continue_google, 13);
        sViewsWithIds.put(R.id.fragment_login_ll_sign_up_area, 14);
        sViewsWithIds.put(R.id.fragment_login_tv_register, 15);
        sViewsWithIds.put(R.id.fragment_login_ll_skip, 16);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order. For example,
     * slot 7 (the checkbox) comes first and slot 0 (the scroll view) is eleventh, so reordering
     * either side mismatches the casts.
     */
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.fragmentLoginScrollview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With nothing bound, this single bit only drives the pending-binding state.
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

    /**
     * No view is updated here; clearing the flags is the whole pass, so a rebind request never
     * changes the UI.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
