/*
 * Holds a single integer ad user type code.
 */
package com.lanrovex.music.logic.bean

data class AdUserType(val type: Int)
