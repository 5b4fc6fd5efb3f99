package com.pm.rrss.util.ncr

import com.pm.rrss.data.model.GroupPlayer

/*
    El ncr del cambio de rol del usuario tendrá esta forma "idPlayer de quien cambia el rol|idPlayer al que se cambia el rol|newRole|dd-MM-yyyy HH:mm".
 */
class UserRoleRequestEncryption(private val loggedUserPlayerId: String,
                                private val playerToModify: GroupPlayer,
                                private val role: Int) : RequestEncryption() {

    /**
     * The second field is idGroupRSSPlayer of the target, and role is written as a decimal
     * integer.
     */
    override fun getParameters() = "$loggedUserPlayerId|${playerToModify.idGroupRSSPlayer}|$role|${now().format()}"
}
