/*
 * Binds a club name and image, a click listener and the textNoTime visibility state into the
 * item_list_club_simple_v2 views. The constructor pulls the views into an 8-slot array, clears
 * their tags and marks everything dirty, and the club, textNoTime and click listener setters each
 * store the value, set a dirty bit and request a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the groups whose bits are set: 0x2 for textNoTime, 0x4 for the
 * club, 0x8 for the listener, with 0x10 in every mask for a full invalidation.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class ItemListClubSimpleV2BindingImpl extends ItemListClubSimpleV2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // tv_club_city, pnlTimes and imageView5 are found by id at slots 5 to 7; slots 0 to 4 come
    // from the layout's binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_club_city, 5);
    sViewsWithIds.put(R.id.pnlTimes, 6);
    sViewsWithIds.put(R.id.imageView5, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemListClubSimpleV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemListClubSimpleV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.HorizontalScrollView) bindings[3]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the binding tags on the tagged views, then stores this binding on the root through
    // setRootTag.
    this.imageView4.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.pnlTime.setTag(null);
    this.tvClubName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly 0x10, which every mask in executeBindings contains, so the next pass
      // refreshes every view group.
      mDirtyFlags = 0x10L;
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
    // Matches the ids the setters report through notifyPropertyChanged, plus 25, which routes to
    // setCity; any other id returns false.
    if (25 == variableId) {
      setCity((com.zalletor.zalletor.model.City) variable);
    }
    else if (181 == variableId) {
      setTextNoTime((String) variable);
    }
    else if (27 == variableId) {
      setClub((com.zalletor.zalletor.model.ClubBookingDetails) variable);
    }
    else if (26 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCity(@Nullable com.zalletor.zalletor.model.City City) {
    this.mCity = City;
  }

  @Override
  public void setTextNoTime(@Nullable String TextNoTime) {
    this.mTextNoTime = TextNoTime;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(181);
    super.requestRebind();
  }

  @Override
  public void setClub(@Nullable com.zalletor.zalletor.model.ClubBookingDetails Club) {
    this.mClub = Club;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags in one locked step so a setter running during the pass re-marks
    // its bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textNoTime = mTextNoTime;
    com.zalletor.zalletor.model.ClubBookingDetails club = mClub;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String clubImg = null;
    int pnlTimeVisibility = 0;
    int mboundView4Visibility = 0;
    boolean textNoTimeEmpty = false;
    java.lang.String clubName = null;

    // Runs when textNoTime changed or on full invalidation. Empty text hides mboundView4 and shows
    // pnlTime; null or non-empty text does the opposite, because textNoTimeEmpty stays false when
    // textNoTime is null.
    if ((dirtyFlags & 0x12L) != 0) {
        if(textNoTime!=null) {
            // read textNoTime.isEmpty()
            textNoTimeEmpty = textNoTime.isEmpty();
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(textNoTimeEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }

        // read textNoTime.isEmpty() ? View.GONE : View.VISIBLE
        mboundView4Visibility = ((textNoTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read textNoTime.isEmpty() ? View.VISIBLE : View.GONE
        pnlTimeVisibility = ((textNoTimeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x14L) != 0) {
            // With a null club both image URL and name stay null and are still pushed to the
            // views, so the name gets null text and the image adapter receives a null URL.
            if(club!=null) {
                // read club.getImg()
                clubImg = club.getImg();
                // read club.getName()
                clubName = club.getName();
            }
    }
    if ((dirtyFlags & 0x14L) != 0) {
        com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageCenterInsideFromUrl(this.imageView4, clubImg);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubName, clubName);
    }
    // A null listener clears the click handler on the root layout.
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView0.setOnClickListener(clickListener);
    }
    // Applies the visibilities computed in the first block, after the club and listener updates.
    if ((dirtyFlags & 0x12L) != 0) {
        this.mboundView4.setVisibility(mboundView4Visibility);
        this.pnlTime.setVisibility(pnlTimeVisibility);
    }
  }
}
