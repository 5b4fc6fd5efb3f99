/*
 * Concrete binding for the timer selection layout. The constructor gathers the needed views into a
 * six-slot array, stores them, clears the tags used to find them, and marks everything dirty. The
 * two listener setters set a dirty bit, notify property observers and request a rebind.
 * executeBindings later takes and clears those bits under a lock and applies only the listeners
 * whose bit, or the invalidate-all bit, is set. The two adapter setters only store their value;
 * they set no bit and are not read by executeBindings.
 */
package com.zalletor.zalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter;
import com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter;

public class FragmentTimerSelecterBindingImpl extends FragmentTimerSelecterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view IDs to slots in the bindings array: slots 3 to 5 are found by these IDs, while
    // slots 0 to 2 (root, image and button) are located through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView8, 3);
    sViewsWithIds.put(R.id.pnlDay, 4);
    sViewsWithIds.put(R.id.pnlTimes, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentTimerSelecterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 is the size of the bindings array, covering slots 0 to 5 used in the constructor
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentTimerSelecterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields because no observable objects are bound, which is also why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // The tags were only needed for mapBindings to locate these views, so they are reset to null
    // once the views are stored.
    this.fragmentNewReservationDetailsBtnConfirm.setTag(null);
    this.imageView11.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, where data binding can find it again for a later bind
    // or getBinding call on the same view.
    setRootTag(root);
    // Forces the first executeBindings to apply both listeners, even if neither setter has been
    // called yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so this replaces the field's all-ones initial value
        // with just the 0x10 invalidate-all bit.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending; there are no nested bindings to check.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The IDs matched here are the same ones the listener setters pass to notifyPropertyChanged;
    // an unknown ID returns false, and a value of the wrong type throws ClassCastException on the
    // cast.
    if (3 == variableId) {
      setAcceptButtonListener((android.view.View.OnClickListener) variable);
    }
    else if (17 == variableId) {
      setCancelButtonListener((android.view.View.OnClickListener) variable);
    }
    else if (186 == variableId) {
      setTimesAdapter((com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter) variable);
    }
    else if (51 == variableId) {
      setDaysAdapter((com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAcceptButtonListener(@Nullable android.view.View.OnClickListener AcceptButtonListener) {
    this.mAcceptButtonListener = AcceptButtonListener;
    synchronized(this) {
      // Bit 0x1 marks the confirm button's listener as changed; it is set under the lock so a
      // concurrent executeBindings cannot clear it half-way.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    // Only schedules a rebind; the listener reaches the button when executeBindings next runs.
    super.requestRebind();
  }

  @Override
  public void setCancelButtonListener(@Nullable android.view.View.OnClickListener CancelButtonListener) {
    this.mCancelButtonListener = CancelButtonListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setTimesAdapter(@Nullable TimesBookingAdapter TimesAdapter) {
    // Only stores the adapter: no dirty bit, no notifyPropertyChanged and no rebind request.
    this.mTimesAdapter = TimesAdapter;
  }

  @Override
  public void setDaysAdapter(@Nullable DetailsDaysAdapter DaysAdapter) {
    this.mDaysAdapter = DaysAdapter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the binding observes no fields (localFieldCount is 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the flags and clears them in one locked step, so a setter that runs during this pass
    // sets a fresh bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener acceptButtonListener = mAcceptButtonListener;
    android.view.View.OnClickListener cancelButtonListener = mCancelButtonListener;
    // Mask 0x11 combines the accept bit 0x1 with the invalidate-all bit 0x10. For example, after
    // only setCancelButtonListener the flags are 0x2: 0x2 & 0x11 is 0, so the button is skipped,
    // while 0x2 & 0x12 is 0x2, so imageView11 is updated.
    if ((dirtyFlags & 0x11L) != 0) {
      this.fragmentNewReservationDetailsBtnConfirm.setOnClickListener(acceptButtonListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.imageView11.setOnClickListener(cancelButtonListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): acceptButtonListener
      flag 1 (0x2L): cancelButtonListener
      flag 2 (0x4L): timesAdapter
      flag 3 (0x8L): daysAdapter
      flag 4 (0x10L): null
    flag mapping end*/
}
