/*
 * Lets the user edit booking search filters held in BookingViewModel: duration, court type, cover
 * type, price range and flexible time. It then saves them to SharedPreferences from the toolbar's
 * save action. onCreateView starts the view model's initial load, binds it, and wires the toggle
 * group and two spinners so each choice posts the matching filter value. subscribeUI maps stored
 * index LiveData back to the same filter enums. Saving reads each filter, falls back to a default
 * when it is null, stores it and pops the back stack. isMenuClicked blocks repeat saves until the
 * fragment resumes.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButtonToggleGroup
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.FragmentBookingPreferencesBinding
import com.zalletor.zalletor.manager.SharedPreferences
import com.zalletor.zalletor.v2.data.enums.TypeCourt
import com.zalletor.zalletor.v2.data.enums.TypeCover
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragmentBookingPreferences : Hilt_FragmentBookingPreferences() {
    /**
     * Obtained with viewModels(), so the instance is scoped to this fragment and holds the filter
     * state only for this screen.
     */
    val bookingViewModel by viewModels<BookingViewModel>()
    private lateinit var binding : FragmentBookingPreferencesBinding
    /**
     * Set on the first handled save so further taps fall through to the default handler, and reset
     * in onResume.
     */
    private var isMenuClicked = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        enableFonts = false
        bookingViewModel.loadInitialInfo()
        binding = FragmentBookingPreferencesBinding.inflate(inflater, container, false)
        binding.viewModel = bookingViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Two-element array of min and max for the price range. A null min becomes 0 and a null
        // max becomes 100, so an unset filter shows the full 0 to 100 range.
        binding.prices = arrayOf(bookingViewModel.minPriceFilter.value?.toFloat() ?: 0f, bookingViewModel.maxPriceFilter.value?.toFloat() ?: 100f)

        // Only the newly checked button is acted on, so the unchecked event of the previous button
        // is ignored. The id maps to minutes, e.g. btn_2hm posts 150. An id outside these five
        // leaves durationFilter as it was.
        binding.changeDurationListener = MaterialButtonToggleGroup.OnButtonCheckedListener{ _, checkedId, isChecked ->
            if (isChecked) {
                when (checkedId) {
                    R.id.btn_1h -> {
                        // postValue is delivered later on the main thread, so durationFilter.value
                        // can still hold the old value right after this call.
                        bookingViewModel.durationFilter.postValue(60)
                    }
                    R.id.btn_1hm -> {
                        bookingViewModel.durationFilter.postValue(90)
                    }
                    R.id.btn_2h -> {
                        bookingViewModel.durationFilter.postValue(120)
                    }
                    R.id.btn_2hm -> {
                        bookingViewModel.durationFilter.postValue(150)
                    }
                    R.id.btn_3h -> {
                        bookingViewModel.durationFilter.postValue(180)
                    }
                }
            }
        }

        // The spinner position is turned into the filter: 0 clears it, 1 is GLASS, 2 is CONCRETE.
        // This order has to stay in step with the order of the items the court list shows.
        binding.courtList.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                when(position){
                    0 -> bookingViewModel.courtFilter.postValue(TypeCourt.NO_FILTER)
                    1 -> bookingViewModel.courtFilter.postValue(TypeCourt.GLASS)
                    2 -> bookingViewModel.courtFilter.postValue(TypeCourt.CONCRETE)
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }

        // Cover positions map 0 to NO_FILTER, 1 to INDOOR, 2 to OUTDOOR and 3 to SEMI. Any other
        // position leaves coverFilter unchanged.
        binding.coverList.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                when(position){
                    0 -> bookingViewModel.coverFilter.postValue(TypeCover.NO_FILTER)
                    1 -> bookingViewModel.coverFilter.postValue(TypeCover.INDOOR)
                    2 -> bookingViewModel.coverFilter.postValue(TypeCover.OUTDOOR)
                    3 -> bookingViewModel.coverFilter.postValue(TypeCover.SEMI)
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }

        // Applies the pending binding values now rather than on the next frame.
        binding.executePendingBindings()
        suscribeUI()
        // Set again after the observers are attached, from whatever min and max the view model
        // holds at this point, and flushed so the returned root view already carries them.
        binding.prices = arrayOf(bookingViewModel.minPriceFilter.value?.toFloat() ?: 0f, bookingViewModel.maxPriceFilter.value?.toFloat() ?: 100f)
        binding.executePendingBindings()
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Re-arms the save action each time the fragment comes back to the foreground.
        isMenuClicked = false
    }

    /**
     * Turns the stored index LiveData into the enum filters, using the same index-to-enum mapping
     * as the spinner listeners. An index outside the handled range posts nothing.
     */
    private fun suscribeUI (){
        bookingViewModel.coverFilterIdx.observe(viewLifecycleOwner){
            when(it){
                0 -> bookingViewModel.coverFilter.postValue(TypeCover.NO_FILTER)
                1 -> bookingViewModel.coverFilter.postValue(TypeCover.INDOOR)
                2 -> bookingViewModel.coverFilter.postValue(TypeCover.OUTDOOR)
                3 -> bookingViewModel.coverFilter.postValue(TypeCover.SEMI)
            }
        }
        bookingViewModel.courtFilterIdx.observe(viewLifecycleOwner){
            when(it){
                0 -> bookingViewModel.courtFilter.postValue(TypeCourt.NO_FILTER)
                1 -> bookingViewModel.courtFilter.postValue(TypeCourt.GLASS)
                2 -> bookingViewModel.courtFilter.postValue(TypeCourt.CONCRETE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_booking_preferences,menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Runs for every menu item, before the code checks which one was tapped.
        clickAction()
        // Only the save item on its first tap is handled here. Any other item, or a repeated save,
        // goes to the default handler.
        if (item.itemId == R.id.action_save && !isMenuClicked) {
            isMenuClicked = true
            Log.d("javaClass", "++++++++ Se llama al salvar")
            val preferences = SharedPreferences(requireContext())
            // A null indFlex is stored as false.
            preferences.setBookingFlexTime(bookingViewModel.indFlex.value == true)
            preferences.setBookingMinPrice(bookingViewModel.minPriceFilter.value ?:  0)
            preferences.setBookingMaxPrice(bookingViewModel.maxPriceFilter.value ?:  100)
            // Defaults used when unset: price 0 to 100 and a duration of 90 minutes.
            preferences.setBookingDuration(bookingViewModel.durationFilter.value ?:  90)
            // Stored court codes differ from spinner positions: GLASS is saved as 3, CONCRETE as
            // 2, and NO_FILTER or null as 0.
            preferences.setBookingTypeCourt(when(bookingViewModel.courtFilter.value){
                TypeCourt.GLASS -> 3
                TypeCourt.CONCRETE -> 2
                else -> 0
            })
            // Cover codes are INDOOR 4, SEMI 3, OUTDOOR 2 and anything else 0. For example,
            // spinner position 3 gives SEMI, which is saved as 3.
            preferences.setBookingTypeCover(when(bookingViewModel.coverFilter.value){
                TypeCover.INDOOR -> 4
                TypeCover.SEMI -> 3
                TypeCover.OUTDOOR -> 2
                else -> 0
            })
            // Leaves the screen after saving, while isMenuClicked stays true until onResume.
            findNavController().popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
