/*
 * Links the fragment_register2 layout to FragmentRegister2Binding. A static table gives each view
 * id a slot; the public constructor has mapBindings fill a 20-slot array from the view tree, and
 * the private constructor casts the slots and passes them up. A single dirty-flag word then
 * records whether a rebind is pending; with no variables or observable fields, executeBindings
 * only clears it.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class FragmentRegister2BindingImpl extends FragmentRegister2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps view ids to slots 1 to 19; slot 0 is left for the root container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgbtn_back, 1);
        sViewsWithIds.put(R.id.fragment_registertwo_scrollview, 2);
        sViewsWithIds.put(R.id.spinner_country, 3);
        sViewsWithIds.put(R.id.spinner_city, 4);
        sViewsWithIds.put(R.id.spinner_regular_club, 5);
        sViewsWithIds.put(R.id.rgGender, 6);
        sViewsWithIds.put(R.id.rbMale, 7);
        sViewsWithIds.put(R.id.rbFemale, 8);
        sViewsWithIds.put(R.id.rgCategory, 9);
        sViewsWithIds.put(R.id.rgPlayingPosition, 10);
        sViewsWithIds.put(R.id.rbBackhand, 11);
        sViewsWithIds.put(R.id.rbDrive, 12);
        sViewsWithIds.put(R.id.rbBoth, 13);
        sViewsWithIds.put(R.id.cbTyC, 14);
        sViewsWithIds.put(R.id.tvTyC, 15);
        sViewsWithIds.put(R.id.cbUoE, 16);
        sViewsWithIds.put(R.id.tvemailUse, 17);
        sViewsWithIds.put(R.id.isLoading, 18);
        // Slot 19 is the highest, hence the 20-entry array; a new id at slot 20 would need that
        // size raised.
        sViewsWithIds.put(R.id.btnRegister, 19);
    }
    /**
     * The root container from slot 0; the cast in the constructor throws if the layout root is not
     * a LinearLayoutCompat.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentRegister2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot for which mapBindings found no view stays null in the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRegister2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Arguments follow superclass parameter order, e.g. bindings[19]
        // becomes btnRegister and bindings[4] becomes spinnerCity.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it;
        // invalidateAll then schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the field's all-ones start value with 1, the single bit used here, under the
     * instance lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings sets the flag to 0.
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
     * No variable fields exist, so nothing is stored, but every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed; returning false asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to the views, so this only clears the flag.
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
