/*
 * Holds a fixed set of Spanish screen labels as public string constants, with no methods or state.
 */
package com.zalletor.zalletor.utils;

public class GoogleAnalyticsUtils {

    /* SCREENS **/
    public static final String SCREEN_LOGIN = "Login";
    /**
     * Each constant is a compile-time constant, so javac copies its value into every class that
     * uses it, and changing a value requires recompiling those classes.
     */
    public static final String SCREEN_REGISTER = "Registro";
    public static final String SCREEN_REGISTER_FACEBOOK = "Registro Facebook";
    public static final String SCREEN_RESET_PASSWORD = "Recuperar password";
    public static final String SCREEN_PROFILE = "Mi perfil";
    public static final String SCREEN_PUBLIC_PROFILE = "Perfil publico";
    public static final String SCREEN_PROFILE_UPDATE = "Editar perfil";
    public static final String SCREEN_PROFILE_HISTORIC_RESULTS = "Perfil - Histórico de resultados";
    public static final String SCREEN_SETTINGS = "Ajustes";
    public static final String SCREEN_FAVOURITES = "Favoritos";
    public static final String SCREEN_NOTIFICATIONS = "Notificaciones";
    public static final String SCREEN_MY_INSCRIPTIONS = "Mis inscripciones";
    /**
     * Related labels share a prefix before " - ", as in the three club views; a new view in an
     * existing section should follow the same pattern.
     */
    public static final String SCREEN_CLUBS_LIST = "Clubes - Listado";
    public static final String SCREEN_CLUBS_MAP = "Clubes - Mapa";
    public static final String SCREEN_CLUBS_GRID = "Clubes - Grid";
    public static final String SCREEN_CLUBS_DETAIL = "Detalle de club";
    public static final String SCREEN_MONITORS = "Monitores";
    public static final String SCREEN_PULLS = "Pulls";
    public static final String SCREEN_PULL_INFORMATION = "Pull - Informacion";
    public static final String SCREEN_PULL_INSCRIPTIONS = "Pull - Inscritos";
    public static final String SCREEN_PULL_WALL = "Pull - Muro";
    public static final String SCREEN_PULL_NEW_COMMENT = "Pull - Nuevo comentario";
    public static final String SCREEN_LEAGUES = "Ligas";
    public static final String SCREEN_LEAGUE_CATEGORY_CLASSIFICATION = "Liga categoria - Clasificacion";
    public static final String SCREEN_LEAGUE_CATEGORY_RESULTS = "Liga categoria - Resultados";
    public static final String SCREEN_LEAGUE_CATEGORY_TEAMS = "Liga categoria - Equipos";
    /**
     * The label prefix follows the value, not the constant name: these LEAGUE and CLASH constants
     * begin with "Liga por equipos" or "Enfrentamiento".
     */
    public static final String SCREEN_LEAGUE_CLASHES = "Liga por equipos - Listado de enfrentamientos";
    public static final String SCREEN_LEAGUE_BY_TEAMS_INSCRIPTION = "Liga por equipos - Inscripción - Edición del equipo";
    public static final String SCREEN_CLASH_MATCHES = "Liga por equipos - Listado de partidos del enfrentamiento";
    public static final String SCREEN_CLASH_WALL = "Liga por equipos - Muro de enfrentamiento";
    public static final String SCREEN_CLASH_WALL_WRITE_COMMENT = "Enfrentamiento - Muro de enfrentamiento - Escribir comentario";
    public static final String SCREEN_CLASH_SCHEDULE = "Enfrentamiento - Elección de hora";
    public static final String SCREEN_LEAGUE_INFO = "Liga - Informacion";
    public static final String SCREEN_LEAGUE_COMMUNITY = "Liga - Comunidad";
    public static final String SCREEN_TEAM_PROFILE = "Perfil del equipo";
    public static final String SCREEN_TEAM_APPEARANCES = "Perfil del equipo - Partidos de la competición";
    public static final String SCREEN_TOURS = "Circuitos";
    public static final String SCREEN_TOURS_RANKING = "Circuito - Ranking";
    public static final String SCREEN_TOURS_TOURNAMENTS = "Circuito - Torneos";
    public static final String SCREEN_TOURNAMENTS_MAP = "Torneo - Mapa";
    public static final String SCREEN_TOURNAMENTS = "Torneos";
    public static final String SCREEN_TOURNAMENTS_DETAIL = "Detalle de torneo";
    public static final String SCREEN_TOURNAMENT_INFO = "Torneo - Info";
    public static final String SCREEN_TOURNAMENT_WALL = "Torneo - Muro";
    public static final String SCREEN_TOURNAMENT_MATCHES = "Torneo - Listado de partidos";
    public static final String SCREEN_TOURNAMENT_LIVESCORE = "Torneo - Livescore";
    public static final String SCREEN_MATCH_LINE_UP = "Liga por equipos - Partido - Edición de alineación ";
    public static final String SCREEN_MATCH_DETAIL = "Detalle partido";
    /**
     * The four reservation labels share the "Nueva reserva" prefix, one for each step of the flow
     * that the names suggest.
     */
    public static final String SCREEN_NEW_RESERVATION_CLUBS = "Nueva reserva - Clubes";
    public static final String SCREEN_NEW_RESERVATION_SCHEDULE = "Nueva reserva - Horarios";
    public static final String SCREEN_NEW_RESERVATION_CONFIGURATION = "Nueva reserva - Configuracion";
    public static final String SCREEN_NEW_RESERVATION_CONFIRMATION = "Nueva reserva - Confirmación";
    public static final String SCREEN_RESERVATIONS = "Mis reservas";
    public static final String SCREEN_RESERVATION_DETAILS = "Detalles de reserva";
    public static final String SCREEN_RANKING = "Ranking";
    public static final String SCREEN_FEDERATION_RANKING = "Ranking federativo";
    /**
     * Several labels contain accented letters, so any code that stores or compares them must
     * handle non-ASCII text.
     */
    public static final String SCREEN_INSCRIPTION_CATEGORY = "Inscripcion - Seleccionar categoria";
    public static final String SCREEN_INSCRIPTION_TEAM_NAME = "Inscripcion - Seleccionar nombre equipo";
    public static final String SCREEN_INSCRIPTION_RESUME = "Inscripcion - Resumen";
    public static final String SCREEN_INSCRIPTION_COUPLE = "Inscripcion - Seleccionar pareja";
    public static final String SCREEN_INSCRIPTION_SCHEDULE = "Inscripcion - Horario";
    public static final String SCREEN_MONITOR_INFORMATION = "Monitor - Informacion";
    public static final String SCREEN_MONITOR_SCHEDULE = "Monitor - Disponibilidad";
    public static final String SCREEN_BRACKETS = "Cuadro torneo";
    public static final String SCREEN_FINALISTS = "Torneo - Finalistas";
    public static final String SCREEN_TEAM_EDIT_PROFILE = "Perfil del equipo - Edición del equipo";
    public static final String SCREEN_LEAGUE_WRITE_COMMUNITY = "Liga - Comunidad - Escribir";
    public static final String SCREEN_MATCH_NEW_COMMENT = "Partido - Nuevo comentario";
    public static final String SCREEN_MATCH_COMPLAINT = "Reporte de partido";
    public static final String SCREEN_TOURNAMENT_NEW_COMMENT = "Torneo - Nuevo comentario";
    public static final String SCREEN_MATCH_EDITOR = "Partido - Editor";
    public static final String SCREEN_TUTORIAL_WELCOME = "Tutorial - Bienvenido";
    public static final String SCREEN_TUTORIAL_COMPETITION = "Tutorial - Competicion";
    public static final String SCREEN_TUTORIAL_CLUB = "Tutorial - Club";
    /**
     * All the monitor editor labels begin with "Editor monitor - ", which keeps them apart from
     * the "Monitor - " labels above.
     */
    public static final String SCREEN_EDITOR_MONITOR_AVAILABILITY = "Editor monitor - Disponibilidad";
    public static final String SCREEN_EDITOR_MONITOR_PUPILS = "Editor monitor - Alumnos";
    public static final String SCREEN_EDITOR_MONITOR_NEW_AVAILABILITY = "Editor monitor - Nueva disponibilidad";
    public static final String SCREEN_EDITOR_MONITOR_EDIT_AVAILABILITY = "Editor monitor - Editar Disponibilidad";
    public static final String SCREEN_EDITOR_MONITOR_FIND_PUPIL = "Editor monitor - Buscar  alumno";
    public static final String SCREEN_EDITOR_MONITOR_NEW_PUPIL = "Editor monitor - Nuevo alumno";
    public static final String SCREEN_EDITOR_MONITOR_EDIT_PUPIL = "Editor monitor - Editar alumno";
    public static final String SCREEN_EDITOR_MONITOR_PUPILS_ASSISTANT = "Editor monitor - Asistencia alumnos";
    public static final String SCREEN_EDITOR_MONITOR_SCHEDULE = "Editor monitor - Agenda";
}
