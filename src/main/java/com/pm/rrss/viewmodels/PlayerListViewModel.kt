/*
 * Serves player search to the UI. getAllPlayers hands the name filter, the logged-in user and the
 * application to the injected repository and returns its possibly null list unchanged.
 */
package com.pm.rrss.viewmodels

import android.app.Application

import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.repository.PlayerRepository

import javax.inject.Inject

class PlayerListViewModel (application: Application) : BaseViewModel(application) {

    @Inject
    lateinit var playerRepository: PlayerRepository

    suspend fun getAllPlayers(name: String) : List<Player>? {

        return playerRepository.findAllPlayers(PlayerDevice.getLoggedUser(getApplication()), name, getApplication())

    }

}
