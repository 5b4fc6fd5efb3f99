/*
 * Binds the shop screen's views to a ShopViewModel and three adapters, and carries an included
 * empty-list layout. Setters and LiveData callbacks raise bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later snapshots and clears those bits, then updates only the
 * views whose masks match. The brand spinner, category list and shop list each take their adapter,
 * the favourite button takes its click listener, and the favourite icon gets a drawable chosen
 * from viewModel.shopFavourite. The included binding is invalidated, given the lifecycle owner,
 * checked for pending work and executed together with this one.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.BR;
import com.zalletor.zalletor.R;

public class ShopFragmentBindingImpl extends ShopFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in all; slot 6, the empty-list container, holds an included
        // layout_empty_list whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"layout_empty_list"},
            new int[] {9},
            new int[] {R.layout.layout_empty_list});
        // Views reached only by id, with no expression of their own: view_base goes to slot 8 and
        // categoriesTitle to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_base, 8);
        sViewsWithIds.put(R.id.categoriesTitle, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ShopFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-entry array indexed by slot,
        // which the private constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is viewModel.shopFavourite and 1 is the
        // included empty-list binding, matching the cases in onFieldChange. Slot 8 is wrapped with
        // ViewBaseBinding.bind only when that view was found; otherwise null is passed.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[8] != null ? com.zalletor.zalletor.databinding.ViewBaseBinding.bind((android.view.View) bindings[8]) : null
            , (com.zalletor.zalletor.databinding.LayoutEmptyListBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clearing the tags that mapBindings matched on leaves these bound views with a null tag.
        this.brandSpinner.setTag(null);
        this.categoriesList.setTag(null);
        this.favBt.setTag(null);
        this.favIc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.shopList.setTag(null);
        // Links the included empty-list binding to this one, so its work is driven from this
        // binding's pass.
        setContainedBinding(this.viewEmpty);
        this.viewEmptyContainer.setTag(null);
        setRootTag(root);
        // Starts the first full bind, replacing the all-ones initial mask with just the refresh
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so after this call all five view updates run once.
                mDirtyFlags = 0x80L;
        }
        // The included binding is refreshed as well, since executeBindings ends by running it.
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use; if they are clear, the
            // included binding decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id routes to its typed setter and yields true; an unknown id returns false
        // and changes nothing. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (15 == variableId) {
            setBrandAdapter((com.zalletor.zalletor.v2.ui.shop.adapters.ShopBrandAdapter) variable);
        }
        else if (21 == variableId) {
            setCategoryAdapter((com.zalletor.zalletor.v2.ui.shop.adapters.ShopCategoryAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapter((com.zalletor.zalletor.v2.ui.shop.adapters.ShopProductAdapter) variable);
        }
        else if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.shop.ShopViewModel) variable);
        }
        else if (60 == variableId) {
            setFavouriteClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All five setters share one pattern: store the value, raise its own bit (0x4 here) under the
     * lock, notify observers of id 15, then request a rebind so executeBindings reapplies it. Null
     * is accepted and passed to the spinner as is.
     */
    public void setBrandAdapter(@Nullable com.zalletor.zalletor.v2.ui.shop.adapters.ShopBrandAdapter BrandAdapter) {
        this.mBrandAdapter = BrandAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCategoryAdapter(@Nullable com.zalletor.zalletor.v2.ui.shop.adapters.ShopCategoryAdapter CategoryAdapter) {
        this.mCategoryAdapter = CategoryAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested only by the 0x90 mask, so a new product adapter reaches shopList and
     * nothing else.
     */
    public void setAdapter(@Nullable com.zalletor.zalletor.v2.ui.shop.adapters.ShopProductAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of the 0xa1 mask, so replacing the view model re-reads and re-observes its
     * shopFavourite LiveData.
     */
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.shop.ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    public void setFavouriteClick(@Nullable android.view.View.OnClickListener FavouriteClick) {
        this.mFavouriteClick = FavouriteClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding too, so LiveData observed there follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration or to the included
        // binding; any other index reports no change. A true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopFavourite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewEmpty((com.zalletor.zalletor.databinding.LayoutEmptyListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopFavourite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShopFavourite, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData update reports, sets bit
        // 0x1; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.zalletor.zalletor.databinding.LayoutEmptyListBinding ViewEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalletor.zalletor.v2.ui.shop.adapters.ShopBrandAdapter brandAdapter = mBrandAdapter;
        java.lang.Boolean viewModelShopFavourite = null;
        com.zalletor.zalletor.v2.ui.shop.adapters.ShopCategoryAdapter categoryAdapter = mCategoryAdapter;
        com.zalletor.zalletor.v2.ui.shop.adapters.ShopProductAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShopFavourite1 = null;
        com.zalletor.zalletor.v2.ui.shop.ShopViewModel viewModel = mViewModel;
        android.view.View.OnClickListener favouriteClick = mFavouriteClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShopFavourite = false;
        android.graphics.drawable.Drawable viewModelShopFavouriteGetValueBooleanTrueBooleanFalseInt0GetContextFavIcGetDrawableIdRDrawableIc_favorite_onRDrawableIc_favorite_off = null;

        // Runs on a full refresh, a new view model or a shopFavourite change.
        // updateLiveDataRegistration(0, ...) switches observation to the current LiveData, or
        // stops observing when it is null.
        if ((dirtyFlags & 0xa1L) != 0) {


            if (viewModel != null) {
                // read viewModel.shopFavourite
                viewModelShopFavourite1 = viewModel.getShopFavourite();
            }
            updateLiveDataRegistration(0, viewModelShopFavourite1);


            // getValue can be null before the LiveData is first set; safeUnbox below maps that
            // null to false.
            if (viewModelShopFavourite1 != null) {
                // read viewModel.shopFavourite.getValue()
                viewModelShopFavourite = viewModelShopFavourite1.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shopFavourite.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelShopFavourite = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShopFavourite);
            if((dirtyFlags & 0xa1L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShopFavourite) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // Example: shopFavourite holding true selects ic_favorite_on, while false, null or a
            // missing view model selects ic_favorite_off. The drawable is resolved through
            // AppCompatResources using favIc's context.
            viewModelShopFavouriteGetValueBooleanTrueBooleanFalseInt0GetContextFavIcGetDrawableIdRDrawableIc_favorite_onRDrawableIc_favorite_off = androidx.appcompat.content.res.AppCompatResources.getDrawable(favIc.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelShopFavourite ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
        }
        // Each remaining block pairs one variable's bit with 0x80: 0x84 is the brand adapter, 0x88
        // the category adapter, 0xc0 the click listener and 0x90 the product adapter.
        if ((dirtyFlags & 0x84L) != 0) {

            this.brandSpinner.setAdapter(brandAdapter);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.categoriesList.setAdapter(categoryAdapter);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.favBt.setOnClickListener(favouriteClick);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.favIc, viewModelShopFavouriteGetValueBooleanTrueBooleanFalseInt0GetContextFavIcGetDrawableIdRDrawableIc_favorite_onRDrawableIc_favorite_off);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.shopList.setAdapter(adapter);
        }
        // Runs the included empty-list binding after this binding's own views are set.
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
