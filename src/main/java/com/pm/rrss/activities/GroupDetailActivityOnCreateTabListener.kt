/*
 * Keeps the tab icons, label colours and toolbar-title click action of GroupDetailActivity in step
 * with the chosen tab. Each override calls its superclass method first, so the ViewPager still
 * follows the tab. It then swaps the tab's custom ivIcon between its on and off drawable by
 * matching the position against the activity's TAB_MESSAGES, TAB_MATCHES and TAB_CHALLENGES. The
 * view passed in must be a ViewPager, or the constructor cast throws.
 */
package com.pm.rrss.activities

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pm.rrss.R

    /**
     * Gestiona las transiciones visuales de los iconos de la interfaz del usuario con un listener específico para el TabLayout.
     *
     * @param view Componente que recibe el listener.
     */
    class GroupDetailActivityOnCreateTabListener(val activity: GroupDetailActivity, view: View) : TabLayout.ViewPagerOnTabSelectedListener(view as ViewPager) {
        /**
         * Reselection only restores the on icon and leaves the label colour and the toolbar title
         * listener as they are.
         */
        override fun onTabReselected(tab: TabLayout.Tab?) {
            super.onTabReselected(tab)

            // The !! makes a null tab throw a NullPointerException, and any position other than
            // the three constants changes nothing.
            val tabPosition = tab!!.position
            if (tabPosition == activity.TAB_MESSAGES) {
                tab.customView?.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(activity.getDrawableFromId(R.drawable.ic_chat_on))
            } else if (tabPosition == activity.TAB_MATCHES) {
                tab.customView?.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(activity.getDrawableFromId(R.drawable.ic_matches_on))
            } else if (tabPosition == activity.TAB_CHALLENGES) {
                tab.customView?.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(activity.getDrawableFromId(R.drawable.ic_challengers_on))
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            super.onTabUnselected(tab)

            // For a null tab the position is null, so no branch matches and the safe calls skip
            // every later step.
            val tabPosition = tab?.position
            when (tabPosition) {
                activity.TAB_MESSAGES -> tab?.customView?.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(activity.getDrawableFromId(R.drawable.ic_chat_off))
                activity.TAB_MATCHES -> tab?.customView?.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(activity.getDrawableFromId(R.drawable.ic_matches_off))
                activity.TAB_CHALLENGES -> tab?.customView?.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(activity.getDrawableFromId(R.drawable.ic_challengers_off))
            }

            // The label turns grey for any position, even one outside the three constants.
            tab?.customView?.findViewById<TextView>(R.id.tvLabel)?.setTextColor(ContextCompat.getColor(activity, R.color.navigation_icon_unselected))
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            super.onTabSelected(tab)

            val tabPosition = tab.position
            if (tabPosition == activity.TAB_MESSAGES) {
                tab.customView?.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(activity.getDrawableFromId(R.drawable.ic_chat_on))
                // Only the messages tab makes the toolbar title open the group information.
                activity.findViewById<TextView>(R.id.tvToolbarTitle).setOnClickListener {
                    activity.goToGroupInformation()
                }
            } else if (tabPosition == activity.TAB_MATCHES) {
                tab.customView?.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(activity.getDrawableFromId(R.drawable.ic_matches_on))
                // Replacing the listener with an empty one stops the title from reacting after the
                // messages tab is left for this tab or the challenges tab.
                activity.findViewById<TextView>(R.id.tvToolbarTitle).setOnClickListener { }
            } else if (tabPosition == activity.TAB_CHALLENGES) {
                tab.customView?.findViewById<ImageView>(R.id.ivIcon)?.setImageDrawable(activity.getDrawableFromId(R.drawable.ic_challengers_on))
                activity.findViewById<TextView>(R.id.tvToolbarTitle).setOnClickListener { }
            }

            // The label turns green for every position, while the icon and title listener change
            // only for the three known tabs.
            tab.customView?.findViewById<TextView>(R.id.tvLabel)?.setTextColor(ContextCompat.getColor(activity, R.color.green))
        }

    }
