// Stand-in for Yalantis Context-Menu (not served by Maven Central): only the members this app calls.
package com.yalantis.contextmenu.lib

import androidx.annotation.DrawableRes

/** One menu row: a title and an icon resource. */
class MenuObject(var title: String = "") {
    @DrawableRes
    var resourceValue: Int = 0
}
