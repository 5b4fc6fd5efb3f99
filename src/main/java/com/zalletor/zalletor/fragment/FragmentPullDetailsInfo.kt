/*
 * Shows the pull from the arguments at once, then replaces it with fresh details from the API once
 * the view is created. bindPull is the only method that writes the views. loadPull and enroll
 * store the returned pull in mPull before calling it, and finalizePull reloads through loadPull.
 * Which action controls appear depends on the pull status, whether the user is logged in and
 * enrolled, and whether the logged-in player is the pull's monitor. The host activity gets taps on
 * the members line only if it implements OnInscriptionsClickListener.
 */
package com.zalletor.zalletor.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pm.rrss.util.bindImageFromUrl
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.databinding.FragmentPullDetailsInfoBinding
import com.zalletor.zalletor.model.Pull
import com.zalletor.zalletor.utils.DateUtils
import com.zalletor.zalletor.utils.apiCallback
import com.zalletor.zalletor.utils.dataOrShowMessage
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity

/**
 * Information of a pull: club, date, category, places taken, description and the monitor in
 * charge. The player can enrol from here; the monitor can finalize it. The members line asks the
 * activity to show the inscriptions.
 */
class FragmentPullDetailsInfo : FragmentBase() {

    /**
     * Implemented by the host activity to react to a tap on the members count.
     */
    interface OnInscriptionsClickListener {
        fun onInscriptionClick()
    }

    private var _binding: FragmentPullDetailsInfoBinding? = null
    private var mPull: Pull? = null
    private var mListener: OnInscriptionsClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves mListener null, and taps on the
        // members line then do nothing.
        mListener = context as? OnInscriptionsClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPull = arguments?.getParcelable(EXTRA_PULL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPullDetailsInfoBinding.inflate(inflater, container, false)
        _binding = binding
        binding.fragmentPullDetailsInfoTvMembers.setOnClickListener { mListener?.onInscriptionClick() }
        binding.fragmentPullDetailsInfoBtnEnroll.setOnClickListener { enroll() }
        binding.fragmentPullDetailsInfoBtnFinalize.setOnClickListener { finalizePull() }
        binding.fragmentPullDetailsInfoBtnGoToClub.setOnClickListener {
            mPull?.club?.let { startActivity(ClubDetailsActivity.getIntent(requireContext(), it.id)) }
        }
        binding.fragmentPullDetailsInfoContactBtnEmail.setOnClickListener {
            // Opens a mail app through a mailto URI; if the monitor has no email, the button does
            // nothing. The call button below works the same way with a tel URI.
            mPull?.monitor?.email?.let { startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$it"))) }
        }
        binding.fragmentPullDetailsInfoContactBtnCall.setOnClickListener {
            mPull?.monitor?.phone?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
        }
        // Binds the argument copy straight away, so the screen is filled before loadPull's answer
        // arrives.
        mPull?.let { bindPull(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPull()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadPull() {
        val pull = mPull ?: return
        // A response without data leaves the current pull and views unchanged.
        API.getPullDetails(getUserHash(), pull, apiCallback(context) { body: APIResponse<Pull> ->
            body.dataOrShowMessage(context)?.let {
                mPull = it
                bindPull(it)
            }
        })
    }

    private fun bindPull(pull: Pull) {
        // Answers that arrive after onDestroyView find no binding, so only mPull is updated.
        val binding = _binding ?: return
        with(binding) {
            fragmentPullDetailsInfoTvClubName.text = pull.club?.name ?: ""
            fragmentPullDetailsInfoTvCategory.text = pull.category?.name ?: ""
            fragmentPullDetailsInfoTvDate.text = pull.startDate?.let { DateUtils.getFormatted(it, "dd/MM/yyyy HH:mm") } ?: ""
            // Places taken over capacity, e.g. 7 inscribed of 8 shows 7/8.
            fragmentPullDetailsInfoTvMembers.text = "${pull.inscribedPlayers}/${pull.maxPlayers}"
            fragmentPullDetailsInfoTvDescription.text = pull.description ?: ""
            fragmentPullDetailsInfoLlDescription.visibility = if (pull.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            fragmentPullDetailsInfoIvCartel.bindImageFromUrl(pull.gallery.firstOrNull())
            val monitor = pull.monitor
            fragmentPullDetailsInfoLlContact.visibility = if (monitor == null) View.GONE else View.VISIBLE
            // Missing name parts are dropped rather than printed, so a monitor with only a name
            // shows just the name.
            fragmentPullDetailsInfoContactTvName.text = listOfNotNull(monitor?.name, monitor?.surname).joinToString(" ")
            fragmentPullDetailsInfoContactIvAvatar.bindImageFromUrl(monitor?.url)
            val isOpen = pull.status == Pull.STATUS_OPEN
            // Enrolling is offered only while the pull is open, the user is logged in and the user
            // is not yet enrolled.
            fragmentPullDetailsInfoLlEnroll.visibility = if (isOpen && !pull.enrolled && isUserLogin()) View.VISIBLE else View.GONE
            // The finalize button needs an open pull whose monitor matches the logged-in player by
            // player id.
            val isMonitor = monitor != null && monitor.playerId == getPlayerId()
            fragmentPullDetailsInfoBtnFinalize.visibility = if (isOpen && isMonitor) View.VISIBLE else View.GONE
        }
    }

    private fun enroll() {
        val pull = mPull ?: return
        showLoadingView(true, null)
        API.pullEnroll(pull, getUserHash(), apiCallback(context, { showLoadingView(false, null) }) { body: APIResponse<Pull> ->
            showLoadingView(false, null)
            body.dataOrShowMessage(context)?.let {
                mPull = it
                bindPull(it)
            }
        })
    }

    private fun finalizePull() {
        val pull = mPull ?: return
        showLoadingView(true, null)
        API.finalizePull(getUserHash(), pull.id, apiCallback(context, { showLoadingView(false, null) }) { body: APIResponse<Boolean> ->
            showLoadingView(false, null)
            // Any non-null result reloads the pull, so bindPull recomputes the buttons from the
            // status the server returns.
            if (body.dataOrShowMessage(context) != null) loadPull()
        })
    }

    companion object {
        const val EXTRA_PULL = "com.zalletor.zalletor.intent.EXTRA_PULL"

        @JvmStatic
        fun newInstance(pull: Pull) = FragmentPullDetailsInfo().apply {
            arguments = Bundle().apply { putParcelable(EXTRA_PULL, pull) }
        }
    }
}
