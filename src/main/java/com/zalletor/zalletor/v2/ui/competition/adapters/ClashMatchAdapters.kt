/*
 * Binds one match row: it binds the match, wires the card click, then gives each of the two teams
 * one of three display states (team view, edit button or pending view). bindClashMatch calls
 * setTeamConfig once per team, and setTeamConfig hands off to one of three private helpers. Each
 * helper sets the visibility of all three views, so no state from an earlier bind is left behind.
 */
package com.zalletor.zalletor.v2.ui.competition.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.zalletor.zalletor.databinding.ItemMatchBinding
import com.zalletor.zalletor.model.Match

/**
 * The local flags drive llTeam1 and the away flags drive llTeam2; both teams share the same
 * callbacks, which receive the whole match rather than the team.
 */
fun bindClashMatch(
    binding: ItemMatchBinding,
    match: Match,
    isLocalVisible: Boolean,
    isLocalEditable: Boolean,
    isAwayVisible: Boolean,
    isAwayEditable: Boolean,
    onMatchClick: (Match) -> Unit,
    onEditClick: (Match) -> Unit
) {
    binding.bind(match)

    // The listener is replaced on every bind, so the card always reports the match passed in last.
    binding.cvRoot.setOnClickListener { onMatchClick(match) }

    // Configurar equipo local
    setTeamConfig(
        match = match,
        team = match.team1,
        isVisible = isLocalVisible,
        isEditable = isLocalEditable,
        editTeamButton = Button(binding.root.context),
        teamViewGroup = binding.llTeam1,
        pendingViewGroup = LinearLayout(binding.root.context),
        onEditClick = onEditClick
    )

    // Configurar equipo visitante
    setTeamConfig(
        match = match,
        team = match.team2,
        isVisible = isAwayVisible,
        isEditable = isAwayEditable,
        editTeamButton = Button(binding.root.context),
        teamViewGroup = binding.llTeam2,
        pendingViewGroup = LinearLayout(binding.root.context),
        onEditClick = onEditClick
    )
}

// Función auxiliar para configurar la visibilidad y el comportamiento de un equipo
fun setTeamConfig(
    match: Match,
    team: com.zalletor.zalletor.model.Team?,
    isVisible: Boolean,
    isEditable: Boolean,
    editTeamButton: Button,
    teamViewGroup: ViewGroup,
    pendingViewGroup: ViewGroup,
    onEditClick: (Match) -> Unit
) {
    // Editability wins over visibility: isVisible=true with isEditable=true takes the editable
    // branch, and only isVisible=false with isEditable=false ends in the pending state.
    when {
        isVisible && !isEditable -> {
            setTeamVisible(editTeamButton, teamViewGroup, pendingViewGroup)
        }
        isEditable -> {
            // Puede editarse
            setTeamEditable(match, team, editTeamButton, teamViewGroup, pendingViewGroup, onEditClick)
        }
        else -> {
            // No visible ni editable
            setTeamPending(editTeamButton, teamViewGroup, pendingViewGroup)
        }
    }
}

// Función para equipo visible
private fun setTeamVisible(
    editTeamButton: Button,
    teamViewGroup: ViewGroup,
    pendingViewGroup: ViewGroup
) {
    editTeamButton.visibility = View.GONE
    teamViewGroup.visibility = View.VISIBLE
    pendingViewGroup.visibility = View.GONE
}

// Función para equipo editable
private fun setTeamEditable(
    match: Match,
    team: com.zalletor.zalletor.model.Team?,
    editTeamButton: Button,
    teamViewGroup: ViewGroup,
    pendingViewGroup: ViewGroup,
    onEditClick: (Match) -> Unit
) {
    // A null team and a null or empty player list all give hasPlayers=false; for example,
    // team=null makes team?.players null, so the pending and team views are shown and the edit
    // button is hidden.
    val hasPlayers = !team?.players.isNullOrEmpty()
    editTeamButton.visibility = if (hasPlayers) View.VISIBLE else View.GONE
    pendingViewGroup.visibility = if (hasPlayers) View.GONE else View.VISIBLE
    teamViewGroup.visibility = if (hasPlayers) View.GONE else View.VISIBLE

    // Listener para el botón de edición
    editTeamButton.setOnClickListener { onEditClick(match) }
}

// Función para equipo pendiente
private fun setTeamPending(
    editTeamButton: Button,
    teamViewGroup: ViewGroup,
    pendingViewGroup: ViewGroup
) {
    editTeamButton.visibility = View.GONE
    teamViewGroup.visibility = View.GONE
    pendingViewGroup.visibility = View.VISIBLE
}
