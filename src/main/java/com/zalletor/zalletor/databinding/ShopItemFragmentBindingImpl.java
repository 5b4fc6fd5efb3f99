/*
 * Binds the shop item detail screen to a ShopItemViewModel and three click listeners. Two LiveData
 * fields are observed: shopItem at local index 0 and shopCategory at index 1. Their changes, like
 * the setters, raise bits in mDirtyFlags and request a rebind. executeBindings snapshots those
 * bits, fills in the title, description, price, first image, favourite icon and category name, and
 * attaches the back and favourite listeners. Clicks on the gotoweb button go through mCallback3
 * into _internalCallbackOnClick, which reads the current shop item at click time and passes it to
 * viewModel.gotoWebClick.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.BR;
import com.zalletor.zalletor.R;

public class ShopItemFragmentBindingImpl extends ShopItemFragmentBinding implements com.zalletor.zalletor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts here. Views reached only by id take slots 9 to 12, after the bound
        // views in slots 0 to 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_scroll, 9);
        sViewsWithIds.put(R.id.ly_content, 10);
        sViewsWithIds.put(R.id.description_title, 11);
        sViewsWithIds.put(R.id.ly_top_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 6, 7 and 8 have no public field. Slot 6 gets the back listener, slot 7 shows the
     * category name, and slot 8 shows the favourite icon and gets the favourite listener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Single listener instance for the gotoweb button, built in the constructor with source id 1
     * and attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ShopItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array, one entry per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShopItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData fields handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.expandedImage.setTag(null);
        this.gotoweb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zalletor.zalletor.generated.callback.OnClickListener(this, 1);
        // mCallback3 must exist before this first full bind, because the 0x40 pass attaches it to
        // gotoweb.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings, so
                // each view is updated on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so only this object's flags matter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Known ids go to their typed setters and return true; other ids return false. A value of
        // the wrong type for a known id fails its cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setFavouriteClick((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setGotoWebClick((android.view.View.OnClickListener) variable);
        }
        else if (201 == variableId) {
            setViewModel((com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The back listener's bit 0x4 is tested by the 0x44 mask, which updates only slot 6.
     */
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x8 pairs with 0x48, which reattaches the favourite listener to slot 8.
     */
    public void setFavouriteClick(@Nullable android.view.View.OnClickListener FavouriteClick) {
        this.mFavouriteClick = FavouriteClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * Only stores the listener: no bit is raised and no rebind is requested. Clicks on gotoweb are
     * routed through mCallback3 rather than through this field.
     */
    public void setGotoWebClick(@Nullable android.view.View.OnClickListener GotoWebClick) {
        this.mGotoWebClick = GotoWebClick;
    }
    /**
     * Bit 0x20 sits in both the item and the category masks, so a new view model re-reads and
     * re-observes both LiveData fields.
     */
    public void setViewModel(@Nullable com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is shopItem and index 1 is shopCategory, as registered in executeBindings; any
        // other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShopItem((androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.ShopItem>) object, fieldId);
            case 1 :
                return onChangeViewModelShopCategory((androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.ShopCategory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShopItem(androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.ShopItem> ViewModelShopItem, int fieldId) {
        // A whole-object change (BR._all) marks the item bit 0x1 and returns true, so a rebind
        // follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopCategory(androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.ShopCategory> ViewModelShopCategory, int fieldId) {
        // Same rule for the category LiveData, using bit 0x2.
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
            // Copying and zeroing the flags in one locked step keeps any bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener backClick = mBackClick;
        android.view.View.OnClickListener favouriteClick = mFavouriteClick;
        java.lang.String viewModelShopCategoryGetValueName = null;
        com.zalletor.zalletor.model.ShopCategory viewModelShopCategoryGetValue = null;
        java.lang.String viewModelShopItemGetValueTitle = null;
        java.lang.String[] viewModelShopItemGetValueImages = null;
        java.lang.String viewModelShopItemGetValueImagesGetFromArrayIntToGetViewModelShopItemGetValueImagesGetFromArrayIntTo0 = null;
        java.lang.String viewModelShopItemGetValueDescription = null;
        java.lang.String viewModelShopItemGetValueCurrency = null;
        java.lang.String viewModelShopItemGetValuePriceDiscounted = null;
        int viewModelShopItemGetValueFavouriteInt1BooleanTrueBooleanFalseInt0 = 0;
        java.lang.String viewModelShopItemGetValuePrice_discountedViewModelShopItemGetValueCurrency = null;
        android.graphics.drawable.Drawable viewModelShopItemGetValueFavouriteInt1BooleanTrueBooleanFalseInt0GetContextMboundView8GetDrawableIdRDrawableIc_favorite_onRDrawableIc_favorite_off = null;
        com.zalletor.zalletor.model.ShopItem viewModelShopItemGetValue = null;
        com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.ShopItem> viewModelShopItem = null;
        androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.ShopCategory> viewModelShopCategory = null;

        // The outer check skips all LiveData reads unless the item, the category, the view model
        // or a full refresh is dirty. The inner blocks then split item work (0x61) from category
        // work (0x62).
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopItem
                    viewModelShopItem = viewModel.getShopItem();
                }
                // Switches observation to the current shopItem LiveData, or stops observing index
                // 0 when it is null.
                updateLiveDataRegistration(0, viewModelShopItem);


                if (viewModelShopItem != null) {
                    // read viewModel.shopItem.getValue()
                    viewModelShopItemGetValue = viewModelShopItem.getValue();
                }


                // When the item is null, every derived value keeps its default: null strings and a
                // favourite of 0.
                if (viewModelShopItemGetValue != null) {
                    // read viewModel.shopItem.getValue().currency
                    viewModelShopItemGetValueCurrency = viewModelShopItemGetValue.currency;
                    // read viewModel.shopItem.getValue().images
                    viewModelShopItemGetValueImages = viewModelShopItemGetValue.images;
                    // read viewModel.shopItem.getValue().title
                    viewModelShopItemGetValueTitle = viewModelShopItemGetValue.title;
                    // read viewModel.shopItem.getValue().description
                    viewModelShopItemGetValueDescription = viewModelShopItemGetValue.description;
                    // read viewModel.shopItem.getValue().price_discounted
                    viewModelShopItemGetValuePriceDiscounted = viewModelShopItemGetValue.price_discounted;
                    // read viewModel.shopItem.getValue().favourite
                    viewModelShopItemGetValueFavouriteInt1BooleanTrueBooleanFalseInt0 = viewModelShopItemGetValue.favourite;
                }
                // read viewModel.shopItem.getValue().images != null
                boolean viewModelShopItemGetValueImagesViewModelShopItemGetValueImagesNull = viewModelShopItemGetValueImages != null;
                // getFromArray returns null rather than throwing when the array is empty, so an
                // item with no images binds a null URL.
                if (viewModelShopItemGetValueImagesViewModelShopItemGetValueImagesNull) {



                    // read viewModel.shopItem.getValue().images[0]
                    viewModelShopItemGetValueImagesGetFromArrayIntToGetViewModelShopItemGetValueImagesGetFromArrayIntTo0 = getFromArray(viewModelShopItemGetValueImages, 0);
                }

                // The price text is the discounted price followed directly by the currency, with
                // no space: "19.99" and "USD" give "19.99USD".
                viewModelShopItemGetValuePrice_discountedViewModelShopItemGetValueCurrency = (viewModelShopItemGetValuePriceDiscounted) + (viewModelShopItemGetValueCurrency);
                // read viewModel.shopItem.getValue().favourite == 1
                boolean viewModelShopItemGetValueFavouriteInt1BooleanTrueBooleanFalse = (viewModelShopItemGetValueFavouriteInt1BooleanTrueBooleanFalseInt0) == (1);
                // Only a favourite equal to 1 counts as set. 1 selects ic_favorite_on, while 0, 2
                // or a missing item selects ic_favorite_off, loaded with slot 8's context.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShopItemGetValueFavouriteInt1BooleanTrueBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read (viewModel.shopItem.getValue().favourite == 1) ? @drawable/ic_favorite_on : @drawable/ic_favorite_off
                viewModelShopItemGetValueFavouriteInt1BooleanTrueBooleanFalseInt0GetContextMboundView8GetDrawableIdRDrawableIc_favorite_onRDrawableIc_favorite_off = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), viewModelShopItemGetValueFavouriteInt1BooleanTrueBooleanFalse ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopCategory
                    viewModelShopCategory = viewModel.getShopCategory();
                }
                // Observes the category LiveData at index 1; a null LiveData or value leaves the
                // category name null.
                updateLiveDataRegistration(1, viewModelShopCategory);


                if (viewModelShopCategory != null) {
                    // read viewModel.shopCategory.getValue()
                    viewModelShopCategoryGetValue = viewModelShopCategory.getValue();
                }


                if (viewModelShopCategoryGetValue != null) {
                    // read viewModel.shopCategory.getValue().name
                    viewModelShopCategoryGetValueName = viewModelShopCategoryGetValue.name;
                }
            }
        }
        // The item-derived views are written together; expandedImage goes through the app's
        // bindImageFromUrl adapter with the first image URL.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelShopItemGetValueDescription);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.expandedImage, viewModelShopItemGetValueImagesGetFromArrayIntToGetViewModelShopItemGetValueImagesGetFromArrayIntTo0);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, viewModelShopItemGetValueFavouriteInt1BooleanTrueBooleanFalseInt0GetContextMboundView8GetDrawableIdRDrawableIc_favorite_onRDrawableIc_favorite_off);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelShopItemGetValuePrice_discountedViewModelShopItemGetValueCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelShopItemGetValueTitle);
        }
        // Only a full refresh attaches mCallback3, since that listener field is final and never
        // replaced.
        if ((dirtyFlags & 0x40L) != 0) {

            this.gotoweb.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView6.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelShopCategoryGetValueName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView8.setOnClickListener(favouriteClick);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.shopItem != null
        boolean viewModelShopItemJavaLangObjectNull = false;
        // sourceId is not examined here; mCallback3 is the only callback routed to this method.
        com.zalletor.zalletor.model.ShopItem viewModelShopItemGetValue = null;
        // The view model and its LiveData are read at click time, not taken from the last bind, so
        // a click sees the item that is current when it happens.
        com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.zalletor.zalletor.model.ShopItem> viewModelShopItem = null;



        // With no view model, or no shopItem LiveData, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // read viewModel.shopItem
            viewModelShopItem = viewModel.getShopItem();


            viewModelShopItemJavaLangObjectNull = (viewModelShopItem) != (null);
            if (viewModelShopItemJavaLangObjectNull) {




                // read viewModel.shopItem.getValue()
                viewModelShopItemGetValue = viewModelShopItem.getValue();

                // getValue may still be null, and that null is passed to gotoWebClick as is.
                viewModel.gotoWebClick(viewModelShopItemGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
