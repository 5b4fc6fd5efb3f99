/*
 * Links the fragment_register1 layout to FragmentRegister1Binding. A static table maps view ids to
 * slot numbers; the public constructor calls mapBindings, which walks the view tree to fill a
 * 42-slot array; the private constructor casts each slot to its widget type and passes it up.
 * After that a single dirty-flag word is the only state. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. No
 * variables or observable fields are bound, so a rebind does nothing but reset the flag.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class FragmentRegister1BindingImpl extends FragmentRegister1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts with their own bindings, so mapBindings has no nested bindings to
        // create.
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 41; slot 0 is never assigned here, because
        // it is kept for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 1);
        sViewsWithIds.put(R.id.imgbtn_back, 2);
        sViewsWithIds.put(R.id.fragment_register_scrollview, 3);
        sViewsWithIds.put(R.id.cbAmIUnderFourteen, 4);
        sViewsWithIds.put(R.id.tvTutorInfoTitle, 5);
        sViewsWithIds.put(R.id.tilTutorName, 6);
        sViewsWithIds.put(R.id.tieTutorName, 7);
        sViewsWithIds.put(R.id.tvTutorNameError, 8);
        sViewsWithIds.put(R.id.tilTutorEmail, 9);
        sViewsWithIds.put(R.id.tieTutorEmail, 10);
        sViewsWithIds.put(R.id.tvTutorEmailError, 11);
        sViewsWithIds.put(R.id.tvUserInfoTitle, 12);
        sViewsWithIds.put(R.id.tilName, 13);
        sViewsWithIds.put(R.id.tieName, 14);
        sViewsWithIds.put(R.id.tvNameError, 15);
        sViewsWithIds.put(R.id.tilSurname, 16);
        sViewsWithIds.put(R.id.tieSurname, 17);
        sViewsWithIds.put(R.id.tvSurnameError, 18);
        sViewsWithIds.put(R.id.tilEmail, 19);
        sViewsWithIds.put(R.id.tieEmail, 20);
        sViewsWithIds.put(R.id.tvEmailError, 21);
        sViewsWithIds.put(R.id.tilPassword, 22);
        sViewsWithIds.put(R.id.tiePassword, 23);
        sViewsWithIds.put(R.id.tvPasswordError, 24);
        sViewsWithIds.put(R.id.tilConfirmPassword, 25);
        sViewsWithIds.put(R.id.tieConfirmPassword, 26);
        sViewsWithIds.put(R.id.tvConfirmPasswordError, 27);
        sViewsWithIds.put(R.id.tilNick, 28);
        sViewsWithIds.put(R.id.tieNick, 29);
        sViewsWithIds.put(R.id.tvNickError, 30);
        sViewsWithIds.put(R.id.tilDni, 31);
        sViewsWithIds.put(R.id.tieDni, 32);
        sViewsWithIds.put(R.id.tvDniError, 33);
        sViewsWithIds.put(R.id.phoneCodeSpinner, 34);
        sViewsWithIds.put(R.id.tilPhoneNumber, 35);
        sViewsWithIds.put(R.id.tiePhoneNumber, 36);
        sViewsWithIds.put(R.id.tvPhoneNumberError, 37);
        sViewsWithIds.put(R.id.tilBirthDate, 38);
        sViewsWithIds.put(R.id.tieBirthDate, 39);
        sViewsWithIds.put(R.id.tvBirthDateError, 40);
        // 41 is the highest slot, so mapBindings is asked for 42 entries (0 through 41); adding an
        // id with slot 42 would also need that size raised.
        sViewsWithIds.put(R.id.btnContinue, 41);
    }
    /**
     * The root container, read from slot 0; it must really be a LinearLayoutCompat, or the cast in
     * the constructor throws ClassCastException.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentRegister1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot array that the private constructor reads; a slot whose view
        // it did not find stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real widget type in the layout; a mismatch throws
     * ClassCastException here, while a null slot passes through unchecked.
     */
    private FragmentRegister1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields means nothing is observed. Arguments follow the superclass parameter
        // order, e.g. bindings[41] becomes btnContinue and bindings[4] becomes cbAmIUnderFourteen.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[41]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag the root container carried while the slots were being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view can
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind as soon as the views are wired.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the one flag this binding uses; the field's all-ones start value is
     * replaced here during construction.
     */
    @Override
    public void invalidateAll() {
        // Every access to the flag holds the instance lock, so invalidateAll, hasPendingBindings
        // and executeBindings see a consistent value across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings. For example, after invalidateAll the
     * flag is 1 and this returns true; after executeBindings it is 0 and this returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The class holds no variable fields, so nothing is stored, yet any id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero observed fields no change is tracked; returning false means no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push to the views, so the rebind only clears the flag, and
     * hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
