/*
 * Shows a welcome-pack picker with one list, or two lists for two-player teams, and passes the
 * chosen packs to the host. The packs are copied from the fragment arguments into the view model.
 * Each adapter writes taps into its player's LiveData in the view model. The next button reads
 * those values back, checks them and calls the listener set in onAttach. If the host context
 * doesn't implement the interface, confirming does nothing.
 */
package com.zalletor.zalletor.v2.ui.wellcomepack.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.WellcomepackFragmentBinding
import com.zalletor.zalletor.model.WellcomePackResponse
import com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel
import com.zalletor.zalletor.v2.ui.wellcomepack.adapters.WellcomePackAdapter

class WellcomePackFragment : FragmentBase() {

    private val wellcomePackViewModel: WellcomePackViewModel by viewModels()

    private lateinit var player1WPAdapter: WellcomePackAdapter
    private lateinit var player2WPAdapter: WellcomePackAdapter
    private lateinit var binding: WellcomepackFragmentBinding

    private var mOnConfirmListener: onConfirmWellcomePackListener? = null

    interface onConfirmWellcomePackListener {
        fun onConfirmWellcomePack(
            player1wp: WellcomePackResponse,
            player2wp: WellcomePackResponse? = null
        )
    }


    companion object {
        fun newInstance() = WellcomePackFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        wellcomePackViewModel.wellcomePacks.value =
            arguments?.getParcelableArrayList("wellcomePacks")

        // The preselected id is read once here, so it only reflects a choice already held by the
        // view model. Later taps are posted asynchronously and are not fed back through this
        // argument.
        player1WPAdapter = WellcomePackAdapter(
            onItemClick = { wellcomePack ->
                wellcomePackViewModel.player1WellcomePack.postValue(wellcomePack)
            },
            selectedWelcomePackId = wellcomePackViewModel.player1WellcomePack.value?.welcome_pack?.id
        )
        player2WPAdapter = WellcomePackAdapter(
            onItemClick = { wellcomePack ->
                wellcomePackViewModel.player2WellcomePack.postValue(wellcomePack)
            },
            selectedWelcomePackId = wellcomePackViewModel.player2WellcomePack.value?.welcome_pack?.id
        )
        // getInt gives 0 when the key is missing, so this is null only when there are no
        // arguments.
        val maxPlayersPerTeam: Int? = arguments?.getInt("maxPlayerCountPerTeam")

        binding = WellcomepackFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = wellcomePackViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.player1WellcomePackAdapter = player1WPAdapter
        binding.player2WellcomePackAdapter = player2WPAdapter

        binding.nextListener = View.OnClickListener {
            val player1WellcomePack = wellcomePackViewModel.player1WellcomePack.value
            val player2WellcomePack = wellcomePackViewModel.player2WellcomePack.value
            // Each flag fails only for its own team size. For example, with a size of 2 and only
            // player 1 chosen, the first flag is false and the toast shows.
            val isWPSelectedDoublePlayer =
                maxPlayersPerTeam != 2 || (player1WellcomePack != null && player2WellcomePack != null)
            val isWPSelectedSinglePlayer =
                maxPlayersPerTeam != 1 || (player1WellcomePack != null)

            if (!isWPSelectedDoublePlayer || !isWPSelectedSinglePlayer) {
                showToastInfo(getString(R.string.select_wp))
            } else {
                // For any other size with no player 1 pick, both flags pass, yet nothing is sent
                // and no toast appears.
                player1WellcomePack?.let { wp1 ->
                    mOnConfirmListener?.onConfirmWellcomePack(wp1, player2WellcomePack)
                }
            }
        }
        player1WPAdapter.submitList(wellcomePackViewModel.wellcomePacks.value)
        // The second list gets data only for two-player teams, which matches the visibility rule
        // below.
        if (maxPlayersPerTeam == 2) {
            player2WPAdapter.submitList(wellcomePackViewModel.wellcomePacks.value)
        }

        binding.executePendingBindings()


        // Both titles share the player 2 list's visibility, so no heading shows when there is a
        // single list.
        val rvPlayer2Visibility = if (maxPlayersPerTeam == 2) View.VISIBLE else View.GONE
        binding.tvPlayer1Title.visibility = rvPlayer2Visibility
        binding.tvPlayer2Title.visibility = rvPlayer2Visibility
        binding.rvPlayer2WelcomePack.visibility = rvPlayer2Visibility



        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the cast fails, the listener stays null and the next button never reports a
            // choice.
            mOnConfirmListener = context as onConfirmWellcomePackListener
        } catch (e: ClassCastException) {
            // Activity doesn't implement the interface
            e.printStackTrace()
        }
    }
}
