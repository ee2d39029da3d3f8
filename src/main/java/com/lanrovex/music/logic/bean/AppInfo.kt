/*
 * Immutable record of an installed app's icon, display name, package name and activity name.
 */
package com.lanrovex.music.logic.bean

import android.graphics.drawable.Drawable

data class AppInfo(val icon: Drawable, val appName: String, val packageName: String, val activityName: String)
