/*
 * Empties the app's internal and external cache directories and Glide's caches, then reports
 * completion on the main thread. cleanCache does its disk work on whichever thread calls it, so it
 * belongs on a background dispatcher. Only after that work does it post the in-memory clear and
 * onDone to the lifecycle scope's main dispatcher. ClearCacheCoroutine exposes the same call as a
 * suspending lambda that takes a CoroutineScope, so it can be handed straight to a launch.
 */
package app.utils

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.files.FileUtils
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun cleanCache(context: Context, scope: LifecycleCoroutineScope, onDone: () -> Unit) {
    // Glide only allows clearing its disk cache off the main thread
    Glide.get(context).clearDiskCache()
    // cacheDir is walked two levels down: plain files at the top and second levels are deleted,
    // and each entry inside a second-level directory goes to FileUtils.deleteFile, while the
    // first- and second-level directories themselves stay.
    val file = context.cacheDir
    if (file != null) {
        val filesList = file.listFiles()
        if (filesList != null) {
            for (tempFile in filesList) {
                if (tempFile.isDirectory) {
                    val tempFiles = tempFile.listFiles()
                    if (tempFiles != null) {
                        for (tempFile1 in tempFiles) {
                            if (tempFile1.isDirectory) {
                                val tempFile2List = tempFile1.listFiles()
                                tempFile2List?.forEach {
                                    FileUtils.deleteFile(it)
                                }
                            } else {
                                tempFile1.delete()
                            }
                        }
                    }
                } else {
                    tempFile.delete()
                }
            }
        }
    }
    // The external cache can be null when shared storage is unavailable; otherwise it gets the
    // same two-level walk as cacheDir.
    val cacheFile = context.externalCacheDir
    if (cacheFile != null) {
        val files = cacheFile.listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isDirectory) {
                    val fileList = file.listFiles()
                    if (fileList != null) {
                        for (file1 in fileList) {
                            if (file1.isDirectory) {
                                val fileList = file1.listFiles()
                                if (fileList != null) {
                                    for (file2 in fileList) {
                                        FileUtils.deleteFile(file2)
                                    }
                                }
                            } else {
                                file1.delete()
                            }
                        }
                    }
                } else {
                    file.delete()
                }
            }
        }
    }

    // Glide's clearMemory must run on the main thread, and onDone fires only after every disk
    // deletion above has returned.
    scope.launch(Dispatchers.Main) {
        Glide.get(context).clearMemory()
        onDone()
    }

}

/**
 * cleanCache as a coroutine body, for callers that launch it.
 */
class ClearCacheCoroutine(
    private val context: Context, private val scope: LifecycleCoroutineScope,
    private val onDone: () -> Unit, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = cleanCache(context, scope, onDone)
}
