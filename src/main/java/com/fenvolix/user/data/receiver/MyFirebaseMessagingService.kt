package com.fenvolix.user.data.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned

import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenvolix.user.R
import com.fenvolix.user.common.AnalyticsTracker
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.data.repository.SendFCMToSeverWorker
import com.fenvolix.user.presentation.splash.SplashActivity
import com.webengage.sdk.android.WebEngage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {

        DebugLog.logger.verbose("Received New Push Notification")
        var notification: RemoteMessage.Notification? = message.notification

        if (message.data.isNotEmpty()) {
            if (message.data.containsKey("source") && "webengage" == message.data["source"]) {
                WebEngage.get().receive(message.data)
            } else {
                var title = message.data["title"]
                var body = message.data["message"]
                val imageUrl = message.data["imageURL"]
                val targetUrl = message.data["targetUrl"]
                if (!imageUrl.isNullOrBlank()) {
                    Glide.with(this@MyFirebaseMessagingService).asBitmap().load(imageUrl).into(
                            object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                ) {
                                    showNotification(resource, title, body, targetUrl)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    showNotification(null, title, body, targetUrl)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                            })
                } else {
                    showNotification(null, title, body, targetUrl)
                }
            }
        } else {
            if (notification != null) {
                if (null != notification.imageUrl) {
                    Glide.with(this@MyFirebaseMessagingService).asBitmap().load(notification.imageUrl).into(
                            object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                ) {
                                    showRemoteNotification(resource, notification)
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    showRemoteNotification(null, notification)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {

                                }

                            })
                } else {
                    showRemoteNotification(null, notification)
                }
            }
        }
    }

    fun showRemoteNotification(
            bitmap: Bitmap?,
            notification: RemoteMessage.Notification?
    ) {
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        var bigTextStyle = NotificationCompat.BigTextStyle()
        if (bitmap != null) {
            bigPictureStyle.bigPicture(bitmap)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bigTextStyle.bigText(Html.fromHtml(notification?.title ?: "", Html.FROM_HTML_MODE_LEGACY))
            bigTextStyle.setSummaryText(
                    Html.fromHtml(
                            notification?.body ?: "",
                            Html.FROM_HTML_MODE_LEGACY
                    )
            )
        } else {
            bigTextStyle.bigText(Html.fromHtml(notification?.title ?: ""))
            bigTextStyle.setSummaryText(
                    Html.fromHtml(
                            notification?.body ?: "",
                    )
            )
        }
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(
                applicationContext, 0,
                intent, PendingIntent.FLAG_IMMUTABLE
        )
        val mNotifyMgr =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // If we’re on Oreo or newer, create a notification channel:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // this method only exists on API 26 or later
            val channelId = "101"
            val channel = NotificationChannel(
                    channelId, "Notification",
                    NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "App Notifications"
            channel.enableLights(true)
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            mNotifyMgr.createNotificationChannel(channel)
        }
        val small_text: Spanned
        val summary_text: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            small_text = Html.fromHtml(notification?.title ?: "", Html.FROM_HTML_MODE_LEGACY)
            summary_text = Html.fromHtml(notification?.body ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else {
            small_text = Html.fromHtml(notification?.title ?: "")
            summary_text = Html.fromHtml(notification?.body ?: "")
        }

        val priority: Int
        priority = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager.IMPORTANCE_HIGH
        } else {
            NotificationCompat.PRIORITY_MAX
        }
        val notificationBuilder =
                NotificationCompat.Builder(this, "101")
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentTitle(small_text)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setContentText(summary_text)
                        .setContentIntent(
                                pendingIntent
                        )
                        .setWhen(System.currentTimeMillis())
                        .setPriority(priority)
        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap)
            notificationBuilder.setStyle(bigPictureStyle)
        } else {
            notificationBuilder.setStyle(bigTextStyle)
        }
        mNotifyMgr.notify(1, notificationBuilder.build())
    }

    fun showNotification(
            bitmap: Bitmap?,
            title: String?,
            body: String?,
            url: String?
    ) {
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        var bigTextStyle = NotificationCompat.BigTextStyle()
        if (bitmap != null) {
            bigPictureStyle.bigPicture(bitmap)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bigTextStyle.bigText(Html.fromHtml(title ?: "", Html.FROM_HTML_MODE_LEGACY))
            bigTextStyle.setSummaryText(
                    Html.fromHtml(
                            body ?: "",
                            Html.FROM_HTML_MODE_LEGACY
                    )
            )
        } else {
            bigTextStyle.bigText(Html.fromHtml(title ?: ""))
            bigTextStyle.setSummaryText(
                    Html.fromHtml(
                            body ?: "",
                    )
            )
        }
        val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent: Intent

        if(!url.isNullOrBlank()) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }else{
            intent = Intent(applicationContext, SplashActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(
                applicationContext, 0,
                intent, PendingIntent.FLAG_IMMUTABLE
        )
        val mNotifyMgr =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // If we’re on Oreo or newer, create a notification channel:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // this method only exists on API 26 or later
            val channelId = "101"
            val channel = NotificationChannel(
                    channelId, "Notification",
                    NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "App Notifications"
            channel.enableLights(true)
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            mNotifyMgr.createNotificationChannel(channel)
        }
        val small_text: Spanned
        val summary_text: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            small_text = Html.fromHtml(title ?: "", Html.FROM_HTML_MODE_LEGACY)
            summary_text = Html.fromHtml(body ?: "", Html.FROM_HTML_MODE_LEGACY)
        } else {
            small_text = Html.fromHtml(title ?: "")
            summary_text = Html.fromHtml(body ?: "")
        }

        val priority: Int
        priority =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager.IMPORTANCE_HIGH
                } else {
                    NotificationCompat.PRIORITY_MAX
                }
        val notificationBuilder =
            NotificationCompat.Builder(this, "101")
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setContentTitle(small_text)
                        .setAutoCancel(true)
                        .setSound(alarmSound)
                        .setContentText(summary_text)
                        .setContentIntent(
                                pendingIntent
                        )
                        .setWhen(System.currentTimeMillis())
                        .setPriority(priority)

        if (bitmap != null) {
            notificationBuilder.setLargeIcon(bitmap)
            notificationBuilder.setStyle(bigPictureStyle)
        } else {
            notificationBuilder.setStyle(bigTextStyle)
        }
        mNotifyMgr.notify(1, notificationBuilder.build())
    }

    fun sendTokenToServer(token: String?) {
        val data: Data = Data.Builder().putString("fcm_token", token).build()
        val constraints: Constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val userReferenceNumber = EncryptedPrefs.getLoginUserData()?.userData?.userReferenceNumber
        if (userReferenceNumber != null) {
            val sendFCMDataToServer: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(SendFCMToSeverWorker::class.java).addTag(
                            userReferenceNumber
                        ).setConstraints(constraints).setInputData(data).build()
            WorkManager.getInstance(applicationContext).enqueue(sendFCMDataToServer)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DebugLog.logger.debug("PushNotToken", token)
        WebEngage.get().setRegistrationID(token);
        val appsFlyerLib = AppsFlyerLib.getInstance()
        appsFlyerLib.updateServerUninstallToken(applicationContext, token)
        EncryptedPrefs.putString("fcm_token", token)
        AnalyticsTracker.instance.setPushRegistrationId(token);
        sendTokenToServer(token);
    }
}
