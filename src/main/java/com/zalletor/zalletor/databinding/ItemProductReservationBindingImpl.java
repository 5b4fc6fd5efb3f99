/*
 * Concrete binding that turns the product Card into two texts. setProduct stores the card, raises
 * dirty bit 0x1, notifies observers and requests a rebind; invalidateAll raises bit 0x2 instead.
 * executeBindings takes a snapshot of the flags and clears them under the lock. If either bit is
 * set, it reads name, currency, quantity string and price string from the card. It writes the name
 * to the first text view and a composed price-and-quantity line to the second. The three views are
 * taken by position from the mapped array.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductReservationBindingImpl extends ItemProductReservationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemProductReservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the ConstraintLayout root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductReservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so an invalidate
                // rewrites both texts even when the product is unchanged.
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
        // 125 is the binding id of the "product" variable
        if (125 == variableId) {
            setProduct((com.zalletor.zalletor.model.Card) variable);
        }
        else {
            // An unrecognized id returns false, so the caller can tell that this binding did not
            // take the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.zalletor.zalletor.model.Card Product) {
        // The field is set before the flag and the rebind request, so the scheduled
        // executeBindings reads the new card.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside one synchronized block means a setProduct that
            // arrives during the update raises the flag again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = null;
        java.lang.String productCurrency = null;
        com.zalletor.zalletor.model.Card product = mProduct;
        java.lang.String javaLangStringProductQuantityProductQuantityStringProduct = null;
        java.lang.String productPriceProductCurrency = null;
        java.lang.String stringE = null;
        java.lang.String productPriceString = null;
        java.lang.String productQuantityString = null;
        java.lang.String productQuantity = null;

        // For a card with priceString "12", currency "EUR" and quantityString "3", the second text
        // becomes ": 12EUR  (3u.)". The name comes straight from getName.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.currency
                    productCurrency = product.getCurrency();
                    // read product.quantityString
                    productQuantityString = product.getQuantityString();
                    // read product.priceString
                    productPriceString = product.getPriceString();
                }


                // read (": ") + (product.priceString)
                stringE = (": ") + (productPriceString);
                // read ((": ") + (product.priceString)) + (product.currency)
                productPriceProductCurrency = (stringE) + (productCurrency);
                // read ((((": ") + (product.priceString)) + (product.currency)) + ("  (")) + (product.quantityString)
                javaLangStringProductQuantityProductQuantityStringProduct = ((productPriceProductCurrency) + ("  (")) + (productQuantityString);
                // read (((((": ") + (product.priceString)) + (product.currency)) + ("  (")) + (product.quantityString)) + ("u.)")
                productQuantity = ((javaLangStringProductQuantityProductQuantityStringProduct) + ("u.)"));
        }
        // Both views are written under the same mask, so any product change or invalidate rewrites
        // both texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productQuantity);
        }
    }
    /**
     * All bits are set at construction, so hasPendingBindings reports pending work before the
     * first executeBindings. Access is synchronized on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
