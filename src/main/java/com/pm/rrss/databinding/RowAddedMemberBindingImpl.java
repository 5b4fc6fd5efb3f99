/*
 * Binds a Player and a click listener onto a row holding a round image, a name text and a remove
 * button. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the object's lock and writes only the views those bits
 * cover. Bit 0x4 belongs to no variable and makes every view refresh.
 */
package com.pm.rrss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pm.rrss.BR;
import com.pm.rrss.R;
import com.pm.rrss.data.model.Player;

public class RowAddedMemberBindingImpl extends RowAddedMemberBinding {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Puts the bottom spacer's id at slot 4 so mapBindings can find that view by id; no value is
   * ever bound to it.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.invisibleBottomView, 4);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public RowAddedMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 5 slots, indices 0 to 4, which the private constructor casts to
    // concrete view types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowAddedMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which fits onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[3]
      , (android.view.View) bindings[4]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tag mapBindings used to locate each bound view.
    this.ibtnRemoveMember.setTag(null);
    this.ivImage.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones starting value of mDirtyFlags with 0x4, so the first executeBindings
    // writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 meets both masks in executeBindings (0x5 & 0x4 and 0x6 & 0x4 are nonzero), so
        // listener, image and name are all rebound.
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
    if (BR.clickListener == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.player == variableId) {
      setPlayer((Player) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x1 only meets the 0x5 mask, so just the remove button's listener is reapplied.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setPlayer(@Nullable Player Player) {
    this.mPlayer = Player;
    synchronized(this) {
      // Bit 0x2 only meets the 0x6 mask, refreshing image and name but not the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.player);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a setter called during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String playerNamePlayer = null;
    com.pm.rrss.data.model.Player player = mPlayer;
    java.lang.String playerPath = null;

    if ((dirtyFlags & 0x6L) != 0) {



        // With a null player, path and name stay null, and those nulls are still handed to the
        // image adapter and the text view below.
        if (player != null) {
            // read player.path
            playerPath = player.getPath();
            // read player.namePlayer
            playerNamePlayer = player.getNamePlayer();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.ibtnRemoveMember.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.pm.rrss.adapters.BindingAdaptersKt.bindImageFromUrl(this.ivImage, playerPath);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, playerNamePlayer);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): player
    flag mapping end*/
}
