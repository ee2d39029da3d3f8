/*
 * Mutable song count paired with a format pattern; defaults are 0 and "%s".
 */
package com.lanrovex.music.logic.bean

class PlaylistSongSizeHeadInfo {
    var songListSize = 0
    var formatString = "%s"
}
