package com.pm.rrss.activities

import android.widget.CompoundButton

class MuteGroupCheckedChangeListener(private val activity: EditGroupActivity) : CompoundButton.OnCheckedChangeListener {
    /**
     * Called when the checked state of a compound button has changed.
     *
     * @param buttonView The compound button view whose state has changed.
     * @param isChecked  The new checked state of buttonView.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // isChecked is not passed on. muteGroup runs on every change, both on and off.
        activity.muteGroup()
    }
}
