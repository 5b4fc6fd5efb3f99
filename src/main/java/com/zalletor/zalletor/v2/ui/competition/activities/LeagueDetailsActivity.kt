/*
 * Shows a league's detail screen: a two-page pager (info and community) plus action buttons whose
 * visibility follows LeagueDetailsViewModel's state. onStart asks the view model to fetch the
 * league whose id came in the launching intent. Two collectors in subscribeToEvents turn each
 * state into a selected page and a set of visible controls, and rebuild the pager only when the
 * league changes. Tab clicks go back through viewModel.selectTab, so the view model, not the
 * TabLayout, owns the current tab. Enrolment passes through login, a profile check and
 * ActivityEnroll via request codes read in onActivityResult, while the info dialog opens the rules
 * link or the poster image.
 */
package com.zalletor.zalletor.v2.ui.competition.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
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
import com.zalletor.zalletor.fragment.FragmentLeagueDetailsCommunity
import com.zalletor.zalletor.fragment.FragmentMainInscriptions
import com.zalletor.zalletor.fragment.FragmentTournamentDetailsWall
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.GalleryUtils
import com.zalletor.zalletor.utils.applyTabStyle
// The extension is imported under another name: Context.getUser() of the framework would hide it.
import com.zalletor.zalletor.utils.user as loggedUser
import com.zalletor.zalletor.v2.ui.competition.InscriptionDialog
import com.zalletor.zalletor.v2.ui.competition.LeagueDetailsTab
import com.zalletor.zalletor.v2.ui.competition.LeagueDetailsViewModel
import com.zalletor.zalletor.v2.ui.competition.fragments.LeagueTabInfoFragment
import com.zalletor.zalletor.v2.util.VpAdapter
import com.zalletor.zalletor.v2.util.ext.PermissionsCompat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LeagueDetailsActivity : ActivityBase() {

    /**
     * Assigned in onCreate before any collector can run; every UI method here reads it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTournamentOrLeagueDetailsBinding

    /**
     * Refreshed after a comment is posted; while this is null the comment result is ignored.
     */
    private var wallFragment: FragmentTournamentDetailsWall? = null

    /**
     * League last handed to initTabs; compared by equals, so an emission carrying an equal league
     * keeps the existing pager and fragments.
     */
    private var shownLeague: League? = null

    /**
     * Scoped to this activity, so state and the current tab persist across configuration changes.
     */
    private val viewModel by viewModels<LeagueDetailsViewModel>()

    /**
     * Registered as a field initialiser because the Activity Result API requires registration
     * before the activity reaches STARTED; only RESULT_OK triggers the refresh.
     */
    private val addComment: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) wallFragment?.onRefresh()
        }

    /**
     * Read from the intent on every access; null when the intent has no extras, which makes
     * onStart skip the fetch.
     */
    private val leagueId: Long?
        get() {
            return intent.extras?.getLong("com.zalletor.zalletor.intent.EXTRA_LEAGUE_ID")
        }

    /**
     * Handles the two request codes started from enroll and from itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_LOGIN_ENROLL && resultCode == RESULT_OK) {
            var bundle= Bundle()
            // Opens enrolment right after a login succeeds, using whatever league the state holds,
            // and skips the inscriptionsOpen and profile checks that enroll performs.
            bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_LEAGUE", viewModel.state.value.league)
            val intent = Intent(this, ActivityEnroll::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        if (requestCode == REQUEST_CODE_ENROLLED && resultCode == RESULT_OK) {
            // The isFinishing guard stops a repeated result from finishing twice; finish only
            // schedules destruction, so the fetch below is still issued.
            if (!isFinishing) {
                finish()
                viewModel.fetchLeague(leagueId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentTournamentOrLeagueDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The collectors only act once the lifecycle reaches STARTED, by which time binding is set
        // and the back button is wired.
        subscribeToEvents()
        initUi()
    }

    override fun onStart() {
        super.onStart()
        // Fetching here instead of onCreate reloads the league each time the screen becomes
        // visible again, for example on return from ActivityEnroll or the profile screen.
        leagueId?.let {
            viewModel.fetchLeague(it)
        }
    }

    private fun subscribeToEvents() {
        lifecycleScope.launchWhenStarted {
            // Each one-off message from the view model becomes a long toast; collection is
            // suspended while the activity is stopped.
            viewModel.messageFlow.collect {
                Toast.makeText(applicationContext, it.asString(applicationContext), Toast.LENGTH_LONG)
                    .show()
            }
        }
        // The tab is driven by the ordinal of LeagueDetailsTab, so enum order must match the order
        // of the tabs list in initTabs and TAB_POSITION_INFO / TAB_POSITION_COMMUNITY.
        lifecycleScope.launch {
            viewModel.state
                .map {
                    // map does not drop repeated values, so every state emission, including
                    // loading changes, re-applies the tab style, page and app bar expansion.
                    it.currentTab.ordinal
                }.flowWithLifecycle(this@LeagueDetailsActivity.lifecycle).collectLatest { tabPosition ->
                    binding.tabs.applyTabStyle(tabPosition)
                    // The jump is immediate (no smooth scroll); since swiping is disabled, this is
                    // the only way the page changes.
                    binding.vpTabs.setCurrentItem(tabPosition, false)
                    binding.appBarLayout.setExpanded(true)
                }
        }
        lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(this@LeagueDetailsActivity.lifecycle)
                .collectLatest { state ->
                    val isLoading = state.isLoading
                    val league = state.league
                    val currentTab = state.currentTab
                    val isInfoTab = currentTab == LeagueDetailsTab.INFO
                    val isCommunityTab = currentTab == LeagueDetailsTab.COMMUNITY

                    // Worked case: loading gives a visible progress bar with all buttons and the
                    // pager GONE. Not loading on INFO with normative null and cartel set gives
                    // show-more and share visible and add-comment GONE.
                    binding.pbIsLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
                    binding.btnShowMoreInfo.visibility = if (!isLoading && isInfoTab && (league?.normative != null || league?.cartel != null)) View.VISIBLE else View.GONE
                    binding.btnShare.visibility = if (!isLoading && isInfoTab) View.VISIBLE else View.GONE
                    binding.btnAddComment.visibility = if (!isLoading && isCommunityTab) View.VISIBLE else View.GONE
                    binding.vpTabs.visibility = if (!isLoading) View.VISIBLE else View.GONE
                    // INVISIBLE rather than GONE keeps the tab row's height while loading, so the
                    // layout does not collapse.
                    binding.tabs.visibility = if(isLoading) View.INVISIBLE else View.VISIBLE
                    // Leaves only this emission; visibility above has already been applied for the
                    // league-less state.
                    if(league == null) return@collectLatest
                    // This runs on every state emission that carries a league, so click listeners
                    // are rebuilt each time. The pager adapter and tab mediator are rebuilt only
                    // when the league differs from the one last shown.
                    initUi(league)
                    // The inscription panel shows only when not loading and on the info tab; in
                    // every other case hide is true.
                    InscriptionDialog(league, hide = !(!isLoading && isInfoTab))
                }
        }
    }

    /**
     * Only the back button is wired here, since it needs no league.
     */
    private fun initUi() {
        binding.btnBack.setOnClickListener { finish() }
    }

    /**
     * Called from the state collector with a non-null league; the listeners capture that league,
     * so the rebuild on each emission keeps them pointing at the latest one.
     */
    fun initUi(league: League) {
        binding.tvTitle.setText(R.string.league)
        binding.btnShare.setOnClickListener { shareLeagueLink() }
        binding.btnShowMoreInfo.setOnClickListener { showCompetitionDialog(league) }
        binding.btnAddComment.setOnClickListener {
            val intent = Intent(this@LeagueDetailsActivity, ActivityWriteCommentWall::class.java)
            // The comment screen receives the league id under the competition-id key.
            val bundle = bundleOf("com.zalletor.zalletor.intent.EXTRA_COMPETITION_ID" to league.id)
            intent.putExtras(bundle)
            addComment.launch(intent)
        }
        if (league != shownLeague) {
            shownLeague = league
            initTabs(league)
        }
    }

    private fun initTabs(league: League) {
        // Fragments are built from a snapshot of the league, and list order must match
        // TAB_POSITION_INFO and TAB_POSITION_COMMUNITY.
        val tabs = listOf<FragmentBase>(
            LeagueTabInfoFragment.newInstance(league),
            FragmentLeagueDetailsCommunity.newInstance(league)
        )
        binding.vpTabs.adapter = VpAdapter(this, tabs)
        // Swiping is disabled so page changes only come from view model state.
        binding.vpTabs.isUserInputEnabled = false
        // The mediator configures each tab on attach; replacing tab.view's click listener routes
        // taps to selectTab, and the state collector then moves the pager. Positions other than 0
        // and 1 get no text.
        TabLayoutMediator(binding.tabs, binding.vpTabs) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                TAB_POSITION_INFO -> {
                    tab.setText(R.string.tournament_detail_tab_title_info)
                    tab.view.setOnClickListener {
                        viewModel.selectTab(LeagueDetailsTab.INFO)
                    }
                }
                TAB_POSITION_COMMUNITY -> {
                    tab.setText(R.string.community)
                    tab.view.setOnClickListener {
                        viewModel.selectTab(LeagueDetailsTab.COMMUNITY)
                    }
                }
            }
        }.attach()
    }

    private fun shareLeagueLink() {
        // Shares by the id from the intent, not the league in state; a null id becomes the text
        // "null".
        LinkGenerate.generator(
            LinkGenerate.LinkType.LEAGUE,
            leagueId.toString(),
            this
        )
    }

    /**
     * A member function named like a type that forwards to an extension of the same name on the
     * binding; a null league does nothing.
     */
    fun InscriptionDialog(
        league: League? = null,
        hide: Boolean = false
    ) {
        league?.let{
            binding.InscriptionDialog(
                title = it.modalInscription?.title ?: "",
                text = it.modalInscription?.text ?: "",
                isEnrolled = it.enrolled,
                inscriptionStatusIsOpen = it.inscriptionsOpen == 1,
                allowsMultipleInscriptions = it.multipleInscriptions == 1,
                hide = hide,
                onEnrollClick = {
                    enroll(it)
                },
                onMyInscriptionsClick = {
                    val intent = Intent(this, NewSectionsDetailActivity::class.java)
                    intent.putExtras(
                        bundleOf(
                            "com.zalletor.zalletor.NewSettingsActivity.TARGET"
                                    to FragmentMainInscriptions::class.simpleName
                        )
                    )
                    startActivity(intent)
                }
            )
        }
    }

    /**
     * Checks run in order: a logged-out user goes to login (continued in onActivityResult), closed
     * inscriptions return silently, then profile completeness and visibility decide between
     * enrolling and a warning.
     */
    private fun enroll(league: League) {
        if (!isUserLogin()) {
            startActivityForResult(Intent(this, ActivityLogin::class.java), REQUEST_CODE_LOGIN_ENROLL)
            return
        }

        if (league.inscriptionsOpen != 1) {
            return
        }

        // With no stored user after the login check, nothing happens.
        loggedUser?.let {
            if (it.userRequerimentsValidate() && it.isVisible) {
                val intent = Intent(this, ActivityEnroll::class.java)
                val bundle = bundleOf("com.zalletor.zalletor.intent.EXTRA_LEAGUE" to league)
                intent.putExtras(bundle)
                // A successful enrolment result makes onActivityResult finish this screen.
                startActivityForResult(intent, REQUEST_CODE_ENROLLED)
            } else {
                showAlertDialog(it)
            }

        }

    }

    /**
     * Muestra mensaje indicando requerimientos de perfil o visibilidad de datos
     */
    private fun showAlertDialog(user: User) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getText(R.string.generic_text_warning))
        // A private profile takes precedence: when both checks fail, the privacy message is shown.
        val dialogMessage =
            if (!user.isVisible) getString(R.string.alert_inscription_private_profile) else getString(
                R.string.alert_required_fields
            )
        alertDialogBuilder.setMessage(dialogMessage)
        // Accepting goes to the profile editor; the dialog has no negative button.
        alertDialogBuilder.setPositiveButton(getText(R.string.generic_accept)) { dialog, which ->
            startActivityUpdate()
        }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Inicia actividad de actualizacion de perfil
     */
    private fun startActivityUpdate() {
        // Nothing opens when no user is stored.
        if (loggedUser != null) {
            val intent = Intent(this, NewProfileActivity::class.java)
            intent.putExtra("com.zalletor.zalletor.EXTRA_USER", loggedUser)
            startActivity(intent)
        }
    }

    /**
     * The listener closes over the league captured when the button was wired; the dialog's
     * competition and selectedLeague arguments are not used.
     */
    private fun showCompetitionDialog(league: League) {
        val listener = object :
            CompetitionInfoDialog.CompetitionInfoDialogListener {
            override fun onClickSeeNormative(
                competition: Competition?,
                selectedLeague: League?
            ) {
                val normative = league.normative
                if (normative == null) {
                    Toast.makeText(
                        applicationContext,
                        R.string.generic_trying_latter,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Opens the rules link in any app that handles ACTION_VIEW for that URI.
                showNormative(normative)
            }

            override fun onClickSeeCartel(
                competition: Competition?,
                selectedLeague: League?
            ) {
                val cartel = league.cartel
                if (cartel == null) {
                    Toast.makeText(
                        applicationContext,
                        R.string.generic_trying_latter,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The poster is opened only after the media permission check below.
                requestPermissionsAndShowImage(cartel)
            }

            override fun onClickGoToClub(
                competition: Competition?,
                selectedLeague: League?
            ) {
                // Going to the club always shows the retry-later toast.
                Toast.makeText(
                    applicationContext,
                    R.string.generic_trying_latter,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The second argument tells the dialog whether a rules link exists; the fragment tag is
        // empty.
        CompetitionInfoDialog.newInstance(listener, league.normative != null).show(supportFragmentManager, "")
    }

    private fun requestPermissionsAndShowImage(cartel: String) {
        // Granted opens the poster, denied shows a long toast, and a needed rationale is handed to
        // showDialogOnPermissionRationale with the token.
        Dexter.withActivity(this)
                .withPermission(PermissionsCompat.ReadMediaImages)
                .withListener(object : PermissionListener {
                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        showCartelInGallery(cartel)
                    }

                    override fun onPermissionDenied(response: PermissionDeniedResponse) {
                        val message = resources.getString(
                                R.string.permissions_message_write_storage_denied
                        )
                        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
                    }

                    override fun onPermissionRationaleShouldBeShown(
                            permission: PermissionRequest, token: PermissionToken
                    ) {
                        val title = resources.getString(
                                R.string.permissions_dialog_write_storage_title
                        )
                        val message = resources.getString(
                                R.string.permissions_dialog_write_storage_message
                        )
                        showDialogOnPermissionRationale(token, title, message)
                    }
                })
                .check()
    }

    private fun showNormative(normative: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(normative)
        startActivity(i)
    }

    private fun showCartelInGallery(cartel: String) {
        // The progress dialog is shown before loading and hidden in the callback whatever the
        // outcome; a failed load adds a short toast.
        showProgressDialog(true, resources.getString(R.string.generic_please_wait))
        GalleryUtils.openUrlImage(this, cartel) { isDone ->
            showProgressDialog(false, null)
            if (!isDone) {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.inscriptions_message_noloadimg),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Request codes must stay distinct because onActivityResult tells its two flows apart by them.
     */
    companion object {
        const val TAB_POSITION_INFO = 0
        const val TAB_POSITION_COMMUNITY = 1

        /**
         * The extra key must match the one read by the leagueId property; a null id is still
         * stored under that key.
         */
        fun getIntent(context: Context, leagueId: Long?): Intent {
            val intent = Intent(context, LeagueDetailsActivity::class.java)
            val bundle = bundleOf("com.zalletor.zalletor.intent.EXTRA_LEAGUE_ID" to leagueId)
            intent.putExtras(bundle)
            return intent
        }

        private const val REQUEST_CODE_LOGIN_ENROLL = 1
        private const val REQUEST_CODE_ENROLLED = 2
    }
}
