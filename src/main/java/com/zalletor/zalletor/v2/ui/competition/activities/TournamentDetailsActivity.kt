/*
 * Shows one tournament's details on three pager pages (info, live score or finalists, and a wall),
 * driven by the state of TournamentDetailsViewModel. onCreate starts the state collectors before
 * setting the layout, and onStart asks the view model to fetch the tournament whose id came in the
 * launching intent, which getIntent builds. Each state emission updates the loading and button
 * visibility. When a different tournament arrives, the pages, the tab mediator and the click
 * handlers are rebuilt around it. Tab clicks only call viewModel.selectTab, and the chosen tab
 * comes back through the state to move the pager. Enrolment passes through login, profile and
 * federation checks before ActivityEnroll opens, and its outcome returns through the request codes
 * in onActivityResult.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.google.android.material.tabs.TabLayoutMediator
import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.LinkGenerate
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityEnroll
import com.zalletor.zalletor.activity.ActivityLogin
import com.zalletor.zalletor.activity.ActivityWriteCommentWall
import com.zalletor.zalletor.activity.NewProfileActivity
import com.zalletor.zalletor.activity.NewSectionsDetailActivity
import com.zalletor.zalletor.databinding.FragmentTournamentOrLeagueDetailsBinding
import com.zalletor.zalletor.dialog.CompetitionInfoDialog
import com.zalletor.zalletor.fragment.FragmentMainInscriptions
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsFinalists
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsLiveScore
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsWall
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.GalleryUtils
import com.zalletor.zalletor.utils.applyTabStyle
// The extension is imported under another name: Context.getUser() of the framework would hide it.
import com.zalletor.zalletor.utils.user as loggedUser
import com.zalletor.zalletor.utils.openMapsAppOrElseInWeb
import com.zalletor.zalletor.v2.ui.competition.InscriptionDialog
import com.zalletor.zalletor.v2.ui.competition.TournamentDetailsTab
import com.zalletor.zalletor.v2.ui.competition.TournamentDetailsViewModel
import com.zalletor.zalletor.v2.ui.competition.fragments.TournamentTabInfoFragment
import com.zalletor.zalletor.v2.util.VpAdapter
import com.zalletor.zalletor.v2.util.ext.PermissionsCompat
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class TournamentDetailsActivity : ActivityBase() {
    /**
     * Assigned in onCreate before any collector can emit; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTournamentOrLeagueDetailsBinding

    /**
     * Replaced on every initTabs call, so onRefresh always reaches the wall page that the current
     * pager shows.
     */
    private var wallFragment: FragmentTournamentDetailsWall? = null

    /**
     * Last tournament handed to initUi; it is compared with equals, so an emission carrying an
     * equal tournament does not rebuild the pager.
     */
    private var shownTournament: Competition? = null

    private val viewModel by viewModels<TournamentDetailsViewModel>()

    /**
     * Registered while the activity is being constructed, as the result API requires, and
     * refreshes the wall only when the comment screen reports RESULT_OK.
     */
    private val addComment =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                wallFragment?.onRefresh()
            }
        }

    /**
     * Read from the extras on each access; it is null only when the intent has no extras, and
     * getLong yields 0 when the key is missing or holds null.
     */
    private val tournamentId: Long?
        get() = intent.extras?.getLong("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT_ID")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // After a successful login this opens ActivityEnroll directly with the tournament in the
        // current state, and without a request code, so its result never reaches the enrolled
        // branch below.
        if (requestCode == REQUEST_CODE_LOGIN_ENROLL) {
            if (resultCode == RESULT_OK) {
                val tournamentBundle = Bundle()
                tournamentBundle.putParcelable(
                    "com.zalletor.zalletor.intent.EXTRA_COMPETITION",
                    viewModel.state.value.tournament
                )
                val intentEnroll = Intent(this, ActivityEnroll::class.java)
                intentEnroll.putExtras(tournamentBundle)
                startActivity(intentEnroll)
            }
        }

        // The isFinishing check skips both the finish and the refetch when the activity is already
        // closing.
        if (requestCode == REQUEST_CODE_ENROLLED) {
            if (resultCode == RESULT_OK) {
                if (!this.isFinishing) {
                    this.finish()
                    viewModel.fetchTournament(tournamentId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation comes first because the collectors started next and the click wiring in initUi
        // both read binding.
        binding = FragmentTournamentOrLeagueDetailsBinding.inflate(layoutInflater)

        subscribeToEvents()
        initUi()

        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from login, enrolment or the profile screen reloads
        // the tournament; nothing is fetched without an id.
        tournamentId?.let { viewModel.fetchTournament(it) }
    }

    private fun subscribeToEvents() {
        // show messages from the view model while started
        lifecycleScope.launchWhenStarted {
            viewModel.messageFlow.collect {
                Toast.makeText(applicationContext, it.asString(applicationContext), Toast.LENGTH_LONG).show()
            }
        }

        // follow the selected tab
        lifecycleScope.launch {
            // Only the tab ordinal is passed on, which assumes the enum's order matches the
            // TAB_POSITION constants and the fragment order in initTabs.
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .map { it.currentTab.ordinal }
                .collectLatest {
                    binding.tabs.applyTabStyle(it)
                    // No smooth scroll, so the page switches at once, and the app bar is
                    // re-expanded so the header is visible on the new page.
                    binding.vpTabs.setCurrentItem(it, false)
                    binding.appBarLayout.setExpanded(true)
                }
        }

        // update the views from the state
        lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    val isLoading = it.isLoading
                    val tournament = it.tournament
                    val isInfoTab = it.currentTab == TournamentDetailsTab.INFO
                    val isWallTab = it.currentTab == TournamentDetailsTab.WALL

                    binding.pbIsLoading.isVisible = isLoading
                    // For example, on the info tab, not loading, with no normative but a cartel
                    // set, the more-info button is shown.
                    binding.btnShowMoreInfo.isVisible = !isLoading && isInfoTab && (tournament?.normative != null || tournament?.cartel != null)
                    binding.btnShare.isVisible = !isLoading && isInfoTab
                    binding.btnAddComment.isVisible = !isLoading && isWallTab
                    binding.vpTabs.isVisible = !isLoading
                    // The tabs stay invisible but keep their space while loading, whereas the
                    // pager is removed from the layout.
                    binding.tabs.isInvisible = isLoading

                    // The fragments, pager adapter and TabLayoutMediator are rebuilt only when an
                    // emission carries a tournament that differs from the one last shown.
                    if (tournament != null) {
                        if (tournament != shownTournament) {
                            shownTournament = tournament
                            initUi(tournament)
                        }
                        // Called on every emission that has a tournament, not just on rebuilds;
                        // the dialog is hidden while loading or whenever a tab other than info is
                        // selected.
                        InscriptionDialog(tournament, it.isLoading || !isInfoTab)
                    }
                }
        }
    }

    /**
     * Only the back button is wired here, once in onCreate; everything that needs a tournament
     * waits for the overload below.
     */
    private fun initUi() {
        binding.btnBack.setOnClickListener { finish() }
    }

    /**
     * Each call reassigns the listeners, so they always capture the tournament most recently
     * shown.
     */
    private fun initUi(tournament: Competition) {
        //title
        binding.tvTitle.setText(R.string.competitions_tab_tournament_name)

        // share
        binding.btnShare.setOnClickListener { shareTournamentLink() }

        // tournament detail
        binding.btnShowMoreInfo.setOnClickListener { showCompetitionDialog(tournament) }

        // add comment
        binding.btnAddComment.setOnClickListener {
            val intentAddComment = Intent(this, ActivityWriteCommentWall::class.java)
            // The comment screen receives the tournament id under the competition id key; its
            // result arrives in the addComment callback.
            intentAddComment.putExtras(bundleOf("com.zalletor.zalletor.intent.EXTRA_COMPETITION_ID" to tournament.id))
            addComment.launch(intentAddComment)
        }

        initTabs(tournament)
    }

    /**
     * The list order fixes the pager positions: info at 0, finalists or live score at 1, wall at
     * 2, matching the TAB_POSITION constants used by the mediator below. A tournament whose status
     * is STATUS_CLOSE gets the finalists page instead of the live score.
     */
    private fun initTabs(tournament: Competition) {
        wallFragment = FragmentTournamentDetailsWall.newInstance(tournament)
        val fragments = listOf<FragmentBase>(
            TournamentTabInfoFragment.newInstance(tournament),
            (if (tournament.status == Competition.STATUS_CLOSE) FragmentTournamentDetailsFinalists.newInstance(tournament) else FragmentTournamentDetailsLiveScore.newInstance(
                tournament
            )), wallFragment!!
        )

        binding.vpTabs.adapter = VpAdapter(this, fragments)
        // Swiping is off, so pages change only through a tab click, then selectTab, then the
        // state, then setCurrentItem.
        binding.vpTabs.isUserInputEnabled = false

        // The click listener set on each tab view replaces the tab's own selection handling, so a
        // tab is selected only when the pager moves and the mediator syncs it.
        TabLayoutMediator(binding.tabs, binding.vpTabs) { tab, position ->
            when (position) {
                TAB_POSITION_INFO -> {
                    tab.setText(R.string.tournament_detail_tab_title_info)
                    tab.view.setOnClickListener { viewModel.selectTab(TournamentDetailsTab.INFO) }
                }
                TAB_POSITION_LIVE_SCORE_OR_FINALISTS -> {
                    tab.setText(if (tournament.status == Competition.STATUS_CLOSE) R.string.tournament_detail_tab_title_finalists else R.string.tournament_detail_tab_title_livescore)
                    tab.view.setOnClickListener { viewModel.selectTab(TournamentDetailsTab.LIVESCORE_OR_FINALISTS) }
                }
                TAB_POSITION_WALL -> {
                    tab.setText(R.string.tournament_detail_tab_title_wall)
                    tab.view.setOnClickListener {
                        // The wall is refreshed before the tab change is requested, so it reloads
                        // even when the wall tab is already selected.
                        wallFragment?.onRefresh()
                        viewModel.selectTab(TournamentDetailsTab.WALL)
                    }
                }
            }
        }.attach()
    }

    private fun shareTournamentLink() {
        // The link is built from the id in the intent, not from the id of the tournament shown.
        LinkGenerate.generator(LinkGenerate.LinkType.TOURNAMENT, tournamentId.toString(), this)
    }

    /**
     * Maps the tournament onto the binding's inscription dialog: missing modal text becomes empty
     * strings, and inscriptionsOpen and multiple_inscriptions count as true only when they equal
     * 1. The two callbacks start enrolment or open the inscriptions section.
     */
    private fun InscriptionDialog(tournament: Competition?= null, hide: Boolean = false) {
        if (tournament == null) return

        val modalInfo = tournament.modalInscription
        binding.InscriptionDialog(
            modalInfo?.title ?: "",
            modalInfo?.text ?: "",
            tournament.enrolled,
            tournament.inscriptionsOpen == 1,
            tournament.multiple_inscriptions == 1,
            hide,
            { enroll(tournament) },
            { startActivity(Intent(this, NewSectionsDetailActivity::class.java).apply {
                // The target is passed as the fragment's simple class name, so the receiving
                // screen has to match on that exact string.
                putExtras(bundleOf("com.zalletor.zalletor.NewSettingsActivity.TARGET" to FragmentMainInscriptions::class.simpleName))
            }) }
        )
    }

    /**
     * Checks run in order: no login id (-1) opens login with REQUEST_CODE_LOGIN_ENROLL; closed
     * inscriptions stop here; no logged user does nothing; a user who fails the requirements or
     * has a hidden profile gets the warning dialog. Federation data that is absent or allows
     * enrolling opens ActivityEnroll for a result; otherwise the federation alert is shown.
     */
    private fun enroll(tournament: Competition) {
        val sharedPreferences = SharedPreferences(this)
        if (sharedPreferences.userLoginId == -1L) {
            startActivityForResult(Intent(this, ActivityLogin::class.java), REQUEST_CODE_LOGIN_ENROLL)
            return
        }

        if (tournament.inscriptionsOpen != 1) return

        this.loggedUser?.let {
            if (it.userRequerimentsValidate() && it.isVisible) {
                // Missing federation data is treated as no federation restriction.
                if (tournament.federation_data == null || tournament.federation_data!!.canEnroll) {
                    val iTournament = Intent(this, ActivityEnroll::class.java)
                    iTournament.putExtras(bundleOf("com.zalletor.zalletor.intent.EXTRA_COMPETITION" to tournament))
                    startActivityForResult(iTournament, REQUEST_CODE_ENROLLED)
                } else {
                    showAlertFederationRegister(tournament)
                }
            } else {
                showAlertDialog(it)
            }
        }
    }

    /**
     * The message and button label come from the federation data and are empty when it is absent;
     * the positive button opens registerUrl with ACTION_VIEW.
     */
    private fun showAlertFederationRegister(tournament: Competition) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(tournament.federation_data?.message ?: "")
        builder.setPositiveButton(
            tournament.federation_data?.messageButton ?: ""
        ) { _, _ ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(tournament.federation_data?.registerUrl)
                )
            )
        }
        builder.setNegativeButton(getString(R.string.generic_text_btn_cancel), null)

        val dialog = builder.create()
        // The positive button is styled in the show listener because getButton returns null before
        // the dialog is shown; it is forced to two lines, and textScaleX ends at 0.9 because the
        // last assignment wins.
        dialog.setOnShowListener {
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.textScaleX = 0.8f
            button.minLines = 2
            button.setLines(2)
            button.textScaleX = 0.9f
        }
        dialog.show()
    }

    private fun showAlertDialog(user: User) {
        //Generate alert Modal to inform
        val builder = AlertDialog.Builder(this)
        builder.setTitle(this.getText(R.string.generic_text_warning))
        // A hidden profile takes priority: a user who is both hidden and missing fields sees the
        // private-profile message.
        builder.setMessage(getString(if (!user.isVisible) R.string.alert_inscription_private_profile else R.string.alert_required_fields))
        builder.setPositiveButton(
            this.getText(R.string.generic_accept)
        ) { _, _ -> startActivityUpdate() }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Opens the profile screen with the logged user as an extra, and does nothing when no user is
     * logged in.
     */
    private fun startActivityUpdate() {
        if (this.loggedUser != null) {
            val intent = Intent(this, NewProfileActivity::class.java)
            intent.putExtra("com.zalletor.zalletor.EXTRA_USER", this.loggedUser)
            startActivity(intent)
        }
    }

    /**
     * The listener ignores its parameters and uses the captured tournament; each action shows a
     * short retry toast when its field is null. The second argument tells the dialog whether a
     * normative exists.
     */
    private fun showCompetitionDialog(tournament: Competition) {
        CompetitionInfoDialog.newInstance(
            object : CompetitionInfoDialog.CompetitionInfoDialogListener {
                override fun onClickGoToClub(t: Competition?, league: League?) {
                    if (tournament.club == null) {
                        Toast.makeText(
                            this@TournamentDetailsActivity,
                            R.string.generic_trying_latter,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        this@TournamentDetailsActivity.openMapsAppOrElseInWeb(
                            tournament.club!!.lat,
                            tournament.club!!.lon
                        )
                    }
                }

                override fun onClickSeeCartel(t: Competition?, league: League?) {
                    if (tournament.cartel == null) {
                        Toast.makeText(
                            applicationContext,
                            R.string.generic_trying_latter,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The cartel opens only after the media permission check below.
                        requestPermissionsAndShowImage(tournament.cartel ?: "")
                    }
                }

                override fun onClickSeeNormative(t: Competition?, league: League?) {
                    if (tournament.normative == null) {
                        Toast.makeText(
                            this@TournamentDetailsActivity,
                            R.string.generic_trying_latter,
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        showNormative(tournament.normative ?: "")
                    }
                }
            },
            tournament.normative != null
        ).show(supportFragmentManager, "")
    }

    private fun requestPermissionsAndShowImage(tournamentCartel: String) {
        // If the permission is granted, the cartel opens; if it is denied, a long toast explains
        // why. When a rationale is needed, the base class dialog receives the token so the request
        // can be continued or cancelled.
        Dexter
            .withActivity(this)
            .withPermission(PermissionsCompat.ReadMediaImages)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    showCartelInGallery(tournamentCartel)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    val text =
                        resources.getString(R.string.permissions_message_write_storage_denied)
                    Toast.makeText(applicationContext, text, Toast.LENGTH_LONG)
                        .show()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    val title =
                        resources.getString(R.string.permissions_dialog_write_storage_title)
                    val message =
                        resources.getString(R.string.permissions_dialog_write_storage_message)
                    showDialogOnPermissionRationale(token, title, message)
                }
            })
            .check()
    }

    private fun showCartelInGallery(tournamentCartel: String) {
        // The progress dialog opens before the asynchronous load and is closed in the callback
        // whatever the outcome, with a toast only on failure.
        showProgressDialog(true, resources.getString(R.string.generic_please_wait))

        GalleryUtils.openUrlImage(this, tournamentCartel) { isLoaded ->
            showProgressDialog(false, null)

            if (!isLoaded) {
                val text = getString(R.string.inscriptions_message_noloadimg)
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The normative string is treated as a URI and handed to whatever app handles ACTION_VIEW for
     * it.
     */
    private fun showNormative(tournamentNormative: String) {
        val url = Uri.parse(tournamentNormative)
        val i = Intent(Intent.ACTION_VIEW, url)
        startActivity(i)
    }

    companion object {
        /**
         * The two request codes select the branches in onActivityResult.
         */
        private const val REQUEST_CODE_LOGIN_ENROLL = 1

        private const val REQUEST_CODE_ENROLLED = 2

        /**
         * The three tab positions must match the fragment order in initTabs.
         */
        const val TAB_POSITION_INFO = 0

        const val TAB_POSITION_LIVE_SCORE_OR_FINALISTS = 1

        const val TAB_POSITION_WALL = 2

        /**
         * Stores the id, possibly null, under the same key that tournamentId reads.
         */
        fun getIntent(context: Context, tournamentId: Long?): Intent =
            Intent(context, TournamentDetailsActivity::class.java).apply {
                putExtras(bundleOf("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT_ID" to tournamentId))
            }
    }
}
