/*
 * Lets the user edit one group's match ranking settings: an on/off switch plus the points for a
 * win, a tie and a loss, each changed with minus and plus buttons. On start it reads the stored
 * settings for the intent's "idGroup" through GroupListViewModel on the IO dispatcher and writes
 * them into the three counters on the main thread. The counter TextViews are the only place these
 * numbers live, so the buttons, the load and the save all read and write their text. Saving asks
 * for confirmation, sends the switch and counters to the view model, and on success posts a sticky
 * EnableRankingEvent and closes.
 */
package com.pm.rrss.activities

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pm.rrss.R
import com.pm.rrss.data.model.bus.EnableRankingEvent
import com.pm.rrss.viewmodels.GroupListViewModel
import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class MatchRankingConfigActivity : AppCompatActivity() {

    private val groupViewModel: GroupListViewModel by viewModels()
    /**
     * Each view property is a getter that calls findViewById on every access, so it works only
     * after setContentView in onCreate.
     */
    private val ly_lock: View get() = findViewById(R.id.ly_lock)
    private val ly_content: View get() = findViewById(R.id.ly_content)
    private val btn_min_lose: View get() = findViewById(R.id.btn_min_lose)
    private val btn_plus_lose: View get() = findViewById(R.id.btn_plus_lose)
    private val btn_min_win: View get() = findViewById(R.id.btn_min_win)
    private val btn_plus_win: View get() = findViewById(R.id.btn_plus_win)
    private val btn_min_tied: View get() = findViewById(R.id.btn_min_tied)
    private val btn_plus_tied: View get() = findViewById(R.id.btn_plus_tied)
    private val btn_save: View get() = findViewById(R.id.btn_save)
    private val progressBar: View get() = findViewById(R.id.progressBar)
    private val ibBack: View get() = findViewById(R.id.ibBack)
    private val sw_enable_ranking: CompoundButton get() = findViewById(R.id.sw_enable_ranking)
    private val tv_quantity_lose: TextView get() = findViewById(R.id.tv_quantity_lose)
    private val tv_quantity_win: TextView get() = findViewById(R.id.tv_quantity_win)
    private val tv_quantity_tied: TextView get() = findViewById(R.id.tv_quantity_tied)
    private val tvToolbarTitle: TextView get() = findViewById(R.id.tvToolbarTitle)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_match_ranking_config)
        configureToolBar()
        setupViews()
        loadRankingCOnfiguration()
    }

    private fun setupViews() {
        // The overlay takes the same layout params object as the content, so it gets the same size
        // and placement over it.
        ly_lock.layoutParams = ly_content.layoutParams
        // The listener is set before isChecked is assigned, so a change to checked from the intent
        // also hides the overlay. CompoundButton only calls it on an actual change, so an
        // unchecked start keeps the layout's own overlay visibility.
        sw_enable_ranking.setOnCheckedChangeListener { _, b ->
            if(b)
                ly_lock.visibility = View.GONE
            else
                ly_lock.visibility = View.VISIBLE
        }
        // An "rkGroup" extra of 1 turns ranking on; any other value, or no extra (default 0),
        // leaves it off.
        sw_enable_ranking.isChecked = (intent.getIntExtra("rkGroup",0) == 1)
        btn_min_lose.setOnClickListener {
            // Each tap parses the current text and writes back the new number, e.g. "3" becomes
            // "2"; the buttons apply no limits, so "0" becomes "-1".
            var quantity = tv_quantity_lose.text.toString().toInt()
            tv_quantity_lose.text = (quantity - 1).toString()
        }
        btn_plus_lose.setOnClickListener {
            var quantity = tv_quantity_lose.text.toString().toInt()
            tv_quantity_lose.text = (quantity + 1).toString()
        }
        btn_min_win.setOnClickListener {
            var quantity = tv_quantity_win.text.toString().toInt()
            tv_quantity_win.text = (quantity -1).toString()
        }
        btn_plus_win.setOnClickListener {
            var quantity = tv_quantity_win.text.toString().toInt()
            tv_quantity_win.text =(quantity +1).toString()
        }
        btn_min_tied.setOnClickListener {
            var quantity = tv_quantity_tied.text.toString().toInt()
            tv_quantity_tied.text = (quantity - 1).toString()
        }
        btn_plus_tied.setOnClickListener {
            var quantity = tv_quantity_tied.text.toString().toInt()
            tv_quantity_tied.text = (quantity + 1).toString()
        }
        // Bloquea los toques sobre el contenido deshabilitado
        ly_lock.setOnClickListener {
        }
        // Saving goes through a confirmation dialog: only OK calls saveRankingConfig, and Cancel
        // just closes the dialog.
        btn_save.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.config_ranking_edit_msg)
                    .setPositiveButton(
                            android.R.string.ok
                    ) { _, _ ->  saveRankingConfig()}
                    .setNegativeButton(
                            android.R.string.cancel,
                            { _, _ -> })
            builder.create().show()
        }
    }

    private fun saveRankingConfig(){
        progressBar.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO){
            // The switch is stored as 1 or 0, the same encoding the "rkGroup" extra uses.
            val enable = if(sw_enable_ranking.isChecked) 1 else 0
            val idGroup = intent.getIntExtra("idGroup",0)
            val quantityWin = tv_quantity_win.text.toString().toInt()
            val quantityTied = tv_quantity_tied.text.toString().toInt()
            val quantityLose = tv_quantity_lose.text.toString().toInt()
            // A null result and one with isSuccesful false are both handled as a failure in the
            // block below.
            val miniMalResponse = groupViewModel.saveRankingConfig(idGroup,enable,quantityWin,quantityTied,quantityLose)
            lifecycleScope.launch(Dispatchers.Main) {
                if (miniMalResponse == null || !miniMalResponse.isSuccesful) {
                    // The server message is shown when there is one; otherwise the fixed text
                    // "Error" is shown.
                    Toast.makeText(this@MatchRankingConfigActivity, miniMalResponse?.message ?: "Error" , Toast.LENGTH_SHORT).show()
                    progressBar.visibility = View.INVISIBLE
                    // Leaving the inner coroutine here skips the event and finish(), so the screen
                    // stays open for another attempt.
                    return@launch
                }
                // The event and finish() run only after a successful save. The sticky post lets a
                // subscriber that registers later still get the switch state.
                EventBus.getDefault().postSticky(EnableRankingEvent(sw_enable_ranking.isChecked))
                progressBar.visibility = View.INVISIBLE
                finish()
            }
        }
    }

    /**
     * If the view model returns null, the counters keep the values from the layout. The progress
     * bar is hidden whether or not data arrived.
     */
    private fun loadRankingCOnfiguration(){
        progressBar.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO){
            val idGroup = intent.getIntExtra("idGroup",0)
            val configModel = groupViewModel.getMatchRankingConfig(idGroup)
            withContext(Dispatchers.Main){
                configModel?.run {
                    tv_quantity_lose.text = ptnMatchLost.toString()
                    tv_quantity_win.text = ptnMatchWon.toString()
                    tv_quantity_tied.text = ptnMatchTied.toString()
                }
                progressBar.visibility = View.INVISIBLE
            }
        }
    }

    // Configura la barra de menu
    private fun configureToolBar() {
        // The back button closes the screen without saving.
        tvToolbarTitle.text = getString(R.string.edit_group_title)

        // Boton BACK
        ibBack.setOnClickListener {
            finish()
        }

    }
}
