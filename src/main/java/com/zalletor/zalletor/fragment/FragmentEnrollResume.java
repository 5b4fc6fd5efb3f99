package com.zalletor.zalletor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.zalletor.zalletor.FragmentBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.activity.ActivitySchedule;
import com.zalletor.zalletor.activity.ActivityScheduleLeague;
import com.zalletor.zalletor.adapter.listview.AdapterListCategory;
import com.zalletor.zalletor.adapter.listview.AdapterListLeague;
import com.zalletor.zalletor.adapter.listview.AdapterListString;
import com.zalletor.zalletor.adapter.listview.AdapterListTournament;
import com.zalletor.zalletor.adapter.listview.AdapterListUser;
import com.zalletor.zalletor.model.Category;
import com.zalletor.zalletor.model.Competition;
import com.zalletor.zalletor.model.League;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.model.WellcomePackResponse;
import com.zalletor.zalletor.utils.SmartLocationUtils;
import com.zalletor.zalletor.widget.ExpandableGridView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Summary shown before confirming an enrollment. It lists the competition or league, the category,
 * the partner or team, the welcome packs and an optional schedule, and the confirm button hands
 * the players and schedule to the host activity.
 */
public class FragmentEnrollResume extends FragmentBase {

    // Class
    private static final String TAG = "FragmentEnrollResume"; // debug TAG

    // Constants
    public static final String EXTRA_PLAYER1_WP = "com.zalletor.zalletor.intent.EXTRA_PLAYER1_WP"; // Bundle Parcelable
    public static final String EXTRA_PLAYER2_WP = "com.zalletor.zalletor.intent.EXTRA_PLAYER2_WP"; // Bundle Parcelable
    public static final String EXTRA_IDS_PLAYERS = "com.zalletor.zalletor.intent.EXTRA_IDS_PLAYERS"; // Bundle String
    /**
     * Both schedule activities share this code. onActivityResult tells them apart only by whether
     * mCompetition or mLeague is set, and a tournament-with-league case would fill both hour
     * fields from the same extra.
     */
    private static final int REQUEST_CODE_SCHEDULE = 2; // Request code


    private static final String EXTRA_AVATAR = "com.zalletor.zalletor.intent.EXTRA_AVATAR"; // Bundle String
    private static final String EXTRA_CATEGORY = "com.zalletor.zalletor.intent.EXTRA_CATEGORY"; // Bundle Parcelable
    private static final String EXTRA_COMPETITION = "com.zalletor.zalletor.intent.EXTRA_COMPETITION"; // Bundle Parcelable
    private static final String EXTRA_LEAGUE = "com.zalletor.zalletor.intent.EXTRA_LEAGUE"; // Bundle Parcelable
    private static final String EXTRA_TEAM_NAME = "com.zalletor.zalletor.intent.EXTRA_TEAM_NAME"; // Bundle String
    private static final String EXTRA_TEAM_PLAYERS = "com.zalletor.zalletor.intent.EXTRA_TEAM_PLAYERS"; // Bundle ParcelableArrayList
    private static final String EXTRA_USER = "com.zalletor.zalletor.intent.EXTRA_USER"; // Bundle Parcelable


    // Listeners
    private OnEnrollConfirmListener mOnEnrollListener;

    // Data
    private User mUserSelected; // Variable Pojo User
    private Category mCategory; // Variable Pojo Category
    private Competition mCompetition; // Variable Pojo Competition
    private WellcomePackResponse mPlayer1Wp; // Variable Pojo WellcomePackResponse / Player 1
    private WellcomePackResponse mPlayer2Wp; // Variable Pojo WellcomePackResponse / Player 2
    private League mLeague; // Variable Pojo League
    private String mSchedule; // Variable String
    /**
     * The strings shown in the schedule grid. They stay null until a schedule result arrives.
     */
    private List<String> mScheduleSelected; // Variable List<String>
    /**
     * Kept from the tournament schedule result so the next request can send it back.
     */
    private List<List<Boolean>> mTournamentSelectedHours; // Variable List<List<Boolean>>
    private String mTeamName = null; // Variable String
    private String mIdsPlayersLeagueTeam; // Variable String
    /**
     * Assigned in showContentView before setListHeight reads it.
     */
    TextView tvWithoutPartners;
    ArrayList<User> mUsers; // Variable Pojo Partner
    File mAvatar = null; // Variable File
    String mPathAvatar = null; // Variable String
    /**
     * Kept from the league schedule result so the next request can send it back.
     */
    private HashMap<Pair<Integer, Integer>, Boolean> mLeagueSelectedHours; // Variable HashMap<Pair, Boolean>

