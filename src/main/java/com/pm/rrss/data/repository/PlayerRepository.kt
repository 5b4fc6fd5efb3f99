/*
 * Supplies player data by combining two DAOs, a remote web service and stored preferences.
 * getRegisterUser first reads a cached device from the "user_json" preference. If there is none,
 * it registers with the server using the stored "pmId" and a Firebase token, then caches the
 * device the server returns. getUser and getPremiumInfo run their work as LiveData on the IO
 * dispatcher. getPremiumInfo refreshes the stored premium row and then hands observers the DAO's
 * live query for it.
 */
package com.pm.rrss.data.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.liveData
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.pm.rrss.data.PostApi
import com.pm.rrss.data.dao.PlayerDao
import com.pm.rrss.data.dao.PremiumInfoDao
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.data.model.Player
import com.pm.rrss.data.model.PremiumInfo
import com.pm.rrss.util.getStringPreference
import com.pm.rrss.util.ncr.CreateUserRequestEncryption
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import com.pm.rrss.util.putPreference
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Singleton
class PlayerRepository @Inject constructor(
    private val playerDao: PlayerDao,
    private val premiumInfoDao: PremiumInfoDao,
    private val webservice: PostApi
) {

    suspend fun getPlayerByUid(uuid: String) = playerDao.getPlayerByUId(uuid)

    fun getPlayerById(idPlayer: Int): Player? {
        return playerDao.getPlayerByIdPlayer(idPlayer)
    }

    /**
     * Blocks on a synchronous execute() call, so it must run off the main thread, as getUser does.
     * It returns null when pmId or the token is missing, when the response is not successful, or
     * when the body carries no device.
     */
    fun getRegisterUser(context: Context): PlayerDevice? {
        // 1. Me miro si lo tengo en local
        if (context.getStringPreference("user_json").isNotEmpty()) {
            val device = Gson().fromJson(
                context.getStringPreference("user_json"),
                PlayerDevice::class.java
            )
            // A cached entry without a uuid is filled from "pmId" only in memory and is not
            // written back, so this repeats on every read.
            if (device.playerUuid.isNullOrEmpty())
                device.playerUuid = context.getStringPreference("pmId")
            Log.d("javaClass", ">>>>> Obtengo el usuario 1: $device")
            return device
        }

        // 2. Obtengo el FirebaseToken
        val fireBaseToken = FirebaseInstanceId.getInstance().token

        // 3. Obtengo el pmId
        val pmId = context.applicationContext.getStringPreference("pmId")

        // Both values are required. If either is empty, no request is sent and nothing is cached,
        // so the next call tries registration again.
        if (pmId.isNotEmpty() && !fireBaseToken.isNullOrEmpty()) {
            Log.d("javaClass", ">>>>> Voy a buscar el usuario")
            // 4. Construyo el user
            val player = Player(pmId, 0, 0.0f, "", "", "", 0, "", 0.0f, "", "")
            // 5. Obtengo el creador para crear el usuario en el servidor
            val createUserRequest = CreateUserRequestEncryption(player, fireBaseToken, context)

            // 6. Mando la peticion a crear al usuario
            val response = webservice.createUser(createUserRequest.ncr(), Locale.getDefault().language).execute()
            // 7. Tratamos el resultado
            if (response.body()?.isSuccesful() == true) {
                // 8. Compruebo que hay datos
                val playerDevice = response.body()?.playerDevice
                if (playerDevice != null) {
                    // 9. Vuelvo a comprobar por si acaso
                    if (playerDevice.playerUuid.isNullOrEmpty())
                        playerDevice.playerUuid = context.getStringPreference("pmId")
                    if (playerDevice.playerUuid.isNullOrEmpty())
                        playerDevice.playerUuid = context.getStringPreference("pmId")
                    // 10. Guardo el usuario en preferencias
                    val json = Gson().toJson(playerDevice)
                    // Once this is stored, later calls take the step 1 path and skip the server
                    // for as long as "user_json" stays non-empty.
                    context.putPreference("user_json", json)
                    // 11. Ya tengo al usuario, lo devuelvo
                    Log.d("javaClass", ">>>>> Obtengo el usuario 2: $player")
                    return playerDevice
                }
                Log.d("javaClass", ">>>>> Error al obtener el usuario")
            }
        }
        return null
    }

    /**
     * Emits a single value, which is either the device or null.
     */
    fun getUser(context: Context) = liveData(Dispatchers.IO) {
        emit(getRegisterUser(context))
    }

    /**
     * Empty search text returns an empty list without sending a request. Any exception is logged
     * and also yields an empty list, so callers cannot tell a failure from a search with no
     * matches.
     */
    suspend fun findAllPlayers(user: PlayerDevice, searchText: String, context: Context): List<Player> {
        if (searchText.isEmpty()) return emptyList()
        try {
            val encrypted = PlayerDeviceRequestEncryption(user, context).ncr()
            val result =
                webservice.searchUsers(encrypted, searchText)
            return result.players ?: emptyList()
        } catch (e: Exception) {
            Log.e(PlayerRepository::class.java.name, ">>>>>> Exception: ", e)
            return emptyList()
        }
    }

    fun getPremiumInfo(context: Context) = liveData(Dispatchers.IO) {
        val user: PlayerDevice = PlayerDevice.getLoggedUser(context)
        // When the logged user has no idPlayer, nothing is emitted at all, so observers never
        // receive a value.
        user.idPlayer?.takeIf { it.isNotEmpty() }?.let { idPlayer ->
            val encrypted = PlayerDeviceRequestEncryption(user, context).ncr()
            val result = webservice.isPremium(encrypted)
            // On an unsuccessful response the stored row is left unchanged, and the source below
            // still emits whatever was saved earlier.
            if (result.isSuccesful()) {
                val premium = PremiumInfo(
                    idPlayer,
                    result.isPremium,
                    result.groupsLeft,
                    result.maxMessageLength
                )
                premiumInfoDao.insert(premium)
            }
            // emitSource keeps forwarding later DAO changes for this id, so inserts from other
            // refreshes also reach observers.
            emitSource(premiumInfoDao.getPremiumInfoByUId(idPlayer))
        }
    }
}
