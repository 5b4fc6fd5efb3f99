package com.pm.rrss.util.ncr

import com.pm.rrss.data.model.GroupPlayer

/*
    El ncr del banneo de usuario será el siguiente "{idPlayer de quien banea}|{idGroupRSSPlayer del usuario baneado}|{dd-MM-yyyy HH:mm}".
 */
class BanUserRequestEncryption(private val loggedUserGroupPlayerId: Int,
                               private val playerToModify: GroupPlayer): RequestEncryption() {

    /**
     * Field order is fixed: logged user id, target idGroupRSSPlayer, then the formatted current
     * minute.
     */
    override fun getParameters() = "$loggedUserGroupPlayerId|${playerToModify.idGroupRSSPlayer}|${now().format()}"
}
