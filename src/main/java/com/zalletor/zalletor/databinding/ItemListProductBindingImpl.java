/*
 * Concrete product-row binding with one variable, a ShopItem, whose title, first image and
 * currency-plus-discounted-price are pushed into the row's views. setProduct and invalidateAll
 * raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object lock and, when either bit is set, reads the product's fields and writes the
 * image URL and both texts.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public class ItemListProductBindingImpl extends ItemListProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are reached by ID rather than by a binding expression; masiv is the
        // only entry.
        sViewsWithIds = new SparseIntArray();
        // Maps masiv's ID to slot 4 of the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.masiv, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemListProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the CardView root, 1 the image, 2 the title, 3 the price and 4 masiv,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.img.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, yet the 0x3 mask below still matches it, so a full refresh
                // runs even before any product is set.
                mDirtyFlags = 0x2L;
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
        // Variable ID 125 is the only one accepted; any other ID returns false and changes
        // nothing.
        if (125 == variableId) {
            setProduct((com.zalletor.zalletor.model.ShopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalletor.zalletor.model.ShopItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0 records that the product changed; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; only setProduct and
        // invalidateAll cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside the lock lets a product set mid-pass raise
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalletor.zalletor.model.ShopItem product = mProduct;
        java.lang.String productImages0 = null;
        java.lang.String productCurrencyProductPriceDiscounted = null;
        java.lang.String productTitle = null;
        java.lang.String[] productImages = null;
        java.lang.String productCurrency = null;
        java.lang.String productPriceDiscounted = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product every local stays null, and those nulls are still handed to
                // the adapters below.
                if (product != null) {
                    // read product.title
                    productTitle = product.title;
                    // read product.images
                    productImages = product.images;
                    // read product.currency
                    productCurrency = product.currency;
                    // read product.price_discounted
                    productPriceDiscounted = product.price_discounted;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Only the first image is shown; a null images array leaves the URL null.
                    if (productImages != null) {
                        // read product.images[0]
                        productImages0 = getFromArray(productImages, 0);
                    }
                    // read product.currency + product.price_discounted
                    productCurrencyProductPriceDiscounted = (productCurrency) + (productPriceDiscounted);
                }


                com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageFromUrl(this.img, productImages0);
                // The text joins currency and price with no separator; for example, currency "$"
                // and price_discounted "12.50" give "$12.50".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, productCurrencyProductPriceDiscounted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, productTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
