/*
 * Lists the user's saved payment cards and lets each one be deleted after a confirmation.
 * getPaymentCards asks API for the cards using userHash and the current user's uuid, and its
 * callback turns them into PaymentCardItem groups for the Groupie adapter. Each item's action
 * opens a confirmation dialog whose accept action calls deletePaymentCard. On success,
 * deletePaymentCard calls getPaymentCards again so the list is refreshed. Both requests show a
 * progress dialog while they run and report server messages or network failures with a toast.
 */
package com.zalletor.zalletor.activity

import android.os.Bundle
import android.widget.Toast

import com.zalletor.zalletor.ActivityBase
import com.zalletor.zalletor.R
import com.zalletor.zalletor.adapter.recyclerview.PaymentCardItem
import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.databinding.ActivityPaymentDataBinding
import com.zalletor.zalletor.model.PaymentCard
import com.zalletor.zalletor.model.PaymentDataResponse
import com.zalletor.zalletor.utils.user as contextUser
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import retrofit2.Call
import retrofit2.Response

class ActivityPaymentData : ActivityBase() {
    private lateinit var binding: ActivityPaymentDataBinding
    /**
     * Shared by the first load and every reload; its item count decides whether a result is
     * animated in or diffed against the current list.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbarBackVisible(true)
        binding.rv.adapter = adapter
        getPaymentCards()
    }

    private fun getPaymentCards() {
        showProgressDialog(true, getString(R.string.generic_please_wait))
        val callback: BaseCallback<PaymentDataResponse> =
            object : BaseCallback<PaymentDataResponse>() {
                override fun onResponse(
                    call: Call<APIResponse<PaymentDataResponse>>,
                    response: Response<APIResponse<PaymentDataResponse>>
                ) {
                    val mRes = response.body()
                    if (response.isSuccessful && mRes != null) {
                        if (mRes.isSuccess()) {
                            // The !! throws if a successful response carries no data.
                            val paymentData = mRes.data!!
                            val cardsList = paymentData.cards
                            // On a reload the new items are diffed against the old ones with
                            // updateAsync; on the first load they are added and the layout
                            // animation plays once.
                            if (adapter.itemCount > 0) {
                                adapter.updateAsync(getCardItems(cardsList))
                            } else {
                                adapter.addAll(getCardItems(cardsList))
                                binding.rv.scheduleLayoutAnimation()
                            }
                            // The empty view is only shown here, when the server returns no cards;
                            // a non-empty result does not touch it.
                            if (cardsList.isEmpty()) {
                                showEmptyView(true, getString(R.string.no_payments), R.drawable.ic_empty_230dp)
                            }
                        } else {
                            mRes.message?.let { message ->
                                Toast.makeText(this@ActivityPaymentData, message, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    }
                    // Runs for every response, successful or not, closing the dialog opened at the
                    // start of the load.
                    showProgressDialog(false, null)
                }

                override fun onFailure(
                    call: Call<APIResponse<PaymentDataResponse>>,
                    throwable: Throwable
                ) {
                    Toast.makeText(
                        this@ActivityPaymentData,
                        getString(R.string.generic_trying_latter),
                        Toast.LENGTH_LONG
                    ).show()
                    showProgressDialog(false, null)
                }
            }
        val token = userHash
        // The !! throws when no user is available from the context, so this screen needs a
        // signed-in user before it loads.
        val idUser = contextUser!!.uuid
        API.getPaymentCards(token, idUser, callback)
    }

    private fun getCardItems(data: List<PaymentCard>): List<Group> {
        val items: MutableList<Group> = ArrayList(data.size)
        for (paymentCard in data) {
            // Each item captures its own card, so the confirm action deletes the card that was
            // tapped; the card's id is sent as a string.
            items.add(PaymentCardItem(paymentCard) {
                val message = getString(R.string.delete_card)
                val okLabel = getString(R.string.generic_text_remove)
                showConfirmDialog("", message, {
                    deletePaymentCard(
                        paymentCard.id.toString()
                    )
                }, okLabel)
            })
        }
        return items
    }

    fun deletePaymentCard(cardId: String) {
        showProgressDialog(true, getString(R.string.generic_please_wait))
        val callback: BaseCallback<Any?> = object : BaseCallback<Any?>() {
            override fun onResponse(call: Call<APIResponse<Any?>>, response: Response<APIResponse<Any?>>) {
                // The dialog is hidden before the outcome is handled because a successful delete
                // calls getPaymentCards, which opens its own dialog.
                showProgressDialog(false, null)
                val mRes = response.body()
                if (response.isSuccessful && mRes != null) {
                    if (mRes.isSuccess()) {
                        // Cargamos la lista de nuevo
                        getPaymentCards()
                    } else {
                        mRes.message?.let { message ->
                            Toast.makeText(this@ActivityPaymentData, message, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }

            override fun onFailure(call: Call<APIResponse<Any?>>, throwable: Throwable) {
                Toast.makeText(this@ActivityPaymentData, getString(R.string.generic_trying_latter), Toast.LENGTH_LONG).show()
                showProgressDialog(false, null)
            }
        }
        val idUser = contextUser!!.uuid
        API.deletePaymentCards(cardId, idUser, callback)
    }
}
