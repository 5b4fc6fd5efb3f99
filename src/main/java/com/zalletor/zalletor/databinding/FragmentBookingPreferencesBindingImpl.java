/*
 * Keeps the booking-preferences views and a BookingViewModel in step in both directions. LiveData
 * values from the viewModel drive the duration buttons, the court and cover spinners, the flex
 * switch and the min/max price labels. Changes to the two spinners and the switch are written back
 * into the matching MediatorLiveData. Setters and LiveData callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the dirty values, and updates only the views whose bits were set. Bit 0x800 marks a full
 * pass and is the only path that installs the three inverse listeners.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;

@SuppressWarnings("unchecked")
public class FragmentBookingPreferencesBindingImpl extends FragmentBookingPreferencesBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // pnlFlexTime has an id but no binding expression, so it is registered here to make
        // mapBindings put it at index 13 of the bindings array. The constructor casts that slot to
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pnlFlexTime, 13);
    }
    /**
     * Root ConstraintLayout, taken from bindings[0] in the private constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Writes the court spinner's zero-based selected position into viewModel.getCourtFilterIdx().
     * Nothing happens if the viewModel or that LiveData is null. The LiveData observer then sets
     * flag 0x8, and the next pass pushes the value back to courtList.
     */
    private InverseBindingListener courtListandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.getCourtFilterIdx().setValue((int)courtList.getSelectedItemPosition())
            int callbackArg_0 = courtList.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BookingViewModel viewModel = mViewModel;
            // viewModel.getCourtFilterIdx()
            androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelCourtFilterIdx = null;
            // viewModel.getCourtFilterIdx() != null
            boolean viewModelCourtFilterIdxJavaLangObjectNull = false;



            // The null checks run against the local copy, so the viewModel that is checked is the
            // same one that is used, even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCourtFilterIdx = viewModel.getCourtFilterIdx();

                viewModelCourtFilterIdxJavaLangObjectNull = (viewModelCourtFilterIdx) != (null);
                if (viewModelCourtFilterIdxJavaLangObjectNull) {




                    // Example: choosing the third court entry stores 2.
                    // onChangeViewModelCourtFilterIdx then marks 0x8 dirty and requests a rebind.
                    viewModelCourtFilterIdx.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as the court listener, for the cover spinner and coverFilterIdx. Its write-back
     * shows up as flag 0x20.
     */
    private InverseBindingListener coverListandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.getCoverFilterIdx().setValue((int)coverList.getSelectedItemPosition())
            int callbackArg_0 = coverList.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getCoverFilterIdx()
            androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelCoverFilterIdx = null;
            // viewModel.getCoverFilterIdx() != null
            boolean viewModelCoverFilterIdxJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BookingViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCoverFilterIdx = viewModel.getCoverFilterIdx();

                viewModelCoverFilterIdxJavaLangObjectNull = (viewModelCoverFilterIdx) != (null);
                if (viewModelCoverFilterIdxJavaLangObjectNull) {




                    viewModelCoverFilterIdx.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the flex switch's checked state into viewModel.getIndFlex() when both are non-null.
     * The observer marks flag 0x2, and the next pass applies the value back with setChecked.
     */
    private InverseBindingListener fragmentNewReservationFiltersTbTimeAnyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewModel.getIndFlex().setValue((boolean) fragmentNewReservationFiltersTbTimeAny.isChecked())
            boolean callbackArg_0 = fragmentNewReservationFiltersTbTimeAny.isChecked();
            // localize variables for thread safety
            // viewModel.getIndFlex()
            androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIndFlex = null;
            // viewModel
            BookingViewModel viewModel = mViewModel;
            // viewModel.getIndFlex() != null
            boolean viewModelIndFlexJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIndFlex = viewModel.getIndFlex();

                viewModelIndFlexJavaLangObjectNull = (viewModelIndFlex) != (null);
                if (viewModelIndFlexJavaLangObjectNull) {




                    viewModelIndFlex.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 14-slot array, indices 0 to 13. Index 0 is the root
     * and index 13 is pnlFlexTime.
     */
    public FragmentBookingPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBookingPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, matching onFieldChange cases 0 to 5. The
        // casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.slider.RangeSlider) bindings[4]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[5]
            );
        // Views are found by their binding tags during mapping. The tags are cleared afterwards so
        // the views carry no leftover tag.
        this.btn1h.setTag(null);
        this.btn1hm.setTag(null);
        this.btn2h.setTag(null);
        this.btn2hm.setTag(null);
        this.btn3h.setTag(null);
        this.courtList.setTag(null);
        this.coverList.setTag(null);
        this.fragmentNewReservationFiltersTbTimeAny.setTag(null);
        this.lblMaxPrice.setTag(null);
        this.lblMinPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceRangeSlider.setTag(null);
        this.togleGroup.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        // Sets flag 0x800, so the first executeBindings does a full pass that reads every value
        // and installs the inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x800 alone. This is enough because every dirty mask tested
     * in executeBindings includes 0x800 (0xc3f, 0xc01 to 0xc20, 0xc00, 0x900, 0xa00, 0x800), so a
     * full pass takes every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. Bits are only cleared when executeBindings takes
     * them.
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
     * Routes a variable id to its setter and returns false for unknown ids. Example: id 201 casts
     * the object to BookingViewModel and calls setViewModel. A wrong object type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setCourtOnClick((android.widget.AdapterView.OnItemSelectedListener) variable);
        }
        else if (38 == variableId) {
            setCoverOnClick((android.widget.AdapterView.OnItemSelectedListener) variable);
        }
        else if (124 == variableId) {
            setPrices((java.lang.Float[]) variable);
        }
        else if (23 == variableId) {
            setChangeDurationListener((com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener) variable);
        }
        else if (201 == variableId) {
            setViewModel((BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourtOnClick(@Nullable android.widget.AdapterView.OnItemSelectedListener CourtOnClick) {
        this.mCourtOnClick = CourtOnClick;
    }
    public void setCoverOnClick(@Nullable android.widget.AdapterView.OnItemSelectedListener CoverOnClick) {
        this.mCoverOnClick = CoverOnClick;
    }
    /**
     * Stores the array, marks flag 0x100, notifies property 124 and schedules a rebind. The next
     * pass hands the array to priceRangeSlider.setValues under mask 0x900.
     */
    public void setPrices(@Nullable java.lang.Float[] Prices) {
        this.mPrices = Prices;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Marks flag 0x200, so the next pass passes this listener to addOnButtonChecked for togleGroup
     * under mask 0xa00.
     */
    public void setChangeDurationListener(@Nullable com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener ChangeDurationListener) {
        this.mChangeDurationListener = ChangeDurationListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Flag 0x400 is part of every viewModel-dependent mask. A new viewModel therefore re-reads all
     * six LiveData, moves the observers to the new instances and re-attaches the price slider
     * listener.
     */
    public void setViewModel(@Nullable BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. Each
     * case marks one dirty bit. Returning true makes the base class request a rebind, and false
     * ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxPriceFilter((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIndFlex((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDurationFilter((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCourtFilterIdx((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMinPriceFilter((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCoverFilterIdx((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, so only that id marks flag 0x1. The handlers below
     * follow the same rule for bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelMaxPriceFilter(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMaxPriceFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 drives the flex switch's checked state.
     */
    private boolean onChangeViewModelIndFlex(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIndFlex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 drives the five duration buttons.
     */
    private boolean onChangeViewModelDurationFilter(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelDurationFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 drives the court spinner's selected position.
     */
    private boolean onChangeViewModelCourtFilterIdx(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelCourtFilterIdx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 drives the minimum price label.
     */
    private boolean onChangeViewModelMinPriceFilter(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelMinPriceFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 drives the cover spinner's selected position.
     */
    private boolean onChangeViewModelCoverFilterIdx(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelCoverFilterIdx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and zeroed under the same lock the setters use. A change arriving
        // during this pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMaxPriceFilter = null;
        java.lang.Float[] prices = mPrices;
        java.lang.String viewModelMaxPriceFilterJavaLangObjectNullViewModelMaxPriceFilterValueToString = null;
        com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener changeDurationListener = mChangeDurationListener;
        java.lang.Boolean viewModelIndFlexJavaLangObjectNullBooleanUnboxViewModelIndFlex = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelCoverFilterIdx = null;
        boolean durationDurationInt150 = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelMinPriceFilter = null;
        boolean durationDurationInt60 = false;
        java.lang.String viewModelMinPriceFilterJavaLangObjectNullViewModelMinPriceFilterValueToString = null;
        boolean durationDurationInt120 = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelCourtFilterIdx = null;
        java.lang.String viewModelMaxPriceFilterJavaLangObjectNullViewModelMaxPriceFilterValueToStringJavaLangObjectEuro = null;
        int viewModelCourtFilterIdxJavaLangObjectNullViewModelCourtFilterIdx = 0;
        int viewModelCoverFilterIdxUnbox = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIndFlex = null;
        int viewModelDurationFilterUnboxJavaLangObjectNullJavaLangIntegerZero = 0;
        BookingViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelDurationFilter = null;
        boolean indFlex = false;
        boolean durationDurationInt180 = false;
        boolean durationDurationInt90 = false;

        // 0xc3f covers the six LiveData bits plus viewModel (0x400) and full pass (0x800).
        // Example: after setPrices only 0x100 is set, 0x100 & 0xc3f is 0, and no LiveData is read.
        if ((dirtyFlags & 0xc3fL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maxPriceFilter
                        viewModelMaxPriceFilter = viewModel.getMaxPriceFilter();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when null, so
                    // later changes reach onFieldChange case 0. The slot number must match that
                    // case.
                    updateLiveDataRegistration(0, viewModelMaxPriceFilter);


                    // Example: a maxPriceFilter value of 40 becomes the label text 40€.
                    java.lang.Integer viewModelMaxPriceFilterGetValue = null;
                    if (viewModelMaxPriceFilter != null) {
                        // read viewModel.maxPriceFilter.getValue()
                        viewModelMaxPriceFilterGetValue = viewModelMaxPriceFilter.getValue();
                    }


                    // read viewModel.maxPriceFilter.getValue().toString()
                    viewModelMaxPriceFilterJavaLangObjectNullViewModelMaxPriceFilterValueToString = viewModelMaxPriceFilterGetValue != null ? viewModelMaxPriceFilterGetValue.toString() : null;
                    // read viewModel.maxPriceFilter.getValue().toString() + "\u20ac"
                    viewModelMaxPriceFilterJavaLangObjectNullViewModelMaxPriceFilterValueToStringJavaLangObjectEuro = viewModelMaxPriceFilterJavaLangObjectNullViewModelMaxPriceFilterValueToString + "\u20ac";
                }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indFlex
                        viewModelIndFlex = viewModel.getIndFlex();
                    }
                    // Slot 1 must match onFieldChange case 1. safeUnbox below turns a null value
                    // into false, which leaves the switch unchecked.
                    updateLiveDataRegistration(1, viewModelIndFlex);


                    if (viewModelIndFlex != null) {
                        // read viewModel.indFlex.getValue()
                        viewModelIndFlexJavaLangObjectNullBooleanUnboxViewModelIndFlex = viewModelIndFlex.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indFlex.getValue())
                    indFlex = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIndFlexJavaLangObjectNullBooleanUnboxViewModelIndFlex);
                }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.durationFilter
                        viewModelDurationFilter = viewModel.getDurationFilter();
                    }
                    // safeUnbox below turns a null value into 0, which matches none of 60, 90,
                    // 120, 150 or 180, so all five buttons end up unchecked. Example: 90 checks
                    // only btn1hm.
                    updateLiveDataRegistration(2, viewModelDurationFilter);


                    java.lang.Integer viewModelDurationFilterGetValue = null;
                    if (viewModelDurationFilter != null) {
                        // read viewModel.durationFilter.getValue()
                        viewModelDurationFilterGetValue = viewModelDurationFilter.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.durationFilter.getValue())
                    viewModelDurationFilterUnboxJavaLangObjectNullJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationFilterGetValue);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.durationFilter.getValue())) == (150)
                    durationDurationInt150 = (viewModelDurationFilterUnboxJavaLangObjectNullJavaLangIntegerZero) == (150);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.durationFilter.getValue())) == (180)
                    durationDurationInt180 = (viewModelDurationFilterUnboxJavaLangObjectNullJavaLangIntegerZero) == (180);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.durationFilter.getValue())) == (90)
                    durationDurationInt90 = (viewModelDurationFilterUnboxJavaLangObjectNullJavaLangIntegerZero) == (90);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.durationFilter.getValue())) == (60)
                    durationDurationInt60 = (viewModelDurationFilterUnboxJavaLangObjectNullJavaLangIntegerZero) == (60);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.durationFilter.getValue())) == (120)
                    durationDurationInt120 = (viewModelDurationFilterUnboxJavaLangObjectNullJavaLangIntegerZero) == (120);
                }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.courtFilterIdx
                        viewModelCourtFilterIdx = viewModel.getCourtFilterIdx();
                    }
                    // A null courtFilterIdx value unboxes to 0, which selects position 0.
                    updateLiveDataRegistration(3, viewModelCourtFilterIdx);


                    java.lang.Integer viewModelCourtFilterIdxGetValue = null;
                    if (viewModelCourtFilterIdx != null) {
                        // read viewModel.courtFilterIdx.getValue()
                        viewModelCourtFilterIdxGetValue = viewModelCourtFilterIdx.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.courtFilterIdx.getValue())
                    viewModelCourtFilterIdxJavaLangObjectNullViewModelCourtFilterIdx = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCourtFilterIdxGetValue);
                }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minPriceFilter
                        viewModelMinPriceFilter = viewModel.getMinPriceFilter();
                    }
                    // Built like the max label. Example: a value of 10 becomes 10€.
                    updateLiveDataRegistration(4, viewModelMinPriceFilter);


                    java.lang.Integer viewModelMinPriceFilterGetValue = null;
                    if (viewModelMinPriceFilter != null) {
                        // read viewModel.minPriceFilter.getValue()
                        viewModelMinPriceFilterGetValue = viewModelMinPriceFilter.getValue();
                    }


                    // read viewModel.minPriceFilter.getValue().toString()
                    viewModelMinPriceFilterJavaLangObjectNullViewModelMinPriceFilterValueToString = viewModelMinPriceFilterGetValue != null ? viewModelMinPriceFilterGetValue.toString() : null;
                    // read viewModel.minPriceFilter.getValue().toString() + "\u20ac"
                    viewModelMinPriceFilterJavaLangObjectNullViewModelMinPriceFilterValueToString = viewModelMinPriceFilterJavaLangObjectNullViewModelMinPriceFilterValueToString + "\u20ac";
                }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverFilterIdx
                        viewModelCoverFilterIdx = viewModel.getCoverFilterIdx();
                    }
                    // As with courts, a null value unboxes to position 0.
                    updateLiveDataRegistration(5, viewModelCoverFilterIdx);


                    java.lang.Integer viewModelCoverFilterIdxGetValue = null;
                    if (viewModelCoverFilterIdx != null) {
                        // read viewModel.coverFilterIdx.getValue()
                        viewModelCoverFilterIdxGetValue = viewModelCoverFilterIdx.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.coverFilterIdx.getValue())
                    viewModelCoverFilterIdxUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCoverFilterIdxGetValue);
                }
        }
        // All five setChecked calls run together, so at most one duration button stays checked for
        // any single value.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.btn1h.setChecked(durationDurationInt60);
            this.btn1hm.setChecked(durationDurationInt90);
            this.btn2h.setChecked(durationDurationInt120);
            this.btn2hm.setChecked(durationDurationInt150);
            this.btn3h.setChecked(durationDurationInt180);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.courtList, viewModelCourtFilterIdxJavaLangObjectNullViewModelCourtFilterIdx);
        }
        // Runs only on a full pass. The listener objects are final for this binding, so later
        // passes leave them in place.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.courtList, null, null, courtListandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.coverList, null, null, coverListandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentNewReservationFiltersTbTimeAny, null, fragmentNewReservationFiltersTbTimeAnyandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.coverList, viewModelCoverFilterIdxUnbox);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentNewReservationFiltersTbTimeAny, indFlex);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMaxPrice, viewModelMaxPriceFilterJavaLangObjectNullViewModelMaxPriceFilterValueToStringJavaLangObjectEuro);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMinPrice, viewModelMinPriceFilterJavaLangObjectNullViewModelMinPriceFilterValueToString);
        }
        // Runs when the viewModel changes or on a full pass. The viewModel passed here may be
        // null.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.zalletor.zalletor.adapter.BindingAdaptersKt.setOnValueRangeChangeListener(this.priceRangeSlider, viewModel);
        }
        // 0x900 is prices (0x100) or a full pass.
        if ((dirtyFlags & 0x900L) != 0) {

            this.priceRangeSlider.setValues(prices);
        }
        // 0xa00 is changeDurationListener (0x200) or a full pass.
        if ((dirtyFlags & 0xa00L) != 0) {

            com.zalletor.zalletor.adapter.BindingAdaptersKt.addOnButtonChecked(this.togleGroup, changeDurationListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x800
     * before the first pass. It is always read and written inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxPriceFilter
        flag 1 (0x2L): viewModel.indFlex
        flag 2 (0x4L): viewModel.durationFilter
        flag 3 (0x8L): viewModel.courtFilterIdx
        flag 4 (0x10L): viewModel.minPriceFilter
        flag 5 (0x20L): viewModel.coverFilterIdx
        flag 8 (0x100L): prices
        flag 9 (0x200L): changeDurationListener
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
