/*
 * Presents one Player as an EditGroupListItem entry, passing 0 to its constructor.
 */
package com.pm.rrss.adapters

import com.pm.rrss.data.model.Player

internal data class UserListItem(val player: Player) : EditGroupListItem(0)
