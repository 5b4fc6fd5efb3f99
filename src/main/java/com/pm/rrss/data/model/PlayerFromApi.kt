/*
 * Flat player record that combines profile fields and group-membership fields, and splits them
 * into two models. toPlayer keeps the profile fields and toGroupPlayer keeps the membership
 * fields. Both results carry uuid and idPlayer, and saved goes to both, so the two objects can be
 * linked back to the same player.
 */
package com.pm.rrss.data.model

class PlayerFromApi(
        val uuid: String,
        val idPlayer: Int,
        val heightImage: Float,
        val lastNamePlayer: String,
        val namePlayer: String,
        val path: String,
        val saved: Int,
        val username: String,
        val widthImage: Float,
        val idGroupRSSPlayer: Int,
        var idgroup: Int?,
        val deleted: Int,
        val muteChallenge: Int,
        val muteGroup: Int,
        val muteMatch: Int,
        val owner: Int,
        val rankingPosition: Int,
        val role: Int,
        val state: Int
) {
    /**
     * category and categoryDescription are filled with empty strings because this record holds
     * neither value.
     */
    fun toPlayer(): Player {
        return Player(
                uuid,
                idPlayer,
                heightImage,
                lastNamePlayer,
                namePlayer,
                path,
                saved,
                username,
                widthImage,
                "",
                ""
        )
    }

    /**
     * Arguments are passed by position, so their order must match GroupPlayer's parameter order; a
     * null idgroup is passed through as is.
     */
    fun toGroupPlayer(): GroupPlayer {
        return GroupPlayer(
                idGroupRSSPlayer,
                idgroup,
                deleted,
                muteChallenge,
                muteGroup,
                muteMatch,
                owner,
                rankingPosition,
                role,
                saved,
                state,
                uuid,
                idPlayer
        )
    }
}
