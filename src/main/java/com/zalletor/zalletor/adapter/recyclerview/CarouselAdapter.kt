/*
 * Shows a vertical list of carousel groups, each row holding an uppercased title and a
 * sideways-scrolling list of items, and sends a tap on an item to the matching detail screen.
 * onBindViewHolder hands each group to a ViewHolder, whose setter fills the title and builds a
 * CarouselItemAdapter with the holder itself as the item listener. onClickItem picks a screen from
 * the item's target string. For inscriptions it calls goToInscription, which may fetch tournament
 * details through apiDoGetTournament before onClickButtonSeeBracket opens the bracket.
 * categoryList is adapter-wide state: the network callback writes it, and the bracket step reads
 * it.
 */
package com.zalletor.zalletor.adapter.recyclerview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalletor.zalletor.R
import com.zalletor.zalletor.activity.ActivityLeagueDetails
import com.zalletor.zalletor.activity.ActivityPullDetails
import com.zalletor.zalletor.activity.ActivityTeamProfile
import com.zalletor.zalletor.activity.ActivityTourDetails
import com.zalletor.zalletor.activity.ActivityTournamentDetails
import com.zalletor.zalletor.activity.NewSectionsDetailActivity
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.database.Database
import com.zalletor.zalletor.databinding.CarouselGroupItemBinding
import com.zalletor.zalletor.fragment.FragmentMainInscriptions
import com.zalletor.zalletor.fragment.FragmentMainOrganizationCompetitions
import com.zalletor.zalletor.model.APIInscription
import com.zalletor.zalletor.model.CarouselGroup
import com.zalletor.zalletor.model.CarouselItem
import com.zalletor.zalletor.model.Category
import com.zalletor.zalletor.model.Club
import com.zalletor.zalletor.model.Competition
import com.zalletor.zalletor.model.Inscription
import com.zalletor.zalletor.model.League
import com.zalletor.zalletor.model.Organization
import com.zalletor.zalletor.model.Pull
import com.zalletor.zalletor.model.Tour
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity

import java.util.Locale

import retrofit2.Call
import retrofit2.Response

