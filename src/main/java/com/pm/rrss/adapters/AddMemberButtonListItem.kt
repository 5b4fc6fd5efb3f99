package com.pm.rrss.adapters

import com.pm.rrss.data.model.Group

/**
 * Data class: Fila de "Añadir miembro" (tipo 1).
 */
data class AddMemberButtonListItem(val group: Group) : EditGroupListItem(1)
