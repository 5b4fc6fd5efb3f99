/*
 * Caches a settings row's title text and on/off switch, looked up by id once, so an adapter can
 * rebind them cheaply.
 */
package com.pm.rrss.adapters

import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pm.rrss.R

class SwitchSettingViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    var rootView: View = v

    var tvTitle: TextView = v.findViewById(R.id.tvTitle)
    var swSetting: Switch = v.findViewById(R.id.swSetting)

}
