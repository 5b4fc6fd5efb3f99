/*
 * Keeps a bit mask of which bindable variables changed and, when a rebind runs, pushes only the
 * affected values into the wellcome pack item views. Each setter stores its value, ORs its bit
 * into mDirtyFlags under the object lock, announces the change and requests a rebind.
 * executeBindings then takes and clears the mask and walks groups of bits. Selected sets the card
 * stroke and radio drawable; the pack response sets the title, image and two prices; items and the
 * count fill the description list. The constructor calls invalidateAll, so the first pass sets the
 * initial-binding bit that every group includes.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.WellcomePackResponse;

import java.util.List;

public class ItemListWellcomePackBindingImpl extends ItemListWellcomePackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemListWellcomePackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's seven views into an array indexed as the private
        // constructor expects: 0 card root, 1 img, 2 titlewp, 3 descriptionwp, 4 imageView3, 5
        // pricenodiscount, 6 price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListWellcomePackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 0 matches onFieldChange, which observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.descriptionwp.setTag(null);
        this.imageView3.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.pricenodiscount.setTag(null);
        this.titlewp.setTag(null);
        // Associates the root view with this binding object so a later lookup on that view finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the initial-binding bit instead of ORing into it.
                // Every update group in executeBindings tests 0x10, so the next pass refreshes
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been cleared by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable ID to its typed setter; these are the same IDs each setter passes to
        // notifyPropertyChanged. An unknown ID returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (108 == variableId) {
            setNumItems((Integer) variable);
        }
        else if (204 == variableId) {
            setWellcomepack((WellcomePackResponse) variable);
        }
        else if (80 == variableId) {
            setItems((List<java.lang.String>) variable);
        }
        else if (145 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumItems(@Nullable Integer NumItems) {
        this.mNumItems = NumItems;
        synchronized(this) {
            // Each setter's bit follows the flag mapping at the end of the class. The lock keeps
            // concurrent setters and executeBindings from losing bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setWellcomepack(@Nullable WellcomePackResponse Wellcomepack) {
        this.mWellcomepack = Wellcomepack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(204);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable List<java.lang.String> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask in one locked step means a setter called while views
            // are being updated marks its bit for the next pass rather than having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.Integer numItems = mNumItems;
        com.zalletor.zalletor.model.WellcomePackResponse wellcomepack = mWellcomepack;
        java.lang.String wellcomepackCurrency = null;
        java.lang.Double wellcomepackTotalPrice = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableImage3ContextRadioWelcomeEnabledImage3ContextRadioWelcomeDisabled = null;
        java.lang.Double wellcomepackWelcomePackPrice = null;
        java.lang.String wellcomepackWelcomePackTitle = null;
        java.util.List<java.lang.String> items = mItems;
        java.lang.Boolean selected = mSelected;
        com.zalletor.zalletor.model.WellcomePack wellcomepackWelcomePack = null;
        int pricenodiscountVisiblePricenodiscountPriceGtPriceVISIBLEGONE = 0;
        boolean selectedUnboxed = false;
        boolean wellcomepackTotalPriceGtPrice = false;
        java.lang.String wellcomepackWelcomePackImage = null;
        int colorAccentColorWhite = 0;

        // 0x18 means selected or the initial binding. Example: a null selected unboxes to false,
        // so imageView3 gets radio_welcome_disabled and the card stroke turns white; true gives
        // radio_welcome_enabled and colorAccent.
        if ((dirtyFlags & 0x18L) != 0) {

                // read selected, null counts as false
                selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedUnboxed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            androidxAppCompatResourcesGetDrawableImage3ContextRadioWelcomeEnabledImage3ContextRadioWelcomeDisabled = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), selectedUnboxed ? R.drawable.radio_welcome_enabled : R.drawable.radio_welcome_disabled);

            colorAccentColorWhite = selectedUnboxed ? getColorFromResource(mboundView0, R.color.colorAccent) : getColorFromResource(mboundView0, R.color.white);
        }
        // 0x12 means wellcomepack or the initial binding; a null pack, or a null welcome_pack
        // inside it, leaves the derived values null.
        if ((dirtyFlags & 0x12L) != 0) {

            if (wellcomepack != null) {
                // read wellcomepack.welcome_pack
                wellcomepackWelcomePack = wellcomepack.welcome_pack;
                // read wellcomepack.currency
                wellcomepackCurrency = wellcomepack.currency;
                // read wellcomepack.totalPrice
                wellcomepackTotalPrice = wellcomepack.getTotalPrice();
            }


            if (wellcomepackWelcomePack != null) {
                // read wellcomepack.welcome_pack.title
                wellcomepackWelcomePackTitle = wellcomepackWelcomePack.title;
                // read wellcomepack.welcome_pack.price
                wellcomepackWelcomePackPrice = wellcomepackWelcomePack.price;
                // read wellcomepack.welcome_pack.image
                wellcomepackWelcomePackImage = wellcomepackWelcomePack.image;
            }


            // read wellcomepack.totalPrice > wellcomepack.welcome_pack.price, nulls count as 0
            wellcomepackTotalPriceGtPrice = ViewDataBinding.safeUnbox(wellcomepackTotalPrice) > ViewDataBinding.safeUnbox(wellcomepackWelcomePackPrice);
            // Example: totalPrice 20.0 with welcome_pack.price 15.0 makes pricenodiscount VISIBLE.
            // Equal prices, or both values missing so 0 > 0 is false, make it GONE.
            if((dirtyFlags & 0x12L) != 0) {
                if(wellcomepackTotalPriceGtPrice) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // the undiscounted price is only shown when it is higher than the pack price
                pricenodiscountVisiblePricenodiscountPriceGtPriceVISIBLEGONE = wellcomepackTotalPriceGtPrice ? View.VISIBLE : View.GONE;
        }
        // 0x15 covers numItems, items and the initial binding, so bindItems receives both current
        // values whenever either one changes.
        if ((dirtyFlags & 0x15L) != 0) {

            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindItems(this.descriptionwp, items, numItems);
        }
        // The views are written only after every value has been computed above; this block applies
        // the selected-derived drawable and stroke color.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView3, androidxAppCompatResourcesGetDrawableImage3ContextRadioWelcomeEnabledImage3ContextRadioWelcomeDisabled);
            this.mboundView0.setStrokeColor(colorAccentColorWhite);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.img, wellcomepackWelcomePackImage);
            // Both price views use the pack's currency: price shows welcome_pack.price and
            // pricenodiscount shows totalPrice.
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindPrice(this.price, wellcomepackWelcomePackPrice, wellcomepackCurrency);
            this.pricenodiscount.setVisibility(pricenodiscountVisiblePricenodiscountPriceGtPriceVISIBLEGONE);
            com.zalletor.zalletor.adapter.BindingAdaptersKt.bindPrice(this.pricenodiscount, wellcomepackTotalPrice, wellcomepackCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlewp, wellcomepackWelcomePackTitle);
        }
        // Only the initial-binding bit triggers this, so the strike-through on pricenodiscount is
        // applied once per invalidateAll and not after later setter calls.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalletor.zalletor.adapter.BindingAdaptersKt.strikeThrough(this.pricenodiscount, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numItems
        flag 1 (0x2L): wellcomepack
        flag 2 (0x4L): items
        flag 3 (0x8L): selected
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
