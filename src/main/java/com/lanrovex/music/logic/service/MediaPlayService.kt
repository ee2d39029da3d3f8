/*
 * Runs music playback as a bound, sticky service that owns a MusicPlayerController and keeps a
 * media-style foreground notification in step with it. onCreate builds the controller and
 * registers playerListener, whose state callbacks rebuild the notification through
 * updateNotification for every state except idle. The notification's buttons fire broadcasts with
 * the actions LAST, PLAY, NEXT, CLOSE and CLICK. MusicNotificationReceiver turns these into calls
 * on the player, reached through MusicApp.mediaPlayService, and then rebuilds the notification.
 * Player state is read or changed only while PlaySourceHolder.currentSource is LOCAL_MUSIC, and
 * onDestroy detaches the listener and releases the shared media session.
 */
package com.lanrovex.music.logic.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadata
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log

import androidx.core.app.NotificationCompat

import com.intlscapp.tymusic.R
import com.lanrovex.music.MusicApp
import com.lanrovex.music.logic.bean.SongInfo

import app.player.FloatingView
import app.player.MusicPlayerController
import app.player.PlaySource
import app.player.PlaySourceHolder
import app.player.PlayerListener
import app.player.PlayerState

class MediaPlayService : Service() {

    /**
     * Null until onCreate runs; the notification code and the receiver reach it through
     * MusicApp.mediaPlayService rather than directly.
     */
    var player:MusicPlayerController ?= null

    /**
     * Built on the first read of value, with this service as its context.
     */
    val lazyPlayer = lazy { FloatingView( this ) }

    private val binder = LocalBinder()

    /**
     * Created by the first updateNotification call and reused after that; onDestroy releases it
     * and resets it to null.
     */
    private var mediaSession: MediaSessionCompat? = null
    // 服务销毁时执行此操作
    override fun onDestroy() {
        super.onDestroy()
        // 移除播放器监听事件
        player?.apply {
            // Detaching keeps the controller from calling updateNotification on a service that is
            // being destroyed.
            removeListener( playerListener )
        }
        stopForeground( true )
        mediaSession?.release()
        mediaSession = null
    }

    // 在通过startService方式启动Service时执行
    override fun onStartCommand( intent: Intent?, flags: Int, startId: Int ): Int {
        // 确保服务被中断时自动重启
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // 设置播放器监听
        player = MusicPlayerController( this ).apply {
            // playerListener is a property initialized while the object is constructed, so it
            // already exists here even though it is declared further down.
            addListener( playerListener )
        }
    }

    // 在服务被绑定时调用
    override fun onBind( intent: Intent? ): IBinder {
        return binder
    }

    /**
     * Lets a client bound in the same process get this service instance directly from the IBinder
     * returned by onBind.
     */
    inner class LocalBinder : Binder() {
        val service: MediaPlayService get() = this@MediaPlayService
    }

    // 当前播放状态的监听
    val playerListener = object: PlayerListener {
        override fun onSourceChanged( playSource: PlaySource, extra: Any? ) {
            extra as SongInfo?
        }

        override fun onUrlChanged( newUrl: String? ) {
        }

        override fun onStateChanged( status: PlayerState ) {
            // 空闲状态时不更新通知栏
            try {
            if( status != PlayerState.STATE_IDLE ) {
                updateNotification()
            }
            } catch ( e: Exception ) {
                Log.e( "MediaPlayService", "updateNotification failed", e )
            }
        }

        override fun onProgress( trackDuration: Long, curPosition: Long, durationFormat: String, currentFormat: String ) {
        }
    }