class CarouselAdapter(private val mValues: List<CarouselGroup>,
                      val listener: OnCarouselInteraction) : RecyclerView.Adapter<CarouselAdapter.ViewHolder>()
{
    /**
     * Replaced with the fetched tournament's main categories in apiDoGetTournament and read by the
     * non-federative branch of onClickButtonSeeBracket; one list is shared by every row, so the
     * most recent response is the one that counts.
     */
    var categoryList: List<Category> = emptyList()

    /**
     * Callback for a tap on a whole group row; taps on single items are handled by
     * ViewHolder.onClickItem instead.
     */
    interface OnCarouselInteraction
    {
        fun onClickGroup(group: CarouselGroup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.carousel_group_item, parent, false)
        return ViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Assigning runs the property setter, so a recycled holder gets its title and inner list
        // rebuilt for the new group.
        holder.carouselGroup = mValues[position]
    }

    override fun getItemCount(): Int
    {
        return mValues.size
    }

    /**
     * Declared inner so it can call the outer adapter's goToInscription; implementing the item
     * interface lets each holder receive taps from its own inner list.
     */
    inner class ViewHolder(val mView: View, val listener: OnCarouselInteraction) : RecyclerView.ViewHolder(mView),
        CarouselItemAdapter.OnCarouselItemInteraction
    {
        private val binding = CarouselGroupItemBinding.bind(mView)

        init
        {
            // Registered once per holder, but carouselGroup is read at click time, so the current
            // group is reported; the !! relies on the row having been bound before it can be
            // tapped.
            mView.setOnClickListener {
                listener.onClickGroup(carouselGroup!!)
            }
        }

        var carouselGroup: CarouselGroup? = null
            set(value)
            {
                // The label is set from the incoming value, so a null group or null title clears
                // it to empty text; uppercasing follows the device locale.
                binding.titleLabel.text = value?.title?.uppercase(Locale.getDefault()) ?: ""
                // The field must be stored before setData runs, because setData reads
                // carouselGroup rather than the setter argument.
                field = value
                setData()
            }

        // Assigned only in setData when the group has a non-null item list; reading it before then
        // throws UninitializedPropertyAccessException.
        lateinit var adapter: CarouselItemAdapter

        // Chooses a destination by the item's target string, and unknown targets do nothing.
        // Example: target "leagues" with id 7 builds a League with id 7 and the item title as its
        // name, then opens the league details screen.
        override fun onClickItem(item: CarouselItem)
        {
            when (item.target)
            {
                "organizations" ->
                {
                    // first throws NoSuchElementException when no organization in the stored app
                    // config has an id that, converted with toInt, equals the item id.
                    val organization: Organization = Database.readConfigApp().organizations.first { item.id == it.id.toInt()}
                    val intent = Intent(mView.context, NewSectionsDetailActivity::class.java)
                    intent.putExtra("com.zalletor.zalletor.NewSettingsActivity.TARGET", FragmentMainOrganizationCompetitions::class.simpleName)
                    intent.putExtra("com.zalletor.zalletor.intent.EXTRA_ORGANIZATION", organization as Parcelable)
                    mView.context.startActivity(intent)
                }
                "tournaments" ->
                {
                    val bundle = Bundle()
                    // Only id and name are filled, so the details screen receives just these two
                    // fields from the carousel item.
                    val tournament = Competition()
                    tournament.id = item.id.toLong()
                    tournament.name = item.title

                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT", tournament as Parcelable)
                    val intent = Intent(mView.context, ActivityTournamentDetails::class.java)
                    intent.putExtras(bundle)

                    mView.context.startActivity(intent)
                }
                "inscriptions" ->
                {
                    // An item carrying inscription data goes straight to that inscription's
                    // screen; without it, the general inscriptions section opens instead.
                    if(item.inscriptions != null)
                    {
                        goToInscription(item.inscriptions!!, mView.context)
                    }
                    else
                    {
                        val intent = Intent(mView.context, NewSectionsDetailActivity::class.java)
                        intent.putExtra("com.zalletor.zalletor.NewSettingsActivity.TARGET", FragmentMainInscriptions::class.simpleName)
                        mView.context.startActivity(intent)
                    }
                }
                "leagues" ->
                {
                    val bundle = Bundle()
                    val league = League()
                    league.id = item.id.toLong()
                    league.name = item.title

                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_LEAGUE", league as Parcelable)
                    val intent = Intent(mView.context, ActivityLeagueDetails::class.java)
                    intent.putExtras(bundle)

                    mView.context.startActivity(intent)
                }
                "clubs" ->
                {
                    val club = Club()
                    club.id = item.id.toLong()
                    club.name = item.title

                    // The club screen is opened from the id alone through its intent factory.
                    mView.context.startActivity(ClubDetailsActivity.getIntent(mView.context, item.id.toLong()))
                }
                "pulls" ->
                {
                    val bundle = Bundle()
                    val pull = Pull()
                    pull.id = item.id.toLong()
                    pull.name = item.title

                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_PULL", pull as Parcelable)
                    val intent = Intent(mView.context, ActivityPullDetails::class.java)
                    intent.putExtras(bundle)

                    mView.context.startActivity(intent)
                }
                "tours" ->
                {
                    val bundle = Bundle()
                    val tour = Tour()
                    tour.id = item.id.toLong()
                    tour.name = item.title

                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOUR", tour as Parcelable)

                    val intent = Intent(mView.context, ActivityTourDetails::class.java)
                    intent.putExtras(bundle)

                    mView.context.startActivity(intent)
                }
                "federative_competitions" ->
                {
                    // Uses the same extra key and screen as the "tournaments" branch.
                    val bundle = Bundle()
                    val tournament = Competition()
                    tournament.id = item.id.toLong()
                    tournament.name = item.title

                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT", tournament as Parcelable)
                    val intent = Intent(mView.context, ActivityTournamentDetails::class.java)
                    intent.putExtras(bundle)

                    mView.context.startActivity(intent)
                }
                "web" ->
                {
                    val target = item.targetUrl

                    // A "web" item needs a non-null targetUrl or the !! throws; ACTION_VIEW lets
                    // the system choose an app for the URI and throws ActivityNotFoundException if
                    // none can handle it.
                    val uri = Uri.parse(target!!)
                    val webIntent = Intent(Intent.ACTION_VIEW, uri)
                    mView.context.startActivity(webIntent)
                }
                "store" ->
                {
                }
                else ->
                {
                    // Nada
                }
            }
        }

        private fun setData()
        {
            // A new item adapter and layout manager are created on every bind; a span count of 1
            // with horizontal orientation puts the items in a single row that scrolls sideways.
            carouselGroup?.items?.let {
                adapter = CarouselItemAdapter(it, this)
                binding.list.layoutManager = GridLayoutManager(mView.context, 1, GridLayoutManager.HORIZONTAL, false)
                binding.list.adapter = adapter
            }
        }
    }

    /**
     * Takes only the first entry of the first non-empty list, checked in the order leagues, pulls,
     * tournaments. It returns silently when all three lists are empty or the competition has no
     * closeDate. Otherwise competition type 1 opens tournament details or the bracket, 2 opens
     * league details, 3 opens tour details, 5 opens the team profile or league details, and any
     * other type does nothing.
     */
    fun goToInscription(inscriptionApi: APIInscription, context: Context)
    {
        var inscription: Inscription? = null
        var tournament: Competition? = null

        if(!inscriptionApi.leagues.isEmpty())
        {
            inscription = inscriptionApi.leagues[0]
            tournament = inscriptionApi.leagues[0].competition
        }
        else if(!inscriptionApi.pulls.isEmpty())
        {
            inscription = inscriptionApi.pulls[0]
            tournament = inscriptionApi.pulls[0].competition

        }
        else if(!inscriptionApi.tournaments.isEmpty())
        {
            inscription = inscriptionApi.tournaments[0]
            tournament = inscriptionApi.tournaments[0].competition
        }

        // The safe call also covers a null tournament; after this check the compiler smart-casts
        // tournament to non-null for the rest of the method.
        if(tournament?.closeDate == null)
        {
            return
        }

        val bundle = Bundle()
        when (tournament.type)
        {
            1 ->
            {

                // inscription is non-null here because it is assigned together with tournament.
                // Example: status 2 with confirmed 1 fetches details and opens the bracket, while
                // status 1 or confirmed 0 opens plain tournament details.
                if(inscription!!.competition.status != 1 && inscription.competition.confirmed != 0)
                {
                    apiDoGetTournament(inscription, tournament, context)

                }
                else
                {
                    val intent = Intent(context, ActivityTournamentDetails::class.java)
                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT", tournament as Parcelable)
                    intent.putExtras(bundle)

                    context.startActivity(intent)

                }

            }
            2 ->
            {
                // A League is built from the competition's id and name, because the league screen
                // expects a League extra.
                val league = League()
                league.id = tournament.id
                league.name = tournament.name

                val intent = Intent(context, ActivityLeagueDetails::class.java)
                bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_LEAGUE", league as Parcelable)
                intent.putExtras(bundle)

                context.startActivity(intent)
            }
            3 ->
            {
                // The Competition itself is passed under the tour extra key.
                val intent = Intent(context, ActivityTourDetails::class.java)
                bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOUR", tournament as Parcelable)
                intent.putExtras(bundle)

                context.startActivity(intent)
            }
            5 ->
            {
                // Registered as a team: open the team profile
                if(tournament.inscription_status == 1)
                {
                    // The team comes from the chosen inscription, not from the competition.
                    val intent = Intent(context, ActivityTeamProfile::class.java)
                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TEAM", inscription!!.team as Parcelable)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                else
                {
                    val league = League()
                    league.id = tournament.id
                    league.name = tournament.name

                    val intent = Intent(context, ActivityLeagueDetails::class.java)
                    bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_LEAGUE", league as Parcelable)
                    intent.putExtras(bundle)

                    context.startActivity(intent)
                }
            }
        }
    }




    /**
     * For federative competitions, it keeps the plain categories whose categoryId matches cat0 and
     * swaps cat for the first match. Example: cat0 has categoryId 4 and the plain ids are 3, 4, 4,
     * so two categories are kept and cat becomes the first of them. For other competitions it
     * copies categoryList and keeps cat0. federativeAttributes must be non-null when isFederative
     * is true, or the !! throws.
     */
    private fun onClickButtonSeeBracket(cat0: Category, tournament: Competition, context: Context)
    {
        var cat = cat0
        val catsAux = ArrayList<Category>()
        if (tournament.isFederative)
        {
            for (category in tournament.federativeAttributes!!.plainCategories)
            {
                if (cat.categoryId == category.categoryId){
                    catsAux.add(category)
                }
            }
            if (catsAux.isEmpty())
            {
                Toast.makeText(context, context.resources.getString(R.string.bracket_without_matches), Toast.LENGTH_LONG).show()
                return
            }
            cat = catsAux[0]
        }
        else
        {
            for (cats in categoryList){
                catsAux.add(cats)
            }
        }

        // Only the non-federative branch can reach this point with an empty list, since the
        // federative branch has already returned on empty.
        if (catsAux.isEmpty())
        {
            Toast.makeText(context, context.resources.getString(R.string.bracket_without_matches), Toast.LENGTH_LONG).show()
            return
        }
        val bundle = Bundle()
        val intent = Intent(context, ActivityTournamentDetails::class.java)
        bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_TOURNAMENT", tournament as Parcelable)
        bundle.putParcelable("com.zalletor.zalletor.intent.EXTRA_CATEGORY", cat as Parcelable)
        // The categories are copied into a new list of Parcelable so they can be stored as a
        // parcelable array extra.
        bundle.putParcelableArrayList("com.zalletor.zalletor.intent.EXTRA_CATEGORIES", ArrayList<Parcelable>(catsAux))
        intent.putExtras(bundle)

        context.startActivity(intent)
    }

    /**
     * Fetches full tournament details asynchronously, stores their main categories in
     * categoryList, and opens the bracket for the category whose id equals the inscription's
     * competition_category_id. An unsuccessful response, a missing body or data, or no matching
     * category opens nothing and shows no message.
     */
    private fun apiDoGetTournament(inscription: Inscription, tour: Competition, context: Context)
    {
        API.getTournamentDetails(tour, object : BaseCallback<Competition>() {
            override fun onResponse(
                call: Call<APIResponse<Competition>>,
                response: Response<APIResponse<Competition>>
            )
            {
                val body = response.body()
                if (response.isSuccessful && body != null)
                {
                    if (body.isSuccess && body.data != null)
                    {
                        val tournament = body.data
                        tournament?.let {
                            categoryList = tournament.mainCategories()
                            for (category in categoryList)
                            {
                                // Categories with a null id are skipped, so a null
                                // competition_category_id never matches.
                                if(category.id == null || category.id != inscription.competition_category_id)
                                {
                                    continue
                                }

                                onClickButtonSeeBracket(category, it,  context)
                                // Returning after the first match makes sure only one screen is
                                // opened even if several categories share the id.
                                return
                            }
                        }
                    }
                }
            }

            // Failures show the generic retry message in a toast.
            override fun onFailure(call: Call<APIResponse<Competition>>, throwable: Throwable)
            {
                Toast.makeText(context, context.getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show()
            }
        })
    }
}
