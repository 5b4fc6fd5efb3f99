/*
 * Keeps the splash screen's views in step with a LoginViewModel and a retry click listener.
 * Setters and LiveData callbacks set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one step and touches only the views
 * whose inputs changed. The constructor resolves eleven indexed views, clears their tags and marks
 * everything dirty, so the first pass fills every view. Two LiveData sources are re-registered on
 * each relevant pass, retryAction at slot 0 and isLoading at slot 1, so a new view model replaces
 * the old sources.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

/**
 * An implementation of ActivitySplashBinding that knows how to update the view
 * hierarchy for provided variables.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 7 to 10 of the bindingParams array. Slots 0 to 6 are the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBackGround, 7);
        sViewsWithIds.put(R.id.imgLogo, 8);
        sViewsWithIds.put(R.id.activity_splash_iv_logo_fep, 9);
        sViewsWithIds.put(R.id.lblVersion, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /* flag mapping
        0x1L: viewModel.retryAction
        0x2L: viewModel.isLoading
        0x8L: retryClick
        0x10L: viewModel
        0x20L: everything invalidated
    */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills an array of 11 slots, indexes 0 to 10, which the private
     * constructor casts into fields.
     */
    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingParams) {
        // The 2 is the number of local field slots the base class tracks, matching the two
        // updateLiveDataRegistration slots used in executeBindings.
        super(bindings, root, 2
            , (android.widget.Button) bindingParams[6]
            , (android.widget.ImageView) bindingParams[9]
            , (android.widget.ImageView) bindingParams[7]
            , (android.widget.ImageView) bindingParams[8]
            , (android.widget.TextView) bindingParams[10]
            );
        this.activitySplashBtnRetry.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindingParams[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindingParams[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.wang.avi.AVLoadingIndicatorView) bindingParams[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindingParams[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindingParams[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindingParams[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the everything bit 0x20, which appears in each mask 0x31, 0x32 and 0x28, so the
        // first executeBindings updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x20 alone already selects
                // every update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the 0x20 set at construction, counts as pending until
     * executeBindings clears mDirtyFlags.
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
     * Dispatches by variable ID to the typed setters with a cast, so a value of the wrong type
     * throws ClassCastException. Any other ID returns false to tell the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setIsDarkMode((java.lang.Boolean) variable);
        }
        else if (132 == variableId) {
            setRetryClick((android.view.View.OnClickListener) variable);
        }
        else if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkMode(@Nullable java.lang.Boolean IsDarkMode) {
        this.mIsDarkMode = IsDarkMode;
    }

    /**
     * Bit 0x8 lets executeBindings reattach only the click listener. notifyPropertyChanged uses
     * the same ID that setVariable accepts for this variable.
     */
    @Override
    public void setRetryClick(@Nullable android.view.View.OnClickListener RetryClick) {
        this.mRetryClick = RetryClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in both masks 0x31 and 0x32, so a new view model refreshes both visibility
     * groups and re-registers both LiveData sources, dropping the old model's data.
     */
    @Override
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 for retryAction, 1 for isLoading. A true return asks the base
     * class for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetryAction((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetryAction(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRetryAction, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeViewModelRetryAction, but marks bit 0x2 so only the loading group is
     * redrawn.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags inside the lock, so a change arriving during this pass sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelRetryActionViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelRetryActionGetValue = null;
        android.view.View.OnClickListener retryClick = mRetryClick;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.zalletor.zalletor.v2.ui.login.LoginViewModel viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRetryAction = null;
        boolean viewModelRetryActionAndroidxDatabindingViewDataBindingSafeUnboxViewModelRetryActionGetValue = false;
        boolean viewModelIsLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

        // 0x33 is the union of 0x31 and 0x32. All view-model reads are skipped when neither the
        // view model, its LiveData nor the everything bit changed.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x31 is retryAction 0x1, viewModel 0x10 and everything 0x20. Example: only isLoading
            // emitting sets 0x2, and 0x2 & 0x31 is 0, so the retry views are left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.retryAction
                    viewModelRetryAction = viewModel.getRetryAction();
                }
                // Runs even when viewModel is null, passing null so slot 0 stops observing any
                // previous LiveData.
                updateLiveDataRegistration(0, viewModelRetryAction);


                if (viewModelRetryAction != null) {
                    // read viewModel.retryAction.getValue()
                    viewModelRetryActionGetValue = viewModelRetryAction.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryAction.getValue())
                viewModelRetryActionAndroidxDatabindingViewDataBindingSafeUnboxViewModelRetryActionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryActionGetValue);
                // safeUnbox turns a null value (no view model, no LiveData, or no value yet) into
                // false, so the views default to GONE. Bits 0x80 and 0x40 are set only in the
                // local copy, not in mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelRetryActionAndroidxDatabindingViewDataBindingSafeUnboxViewModelRetryActionGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryAction.getValue()) ? View.VISIBLE : View.GONE
                viewModelRetryActionViewVISIBLEViewGONE = ((viewModelRetryActionAndroidxDatabindingViewDataBindingSafeUnboxViewModelRetryActionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 1 follows the same rule as slot 0, switching to the new isLoading source or
                // to none.
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // Example: isLoading holding true gives bit 0x200 and VISIBLE; false or null gives
                // 0x100 and GONE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The retry button and mboundView5 share one visibility and are VISIBLE only while
        // retryAction holds true.
        if ((dirtyFlags & 0x31L) != 0) {

            this.activitySplashBtnRetry.setVisibility(viewModelRetryActionViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelRetryActionViewVISIBLEViewGONE);
        }
        // All four loading views, including the indicator and the progress bar, show and hide
        // together.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // 0x28 is retryClick 0x8 plus everything 0x20. A null listener is set as is, replacing any
        // earlier one.
        if ((dirtyFlags & 0x28L) != 0) {

            this.activitySplashBtnRetry.setOnClickListener(retryClick);
        }
    }
}
