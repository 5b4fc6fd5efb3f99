/*
 * Keeps the fragment_practica views in step with a ViewModelPractica. The name field shows the
 * view model's nombre LiveData, edits to the field are written back into that LiveData, and a
 * click on the button calls mostrar. Each change is recorded as a bit in mDirtyFlags while holding
 * the lock on this object. requestRebind later runs executeBindings, which takes and clears the
 * bits and redoes only the work they mark. setViewModel, LiveData change events and invalidateAll
 * all feed this same path.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPracticaBindingImpl extends FragmentPracticaBinding implements com.zalletor.zalletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-only views for
        // mapBindings to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNombreandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etNombre through the watcher that executeBindings installs.
        // It copies the current text into viewModel.nombre, and does nothing when the view model
        // or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nombre.getValue()
            //         is viewModel.nombre.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNombre);
            // localize variables for thread safety
            // viewModel
            com.zalletor.zalletor.fragment.ViewModelPractica viewModel = mViewModel;
            // viewModel.nombre
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNombre = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNombre = viewModel.getNombre();

                boolean viewModelNombreJavaLangObjectNull = false;
                viewModelNombreJavaLangObjectNull = (viewModelNombre) != (null);
                if (viewModelNombreJavaLangObjectNull) {




                    // This fires the observer registered in slot 0, which sets flag 0x1 and
                    // rebinds the same text. TextViewBindingAdapter.setText skips text that has
                    // not changed, so the two-way update does not loop.
                    viewModelNombre.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentPracticaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views by index: 0 is the root RelativeLayout, 1 is etNombre and 2
        // is button3, which is the order the private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPracticaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. The only one, slot 0, is viewModel.nombre.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.button3.setTag(null);
        this.etNombre.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalletor.zalletor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value and leaves only flag 0x4.
                // Because 0x4 also passes the 0x7 checks, the first pass attaches the listeners
                // and loads the text.
                mDirtyFlags = 0x4L;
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
        // 201 is the id this binding accepts for its viewModel variable. Any other id returns
        // false, which tells the caller the variable was not applied.
        if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.fragment.ViewModelPractica) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalletor.zalletor.fragment.ViewModelPractica ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread nombre and move the LiveData registration to the
            // new view model, without attaching the listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the nombre LiveData registered by updateLiveDataRegistration(0, ...).
                // Any other slot returns false, so no rebind is scheduled.
                return onChangeViewModelNombre((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNombre(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNombre, int fieldId) {
        // Only field id 0 is handled here. It marks flag 0x1, and returning true lets the base
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives during the
        // binding pass then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalletor.zalletor.fragment.ViewModelPractica viewModel = mViewModel;
        // viewModel.nombre
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNombre = null;
        // viewModel.nombre != null
        boolean viewModelNombreJavaLangObjectNull = false;
        // viewModel.nombre.getValue()
        java.lang.String viewModelNombreGetValue = null;

        // Any of the three flags rereads the data. Example: after setViewModel only 0x2 is set,
        // and 0x2 & 0x7 = 2, so nombre is reread here and the text is reset below, while the 0x4
        // block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelNombre = viewModel.getNombre();
                }
                // This is called even when viewModelNombre is null, so the previous view model's
                // LiveData stops being observed.
                updateLiveDataRegistration(0, viewModelNombre);


                if (viewModelNombre != null) {
                    // read viewModel.nombre.getValue()
                    viewModelNombreGetValue = viewModelNombre.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a pass with 0x4, which only invalidateAll sets.
            // Changes from setViewModel and LiveData never reach this branch.
            this.button3.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNombre, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNombreandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, or no value, null is passed and the field is emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNombre, viewModelNombreGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalletor.zalletor.fragment.ViewModelPractica viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks made before a view model is set are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.mostrar();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nombre
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
