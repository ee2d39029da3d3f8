package com.lanrovex.music.page.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.CloseBarBindingBase
import app.binding.SelectableItemBinding
import app.ui.click.PageClickListener
import com.intlscapp.tymusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.service.MusicCountDownService
import dagger.hilt.android.AndroidEntryPoint
import app.ui.listeners.CountdownCommentClickListener
import app.model.SleepTimerOption
import java.util.Formatter
import java.util.Locale

@AndroidEntryPoint
class PlayCountdownDialogFragment : Hilt_PlayCountdownDialogFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    val tickListener = CountdownListener()
    /**
     * Snapshot of the service state taken at construction; the !! throws if countDownService is
     * still null then.
     */
    var currentOption: SleepTimerOption = MusicApp.countDownService!!.state
    var optionItemViews: MutableList<SelectableItemBinding> = mutableListOf()

    inner class CountdownListener : MusicCountDownService.CountDownListener {
        override fun onTick(millis: Long) {
            // Remaining time within one day as (h:)mm:ss, otherwise 00:00
            val timeFormat = if (millis > 0L && millis < 86400000L) {
                // Example: 3,725,000 ms gives 3725 s, so 1 h, 2 min, 5 s, shown as "1:02:05";
                // 125,000 ms gives "02:05".
                val seconds = millis / 1000
                val secs = (seconds % 60).toInt()
                val mins = (seconds / 60 % 60).toInt()
                val hours = seconds / 3600
                val sb = StringBuilder()
                val formatter = Formatter(sb, Locale.getDefault())
                if (hours > 0) {
                    formatter.format("%d:%02d:%02d", hours, mins, secs).toString()
                } else {
                    formatter.format("%02d:%02d", mins, secs).toString()
                }
            } else {
                "00:00"
            }
            // Only the selected option's row shows the remaining time
            SleepTimerOption.values().forEachIndexed { index, option ->
                if (option == currentOption) {
                    // Indexes line up because initView adds exactly one binding per
                    // SleepTimerOption, in values() order.
                    optionItemViews[index].timeText.text = timeFormat
                } else {
                    optionItemViews[index].timeText.text = ""
                }
            }
        }

        override fun onFinish() {

        }

        override fun onCancel() {

        }

        override fun onStart() {

        }

        override fun onPause() {

        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_countdown_dialog
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (binding as CloseBarBindingBase).closeView.setOnClickListener(
            PageClickListener(this, 4)
        )
        val itemLabels = resources.getStringArray(R.array.countdown_time)
        var labelIndex = INITIAL_INDEX
        SleepTimerOption.values().forEach {
            // R.array.countdown_time needs at least one entry per option, in the same order, or
            // this index throws.
            val label: String = itemLabels[labelIndex]
            // Enum constants are singletons, so this label is visible everywhere the option is
            // used.
            it.label = label
            val selectableItemBinding =
                DataBindingUtil.inflate<SelectableItemBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.item_countdown,
                    (binding as CloseBarBindingBase).container,
                    true
                )
            selectableItemBinding.rootLayout.setOnClickListener(
                CountdownCommentClickListener(
                    this,
                    it,
                    1
                )
            )
            selectableItemBinding.item = it
            selectableItemBinding.selectedItem = currentOption
            optionItemViews.add(selectableItemBinding)
            labelIndex++
        }
        val musicCountDown = MusicApp.countDownService ?: return
        // Registered before the replay below so this listener also receives it.
        musicCountDown.listeners.add(tickListener)
        if (musicCountDown.remainingMillis != 0L) {
            if (musicCountDown.running) {
                // Replays to every registered listener, filling in the time now instead of waiting
                // for the next tick.
                musicCountDown.listeners.forEach {
                    it.onStart()
                    it.onTick(musicCountDown.remainingMillis)
                }
            } else {
                musicCountDown.listeners.forEach {
                    it.onPause()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters so later ticks never touch this destroyed view's bindings.
        MusicApp.countDownService?.listeners?.remove(tickListener)
    }

    override fun isBottomSheet(): Boolean {
        return true
    }
}
