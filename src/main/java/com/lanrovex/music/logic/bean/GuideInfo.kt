package com.lanrovex.music.logic.bean

import java.io.Serializable

/** One page of the first-start guide: a song to introduce. */
data class GuideInfo(val title: String?, val singerName: String?) : Serializable
