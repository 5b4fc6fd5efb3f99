/*
 * Maps a home menu node name to its drawable icon. Any unlisted name, such as "topMessages" from
 * Constants.HOME_RECOGNIZED_NODES, gets the leagues icon.
 */
package com.zalletor.zalletor.utils

import com.zalletor.zalletor.R

class MenuUtils {
    companion object {
        fun resolveTargetIcon(target: String): Int {
            return when (target) {
                "inscriptions" -> R.drawable.ic_competiciones
                "tournaments" -> R.drawable.ic_torneos
                "leagues" -> R.drawable.ic_ligas
                "tours" -> R.drawable.ic_circuitos
                "organizations" -> R.drawable.ic_org
                "my-groups" -> R.drawable.ic_group
                else -> R.drawable.ic_ligas
            }
        }
    }
}
