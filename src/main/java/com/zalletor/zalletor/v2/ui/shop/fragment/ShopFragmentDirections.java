/*
 * Builds the navigation action that takes the shop screen to a single shop item, carrying the
 * chosen ShopItem and its ShopCategory. Callers get an action object from the static factory and
 * may replace either argument through its chained setters. The navigation library then reads
 * getActionId and getArguments to perform the move. Both arguments live in one map keyed by
 * "shopItem" and "shopCategory", and the constructor and both setters reject null, so a built
 * action always holds both keys with non-null values.
 */
package com.zalletor.zalletor.v2.ui.shop.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ShopCategory;
import com.zalletor.zalletor.model.ShopItem;

import java.io.Serializable;
import java.util.HashMap;

public class ShopFragmentDirections {
  private ShopFragmentDirections() {
  }

  /**
   * Only entry point for callers, because the action's constructor is private to this outer class.
   */
  @NonNull
  public static ActionFragmentShopToFragmentShopItem actionFragmentShopToFragmentShopItem(
      @NonNull ShopItem shopItem, @NonNull ShopCategory shopCategory) {
    return new ActionFragmentShopToFragmentShopItem(shopItem, shopCategory);
  }

  public static class ActionFragmentShopToFragmentShopItem implements NavDirections {
    /**
     * Raw map keyed by argument name. getArguments and equals test which keys are present, and the
     * getters cast the values back to their types.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFragmentShopToFragmentShopItem(@NonNull ShopItem shopItem,
        @NonNull ShopCategory shopCategory) {
      // Null is refused here and in both setters, which keeps both keys present for the life of
      // the action.
      if (shopItem == null) {
        throw new IllegalArgumentException("Argument \"shopItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopItem", shopItem);
      if (shopCategory == null) {
        throw new IllegalArgumentException("Argument \"shopCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopCategory", shopCategory);
    }

    /**
     * Returns this so calls can be chained, e.g.
     * action.setShopItem(item).setShopCategory(category).
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentShopToFragmentShopItem setShopItem(@NonNull ShopItem shopItem) {
      if (shopItem == null) {
        throw new IllegalArgumentException("Argument \"shopItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopItem", shopItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionFragmentShopToFragmentShopItem setShopCategory(@NonNull ShopCategory shopCategory) {
      if (shopCategory == null) {
        throw new IllegalArgumentException("Argument \"shopCategory\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shopCategory", shopCategory);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so adding or removing its entries does not change
      // this action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shopItem")) {
        ShopItem shopItem = (ShopItem) arguments.get("shopItem");
        // The storage form is chosen from the declared class, not the runtime object. If ShopItem
        // implements Parcelable it goes in with putParcelable, otherwise with putSerializable if
        // it is Serializable, and otherwise the call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ShopItem.class) || shopItem == null) {
          __result.putParcelable("shopItem", Parcelable.class.cast(shopItem));
        } else if (Serializable.class.isAssignableFrom(ShopItem.class)) {
          __result.putSerializable("shopItem", Serializable.class.cast(shopItem));
        } else {
          throw new UnsupportedOperationException(ShopItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("shopCategory")) {
        ShopCategory shopCategory = (ShopCategory) arguments.get("shopCategory");
        // Same Parcelable, then Serializable, then exception rule as for shopItem, applied to
        // ShopCategory.
        if (Parcelable.class.isAssignableFrom(ShopCategory.class) || shopCategory == null) {
          __result.putParcelable("shopCategory", Parcelable.class.cast(shopCategory));
        } else if (Serializable.class.isAssignableFrom(ShopCategory.class)) {
          __result.putSerializable("shopCategory", Serializable.class.cast(shopCategory));
        } else {
          throw new UnsupportedOperationException(ShopCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Marked nullable, although construction and both setters never store null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public ShopItem getShopItem() {
      return (ShopItem) arguments.get("shopItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ShopCategory getShopCategory() {
      return (ShopCategory) arguments.get("shopCategory");
    }

    @Override
    public int getActionId() {
      // Resource id that names this action in the navigation graph. equals, hashCode and toString
      // all include it.
      return R.id.action_fragmentShop_to_fragmentShopItem;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentShopToFragmentShopItem that = (ActionFragmentShopToFragmentShopItem) object;
      // Key presence is compared first, then the values with null-aware equals, then the action
      // id. Two actions are equal only when all three match.
      if (arguments.containsKey("shopItem") != that.arguments.containsKey("shopItem")) {
        return false;
      }
      if (getShopItem() != null ? !getShopItem().equals(that.getShopItem()) : that.getShopItem() != null) {
        return false;
      }
      if (arguments.containsKey("shopCategory") != that.arguments.containsKey("shopCategory")) {
        return false;
      }
      if (getShopCategory() != null ? !getShopCategory().equals(that.getShopCategory()) : that.getShopCategory() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier hash over the same fields that equals compares, so equal
      // actions get equal hashes.
      result = 31 * result + (getShopItem() != null ? getShopItem().hashCode() : 0);
      result = 31 * result + (getShopCategory() != null ? getShopCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentShopToFragmentShopItem(actionId=" + getActionId() + "){"
          + "shopItem=" + getShopItem()
          + ", shopCategory=" + getShopCategory()
          + "}";
    }
  }
}
