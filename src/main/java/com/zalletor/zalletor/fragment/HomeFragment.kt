/*
 * Builds the home screen: a welcome title from the stored user, a list of menu entries fetched
 * from the home API, and navigation from each entry to its section. onCreateView loads the cached
 * user and binds the adapter, then starts loadData. loadData fetches and filters entries on an IO
 * coroutine and applies them on the main thread. It then hands the "my-groups" entry to
 * canShowSocial, which may register the player and then replace that entry's message with one from
 * the social service. The adapter and the user field are shared by these steps.
 */
package com.zalletor.zalletor.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalletor.zalletor.FragmentBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.NewSectionsDetailActivity
import com.zalletor.zalletor.activity.NewSettingsActivity
import com.zalletor.zalletor.adapter.recyclerview.MenuItemLeft
import com.zalletor.zalletor.adapter.recyclerview.MenuItemRight
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.FragmentHomeBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.model.User
import com.zalletor.zalletor.utils.Constants
import com.pm.rrss.activities.MainRRSSSocialActivity
import com.pm.rrss.data.NetworkModule
import com.pm.rrss.data.dto.PlayerDevice
import com.pm.rrss.util.RRSSCore
import com.pm.rrss.util.ncr.PlayerDeviceRequestEncryption
import com.pm.rrss.viewmodels.GroupListViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class HomeFragment : FragmentBase() {

    private lateinit var binding: FragmentHomeBinding
    /**
     * Shared by loadData and canShowSocial; canShowSocial changes an item already in this
     * adapter's list, then asks it to redraw.
     */
    var adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Cached copy of the logged-in user, filled by getUser; while null the title greets "Invitado"
     * and the "my-groups" entry does nothing.
     */
    private var user: User? = null
    private val groupViewModel: GroupListViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's options menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Must run before the title is built, because the title depends on the cached user.
        getUser(false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.list.adapter = adapter
        val rootStr = getString(R.string.home_text_welcome)
        // A stored user with a null name fills the placeholder with an empty string rather than
        // the guest name.
        val title = if (user != null) String.format(rootStr, user?.name ?: "")
        else String.format(rootStr, "Invitado")
        binding.textTitle = title
        // Returns at once; the list stays empty until the network response is posted back.
        loadData()

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_home, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_setting) {
            startActivity(Intent(requireContext(), NewSettingsActivity::class.java))
        }
        // Returns false even after starting settings, so the selection is not marked as consumed.
        return false
    }

    /**
     * Maps a target string from the home data to a screen; a target with no branch does nothing.
     * Most branches open NewSectionsDetailActivity with the fragment's simple class name under the
     * same extra key. "tours" uses the navigation graph instead.
     */
    internal fun onClickGroup(group: String) {
        when (group) {
            "inscriptions" -> {
                val intent = Intent(context, NewSectionsDetailActivity::class.java)
                intent.putExtra(
                    "com.zalletor.zalletor.NewSettingsActivity.TARGET",
                    FragmentMainInscriptions::class.simpleName
                )
                startActivity(intent)
            }
            "clubs" -> {
                val intent = Intent(context, NewSectionsDetailActivity::class.java)
                intent.putExtra(
                    "com.zalletor.zalletor.NewSettingsActivity.TARGET",
                    FragmentMainClubs::class.simpleName
                )
                startActivity(intent)
            }
            "tournaments" -> {
                val intent = Intent(context, NewSectionsDetailActivity::class.java)
                intent.putExtra(
                    "com.zalletor.zalletor.NewSettingsActivity.TARGET",
                    FragmentTournaments::class.simpleName
                )
                startActivity(intent)
            }
            "federative_competitions" -> {
                val intent = Intent(context, NewSectionsDetailActivity::class.java)
                intent.putExtra(
                    "com.zalletor.zalletor.NewSettingsActivity.TARGET",
                    FragmentMainFederation::class.simpleName
                )
                startActivity(intent)
            }
            "leagues" -> {
                val intent = Intent(context, NewSectionsDetailActivity::class.java)
                intent.putExtra(
                    "com.zalletor.zalletor.NewSettingsActivity.TARGET",
                    FragmentLeagues::class.simpleName
                )
                startActivity(intent)
            }
            "pulls" -> {
                val intent = Intent(context, NewSectionsDetailActivity::class.java)
                intent.putExtra(
                    "com.zalletor.zalletor.NewSettingsActivity.TARGET",
                    FragmentMainPulls::class.simpleName
                )
                startActivity(intent)
            }
            "tours" -> {
                val directions =
                    HomeFragmentDirections.actionHomeFragmentToNewSectionsActivity(FragmentTours::class.simpleName ?: "")
                findNavController().navigate(directions)
            }
            "store" -> {
                val intent = Intent(context, NewSectionsDetailActivity::class.java)
                intent.putExtra(
                    "com.zalletor.zalletor.NewSettingsActivity.TARGET",
                    FragmentCategoriesStore::class.simpleName
                )
                startActivity(intent)
            }
            "my-groups" -> {
                val intent: Intent = Intent(context, MainRRSSSocialActivity::class.java)
                // Leaves the whole method without opening the social screen when no user is
                // cached.
                val currentUser = user ?: return
                intent.putExtra("pmId", currentUser.uuid)
                startActivity(intent)
            }
        }
    }

    /**
     * Reads the database only when nothing is cached or forceUpdate is true; otherwise the cached
     * user is returned unchanged.
     */
    fun getUser(forceUpdate: Boolean): User? {
        if (user == null || forceUpdate) {
            // requireContext throws if the fragment is not attached.
            val pm = SharedPreferences(requireContext())
            user = Database.readUser(pm.userLoginId)
        }
        return user
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val call = API.getHomeData()
            // Only IOException is caught; a response without a body also yields null, and then
            // every value derived below is null too.
            val homeResponse = try {
                call.execute().body()
            } catch (e: IOException) {
                null
            }

            // Taken before filtering, because the filter below always drops "topMessage".
            val topMessage =
                (homeResponse?.data?.firstOrNull { it.target == "topMessage" })

            // Keeps an entry only if its target is in HOME_RECOGNIZED_NODES. "organizations" is
            // kept only when the stored config has organizations, and a read error drops it.
            // "topMessage" is dropped, and any other entry is kept when enabled. Example:
            // [topMessage, organizations with none stored, clubs disabled] filters to an empty
            // list.
            val menuItems = homeResponse?.data?.filter {
                var res= false
                if (Constants.HOME_RECOGNIZED_NODES.contains(it.target)) {

                    if (it.target == "organizations"){
                        res=try {
                            Database.readConfigApp().organizations.isNotEmpty()
                        }catch (e:Exception){
                            Log.e("javaClass", "Error al cargar las organizaciones", e)
                            false
                        }
                    }
                    else
                    if(it.target == "topMessage"){
                        res= false
                    }else if (it.data.enabled){
                        res= true
                    }
                }
                res
            }
             // Taken from the filtered list, so a disabled or unrecognized "my-groups" gives null,
             // and canShowSocial then does nothing.
             val menuItemSocial = menuItems?.firstOrNull { it.target == "my-groups" }
            // Binding and adapter updates are posted to the main thread, since this coroutine runs
            // on IO.
            lifecycleScope.launch(Dispatchers.Main) {
                topMessage?.let {
                    binding.subTitle = it.data.homeMessage
                }
                menuItems?.let {
                    // Index parity alternates row layouts: index 0 is left, 1 is right, 2 is left
                    // again. Each row's click passes its own target to onClickGroup.
                    adapter.updateAsync(it.mapIndexed{ index, item ->
                        if (index % 2 == 0)
                            MenuItemLeft({ onClickGroup(item.target) }, item)
                        else
                            MenuItemRight({ onClickGroup(item.target) }, item)
                    })
                }
            }

            // Runs on the IO coroutine and may start before the main-thread launch above has
            // applied the list.
            canShowSocial(menuItemSocial)
        }
    }

    /**
     * A null item does nothing. With no player uuid yet, it registers the user and retries once a
     * uuid exists, but only while the fragment is added.
     */
    internal suspend fun canShowSocial(item: com.zalletor.zalletor.model.MenuItem?) {
        item?.let {
            var playerUuid = ""
            // context is null once the fragment is detached.
            val playerDevice = PlayerDevice.getLoggedUser(context)

            playerUuid = playerDevice.playerUuid

            // An empty player uuid means the device has no social player yet, so registration is
            // tried first.
            if (!(playerUuid.length > 0)) {

                if (this.isAdded) {
                    context?.let {
                        groupViewModel.playerRepository.getRegisterUser(it)
                        // Recursion happens only after registration produced a uuid, so the second
                        // call takes the else branch; if the uuid is still empty, nothing more
                        // happens.
                        if (PlayerDevice.getLoggedUser(it).playerUuid.isNotEmpty()) canShowSocial(item)
                    }
                }

            }
            else{
                // The fragment may have been detached while this ran off the main thread.
                val ncr =  PlayerDeviceRequestEncryption(playerDevice, context ?: return).ncr()
                //import object types
                context?.let {
                    RRSSCore().loadObjectTypes(it)
                }



                // The encrypted request built from the player device is sent to the social home
                // endpoint.
                val dataResponseHome = NetworkModule.createApi().socialHomeData(ncr)
                if (dataResponseHome.isSuccesful) {
                    //update subtitle social
                    lifecycleScope.launch(Dispatchers.Main) {
                        // item is the same object that loadData passed to the adapter row, so
                        // changing its message and notifying the adapter shows the new subtitle.
                        item.data.homeMessage = dataResponseHome.message
                        adapter.notifyDataSetChanged()
                    }
                }


            }

        }

    }
}
