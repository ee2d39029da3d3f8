/*
 * Turns incoming Firebase Cloud Messaging messages that carry a notification part into a local
 * notification that opens MainActivity. A data entry named scheme, when present, becomes the
 * intent's data URI, and messages without a notification part are ignored. Every message is posted
 * under ID 0, so a new one replaces the last. Token refreshes are received but not acted on.
 */
package com.lanrovex.music.logic.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.intlscapp.tymusic.R
import com.lanrovex.music.page.main.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    // 处理传递的消息
    override fun onMessageReceived( remoteMessage: RemoteMessage ) {
        // 检查数据负载中是否包含通知。
        val notification = remoteMessage.notification
        if ( notification != null ) {
            val messageBody = notification.body
            val messageTitle = notification.title

            val data = remoteMessage.data
            // 获取当前的消息类型
            val scheme = data["scheme"]
            // 跳转到主页
            val intent = Intent( this, MainActivity::class.java )
            if ( scheme != null ) {
                intent.data = Uri.parse( scheme )
            }
            // CLEAR_TOP finishes any activities above an existing MainActivity in its task, so a
            // tap lands on it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            // Intents that differ only in their scheme URI get separate PendingIntents, while a
            // repeated scheme updates the existing one.
            val pendingIntent = PendingIntent.getActivity(
                this,
                1 , intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val channelId = "firebase_fcm_default_channel"
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            var notificationBuilder = NotificationCompat.Builder( this, channelId )
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder.setContentTitle(messageTitle)
            notificationBuilder.setContentText(messageBody)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultSoundUri)
            notificationBuilder.setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // On Android 8 and later, a notification is not shown unless its channel is registered
            // before notify. Registering an existing channel again keeps its settings.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, "MusicNotification", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
            val mNotificationId = 0
            notificationManager.notify(mNotificationId, notificationBuilder.build())
        }
    }

    override fun onNewToken( token: String ) {
    }

}
