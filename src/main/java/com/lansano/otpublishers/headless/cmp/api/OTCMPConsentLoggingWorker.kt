/*
 * WorkManager worker that sends one stored consent payload to the endpoint named in its input data
 * and maps the HTTP outcome to success, retry or failure. doWork reads the endpoint and the
 * preference key of the payload from inputData, loads the payload from the OT_CMP default-user
 * preferences and posts it through ConsentApi. On a 2xx reply the payload is deleted and the
 * response body is written to preferences, either field by field when a template type is given or
 * through CmpDataSaver behind a sync-time check. The "OT_CMP_SDK_LAST_WORKER_ID" and
 * "OT_CMP_SDK_LAST_WORKER_PAYLOAD" markers are shared with other code and removed only when they
 * name this worker. resolvePreferences swaps in profile-scoped preferences when multi-profile is
 * enabled.
 */
package com.lansano.otpublishers.headless.cmp.api

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Helper.ProfileHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.CmpUserPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferencesProvider
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.cmp.CmpConsentUtils
import com.lansano.otpublishers.headless.cmp.CmpDataSaver
import org.json.JSONObject
import java.io.IOException

/**
 * [OTCMPConsentLoggingWorker] - A background worker used for saving consent data asynchronously on the server.
 */
class OTCMPConsentLoggingWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
 init {
    OTLogger.log(4, "CPWorker", "Consent logging")
 }
 override fun doWork(): Result {
    try {
       OTLogger.log(4, "CPWorker","do work")
       // Kept as a string so it can be compared with the stored last-worker id when the markers
       // are cleared.
       val workerId = this.id.toString()
       val workerInputData = inputData
       val baseUrl = workerInputData.getString("ot_cmp_consent_log_base_url")
       val loggingEndPoint = workerInputData.getString("ot_cmp_consent_log_end_point")
       val payloadKeyId = workerInputData.getString("ot_cmp_payload_id")
       val prefs =  OTPreferencesProvider(context,".OT_CMP_DEFAULT_USER")
       val consentPayload = prefs.getPreferences().getString(payloadKeyId, "")
       val lastsyncedWorkerId = prefs.getPreferences().getString("OT_CMP_SDK_LAST_WORKER_ID", "")
       OTLogger.log(3, "CPWorker","data present in pref with payloadKeyId :$payloadKeyId data: $consentPayload")

       // Without a URL or endpoint a retry cannot succeed, so the job fails at once. baseUrl is
       // only checked here and is never passed to the request.
       if (CommonUtils.isNullOrEmpty(baseUrl) || CommonUtils.isNullOrEmpty(loggingEndPoint)) {
          clearLastWorkerData(prefs, workerId, lastsyncedWorkerId)
          return Result.failure()
       }

       // Smart-casts both values to non-null for the logConsent call. A missing payload key yields
       // "" rather than null.
       if (loggingEndPoint != null && consentPayload != null) {
          // A missing or non-Boolean entry counts as false.
          val isProxyRequest = workerInputData.keyValueMap["ot_cmp_consent_isProxy"] as? Boolean
             ?: false
          val consentLoggingStatus = ConsentApi(context)
             .logConsent(loggingEndPoint,consentPayload)
          OTLogger.log(4, "CPWorker","consentLoggingStatus = ${consentLoggingStatus}")
          // A null response is treated as transient: the payload and the markers stay for the
          // retry.
          return if (consentLoggingStatus == null) {
             OTLogger.log(4, "CPWorker"," empty response")
             Result.retry()
          } else if (consentLoggingStatus.code() in 200..299) {
             // The payload is deleted before the body is parsed, so a parse error caught below
             // fails the job without the payload being sent again.
             removePayloadData(payloadKeyId, prefs, "keyName of payload data is null")
             val consentLoggingResponse = consentLoggingStatus.body()
             // An empty body on a 2xx reply is only logged, and the job still succeeds.
             if (CommonUtils.isNullOrEmpty(consentLoggingResponse)) {
                OTLogger.log(6, "OTCMP", "Save Consent Api failed : ${consentLoggingStatus.e()}")
             }
             else {
                OTLogger.log(3, "OTCMP","Save Consent Api success : $consentLoggingResponse")

                if(workerInputData.getString("ot_cmp_template_type").isNullOrEmpty().not()){

                   if (consentLoggingResponse == null) OTLogger.log(6, "SafeUnWrapUtil", "Null value detected:  consentLoggingResponse.body()")
                   if (consentLoggingResponse != null) {
                      val cmpSharedPref = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
                      val cmpPreferences = resolvePreferences(cmpSharedPref)
                      val storedConsentStatus = cmpPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", null)
                      val storedLIStatusJson = cmpPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
                      if (!storedConsentStatus.isNullOrEmpty()) {
                         JSONObject(storedConsentStatus)
                      }
                      if (!storedLIStatusJson.isNullOrEmpty()) {
                         JSONObject(storedLIStatusJson)
                      }

                      // A malformed body throws JSONException, which reaches the generic catch and
                      // returns failure.
                      val jsonObject = JSONObject(consentLoggingResponse)
                      val editor = cmpPreferences.edit()
                      // optString yields "" for an absent field, so a reply without these fields
                      // overwrites earlier values with empty strings.
                      val otConsentString = jsonObject.optString("otConsentString")
                      editor.putString("OT_CMP_OT_CONSENT_STR", otConsentString)
                      OTLogger.log(3, "OTCMP", "consent string from response - $otConsentString")
                      val consentReceipt = jsonObject.optString("receipt")
                      editor.putString("OT_CMP_CONSENT_RECEIPT", consentReceipt)

                      // UCP consents are stored only when both nested objects exist; otherwise the
                      // earlier value is kept.
                      val storageKeys = jsonObject.optJSONObject("storageKeys")
                      if (storageKeys != null) {
                         val ucpConsents = storageKeys.optJSONObject("OT_UCPConsents")
                         if (ucpConsents != null) {
                            editor.putString("OT_CMP_UCP_CONSENT_STATUS", ucpConsents.toString())
                            OTLogger.log(3, "OTCMP", "UCP: consent saved from API response as $ucpConsents")
                         }
                      }
                      // One editor holds every key, so all of them are applied together.
                      editor.apply()
                   }
                }
                else {
                   // A default of 0 lets any non-negative worker time pass when no sync time was
                   // recorded.
                   val lastSyncedTime = prefs.getPreferences().getLong("OT_CMP_SDK_LAST_SYNCED_TIME",0)
                   val workerTime = workerInputData.b()
                   // For example, lastSyncedTime 1000 and workerTime 900 give false: the response
                   // is not saved, yet the job still reports success.
                   val isConsentDataSaved = lastSyncedTime <= workerTime
                   if(isConsentDataSaved) {
                      if (consentLoggingResponse == null) OTLogger.log(6, "SafeUnWrapUtil", "Null value detected:   consentLoggingResponse.body()")
                      consentLoggingResponse?.let { CmpDataSaver(context).saveConsentApiResponse(it) }
                   }
                   OTLogger.log(4, "OTCMP","isConsentDataSaved = $isConsentDataSaved syncedTime = $lastSyncedTime workerTime = $workerTime")
                }

             }
             // Reached for every 2xx reply, whichever branch stored the body.
             clearLastWorkerData(prefs, workerId, lastsyncedWorkerId)
             Result.success()

          }
          else if (isProxyRequest) {
             OTLogger.log(4, "CPWorker","Proxy consent log? = ${consentLoggingStatus.body()}")
             clearLastWorkerData(prefs, workerId, lastsyncedWorkerId)
             Result.failure()
          }
          else if (consentLoggingStatus.code() in 500..599) {
             OTLogger.log(4, "CPWorker"," consent log? = ${consentLoggingStatus.body()}")
             Result.retry()
          }
          else if (consentLoggingStatus.code() in 400 .. 499) {
             OTLogger.log(4, "CPWorker"," consent log? = ${consentLoggingStatus.body()}")
             removePayloadData(payloadKeyId, prefs, "keyName null on removePayloadData")
             clearLastWorkerData(prefs, workerId, lastsyncedWorkerId)
             Result.failure()
          }
          else {
             OTLogger.log(4, "CPWorker"," consent log call returned unknown error ${consentLoggingStatus.body()}")
             Result.retry()
          }
       } else {

          // Reached only when loggingEndPoint or consentPayload is null.
          OTLogger.log(6, "CPWorker","Required data is null: loggingEndPoint=$loggingEndPoint, consentPayload=$consentPayload")
          return Result.failure()
       }
    } catch (e : IOException) {
       // I/O failures are retried by WorkManager
       return Result.retry()
    } catch (e : Exception) {
       // Re-reads the marker here, because values from the try block are out of scope.
       val workerId = id.toString()
       val sharedPref = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE)
       val prefs = resolvePreferences(sharedPref)
       val lastsyncedWorkerId = prefs.getString("OT_CMP_SDK_LAST_WORKER_ID", "")
       val workerPrefs = resolvePreferences(context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE))
       // The case-insensitive match removes the markers only when they belong to this worker.
       if(workerId.equals(lastsyncedWorkerId,true)){
          androidx.datastore.preferences.protobuf.a.w(workerPrefs, "OT_CMP_SDK_LAST_WORKER_ID")
          androidx.datastore.preferences.protobuf.a.w(workerPrefs, "OT_CMP_SDK_LAST_WORKER_PAYLOAD")
       }
       return Result.failure()
    }
 }

 /**
  * A null key is only logged and nothing is removed.
  */
 private fun removePayloadData(keyName: String?, prefs: OTPreferencesProvider, nullMessage: String) {
    if (keyName == null) OTLogger.log(6, "SafeUnWrapUtil", "Null value detected: $nullMessage")
    if (keyName != null) {
       prefs.getPreferences().edit().remove(keyName).apply()
       // apply updates the in-memory map at once, so contains already shows the removal.
       OTLogger.log(3, "CPWorker","payloadKeyId: ${keyName},data present in pref:${prefs.getPreferences().contains(keyName)}")

    }
 }

 /**
  * The multi-profile flag is read from the CMP or the OTT default-user store, chosen by
  * CmpConsentUtils.isCmpFlowEnabled. When the flag is on, the given preferences are wrapped with
  * the active profile id, which is "" if unset. When it is off, they are returned unchanged.
  */
 private fun resolvePreferences(prefs: SharedPreferences): SharedPreferences {
     val isCmpFlow = CmpConsentUtils.isCmpFlowEnabled
     val ottPrefs = if (isCmpFlow) OTPreferencesProvider(0, context,".OT_CMP_DEFAULT_USER") else OTPreferencesProvider(0, context,"OTT_DEFAULT_USER")
     val profileSyncIsEnabled = ProfileHelper.isMultiProfileEnabled(ottPrefs.getPreferences())
     return if (!profileSyncIsEnabled)
        prefs
     else {
        val activeProfileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "")
        if (isCmpFlow) {
           OTLogger.log(3, "OTCMP","activeprofileId = $activeProfileId")
           CmpUserPreferences(context,prefs, activeProfileId)
        }
        else  ProfilePreferences(context,prefs, activeProfileId)
     }
 }

 class ConsentLoggingHolder

 companion object {
    /**
     * Static, so it can be called without a worker instance. A null lastsyncedWorkerId never
     * equals the id, so nothing is removed in that case. The two removals are applied as separate
     * edits.
     */
    @JvmStatic
    fun clearLastWorkerData(prefs: OTPreferencesProvider, workerId: String, lastsyncedWorkerId: String?) {
          if(workerId.equals(lastsyncedWorkerId,true)) {
             prefs.getPreferences().edit().remove("OT_CMP_SDK_LAST_WORKER_ID").apply()
             prefs.getPreferences().edit().remove("OT_CMP_SDK_LAST_WORKER_PAYLOAD").apply()
          }
    }
 }

}
