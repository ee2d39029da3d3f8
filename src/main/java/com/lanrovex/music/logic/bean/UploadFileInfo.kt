package com.lanrovex.music.logic.bean

import java.io.Serializable

/**
 * An uploaded file: its stored path and the address it is shown from.
 */
data class UploadFileInfo(
    val file: String?,
    val thumbnail: String?
) : Serializable
