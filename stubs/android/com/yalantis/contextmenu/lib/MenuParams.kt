// Stand-in for Yalantis Context-Menu (not served by Maven Central): only the members this app calls.
package com.yalantis.contextmenu.lib

/** The rows of the menu, the row height, and whether a tap outside closes it. */
data class MenuParams(
    var actionBarSize: Int = 0,
    var menuObjects: List<MenuObject> = listOf(),
    var isClosableOutside: Boolean = false
)
