/*
 * Drives the public matches filter form: nine input views passed to the superclass, a club list
 * and a no-result panel. Fourteen variables set from outside (a PublicMatchesFilterViewModel,
 * eight click listeners, state text, an only-mine flag and three no-result values) each own one
 * bit of mDirtyFlags. Six LiveData read from the view model own bits 0x1 to 0x20 and observer
 * slots 0 to 5. Setters and LiveData callbacks only set bits; executeBindings then re-reads each
 * LiveData whose bit, the view-model bit 0x40 or the all-bit 0x100000 is set, and pushes values
 * and listeners onto the views. txtName is two-way: edits flow back into the view model's
 * textFilter through an inverse listener.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;

public class FragmentPublicMatchesFilterBindingImpl extends FragmentPublicMatchesFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only listClubs is found by id (slot 13); the other bound views, including the four kept
        // in private fields, fill slots 0 to 12.
        sViewsWithIds.put(R.id.listClubs, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentPublicMatchesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPublicMatchesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields reserve observer slots 0 to 5 for the view model's LiveData; the view
        // casts must follow the superclass constructor's parameter order and match the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The root ScrollView, the no-result panel and its two text views are kept privately and
        // are bound only to the noResult values.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.tbCity.setTag(null);
        this.tbClub.setTag(null);
        this.txtCategory.setTag(null);
        this.txtCountry.setTag(null);
        this.txtDateFrom.setTag(null);
        this.txtDateTo.setTag(null);
        this.txtName.setTag(null);
        this.txtProvince.setTag(null);
        this.txtState.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100000 is flag 20, and every mask in executeBindings contains it, so this
                // single value re-reads all six LiveData, re-registers their observers and
                // rewrites every view, including attaching the txtName watcher.
                mDirtyFlags = 0x100000L;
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

    /**
     * Unknown BR ids return false without changing state; a known id paired with a value of the
     * wrong type throws ClassCastException in its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.pm.rrss.viewmodels.PublicMatchesFilterViewModel) variable);
        }
        else if (BR.categoryClickListener == variableId) {
            setCategoryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.stateClickListener == variableId) {
            setStateClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.dateFromClickListener == variableId) {
            setDateFromClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.dateToClickListener == variableId) {
            setDateToClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.countryClickListener == variableId) {
            setCountryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.provinceClickListener == variableId) {
            setProvinceClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.selectCityClickListener == variableId) {
            setSelectCityClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.selectClubClickListener == variableId) {
            setSelectClubClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.stateText == variableId) {
            setStateText((java.lang.String) variable);
        }
        else if (BR.isOnlyMine == variableId) {
            setIsOnlyMine((java.lang.Boolean) variable);
        }
        else if (BR.noResult == variableId) {
            setNoResult((java.lang.Boolean) variable);
        }
        else if (BR.noResultTitle == variableId) {
            setNoResultTitle((java.lang.String) variable);
        }
        else if (BR.noResultSubtitle == variableId) {
            setNoResultSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of each of the six LiveData masks, so a new view model re-reads and
     * re-registers all of them; for example 0x40 & 0x100041 is nonzero, but 0x40 & 0x100100 is 0,
     * leaving the click listeners as they are.
     */
    public void setViewModel(@Nullable com.pm.rrss.viewmodels.PublicMatchesFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setters OR their bits under the lock that executeBindings holds to copy and clear,
            // so a bit set during a pass is not lost.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is checked only by the txtCategory listener mask 0x100080.
     */
    public void setCategoryClickListener(@Nullable android.view.View.OnClickListener CategoryClickListener) {
        this.mCategoryClickListener = CategoryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.categoryClickListener);
        super.requestRebind();
    }
    public void setStateClickListener(@Nullable android.view.View.OnClickListener StateClickListener) {
        this.mStateClickListener = StateClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.stateClickListener);
        super.requestRebind();
    }
    public void setDateFromClickListener(@Nullable android.view.View.OnClickListener DateFromClickListener) {
        this.mDateFromClickListener = DateFromClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.dateFromClickListener);
        super.requestRebind();
    }
    public void setDateToClickListener(@Nullable android.view.View.OnClickListener DateToClickListener) {
        this.mDateToClickListener = DateToClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.dateToClickListener);
        super.requestRebind();
    }
    public void setCountryClickListener(@Nullable android.view.View.OnClickListener CountryClickListener) {
        this.mCountryClickListener = CountryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.countryClickListener);
        super.requestRebind();
    }
    public void setProvinceClickListener(@Nullable android.view.View.OnClickListener ProvinceClickListener) {
        this.mProvinceClickListener = ProvinceClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.provinceClickListener);
        super.requestRebind();
    }
    public void setSelectCityClickListener(@Nullable android.view.View.OnClickListener SelectCityClickListener) {
        this.mSelectCityClickListener = SelectCityClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.selectCityClickListener);
        super.requestRebind();
    }
    public void setSelectClubClickListener(@Nullable android.view.View.OnClickListener SelectClubClickListener) {
        this.mSelectClubClickListener = SelectClubClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.selectClubClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 drives only the txtState text (mask 0x108000), separate from its click listener
     * bit 0x100.
     */
    public void setStateText(@Nullable java.lang.String StateText) {
        this.mStateText = StateText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.stateText);
        super.requestRebind();
    }
    public void setIsOnlyMine(@Nullable java.lang.Boolean IsOnlyMine) {
        this.mIsOnlyMine = IsOnlyMine;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isOnlyMine);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is read by the no-result panel's visibility check (mask 0x120000).
     */
    public void setNoResult(@Nullable java.lang.Boolean NoResult) {
        this.mNoResult = NoResult;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.noResult);
        super.requestRebind();
    }
    public void setNoResultTitle(@Nullable java.lang.String NoResultTitle) {
        this.mNoResultTitle = NoResultTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.noResultTitle);
        super.requestRebind();
    }
    public void setNoResultSubtitle(@Nullable java.lang.String NoResultSubtitle) {
        this.mNoResultSubtitle = NoResultSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.noResultSubtitle);
        super.requestRebind();
    }

    /**
     * Slots 0 to 5 are the from-date, to-date, category, country, province and text-filter
     * LiveData registered in executeBindings; returning true makes the base class schedule a
     * rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelToDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCategorySel((androidx.lifecycle.LiveData<com.pm.rrss.data.model.Category>) object, fieldId);
            case 3 :
                return onChangeViewModelCountrySel((androidx.lifecycle.LiveData<com.pm.rrss.data.model.Country>) object, fieldId);
            case 4 :
                return onChangeViewModelProvinceSel((androidx.lifecycle.LiveData<com.pm.rrss.data.model.Province>) object, fieldId);
            case 5 :
                return onChangeViewModelTextFilter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFromDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelFromDate, int fieldId) {
        // A LiveData change arrives with BR._all; marking bit 0x1 makes the next pass re-read
        // getFromDate() and rewrite only txtDateFrom, while other field ids return false and
        // trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelToDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass read the selected Category and show its name in txtCategory.
     */
    private boolean onChangeViewModelCategorySel(androidx.lifecycle.LiveData<com.pm.rrss.data.model.Category> ViewModelCategorySel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountrySel(androidx.lifecycle.LiveData<com.pm.rrss.data.model.Country> ViewModelCountrySel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads only the province selection.
     */
    private boolean onChangeViewModelProvinceSel(androidx.lifecycle.LiveData<com.pm.rrss.data.model.Province> ViewModelProvinceSel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextFilter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextFilter, int fieldId) {
        // Bit 0x20 refreshes txtName, including after the inverse listener writes the user's own
        // text back; setText then finds the text unchanged and leaves the view alone, which keeps
        // the edit from looping.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when txtName's text changes, through the watcher attached on full invalidation; it
     * copies the current text into viewModel.getTextFilter(), and with no view model or no
     * LiveData the edit is simply not stored.
     */
    private androidx.databinding.InverseBindingListener txtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textFilter.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtName);
            // Reads mViewModel at the time of the edit, so a view model swapped in after the
            // watcher was attached still receives the text.
            com.pm.rrss.viewmodels.PublicMatchesFilterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextFilter = viewModel.getTextFilter();
                if (viewModelTextFilter != null) {
                    // MutableLiveData.setValue must run on the main thread, which holds because
                    // text watcher callbacks come from the view.
                    viewModelTextFilter.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; bits set later request their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so each view update below uses the value read here
        // even if a setter runs meanwhile.
        com.pm.rrss.viewmodels.PublicMatchesFilterViewModel viewModel = mViewModel;
        android.view.View.OnClickListener categoryClickListener = mCategoryClickListener;
        android.view.View.OnClickListener stateClickListener = mStateClickListener;
        android.view.View.OnClickListener dateFromClickListener = mDateFromClickListener;
        android.view.View.OnClickListener dateToClickListener = mDateToClickListener;
        android.view.View.OnClickListener countryClickListener = mCountryClickListener;
        android.view.View.OnClickListener provinceClickListener = mProvinceClickListener;
        android.view.View.OnClickListener selectCityClickListener = mSelectCityClickListener;
        android.view.View.OnClickListener selectClubClickListener = mSelectClubClickListener;
        java.lang.String stateText = mStateText;
        java.lang.Boolean noResult = mNoResult;
        java.lang.String noResultTitle = mNoResultTitle;
        java.lang.String noResultSubtitle = mNoResultSubtitle;
        // Locals start null; each is written only when its mask matches, and each view update
        // below tests the identical mask, so a null default never reaches a view whose block was
        // skipped.
        androidx.lifecycle.LiveData<java.lang.String> viewModelFromDate = null;
        java.lang.String viewModelFromDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToDate = null;
        java.lang.String viewModelToDateGetValue = null;
        androidx.lifecycle.LiveData<com.pm.rrss.data.model.Category> viewModelCategorySel = null;
        com.pm.rrss.data.model.Category viewModelCategorySelGetValue = null;
        androidx.lifecycle.LiveData<com.pm.rrss.data.model.Country> viewModelCountrySel = null;
        com.pm.rrss.data.model.Country viewModelCountrySelGetValue = null;
        androidx.lifecycle.LiveData<com.pm.rrss.data.model.Province> viewModelProvinceSel = null;
        com.pm.rrss.data.model.Province viewModelProvinceSelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextFilter = null;
        java.lang.String viewModelTextFilterGetValue = null;

        // 0x100041 is fromDate (0x1), viewModel (0x40) or all (0x100000); for example a from-date
        // LiveData change sets only 0x1, so this block and the txtDateFrom update run while the
        // other five LiveData are not touched.
        if ((dirtyFlags & 0x100041L) != 0) {

                if (viewModel != null) {
                    // read getFromDate()
                    viewModelFromDate = viewModel.getFromDate();
                }
                // Registers slot 0 against the current LiveData, replacing any previous observer;
                // with no view model it passes null, leaving slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelFromDate);

                if (viewModelFromDate != null) {
                    // getValue() is null before the LiveData is first set, and that null leaves
                    // txtDateFrom empty.
                    viewModelFromDateGetValue = viewModelFromDate.getValue();
                }
        }
        // 0x100042 is the to-date bit 0x2 with the view-model and all bits; same read, register
        // and getValue steps as the from date, in slot 1.
        if ((dirtyFlags & 0x100042L) != 0) {

                if (viewModel != null) {
                    // read getToDate()
                    viewModelToDate = viewModel.getToDate();
                }
                updateLiveDataRegistration(1, viewModelToDate);

                if (viewModelToDate != null) {
                    viewModelToDateGetValue = viewModelToDate.getValue();
                }
        }
        if ((dirtyFlags & 0x100044L) != 0) {

                if (viewModel != null) {
                    // read getCategorySel()
                    viewModelCategorySel = viewModel.getCategorySel();
                }
                // Slot 2 matches case 2 in onFieldChange; the cast there assumes this LiveData
                // holds a Category.
                updateLiveDataRegistration(2, viewModelCategorySel);

                if (viewModelCategorySel != null) {
                    viewModelCategorySelGetValue = viewModelCategorySel.getValue();
                }
        }
        // Country uses bit 0x8 and slot 3; its value's getName() feeds txtCountry below.
        if ((dirtyFlags & 0x100048L) != 0) {

                if (viewModel != null) {
                    // read getCountrySel()
                    viewModelCountrySel = viewModel.getCountrySel();
                }
                updateLiveDataRegistration(3, viewModelCountrySel);

                if (viewModelCountrySel != null) {
                    viewModelCountrySelGetValue = viewModelCountrySel.getValue();
                }
        }
        // Province uses bit 0x10 and slot 4; a change to the selected country alone (0x8) does not
        // re-read the province.
        if ((dirtyFlags & 0x100050L) != 0) {

                if (viewModel != null) {
                    // read getProvinceSel()
                    viewModelProvinceSel = viewModel.getProvinceSel();
                }
                updateLiveDataRegistration(4, viewModelProvinceSel);

                if (viewModelProvinceSel != null) {
                    viewModelProvinceSelGetValue = viewModelProvinceSel.getValue();
                }
        }
        if ((dirtyFlags & 0x100060L) != 0) {

                if (viewModel != null) {
                    // read getTextFilter()
                    viewModelTextFilter = viewModel.getTextFilter();
                }
                // Slot 5 holds textFilter, the same MutableLiveData the txtName inverse listener
                // writes to.
                updateLiveDataRegistration(5, viewModelTextFilter);

                if (viewModelTextFilter != null) {
                    viewModelTextFilterGetValue = viewModelTextFilter.getValue();
                }
        }
        // Each listener is reassigned only when its own bit or the all-bit is set; a null listener
        // removes the click handler from the view.
        if ((dirtyFlags & 0x100100L) != 0) {
            // api target 1

            this.txtState.setOnClickListener(stateClickListener);
        }
        // Text comes from stateText (0x8000), independent of any LiveData.
        if ((dirtyFlags & 0x108000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtState, stateText);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            // api target 1

            this.txtCategory.setOnClickListener(categoryClickListener);
        }
        // Shows the selected category's name, or clears the field when nothing is selected or no
        // view model is set.
        if ((dirtyFlags & 0x100044L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, viewModelCategorySelGetValue != null ? viewModelCategorySelGetValue.getName() : null);
        }
        if ((dirtyFlags & 0x100200L) != 0) {
            // api target 1

            this.txtDateFrom.setOnClickListener(dateFromClickListener);
        }
        // Uses the value read in the 0x100041 block above, which ran under this same mask.
        if ((dirtyFlags & 0x100041L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateFrom, viewModelFromDateGetValue);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            // api target 1

            this.txtDateTo.setOnClickListener(dateToClickListener);
        }
        if ((dirtyFlags & 0x100042L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateTo, viewModelToDateGetValue);
        }
        // tbCity and tbClub get click listeners only; their checked state is not bound here.
        if ((dirtyFlags & 0x102000L) != 0) {
            // api target 1

            this.tbCity.setOnClickListener(selectCityClickListener);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            // api target 1

            this.tbClub.setOnClickListener(selectClubClickListener);
        }
        // Country listener bit 0x800; the name text below follows bit 0x8 from the country
        // LiveData or bit 0x40.
        if ((dirtyFlags & 0x100800L) != 0) {
            // api target 1

            this.txtCountry.setOnClickListener(countryClickListener);
        }
        if ((dirtyFlags & 0x100048L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountry, viewModelCountrySelGetValue != null ? viewModelCountrySelGetValue.getName() : null);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            // api target 1

            this.txtProvince.setOnClickListener(provinceClickListener);
        }
        if ((dirtyFlags & 0x100050L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProvince, viewModelProvinceSelGetValue != null ? viewModelProvinceSelGetValue.getName() : null);
        }
        // Runs on bit 0x20 from the LiveData, or on the view-model or all bits; with no view model
        // it writes null, which empties the field.
        if ((dirtyFlags & 0x100060L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelTextFilterGetValue);
        }
        // Only the all-bit attaches the watcher, so it is installed once per invalidateAll and
        // kept across later partial passes; the three null callbacks leave only the inverse
        // listener active.
        if ((dirtyFlags & 0x100000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNameandroidTextAttrChanged);
        }
        // safeUnbox turns a null noResult into false, so the panel stays GONE until noResult is
        // set to true; for example flags 0x20000 & 0x120000 is nonzero, and a value of true then
        // shows it.
        if ((dirtyFlags & 0x120000L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(noResult) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The title follows bit 0x40000; null shows an empty text view.
        if ((dirtyFlags & 0x140000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, noResultTitle);
        }
        // Bit 0x80000 alone refreshes the subtitle; title and subtitle update independently of the
        // panel's visibility.
        if ((dirtyFlags & 0x180000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, noResultSubtitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getFromDate()
        flag 1 (0x2L): getToDate()
        flag 2 (0x4L): getCategorySel()
        flag 3 (0x8L): getCountrySel()
        flag 4 (0x10L): getProvinceSel()
        flag 5 (0x20L): getTextFilter()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): categoryClickListener
        flag 8 (0x100L): stateClickListener
        flag 9 (0x200L): dateFromClickListener
        flag 10 (0x400L): dateToClickListener
        flag 11 (0x800L): countryClickListener
        flag 12 (0x1000L): provinceClickListener
        flag 13 (0x2000L): selectCityClickListener
        flag 14 (0x4000L): selectClubClickListener
        flag 15 (0x8000L): stateText
        flag 16 (0x10000L): isOnlyMine
        flag 17 (0x20000L): noResult
        flag 18 (0x40000L): noResultTitle
        flag 19 (0x80000L): noResultSubtitle
        flag 20 (0x100000L): null
    flag mapping end*/
    //end
}
