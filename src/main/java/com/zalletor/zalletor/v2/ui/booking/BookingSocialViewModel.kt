/*
 * Holds the state a booking screen observes and creates a match for the selected booking, either
 * inside a group or as a public match. Both create methods follow the same flow. They need
 * bookSelected, and they read uuidBooking and userHash, so these must be assigned before calling.
 * They raise isExecutingQuery and create the event on the IO dispatcher through a new
 * RRSSCoreViewModel. They then link the event's uuid to the booking with API.bookingLinkMatch. A
 * successful link publishes the event in publicMatch, stores its uuid as the booking's matchId and
 * clears linkMatchError. A missing event, a rejected link or a failed call ends the query with
 * linkMatchError set to true.
 */
package com.zalletor.zalletor.v2.ui.booking

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.zalletor.zalletor.api.API
import com.zalletor.zalletor.api.APIResponse
import com.zalletor.zalletor.api.BaseCallback
import com.zalletor.zalletor.model.BookingDetailResponse
import com.zalletor.zalletor.utils.formatTo
import com.zalletor.zalletor.utils.toDate
import com.pm.rrss.data.model.Event
import com.pm.rrss.data.model.GroupEx
import com.pm.rrss.viewmodels.RRSSCoreViewModel

import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Response

class BookingSocialViewModel(val app: Application) : AndroidViewModel(app) {
    /**
     * Fetched once when this view model is built, from its own RRSSCoreViewModel instance.
     */
    var groups : LiveData<List<GroupEx>> = RRSSCoreViewModel(app).getMyGroups()

    /**
     * Only the value 2 turns on the flag passed to createMatchIntoGroup, so the initial value 1
     * sends false.
     */
    var typeMatch = MediatorLiveData<Int>()
    /**
     * Posted true when a create starts and false on every exit path, so observers can show
     * progress.
     */
    var isExecutingQuery = MediatorLiveData<Boolean>()
    var bookSelected = MediatorLiveData<BookingDetailResponse>()
    var uuidBooking = ""
    var userHash = ""

    var publicMatch = MediatorLiveData<Event>()
    /**
     * Starts false and is reset to false only after a successful link.
     */
    var linkMatchError = MediatorLiveData<Boolean>()

    init {
        typeMatch.value = 1
        linkMatchError.value = false
    }

    fun createGroupMatch(idGroup : Int){
        // Without a selected booking the call returns before touching isExecutingQuery or
        // linkMatchError.
        val book = bookSelected.value ?: return

        isExecutingQuery.postValue(true)

        this.viewModelScope.launch(Dispatchers.IO) {
            // The club's zalletorId falls back to 0 when the booking has no club.
            val ev = RRSSCoreViewModel(app).createMatchIntoGroup(idGroup, book.booking.getStartDate(), typeMatch.value == 2, uuidBooking, book.booking.club?.zalletorId ?: 0)
            // If no match comes back, no link call is made and an error is signalled.
            if (ev != null) {
                //Success created match, now I must link it to the booking
               API.bookingLinkMatch(userHash, uuidBooking, ev.uuid, object : BaseCallback<Any>() {
                    override fun onResponse(call: Call<APIResponse<Any>>, response: Response<APIResponse<Any>> ) {
                        super.onResponse(call, response)
                        if(response.isSuccessful){
                            publicMatch.value = ev
                            publicMatch.postValue(ev)

                            val book2 = bookSelected.value
                            // The uuid is written on the booking captured at call start, while
                            // book2 re-reads bookSelected; assigning book2 back notifies observers
                            // of the change.
                            book!!.booking.matchId = ev.uuid
                            this@BookingSocialViewModel.bookSelected.value = book2
                            this@BookingSocialViewModel.bookSelected.postValue(book2)
                            isExecutingQuery.postValue(false)
                            linkMatchError.postValue(false)
                        }else{
                            // The query ends here and linkMatchError is raised.
                            isExecutingQuery.postValue(false)
                            linkMatchError.postValue(true)
                        }
                    }
                    // A transport failure during linking is reported the same way as a rejected
                    // link.
                    override fun onFailure(call: Call<APIResponse<Any>>, t: Throwable) {
                        super.onFailure(call, t)
                        isExecutingQuery.postValue(false)
                        linkMatchError.postValue(true)
                    }
                })
            } else {
                isExecutingQuery.postValue(false)
                linkMatchError.postValue(true)
            }
        }

    }

    fun createPublicMatch(){
        // Same guard as createGroupMatch: nothing happens without a selected booking.
        val book = bookSelected.value ?: return

        isExecutingQuery.postValue(true)

        this.viewModelScope.launch(Dispatchers.IO) {
            // The start time comes from booking.from, passed through toDate with the default zone
            // and formatTo with UTC and the given pattern.
            val ev = RRSSCoreViewModel(app).createPublicMatchFromBooking(uuidBooking, book.booking.from.toDate(TimeZone.getDefault()).formatTo(app.baseContext, TimeZone.getTimeZone("UTC"), "yyyy-MM-dd HH:mm" ), book.booking.club?.zalletorId ?: 0, app.baseContext )
            // The result wraps the event, so a null result and a null event both take the error
            // branch.
            if (ev?.event != null) {
                //Success created match, now I must link it to the booking
                API.bookingLinkMatch(userHash, uuidBooking, ev.event!!.uuid, object : BaseCallback<Any>() {
                    override fun onResponse(call: Call<APIResponse<Any>>, response: Response<APIResponse<Any>> ) {
                        super.onResponse(call, response)
                        if(response.isSuccessful){
                            publicMatch.value = ev.event
                            publicMatch.postValue(ev.event)

                            val book2 = bookSelected.value
                            book!!.booking.matchId = ev.event!!.uuid
                            this@BookingSocialViewModel.bookSelected.value = book2
                            this@BookingSocialViewModel.bookSelected.postValue(book2)
                            isExecutingQuery.postValue(false)
                            linkMatchError.postValue(false)
                        }else{
                            isExecutingQuery.postValue(false)
                            linkMatchError.postValue(true)
                        }
                    }
                    override fun onFailure(call: Call<APIResponse<Any>>, t: Throwable) {
                        super.onFailure(call, t)
                        isExecutingQuery.postValue(false)
                        linkMatchError.postValue(true)
                    }
                })
            } else {
                // No event was created, so no link call is made.
                isExecutingQuery.postValue(false)
                linkMatchError.postValue(true)
            }
        }

    }
}
