/*
 * Adapts the adapter package's slider callback to a shared Listener. Each instance carries a
 * source id and forwards every slider change together with that id, so one Listener can serve many
 * sliders and still tell them apart.
 */
package com.zalletor.zalletor.generated.callback;

public final class OnValueSliderChangeListener implements com.zalletor.zalletor.adapter.OnValueSliderChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnValueSliderChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onValueSliderChanged(float progress) {
        this.mListener._internalCallbackOnValueSliderChanged(this.mSourceId, progress);
    }

    public interface Listener {


        void _internalCallbackOnValueSliderChanged(int sourceId , float progress);
    }
}
