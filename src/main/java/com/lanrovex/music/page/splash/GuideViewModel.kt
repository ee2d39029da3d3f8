package com.lanrovex.music.page.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanrovex.music.logic.bean.GuideInfo

/** The guide's pages, shared through MusicApp; GuideActivity shows them once they are set. */
class GuideViewModel : ViewModel() {
    val guideInfos = MutableLiveData<List<GuideInfo>>()
}
