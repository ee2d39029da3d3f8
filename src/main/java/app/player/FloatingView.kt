/*
 * An overlay view that the user drags around the screen by changing its window layout params.
 * While dragging, a bottom strip is added as a second overlay window. Its background switches when
 * the view's bottom edge enters the lowest 100 dp, and releasing there removes the view. A touch
 * whose release comes within 120 ms of its press brings the app's task to the front. Screen size
 * is read once, lazily, from the application's WindowManager.
 */
package app.player

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import app.ads.dpToPx

import com.intlscapp.tymusic.R

import com.lanrovex.music.MusicApp

class FloatingView(
    context: Context
) : FrameLayout(context, null) {

    private val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var downX = 0
    private var downY = 0
    private var downTime = 0L
    private var removeHintAdded = false
    private var removeHintView: View? = null


    /**
     * 拖拽开关：
     * false → 完全不允许拖拽
     * true  → 可以拖拽 + 点击恢复
     */
    private var draggable = true

    /**
     * Cached after first use, so a later rotation or resize is not seen; -1 when no WindowManager
     * is returned.
     */
    private val screenWidthLazy = lazy {
        val wm = MusicApp.getAppContext()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (wm == null) {
            -1
        } else {
            val point = Point()
            wm.defaultDisplay.getRealSize(point)
            point.x
        }
    }

    private val screenHeightLazy = lazy {
        val wm = MusicApp.getAppContext()
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (wm == null) {
            -1
        } else {
            val point = Point()
            wm.defaultDisplay.getRealSize(point)
            point.y
        }
    }

    private fun getScreenWidth() = screenWidthLazy.value
    private fun getScreenHeight() = screenHeightLazy.value

    fun isInRemoveZone(): Boolean {
        val params = layoutParams as WindowManager.LayoutParams
        val bottomY = params.y + height

        // 底部 100dp 范围为删除区
        return bottomY > getScreenHeight() - dpToPx(100)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // ⭐ 拖拽已禁用，直接不响应
        if (!draggable) return super.onTouchEvent(event);

        if (event == null) return true

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
                downTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = downX - event.rawX.toInt()
                val dy = downY - event.rawY.toInt()

                val params = layoutParams as WindowManager.LayoutParams

                // Moves by the finger's travel since the last event: down at 500 and now at 530
                // shifts x by +30.
                var newX = params.x - dx
                var newY = params.y - dy

                // Keeps the view fully on screen: with width 1080 and a view width of 200, x stays
                // within 0..880.
                if (newX < 0) newX = 0
                if (newX > getScreenWidth() - width) newX = getScreenWidth() - width

                if (newY < 0) newY = 0
                if (newY > getScreenHeight() - height) newY = getScreenHeight() - height

                params.x = newX
                params.y = newY

                windowManager.updateViewLayout(this, params)

                // Resetting the anchor makes each move incremental; without it the offset would
                // grow on every event.
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()

                // Adds the hint once per drag; the flag is cleared on release.
                if (!removeHintAdded) {
                    removeHintAdded = true
                    if (removeHintView==null) {
                        removeHintView =
                            LayoutInflater.from(context).inflate(R.layout.view_ytb_floting_remove, null, false)
                    } else {
                        // A reused hint that is still attached is detached first so it can be
                        // added again.
                        if (removeHintView?.parent != null) {
                            try {
                                windowManager.removeView(removeHintView)
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // TYPE_PHONE before Android O, TYPE_APPLICATION_OVERLAY from O on, since the
                    // older type is not accepted for overlays there.
                    val params = WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        dpToPx(120),
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                            WindowManager.LayoutParams.TYPE_PHONE
                        else
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,

                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,

                        PixelFormat.TRANSLUCENT
                    ).apply {
                        gravity = Gravity.BOTTOM
                    }

                    try {
                        windowManager.addView(removeHintView, params)
                    } catch (_: Exception) {
                    }
                }

                // ⭐ 改变删除区背景
                val hint = removeHintView

                hint?.let {
                    val box = it.findViewById<View>(R.id.fl_remove_view)
                    if (isInRemoveZone()) {
                        box?.setBackgroundResource(R.drawable.shape_ytb_remove_view_delete_bg)
                    } else {
                        box?.setBackgroundResource(R.drawable.shape_ytb_remove_view_default_bg)
                    }
                }

            }

            // CANCEL is handled like a release, so a cancelled drag that ends in the zone also
            // removes the view.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                // 如果进入删除区 → 删除
                if (isInRemoveZone()) {
                    try {
                        windowManager.removeView(this)
                    } catch (_: Exception) {
                    }
                }

                // Clears the flag first so the next drag adds the hint again even if removeView
                // throws.
                try {
                    removeHintAdded = false
                    windowManager.removeView(removeHintView)
                } catch (_: Exception) {
                }

                // A tap is judged by time alone: a release within 120 ms counts even if the view
                // moved, and this check runs even after a removal.
                val now = System.currentTimeMillis()

                // CLICK → 恢复到前台
                if (now - downTime < 120) {
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Looks at up to 20 tasks and brings forward the first whose top activity
                    // belongs to this package.
                    val tasks = am.getRunningTasks(20)

                    for (task in tasks) {
                        if (task.topActivity?.packageName == context.packageName) {
                            am.moveTaskToFront(task.id, 0)
                            break
                        }
                    }
                }
            }
        }

        // Every event is consumed, so views under the overlay never receive it.
        return true
    }



}