    /**
     * Builds the whole notification from scratch on each call and posts it with startForeground
     * under ID 1, so each call replaces the previous one and keeps the service in the foreground.
     * The four button intents share request code 0 but have different actions, so the system keeps
     * them as separate PendingIntents.
     */
    @SuppressLint("LaunchActivityFromNotification", "UnspecifiedImmutableFlag")
    fun updateNotification()  {
        // 获取通知栏
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // 四个按钮事件
        val lastPendingIntent = PendingIntent.getBroadcast( this, 0, Intent( "LAST" ), PendingIntent.FLAG_UPDATE_CURRENT )
        val playPendingIntent = PendingIntent.getBroadcast( this, 0, Intent( "PLAY" ), PendingIntent.FLAG_UPDATE_CURRENT )
        val nextPendingIntent = PendingIntent.getBroadcast( this, 0, Intent( "NEXT" ), PendingIntent.FLAG_UPDATE_CURRENT )
        val closePendingIntent = PendingIntent.getBroadcast( this, 0, Intent( "CLOSE" ), PendingIntent.FLAG_UPDATE_CURRENT )
        // 上一曲
        val lastActionCompat = NotificationCompat.Action(R.drawable.icon_play_last, "", lastPendingIntent)
        // 播放 暂停按钮样式处理
        val musicController = if ( PlaySourceHolder.currentSource == PlaySource.LOCAL_MUSIC) {
            // For any source other than local music this is null, which gives the pause icon and
            // shows the app name as both title and subtitle.
            MusicApp.mediaPlayService?.player
        } else {
            null
        }
        // Example: in STATE_PLAYING the button shows icon_player_play_big; any other state, or a
        // null controller, shows icon_kalaok_pause.
        val playResIcon = if ( musicController?.state == PlayerState.STATE_PLAYING ) {
            R.drawable.icon_player_play_big
        } else {
            R.drawable.icon_kalaok_pause
        }
        val playActionCompat = NotificationCompat.Action(playResIcon, "", playPendingIntent)
        // 下一曲
        val nextActionCompat = NotificationCompat.Action(R.drawable.icon_play_next, "", nextPendingIntent)
        // 关闭
        val closeActionCompat = NotificationCompat.Action(R.drawable.icon_delete, "", closePendingIntent)
        // 8.0以上需要专门开辟渠道
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            // 创建一个通知渠道 渠道ID由开发者
            val channel = NotificationChannel("music_notification", "music_notification", NotificationManager.IMPORTANCE_HIGH)
            // 设置测试通知是否需要亮灯
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.enableLights(false)
            channel.enableVibration(false)
            // 静音
            channel.vibrationPattern = longArrayOf()
            channel.setSound(null, null)
            // The channel is constructed with IMPORTANCE_HIGH but registered with
            // IMPORTANCE_DEFAULT, because this assignment runs before createNotificationChannel.
            // Once the channel exists, later calls with the same ID leave its importance, sound
            // and vibration unchanged.
            channel.importance = NotificationManager.IMPORTANCE_DEFAULT
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // 通知本地通知渠道列表中注册该渠道
            notificationManager.createNotificationChannel(channel)
        }
        // 匹配对应的渠道ID
        val builder = NotificationCompat.Builder(this, "music_notification")
        val style = androidx.media.app.NotificationCompat.MediaStyle()
            // Reuses the stored session or creates and stores one, so repeated updates share one
            // session token.
            val token = ( mediaSession ?: MediaSessionCompat(this, "MediaSession").also { mediaSession = it } ).apply {
                // 创建一个空的播放时长的元数据
                val metadata = android.media.MediaMetadata.Builder()
                    .putLong(MediaMetadata.METADATA_KEY_DURATION, -1L)
                    .build()
                setMetadata(MediaMetadataCompat.fromMediaMetadata(metadata))
            }.sessionToken
             style.setMediaSession(token)
             // The indices follow the order of the addAction calls below (0 previous, 1
             // play/pause, 2 next, 3 close), so the collapsed view shows play/pause, next and
             // close.
             style.setShowActionsInCompactView(1, 2, 3)
             builder.setStyle(style)

