/*
 * Receives Firebase Cloud Messaging callbacks and hands the processing to FcmWorker through
 * WorkManager. A new registration token is saved through commonPreferencesDataManager and enqueued
 * as the unique "firebase token job". A data message is turned into a JSON string, enqueued as the
 * unique "firebase message job", and then a new-notification flag is saved. Both paths pass their
 * payload as WorkManager input Data under fixed keys that FcmWorker reads back. Injection in
 * onCreate must happen before either callback uses the injected manager.
 */
package com.dorritor.ja.catalogue.notification

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quamenix.data.preferences.CommonPreferencesDataManager
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import timber.log.Timber
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FcmService : FirebaseMessagingService() {
    /**
     * Holds the fire-and-forget token-save subscription so onDestroy can clear it.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var commonPreferencesDataManager: CommonPreferencesDataManager

    override fun onCreate() {
        // Injection runs before super.onCreate, and the service lifecycle calls onCreate before
        // any messaging callback, so commonPreferencesDataManager is set by the time onNewToken or
        // onMessageReceived reads it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        val data = HashMap<String, String>().apply {
            // This key must match the "registration token" key that FcmWorker.createWork reads.
            put("registration token", token)
        }
        commonPreferencesDataManager.putFcmRegistrationToken(token).subscribe().addTo(disposables)
        enqueueJob("firebase token job", data, ExistingWorkPolicy.REPLACE)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A message whose data map is empty, such as a notification-only message, enqueues nothing
        // and leaves the flag unchanged.
        if (remoteMessage.data.isNotEmpty()) {
            // JSONObject(Map) packs the whole string map into one object, for example {title=Hi}
            // becomes {"title":"Hi"}, which FcmWorker parses back with Gson into FcmPayloadModel.
            val jsonObject = JSONObject(remoteMessage.data)
            val data = HashMap<String, String>().apply {
                put("message data", jsonObject.toString())
            }
            enqueueJob("firebase message job", data, ExistingWorkPolicy.APPEND_OR_REPLACE)
            // blockingAwait with a timeout waits at most 200 ms for the write on the io scheduler
            // and returns false if it hasn't completed by then, so saved logs whether the flag was
            // stored in time.
            val saved = commonPreferencesDataManager.putHasNewReceivedPushNotification(true)
                .subscribeOn(Schedulers.io())
                .blockingAwait(200L, TimeUnit.MILLISECONDS)
            Timber.d("Finished saving time to receive push notification: $saved")
        }
    }

    /**
     * Builds a one-shot FcmWorker request whose tag and unique work name are both jobName, so
     * policy decides how it interacts with pending work of the same name. The cast to Map<String,
     * Any> matches the parameter type of Data.Builder.putAll.
     */
    private fun enqueueJob(jobName: String, extras: HashMap<String, String>, policy: ExistingWorkPolicy) {
        Timber.d("Start Job : $jobName , extras : $extras")
        val work: OneTimeWorkRequest = OneTimeWorkRequestBuilder<FcmWorker>()
            .addTag(jobName)
            .setInputData(
                Data.Builder()
                    .putAll(extras as Map<String, Any>)
                    .build()
            )
            .build()
        // REPLACE means a newer token job cancels a pending one, so only the latest token is
        // processed; message jobs are appended so every message is processed.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            jobName,
            policy,
            listOf(work)
        )
    }
}
