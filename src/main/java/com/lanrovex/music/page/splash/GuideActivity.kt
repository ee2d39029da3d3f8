/*
 * Runs a two-page guide pager of song entries that ends when the user taps the button on the last
 * page. initView sets the status bar, shows a loading state, hands this activity to
 * PageChangeListener and wires the button. initData takes the guide list from the app-wide
 * guideViewModel, either at once or through an observer. showGuides turns exactly two GuideInfo
 * entries into SongFragments, each carrying one entry as a serialized argument. updateIndicator
 * keeps currentPage, the indicator colors and the button label in step, and back presses are
 * ignored.
 */
package com.lanrovex.music.page.splash

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lanrovex.music.MusicApp
import com.intlscapp.tymusic.R
import com.lanrovex.music.logic.bean.GuideInfo
import com.lanrovex.music.page.base.BaseActivity
import com.lanrovex.music.page.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar as StatusBarHelper
import databinding.ActivityGuideBinding
import databinding.ItemGuideSongBinding
import guide.PageChangeListener

class GuideActivity: BaseActivity<ActivityGuideBinding>() {
    /**
     * Holds the last index passed to updateIndicator. The button handler reads it to choose
     * between moving to page 1 and finishing.
     */
    var currentPage = DEFAULT_PAGE
    override fun initView() {
        val statusBarHelper = StatusBarHelper.with(this)
        statusBarHelper.barParams.statusBarColor = Color.BLACK
        statusBarHelper.init()

        // The loading state stays on until showGuides receives a list of exactly two entries.
        binding.multipleView.showLoading()
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(this))
        // On page 0 a tap moves the pager to page 1. On any other page it closes the activity.
        binding.btnNext.setOnClickListener {
            if(currentPage == 0){
                binding.viewPager.currentItem = 1
            }else{
                finish()
            }
        }
        // Sets the indicators and button text for page 0 before the pager has an adapter.
        updateIndicator(DEFAULT_PAGE)
    }

    override fun initData() {
        val viewModel = MusicApp.guideViewModel
        val guideData = viewModel.guideInfos.value
        // If the list is already loaded it is shown at once. Otherwise the observer, tied to this
        // activity's lifecycle, shows each list that is posted later.
        if(guideData == null){
            viewModel.guideInfos.observe(this) { guideInfo ->
                showGuides(guideInfo)
            }
        }else{
            showGuides(guideData)
        }
    }

    override fun getLayoutId() = R.layout.activity_guide

    private fun showGuides(guideInfo: List<GuideInfo>){
        // A list of any size other than two is ignored, so the loading view stays up.
        if(guideInfo.size != 2){
            return
        }
        binding.multipleView.showContent()

        var songFragment = SongFragment()
        var bundle = Bundle()
        // DEFAULT_INDEX is 0, so the first fragment gets the first entry. The "guideInfo" key must
        // match the one SongFragment reads.
        bundle.putSerializable("guideInfo", guideInfo[SongFragment.DEFAULT_INDEX])
        songFragment.arguments = bundle

        var songFragment2 = SongFragment()
        bundle = Bundle()
        bundle.putSerializable("guideInfo", guideInfo[1])
        songFragment2.arguments = bundle
        val fragments = arrayListOf(songFragment, songFragment2)
        binding.viewPager.adapter = GuidePagerAdapter(this, fragments)
    }

    fun updateIndicator(index: Int){
        currentPage = index
        // Index 0 gets the next label. Any other index swaps the indicator colors and gets the
        // login label.
        val buttonText = if(currentPage == 0){
            binding.indicatorFirst.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            binding.indicatorSecond.setBackgroundColor(Color.parseColor("#33FFFFFF"))
            R.string.next
        }else{
            binding.indicatorFirst.setBackgroundColor(Color.parseColor("#33FFFFFF"))
            binding.indicatorSecond.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
            R.string.login
        }
        binding.btnNext.text = getString(buttonText)
    }

    override fun finish() {
        super.finish()
        // The fade animation is applied after super.finish so that it replaces the default exit
        // transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * With back ignored, the button on the last page is the only way out of the guide.
     */
    override fun onBackPressed() {
        //disable back press
    }

    companion object{
        const val DEFAULT_PAGE = 0
    }

    class SongFragment: BaseFragment<ItemGuideSongBinding>(){
        lateinit var guideInfo: GuideInfo
        fun initView() {
        }

        override fun initData() {
        }

        override fun getLayoutId() = R.layout.item_guide_song
        override fun initView(view: View, savedInstanceState: Bundle?) {
            // requireArguments throws if no bundle was set, and the cast fails if the "guideInfo"
            // entry is missing or of another type.
            guideInfo = requireArguments().getSerializable("guideInfo") as GuideInfo
            binding.setGuideInfo(guideInfo)
        }

        companion object{
            const val DEFAULT_INDEX = 0
        }
    }
}