    /**
     * Interface
     */
    public interface OnEnrollConfirmListener {
        /**
         * The first argument holds getUser() followed by the selected partner if any. schedule may
         * be null, and p2 is null for team or single-player enrollments.
         */
        void onEnrollConfirmed(ArrayList<User> User, String schedule, User p2);
    }

    /**
     * Team enrollment. No EXTRA_USER is stored, so mUserSelected stays null and the member list
     * comes from Users.
     */
    public static FragmentEnrollResume newInstance(Competition competition, League league, ArrayList<User> Users, Category category, String teamname, String pathAvatar, String idPlayersLeagueTeam) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_LEAGUE, league);
        bundle.putParcelable(EXTRA_CATEGORY, category);
        bundle.putString(EXTRA_TEAM_NAME, teamname);
        bundle.putParcelable(EXTRA_COMPETITION, competition);
        bundle.putParcelableArrayList(EXTRA_TEAM_PLAYERS, Users);
        bundle.putString(EXTRA_AVATAR, pathAvatar);
        bundle.putString(EXTRA_IDS_PLAYERS, idPlayersLeagueTeam);
        FragmentEnrollResume fragment = new FragmentEnrollResume();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Team enrollment as above, plus the welcome packs of both players.
     */
    public static FragmentEnrollResume newInstance(Competition competition, League league, ArrayList<User> Users, Category category, String teamname, String pathAvatar, String idPlayersLeagueTeam, WellcomePackResponse wellcomePackResponse1, WellcomePackResponse wellcomePackResponse2) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_LEAGUE, league);
        bundle.putParcelable(EXTRA_CATEGORY, category);
        bundle.putString(EXTRA_TEAM_NAME, teamname);
        bundle.putParcelable(EXTRA_COMPETITION, competition);
        bundle.putParcelableArrayList(EXTRA_TEAM_PLAYERS, Users);
        bundle.putString(EXTRA_AVATAR, pathAvatar);
        bundle.putString(EXTRA_IDS_PLAYERS, idPlayersLeagueTeam);
        bundle.putParcelable(EXTRA_PLAYER1_WP, wellcomePackResponse1);
        bundle.putParcelable(EXTRA_PLAYER2_WP, wellcomePackResponse2);
        FragmentEnrollResume fragment = new FragmentEnrollResume();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Create Instance // WellcomePackResponse
     *
     * @param competition          Pojo Competition
     * @param league               Pojo League
     * @param p1                   Pojo User / Jugador seleccionado
     * @param category             Pojo Category
     * @param player1WellcomePack1 Pojo WellcomePackResponse / Jugador 1
     * @param player2WellcomePack2 Pojo WellcomePackResponse / Jugador 2
     * @return createInstance de la clase actual
     */
    public static FragmentEnrollResume newInstance(Competition competition, League league, User p1, Category category, WellcomePackResponse player1WellcomePack1, WellcomePackResponse player2WellcomePack2) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_USER, p1);
        bundle.putParcelable(EXTRA_LEAGUE, league);
        bundle.putParcelable(EXTRA_CATEGORY, category);
        bundle.putParcelable(EXTRA_COMPETITION, competition);
        bundle.putParcelable(EXTRA_PLAYER1_WP, player1WellcomePack1);
        bundle.putParcelable(EXTRA_PLAYER2_WP, player2WellcomePack2);
        FragmentEnrollResume fragment = new FragmentEnrollResume();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Couple or single enrollment without welcome packs. p1 is the selected partner, not the
     * current user.
     */
    public static FragmentEnrollResume newInstance(Competition competition, League league, User p1, Category category) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_USER, p1);
        bundle.putParcelable(EXTRA_LEAGUE, league);
        bundle.putParcelable(EXTRA_CATEGORY, category);
        bundle.putParcelable(EXTRA_COMPETITION, competition);
        FragmentEnrollResume fragment = new FragmentEnrollResume();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sobrecarga de onAttach
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other context leaves the listener null.
        if (context instanceof OnEnrollConfirmListener) {
            mOnEnrollListener = (OnEnrollConfirmListener) context;
        }
    }

    /**
     * Sobrecarga de onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comprobamos que tenemos todos los parametros mínimos para llamar a esta funcionalidad
        Bundle bundle = getArguments();
        // Absent keys leave fields at their defaults. Keys stored with null values still yield
        // null.
        if (bundle != null) {

            // Obtenemos el usuario seleccionado
            if (bundle.containsKey(EXTRA_USER))
                mUserSelected = bundle.getParcelable(EXTRA_USER);

            // Obtenemos la competición
            if (bundle.containsKey(EXTRA_COMPETITION))
                mCompetition = bundle.getParcelable(EXTRA_COMPETITION);

            // Obtenemos la categoria
            if (bundle.containsKey(EXTRA_CATEGORY))
                mCategory = bundle.getParcelable(EXTRA_CATEGORY);

            // Obtenemos la liga
            if (bundle.containsKey(EXTRA_LEAGUE))
                mLeague = bundle.getParcelable(EXTRA_LEAGUE);

            // Obtenemos el nombre del equipo
            if (bundle.containsKey(EXTRA_TEAM_NAME))
                mTeamName = bundle.getString(EXTRA_TEAM_NAME);

            if (bundle.containsKey(EXTRA_TEAM_PLAYERS))
                mUsers = bundle.getParcelableArrayList(EXTRA_TEAM_PLAYERS);

            if (bundle.containsKey(EXTRA_AVATAR))
                mPathAvatar = bundle.getString(EXTRA_AVATAR);

            if (bundle.containsKey(EXTRA_IDS_PLAYERS))
                mIdsPlayersLeagueTeam = bundle.getString(EXTRA_IDS_PLAYERS);

            // Obtenemos el WP para p1 y p2
            if (bundle.containsKey(EXTRA_PLAYER1_WP))
                mPlayer1Wp = bundle.getParcelable(EXTRA_PLAYER1_WP);

            if (bundle.containsKey(EXTRA_PLAYER2_WP))
                mPlayer2Wp = bundle.getParcelable(EXTRA_PLAYER2_WP);

        }


        // Nos aseguramos que si no hay categoria o competicion, mostramos el mensaje de error
        if ((mCategory == null || (mCompetition == null && mLeague == null)) || (mUserSelected == null && mCompetition != null && mCompetition.getMaxPlayerCountPerTeam() == 2 && mUsers == null)) {
            // Reached when the category is missing, when neither a competition nor a league was
            // passed, or when a two-player competition has neither a selected partner nor a team
            // list. popBackStack only queues the pop, so onCreateView and onViewCreated may still
            // run with these fields unset.
            String message = getActivity().getResources().getString(R.string.generic_something_went_wrong) + "\n" + getActivity().getResources().getString(R.string.generic_trying_latter);
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            getActivity().getSupportFragmentManager().popBackStack(); // Invocamos el evento de atrás (back),
        }
    }

    /**
     * Sobrecarga de onCreateView
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_enroll_resume, container, false);
    }

    /**
     * Sobrecarga de onViewCreated
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Mostramos el contenido de la vista
        showContentView();

        // Asignamos el listener del botón de confirmar
        Button button = (Button) view.findViewById(R.id.fragment_enroll_resume_btn_confirm);
        // mOnEnrollListener is only set when the host activity implements OnEnrollConfirmListener,
        // so any host of this fragment must implement it.
        button.setOnClickListener(v -> {

            // Creamos la lista de usuarios [ Parejas ]
            ArrayList<User> Players = new ArrayList<>();
            // The list always starts with getUser(). The partner, when present, is second and is
            // also passed on its own as the third argument. mSchedule is null until a non-blank
            // schedule is returned.
            Players.add(getUser());
            if (mUserSelected != null)
                Players.add(mUserSelected);

            // Añadimos la variable mSchedule en el parametro onEnrolConfirm
            mOnEnrollListener.onEnrollConfirmed(Players, mSchedule, mUserSelected);
        });
        ViewCompat.setElevation(button, 5f); // Elevamos el control

        // Si el avatar no viene nulo, creamos el archivo
        if (mPathAvatar != null) {
            // Only wraps the path. No file is read or created here.
            mAvatar = new File(mPathAvatar); // Creamos el archivo File [ Avatar ]
        }

        // Obtenemos el boton para ver el horario de la franja [ Leagues / Tournaments ]
        TextView btnSchedule = view.findViewById(R.id.fragment_enroll_resume_btn_schedulle);

        // Si es un torneo abrimos el horario del torneo
        if (mCompetition != null) {

            // Evento click
            btnSchedule.setOnClickListener(v1 -> startActivitySchedule());

            // Federacion Id
            if (mCompetition.federation_id != -1)
                btnSchedule.setVisibility(View.GONE);

        } else if (mLeague != null && mLeague.leagueType != League.LEAGUE_TYPE_TEAMS) {

            // Evento click
            btnSchedule.setOnClickListener(v1 -> startActivityScheduleLeague());

        } else {
            // Reached when there is no competition and the league is either missing or has
            // LEAGUE_TYPE_TEAMS, the same type that shows team components instead of the couple list.
            btnSchedule.setVisibility(View.GONE);
        }

        // Elevamos el control
        ViewCompat.setElevation(btnSchedule, 5f); // Elevamos el control
    }

    /**
     * Sobrecarga de onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        super.sendScreenName("Inscripcion - Resumen");  // Enviamos el nombre de la vista
    }

    /**
     * Sobrecarga de activityResult
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are only taken on REQUEST_CODE_SCHEDULE with RESULT_OK. A cancelled return keeps
        // the previous selection, but showScheduleSelected still runs below.
        super.onActivityResult(requestCode, resultCode, data);

        // Request schedule
        if (requestCode == REQUEST_CODE_SCHEDULE && resultCode == Activity.RESULT_OK)
            mSchedule = data.getStringExtra("com.zalletor.zalletor.intent.EXTRA_SCHEDULE_RESULT");

        // Request schedule
        if (requestCode == REQUEST_CODE_SCHEDULE && resultCode == Activity.RESULT_OK)
            mScheduleSelected = data.getStringArrayListExtra("com.zalletor.zalletor.intent.EXTRA_SCHEDULE_STRING_RESULT");

        // Si es un torneo obtenemos la lista de horarios
        if (requestCode == REQUEST_CODE_SCHEDULE && resultCode == Activity.RESULT_OK && mCompetition != null)
            mTournamentSelectedHours = (List<List<Boolean>>) data.getSerializableExtra("com.zalletor.zalletor.intent.EXTRA_SELECTED_HOURS");

        // Si es una liga obtenemos la lista de horarios
        if (requestCode == REQUEST_CODE_SCHEDULE && resultCode == Activity.RESULT_OK && mLeague != null)
            mLeagueSelectedHours = (HashMap<Pair<Integer, Integer>, Boolean>) data.getSerializableExtra("com.zalletor.zalletor.intent.EXTRA_SELECTED_HOURS");

        // A blank or whitespace-only schedule counts as no schedule. The confirm callback then
        // gets null, and the empty list hides the schedule label.
        if (mSchedule != null && mSchedule.trim().length() == 0) {
            mSchedule = null;
            mScheduleSelected = new ArrayList<>();
        }

        // Mostramos los datos de la franja
        showScheduleSelected();
    }

    /**
     * Mostramos el contenido de la vista
     */
    private void showContentView() {

        // Obtenemos la vista
        View view = getView();

        // Preparamos los elementos en la vista
        if (view != null && isAdded()) {
            LinearLayout llCategory = (LinearLayout) view.findViewById(R.id.fragment_enroll_resume_ll_category);
            LinearLayout llCompetition = (LinearLayout) view.findViewById(R.id.fragment_enroll_resume_ll_competition);
            ListView lvCouple = (ListView) view.findViewById(R.id.fragment_enroll_resume_lv_couple);

            TextView llCouple = (TextView) view.findViewById(R.id.fragment_enroll_resume_tv_couple);

            TextView llTeamComponents = (TextView) view.findViewById(R.id.fragment_enroll_resume_tv_team_components);
            tvWithoutPartners = (TextView) view.findViewById(R.id.fragment_enroll_resume_tv_without_partners);

            LinearLayout llwp = (LinearLayout) view.findViewById(R.id.fragment_enroll_resume_ll_wp);
            TextView tvwp1 = (TextView) view.findViewById(R.id.fragment_enroll_resume_tv_p1_wp);
            TextView tvwp2 = (TextView) view.findViewById(R.id.fragment_enroll_resume_tv_p2_wp);

            if (mCompetition != null) {

                // The adapter is only used to build a single row view. That view is placed into
                // llCompetition rather than a ListView, and the removeAllViews call beforehand
                // keeps repeated calls from stacking rows.
                AdapterListTournament adapterCompetition = new AdapterListTournament(getActivity(), new ArrayList<>(), SmartLocationUtils.getLastKnowLocation());
                adapterCompetition.add(mCompetition);
                if (llCompetition != null && adapterCompetition.getCount() >= 1) {
                    llCompetition.removeAllViews(); // Borramos todas las vistas
                    llCompetition.addView(adapterCompetition.getView(0, null, null)); // Agregamos la vista
                }

            } else if (mLeague != null) {

                AdapterListLeague adapterCompetition = new AdapterListLeague(getActivity(), new ArrayList<>());
                adapterCompetition.add(mLeague);
                if (llCompetition != null && adapterCompetition.getCount() >= 1) {
                    llCompetition.removeAllViews(); // Borramos todas las vistas
                    llCompetition.addView(adapterCompetition.getView(0, null, null)); // Agregamos la vista
                }

                // LEAGUE_TYPE_TEAMS replaces the couple heading with the team components heading. The
                // schedule button is also hidden for this type in onViewCreated.
                if (mLeague.leagueType == League.LEAGUE_TYPE_TEAMS) {
                    llCouple.setVisibility(View.GONE);
                    llTeamComponents.setVisibility(View.VISIBLE);
                }

            }


            // The welcome pack section appears if at least one pack was passed.
            if (mPlayer1Wp == null && mPlayer2Wp == null) {
                llwp.setVisibility(View.GONE);
            } else {
                llwp.setVisibility(View.VISIBLE);
            }


            // Both packs get a per-player label. A one-player competition shows pack 1 without a
            // label, and any other combination leaves the text views untouched.
            if (mCompetition != null && mPlayer1Wp != null && mPlayer2Wp != null && mPlayer1Wp.welcome_pack != null && mPlayer2Wp.welcome_pack != null) {
                tvwp1.setText(getString(R.string.generic_text_player_1) + ": " + mPlayer1Wp.welcome_pack.price + mPlayer1Wp.currency + " " + mPlayer1Wp.welcome_pack.title);
                tvwp2.setText(getString(R.string.generic_text_player_2) + ": " + mPlayer2Wp.welcome_pack.price + mPlayer2Wp.currency + " " + mPlayer2Wp.welcome_pack.title);
            } else if (mCompetition != null && mPlayer1Wp != null && mPlayer1Wp.welcome_pack != null && mCompetition.getMaxPlayerCountPerTeam() == 1) {
                tvwp1.setText(mPlayer1Wp.welcome_pack.price + mPlayer1Wp.currency + " " + mPlayer1Wp.welcome_pack.title);
            }

            // The partner list shows only for two-player competitions with a selected partner and
            // hides for one-player ones. Every other case keeps the layout's own visibility.
            if (mCompetition != null && mCompetition != null && mUserSelected != null && mCompetition.getMaxPlayerCountPerTeam() == 2) {
                llCouple.setVisibility(View.VISIBLE);
                lvCouple.setVisibility(View.VISIBLE);
            } else if (mCompetition != null && mCompetition.getMaxPlayerCountPerTeam() == 1) {
                llCouple.setVisibility(View.GONE);
                lvCouple.setVisibility(View.GONE);
            }

            if (mCompetition != null && mUserSelected != null) {

                if (mPlayer1Wp != null && mPlayer2Wp != null && mPlayer1Wp.welcome_pack != null && mPlayer2Wp.welcome_pack != null) {
                    tvwp1.setText(getString(R.string.generic_text_player_1) + ": " + mPlayer1Wp.welcome_pack.price + mPlayer1Wp.currency + " " + mPlayer1Wp.welcome_pack.title);
                    tvwp2.setText(getString(R.string.generic_text_player_2) + ": " + mPlayer2Wp.welcome_pack.price + mPlayer2Wp.currency + " " + mPlayer2Wp.welcome_pack.title);
                }
            }

            AdapterListUser tm = new AdapterListUser(getActivity(), new ArrayList<>());

            // A non-empty team list takes precedence. Otherwise the single selected partner fills
            // the list.
            if (mUsers != null && mUsers.size() != 0)
                tm.addAll(mUsers);
            else
                tm.add(mUserSelected);

            lvCouple.setAdapter(tm);
            tm.notifyDataSetChanged();

            setListHeight(tm, lvCouple);

            AdapterListCategory adapterCategory = new AdapterListCategory(getActivity(), new ArrayList<>());
            adapterCategory.add(mCategory);
            if (llCategory != null && adapterCategory.getCount() >= 1) {
                llCategory.removeAllViews(); // Borramos todas las vistas
                llCategory.addView(adapterCategory.getView(0, null, null)); // Agregamos la vista
            }

        }
    }

    /**
     * Sizes the ListView to the full height of its rows so every member is visible without the
     * list scrolling on its own. A null adapter leaves everything unchanged. An empty adapter
     * shows tvWithoutPartners instead, so showContentView must assign that field first.
     */
    public void setListHeight(AdapterListUser adapterlist, ListView listView) {

        // Adaptador de la lista
        ListAdapter listAdapter = adapterlist;
        if (listAdapter == null) {
            return;
        } else if (listAdapter.getCount() == 0) {
            tvWithoutPartners.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            int totalHeights = 0;
            // Obtenemos el alto para cada ítem de la lista
            for (int indice = 0;indice < listAdapter.getCount();indice++) {
                View itemListaView = listAdapter.getView(indice,null,listView);
                // Both arguments as 0 are UNSPECIFIED measure specs, so each row reports its
                // natural height, not one constrained by the list.
                itemListaView.measure(0,0);
                totalHeights += itemListaView.getMeasuredHeight();
            }
            // Ajustamos el alto del componente adaptador
            ViewGroup.LayoutParams parametros = listView.getLayoutParams();
            // Rows plus one divider between each pair. For example, 2 rows of 120 px with a 2 px
            // divider give 120 + 120 + 2 * (2 - 1) = 242 px. listView.getCount() matches the
            // adapter count because the adapter is already set.
            parametros.height = totalHeights +(listView.getDividerHeight() *(listView.getCount() -1));
            listView.setLayoutParams(parametros);
            listView.requestLayout();
        }
    }



    /**
     * Mostramos los datos de la franja seleccionada
     */
    private void showScheduleSelected() {

        // Obtenemos la vista
        View view = getView();
        // Preparamos los elementos en la vista
        if (view != null && isAdded() && mScheduleSelected != null) {
            // Runs only once a schedule result has set mScheduleSelected. The label is hidden when
            // the selection is empty.
            ExpandableGridView grid = (ExpandableGridView) view.findViewById(R.id.fragment_enroll_resume_grid_schedule);
            TextView tv = (TextView) view.findViewById(R.id.fragment_enroll_resume_tv_schedule);
            AdapterListString adapterString = new AdapterListString(getActivity(), mScheduleSelected);
            if (grid != null) {
                grid.setAdapter(adapterString);
                grid.setExpanded(true);
            }

            if (adapterString.getCount() == 0) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inicia la activity de selección de horario
     */
    private void startActivitySchedule() {

        // Preparamos los parámetros de la activity
        Bundle bundle = new Bundle();
        // The previous tournament selection goes back with the request. It is null until the first
        // successful result.
        Intent intent = new Intent(getActivity(), ActivitySchedule.class);
        bundle.putParcelable(EXTRA_COMPETITION, mCompetition);
        bundle.putSerializable("com.zalletor.zalletor.intent.EXTRA_SELECTED_HOURS", (Serializable) mTournamentSelectedHours);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_SCHEDULE);
    }

    /**
     * Inicia la activity de selección de horario de la liga
     */
    private void startActivityScheduleLeague() {

        // Preparamos los parámetros de la activity
        Bundle bundle = new Bundle();
        // The previous league selection goes back with the request. It is null until the first
        // successful result.
        bundle.putParcelable(EXTRA_LEAGUE, mLeague);
        bundle.putSerializable("com.zalletor.zalletor.intent.EXTRA_SELECTED_HOURS", (Serializable) mLeagueSelectedHours);
        Intent intent = new Intent(getActivity(), ActivityScheduleLeague.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_SCHEDULE);
    }


}
