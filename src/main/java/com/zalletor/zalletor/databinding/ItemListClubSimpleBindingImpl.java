/*
 * Fills the item_list_club_simple views from three variables. The constructor collects the views
 * into a 14-slot array, clears their binding tags and marks everything dirty, and each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the instance lock, derives visibilities and texts only for groups
 * whose bits are set, and pushes them to the views. Bit 0x1 is textNoTime, 0x2 the club, 0x4 the
 * click listener and 0x8 a full invalidation, so each group's mask also contains 0x8.
 */
package com.zalletor.zalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalletor.zalletor.R;

public class ItemListClubSimpleBindingImpl extends ItemListClubSimpleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views listed here are located by id and stored at the given slots of the bindings array; the
    // remaining slots from 0 to 9 are filled by mapBindings from the layout's binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.card_distance, 10);
    sViewsWithIds.put(R.id.cardCourts, 11);
    sViewsWithIds.put(R.id.pnlBottom, 12);
    sViewsWithIds.put(R.id.pnlTimes, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView9;
  // dirty flags, all set until the first binding pass
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemListClubSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 14 as the array size, one slot for each view the binding refers to, indices 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemListClubSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[11]
      , (androidx.cardview.widget.CardView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.HorizontalScrollView) bindings[8]
      , (android.widget.LinearLayout) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // Clears the tags that mapBindings used to find bound views; setRootTag then stores this
    // binding on the root so it can be retrieved from that view later.
    this.imvClubImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.pnlTime.setTag(null);
    this.tvClubAddress.setTag(null);
    this.tvClubName.setTag(null);
    this.tvCourtCount.setTag(null);
    this.tvDistance.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning exactly 0x8 rather than OR-ing makes every group's mask match, so the next pass
      // rewrites all views from the current variables.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while a setter or invalidateAll has marked work that executeBindings has not yet
      // consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by the same ids each setter passes to notifyPropertyChanged; any other id changes
    // nothing and returns false so the caller knows the variable does not belong to this layout.
    if (181 == variableId) {
      setTextNoTime((String) variable);
    }
    else if (27 == variableId) {
      setClub((com.zalletor.zalletor.model.ClubFilterData) variable);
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
  public void setTextNoTime(@Nullable String TextNoTime) {
    this.mTextNoTime = TextNoTime;
    // The bit is set under the same lock executeBindings uses to read and clear the flags, so a
    // change made during a pass is kept for the next one.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(181);
    super.requestRebind();
  }

  @Override
  public void setClub(@Nullable com.zalletor.zalletor.model.ClubFilterData Club) {
    this.mClub = Club;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  /**
   * No variable is an observable object (local field count 0), so a field change never triggers a
   * rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags in one locked step; the variables are read outside the lock,
    // and a setter racing with this pass sets its bit again and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textNoTime = mTextNoTime;
    com.zalletor.zalletor.model.ClubFilterData club = mClub;
    android.view.View.OnClickListener clickListener = mClickListener;
    boolean textNoTimeEmpty = false;
    int mboundView9Visibility = 0;
    int pnlTimeVisibility = 0;
    java.util.List<com.zalletor.zalletor.model.Court> clubCourts = null;
    java.lang.String clubName = null;
    java.lang.String clubImage_profile_url = null;
    com.zalletor.zalletor.model.Location clubLocation = null;
    java.lang.String clubUuidSearch = null;
    int clubCourtsSize = 0;
    java.lang.String clubTvDistance = null;
    java.lang.String clubLocationStringAddress = null;
    boolean clubUuidSearchEmpty = false;
    boolean clubCourtsSizeEq1 = false;
    java.lang.String courtCountValueString = null;
    int mboundView3Visibility = 0;
    java.lang.String courtCountText = null;

    // Runs when textNoTime changed or on full invalidation. An empty string hides mboundView9 and
    // shows pnlTime; null counts as not empty, so mboundView9 shows with no text and pnlTime is
    // hidden. Example: "" gives GONE and VISIBLE, "No slots" gives VISIBLE and GONE.
    if ((dirtyFlags & 0x9L) != 0) {
        if(textNoTime!=null) {
            // read textNoTime.isEmpty()
            textNoTimeEmpty = textNoTime.isEmpty();
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(textNoTimeEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
        }

        // read textNoTime.isEmpty() ? View.GONE : View.VISIBLE
        mboundView9Visibility = ((textNoTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read textNoTime.isEmpty() ? View.VISIBLE : View.GONE
        pnlTimeVisibility = ((textNoTimeEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {
            // A null club leaves every derived value at its default: no name, image URL or
            // address, a court count of 0 and a uuidSearch that counts as non-empty.
            if(club != null) {
                // read club.getCourts()
                clubCourts = club.getCourts();
                // read club.getName()
                clubName = club.getName();
                // read club.getImage_profile_url()
                clubImage_profile_url = club.getImage_profile_url();
                // read club.getLocation()
                clubLocation = club.getLocation();
                // read club.getUuidSearch()
                clubUuidSearch = club.getUuidSearch();
            }
            if(clubCourts!=null) {
                // read club.courts.size()
                clubCourtsSize = clubCourts.size();
            }
            if(clubLocation!=null) {
                // read club.location.distanceString
                clubTvDistance = clubLocation.getDistanceString();
                // read club.location.stringAddress
                clubLocationStringAddress = clubLocation.stringAddress();
            }
            // A null uuidSearch is treated as non-empty, so mboundView3 stays visible; only an
            // empty string hides it.
            if(clubUuidSearch!=null) {
                // read club.uuidSearch.isEmpty()
                clubUuidSearchEmpty = clubUuidSearch.isEmpty();
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(clubUuidSearchEmpty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read club.courts.size() == 1
            clubCourtsSizeEq1 = clubCourtsSize == 1;
            // read String.valueOf(club.courts.size())
            courtCountValueString = java.lang.String.valueOf(clubCourtsSize);
            // read club.uuidSearch.isEmpty() ? View.GONE : View.VISIBLE
            mboundView3Visibility = ((clubUuidSearchEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Example: 1 court gives "1" and the num_of_court string, while 3 courts or none give
            // "3" or "0" and num_of_courts; the string is resolved through tvCourtCount's
            // resources.
            if((dirtyFlags & 0xaL) != 0) {
                if(clubCourtsSizeEq1) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read club.courts.size() == 1 ? @string/num_of_court : @string/num_of_courts
            courtCountText = tvCourtCount.getResources().getString((clubCourtsSizeEq1) ? (R.string.num_of_court) : (R.string.num_of_courts));
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // The profile URL, possibly null when there is no club, is handed to the app's
        // bindImageListBookingFromUrl adapter.
        com.zalletor.zalletor.adapter.BindingAdaptersKt.bindImageListBookingFromUrl(this.imvClubImg, clubImage_profile_url);
        this.mboundView3.setVisibility(mboundView3Visibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, courtCountValueString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubAddress, clubLocationStringAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubName, clubName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourtCount, courtCountText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, clubTvDistance);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // A null listener clears the click handler on the root layout.
        this.mboundView0.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // Sets the text as well as the visibility, so mboundView9 displays textNoTime itself
        // whenever it is non-empty.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, textNoTime);
        this.mboundView9.setVisibility(mboundView9Visibility);
        this.pnlTime.setVisibility(pnlTimeVisibility);
    }
  }
}
