/*
 * Processes the work that FcmService enqueues: either a push payload to show as a system
 * notification, or a registration token to send to the backend. createWork reads the "message
 * data" or "registration token" input key, parses message JSON into FcmPayloadModel and chooses a
 * branch. Message branches call showMessageNotification, which fills collapsed and expanded
 * RemoteViews, optionally loads an image through Glide into NotificationImageTarget, and posts
 * through showNotification. The token branch chains notificationUseCase calls and maps errors to a
 * retry. WorkerFactory builds each worker, taking its NotificationUseCase from a Provider.
 */
package com.dorritor.ja.catalogue.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorritor.au.catalogue.R
import com.dorritor.ja.catalogue.analytics.AppsFlyerManager
import com.dorritor.ja.catalogue.ext.isNotNullOrEmpty
import com.dorritor.ja.catalogue.notification.businessModel.FcmPayloadModel
import com.google.gson.Gson
import com.quamenix.data.preferences.AccountPreferences
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class FcmWorker(
    appContext: Context,
    private val params: WorkerParameters,
    private val notificationUseCase: NotificationUseCase,
    private val appsFlyerManager: AppsFlyerManager,
    private val accountPreferences: AccountPreferences
) : RxWorker(appContext, params) {
    private val disposables = CompositeDisposable()

    override fun onStopped() {
        super.onStopped()
        disposables.clear()
        notificationUseCase.dispose()
    }

    override fun createWork(): Single<ListenableWorker.Result> {
        // FcmService puts only one of the two keys in each request, and the message branch is
        // checked first.
        val messageData =
            params.inputData.keyValueMap["message data"] as? String
        val token = params.inputData.keyValueMap["registration token"] as? String
        return when {
            messageData != null -> {
                Timber.d("FcmWorker :: handleMessage")
                // The input is the JSON object string built by FcmService, so payload fields map
                // by name onto FcmPayloadModel.
                val pushMessage = Gson().fromJson(
                    messageData,
                    FcmPayloadModel::class.java
                )
                appsFlyerManager.trackPushReceived()
                when {
                    // A payment-completion push is shown even without message or messageId. Its
                    // link appends title and body as raw query values, for example title "Paid"
                    // and body "Done" give "...payComplete=true&title=Paid&body=Done". It carries
                    // no image and an empty delivery id.
                    pushMessage.templateName == "PAYMENT_COMPLETION" -> {
                        showMessageNotification(
                            message = pushMessage.body.orEmpty(),
                            url = "https://www.shop.example/uq/jp/member?payComplete=true&" +
                                    "title=" + pushMessage.title +
                                    "&body=" + pushMessage.body,
                            messageId = null,
                            title = pushMessage.title,
                            messageDeliveryId = "",
                            imageUrl = null,
                            deliveryIdType = pushMessage.deliveryIdType
                        )
                        // The use case is told after the notification is posted, and the worker
                        // reports success in either case.
                        notificationUseCase.onPaymentCompleted(pushMessage.body)
                        Single.just(ListenableWorker.Result.success())
                    }
                    // Other messages need both message and messageId; the payload carries the
                    // image URL.
                    pushMessage.message != null && pushMessage.messageId != null -> {
                        showMessageNotification(
                            message = pushMessage.message.orEmpty(),
                            url = "https://www.shop.example/uq/jp/member?messageId=" + pushMessage.messageId,
                            messageId = pushMessage.messageId,
                            title = pushMessage.title,
                            messageDeliveryId = pushMessage.deliveryId.orEmpty(),
                            imageUrl = pushMessage.imageUrl,
                            deliveryIdType = pushMessage.deliveryIdType
                        )
                        Single.just(ListenableWorker.Result.success())
                    }
                    else -> Single.just(ListenableWorker.Result.failure())
                }
            }
            // Registers the token, and for a user who is not logged in also registers it as a
            // guest token. isLoggedIn is read once, when the chain is built. An error in either
            // call is logged and mapped to Result.retry, so WorkManager runs the job again later.
            token != null -> {
                return notificationUseCase.registerToken(token)
                    .andThen(
                        if (!accountPreferences.isLoggedIn) notificationUseCase.registerGuestToken(
                            token,
                            true
                        ) else Completable.complete()
                    )
                    .doOnError { Timber.e(it, "FcmWorker :: token registration failed") }
                    .doOnSubscribe { }
                    .toSingle {
                        ListenableWorker.Result.success()
                    }
                    .onErrorReturn { ListenableWorker.Result.retry() }
            }
            else -> {
                // Input with neither key cannot be processed, so the work fails and is not
                // retried.
                Single.just(ListenableWorker.Result.failure())
            }
        }
    }

    /**
     * Creates the default channel before every post. createNotificationChannel with an existing id
     * updates that channel rather than adding another, so repeated calls leave one channel.
     */
    private fun showNotification(notification: Notification) {
        with(applicationContext) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    getString(R.string.default_notification_channel_id),
                    getString(R.string.text_app_notification_default_channel),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
            // The current time in milliseconds, truncated to Int, gives each notification its own
            // id so it doesn't replace earlier ones. Two notifications posted in the same
            // millisecond would share an id.
            val notificationId = System.currentTimeMillis().toInt()
            notificationManager.notify(notificationId, notification)
        }
    }

    /**
     * Builds a notification that opens the app's launch activity with the deep link and extras,
     * using custom collapsed and expanded layouts. It posts directly when there is no image;
     * otherwise NotificationImageTarget posts it once Glide finishes.
     */
    private fun showMessageNotification(
        message: String?,
        url: String,
        messageId: String?,
        title: String?,
        messageDeliveryId: String,
        imageUrl: String?,
        deliveryIdType: String?
    ) {
        val context = applicationContext
        // If no launch intent is found, intent stays null and none of the data or extras below are
        // set.
        var intent = context.packageManager.getLaunchIntentForPackage("com.dorritor.au.catalogue")
        if (intent != null) {
            intent.apply {
                // Both callers build url from a non-empty literal prefix, so in practice the data
                // and extras are always set.
                if (url.isNotNullOrEmpty()) {
                    data = Uri.parse(url)
                    putExtra("messageId", messageId)
                    putExtra("messageDeliveryId", messageDeliveryId)
                    putExtra("delivery_id_type", deliveryIdType)
                    putExtra("sp_key", PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))
                }
                // getLaunchIntentForPackage adds FLAG_ACTIVITY_NEW_TASK, and with it CLEAR_TASK
                // starts the app in a fresh task instead of on top of an existing one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        }
        // ONE_SHOT lets this pending intent be sent only once, and IMMUTABLE keeps the sender from
        // changing its contents.
        val contentIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        val channelId = context.getString(R.string.default_notification_channel_id)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationViewCollapsed =
            RemoteViews(context.packageName, R.layout.push_collapsed)
        (title ?: context.getString(R.string.text_app_notification_title)).let {
            notificationViewCollapsed.setTextViewText(R.id.push_collapsed_title, it)
        }
        notificationViewCollapsed.setTextViewText(R.id.push_collapsed_message, message)
        val notificationViewExpanded =
            RemoteViews(context.packageName, R.layout.push_expanded)
        (title ?: context.getString(R.string.text_app_notification_title)).let {
            notificationViewExpanded.setTextViewText(R.id.push_expanded_title, it)
        }
        notificationViewExpanded.setTextViewText(R.id.push_expanded_message, message)
        // DecoratedCustomViewStyle wraps the custom layouts in the system header. Auto-cancel
        // removes the notification when it is tapped.
        val notificationBuilder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_notification)
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setCustomContentView(notificationViewCollapsed)
            setCustomBigContentView(notificationViewExpanded)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(contentIntent)
        }

        // The builder keeps references to the same RemoteViews objects, so the bitmap the target
        // sets on them appears when it calls build.
        if (imageUrl.isNotNullOrEmpty()) {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(
                    NotificationImageTarget(
                        collapsedViews = notificationViewCollapsed,
                        expandedViews = notificationViewExpanded,
                        notificationBuilder = notificationBuilder,
                        worker = this
                    )
                )
        } else {
            showNotification(notificationBuilder.build())
        }
    }

    /**
     * Builds FcmWorker with injected dependencies. NotificationUseCase comes through a Provider,
     * and get() is called on every create.
     */
    class WorkerFactory @Inject constructor(
        private val notificationUseCase: Provider<NotificationUseCase>,
        private val appsFlyerManager: AppsFlyerManager,
        private val accountPreferences: AccountPreferences,

        ) : ChildWorkerFactory {
        override fun create(
            appContext: Context,
            params: WorkerParameters
        ): FcmWorker {
            return FcmWorker(
                appContext,
                params,
                notificationUseCase = notificationUseCase.get(),
                appsFlyerManager = appsFlyerManager,
                accountPreferences = accountPreferences
            )
        }
    }

    /**
     * Glide target that puts the loaded bitmap into both layouts and then posts. When the load
     * fails it posts without an image, so the notification is shown in either case.
     */
    class NotificationImageTarget(
        private val collapsedViews: RemoteViews,
        private val expandedViews: RemoteViews,
        private val worker: FcmWorker,
        private val notificationBuilder: NotificationCompat.Builder
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            collapsedViews.setImageViewBitmap(R.id.push_collapsed_image, resource)
            expandedViews.setImageViewBitmap(R.id.push_expanded_image, resource)
            worker.showNotification(notificationBuilder.build())
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            Timber.d("FcmWorker :: Load image failed")
            worker.showNotification(notificationBuilder.build())
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