        builder.setSmallIcon(R.mipmap.ic_launcher)
        val backgroundColor = Color.parseColor("#FF1BA694")
        var image: Bitmap? = null
        // The large icon comes from a plain color drawable, so the else branch runs and fills a
        // 200 by 200 ARGB_8888 bitmap with that color.
        val drawable: Drawable = ColorDrawable(backgroundColor)
        val iconSize = 200
        if ( drawable is BitmapDrawable ) {
            image = if ( drawable.bitmap.width == iconSize && drawable.bitmap.height == iconSize ) {
                drawable.bitmap
            } else {
                Bitmap.createScaledBitmap( drawable.bitmap, iconSize, iconSize, true )
            }
        } else {
            // 其他Drawable绘制到新建的Bitmap上 绘制后恢复原有边界
            val saveBounds = drawable.bounds
            val left = saveBounds.left
            val top = saveBounds.top
            val right = saveBounds.right
            val bottom = saveBounds.bottom

            image = Bitmap.createBitmap( iconSize, iconSize, Bitmap.Config.ARGB_8888 )
            drawable.setBounds( 0, 0, iconSize, iconSize )
            drawable.draw( Canvas(image) )
            drawable.setBounds( left, top, right, bottom )
        }
        builder.setLargeIcon(image)
        builder.setShowWhen(false)
        // 通知栏标题显示的内容
        val name = (musicController?.currentItem as SongInfo?)?.getDataPlayTitle() ?: getString(R.string.app_name)
        builder.setContentTitle(name)
        // 副标题内容
        val state = musicController?.state
        val stateText = when ( state ) {
            PlayerState.STATE_PLAYING -> {
                getString(R.string.music_notification_playing)
            }
            PlayerState.STATE_BUFFERING -> {
                getString(R.string.music_notification_preparing)
            }
            PlayerState.STATE_PAUSE -> {
                getString(R.string.music_notification_pause)
            }
            else -> {
                getString(R.string.app_name)
            }
        }
        builder.setContentText(stateText)
        builder.setContentIntent( PendingIntent.getBroadcast( this, 0, Intent( "CLICK" ), PendingIntent.FLAG_UPDATE_CURRENT ) )

        builder.addAction(lastActionCompat)
        builder.addAction(playActionCompat)
        builder.addAction(nextActionCompat)
        builder.addAction(closeActionCompat)
        // 不显示进度条
        builder.setProgress(0, 0, false)
        // 通知
        startForeground(1, builder.build())
    }

    /**
     * Each media action reaches the player only through MusicApp.mediaPlayService and only for
     * local music. It then rebuilds the notification so the icon and subtitle follow the new
     * state, and any error during that rebuild is dropped.
     */
    class MusicNotificationReceiver : BroadcastReceiver() {
        // 当通知栏执行意图事件时 需要刷新通知栏状态
        override fun onReceive( context: Context?, intent: Intent? ) {
            when ( intent?.action ) {
                "LAST" -> {
                     if ( PlaySourceHolder.currentSource == PlaySource.LOCAL_MUSIC ) {
                         MusicApp.mediaPlayService?.player
                     } else {
                         null
                     }?.apply {
                         playPrevious()
                     }
                    try {
                        MusicApp.mediaPlayService?.updateNotification()
                    } catch ( e: Exception) {
                    }
                }
                "PLAY" -> {
                    if ( PlaySourceHolder.currentSource == PlaySource.LOCAL_MUSIC ) {
                        MusicApp.mediaPlayService?.player
                    } else {
                        null
                    }?.apply {
                        togglePlayPause()
                    }
                    try {
                        MusicApp.mediaPlayService?.updateNotification()
                    } catch ( e: Exception) {
                    }
                }
                "NEXT" -> {
                    if ( PlaySourceHolder.currentSource == PlaySource.LOCAL_MUSIC ) {
                        MusicApp.mediaPlayService?.player
                    } else {
                        null
                    }?.apply {
                        playNext()
                    }
                    try {
                        MusicApp.mediaPlayService?.updateNotification()
                    } catch ( e: Exception) {
                    }
                }
                "CLICK" -> {
                    // The ComponentName only supplies this app's package name; the first task in
                    // appTasks whose base intent belongs to that package is brought to the front.
                    // context!! throws if no context is passed.
                    val cn = ComponentName( context!!, MusicNotificationReceiver::class.java )
                    val am: ActivityManager = context.getSystemService( Context.ACTIVITY_SERVICE ) as ActivityManager
                    am.appTasks.find { it.taskInfo.baseIntent.component?.packageName.equals(cn.packageName) }?.moveToFront()
                }
                "CLOSE" -> {
                    // Removes the notification without touching the player. The next non-idle
                    // state change posts it again through playerListener.
                    MusicApp.mediaPlayService?.stopForeground( true )
                }
            }
        }
    }
}
