package com.zalletor.zalletor.competitions;

import android.widget.AbsSpinner;
import android.widget.SpinnerAdapter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAbsSpinner;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric's spinner calls its listener at once on setSelection, even for a position its adapter
 * doesn't hold (yet) or the one already selected; a device tells only of a change to an item the
 * adapter has. This shadow does as the device for such positions. On a change it also moves the spinner
 * itself, which Robolectric's leaves where it was, so that a first layout coming later tells of the
 * picked item and not of the first one.
 */
@Implements(AbsSpinner.class)
public class DeviceSpinner extends ShadowAbsSpinner {

    @RealObject
    private AbsSpinner spinner;

    @Implementation
    @Override
    protected void setSelection(int position) {
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount() || position == spinner.getSelectedItemPosition()) {
            reflector(SpinnerReflector.class, spinner).setSelection(position);
            return;
        }
        reflector(SpinnerReflector.class, spinner).setSelection(position);
        super.setSelection(position);
    }

    @ForType(AbsSpinner.class)
    interface SpinnerReflector {
        @Direct
        void setSelection(int position);
    }
}
