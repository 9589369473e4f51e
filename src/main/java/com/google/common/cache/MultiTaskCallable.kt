package com.google.common.cache

import android.content.Context
import com.quamenix.data.cookie.CookieDataManagerImpl
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.dorritor.cyvotec.CyvotecBankDelegate
import com.dorritor.cyvotec.CyvotecCreditCardDelegate
import com.dorritor.cyvotec.uqpay.entity.PayBankRegistrationInfo
import com.dorritor.cyvotec.uqpay.entity.PayCreditCardRegistrationInfo
import java.util.concurrent.Callable
import jp.cyvotec.sppay.sdk.api.account.CSPAccountQueryDetail
import jp.cyvotec.sppay.sdk.api.account.bankpay.CSPAccountBankPayRegister
import jp.cyvotec.sppay.sdk.api.account.credit.CSPAccountCreditRegister
import jp.cyvotec.sppay.sdk.api.initialize.CSPSdkInitialize
import jp.cyvotec.sppay.sdk.constants.CSPSdkMode
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountQueryDetailResultDto
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto
import jp.cyvotec.sppay.sdk.dto.account.credit.CSPAccountCreditDto
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import jp.cyvotec.sppay.sdk.dto.initialize.CSPSdkInitializeDto
import jp.cyvotec.sppay.sdk.dto.initialize.CSPSdkInitializeResultDto
import jp.cyvotec.sppay.sdk.factory.CSPApiFactory
import timber.log.Timber

/**
 * Runs one of several background tasks selected by [id], using [first] and [second] as its inputs.
 */
class MultiTaskCallable(val id: Int, val first: Any?, val second: Any?) :
    Callable<Any?> {
    /**
     * Dispatches on id; first and second are cast unchecked, so a mismatched argument type throws
     * ClassCastException here rather than being reported.
     */
    override fun call(): Any? {
        when (id) {
            0 -> {
                // Id 0 always fails with NullPointerException, which the caller sees as the
                // Callable's exception.
                throw NullPointerException()
            }
            1 -> {
                val firebaseRemoteConfig = first as FirebaseRemoteConfig
                val configSettings = second as FirebaseRemoteConfigSettings
                val configMetadataClient = firebaseRemoteConfig.h
                // Holds the metadata client's lock object b so the two settings are written
                // together and cannot interleave with another writer of the same preferences.
                synchronized(configMetadataClient.b) {
                    // commit() writes synchronously, so both values are persisted before this task
                    // returns null.
                    configMetadataClient.a.edit()
                        .putLong("fetch_timeout_in_seconds", configSettings.a)
                        .putLong("minimum_fetch_interval_in_seconds", configSettings.b)
                        .commit()
                }
                return null
            }
            2 -> {
                val configCacheClient = first as ConfigCacheClient
                val configContainer = second as ConfigContainer
                val configStorageClient = configCacheClient.b
                // Locks the storage client itself so concurrent writers cannot interleave bytes in
                // the same file.
                synchronized(configStorageClient) {
                    // Mode 0 replaces any existing file content rather than appending, so each
                    // call leaves only the latest container.
                    val fileOutputStream = configStorageClient.a.openFileOutput(configStorageClient.b, 0)
                    try {
                        // The container's field a is serialized to its JSON text and written as
                        // UTF-8 bytes.
                        val jsonString =
                            configContainer.a.toString()
                        val charset = Charsets.UTF_8
                        val bytes = jsonString.toByteArray(charset)
                        fileOutputStream.write(bytes)
                    } finally {
                        // Closing in finally releases the file handle even if serialization or
                        // writing throws.
                        fileOutputStream.close()
                    }
                }
                return null
            }
            3 -> {
                val registrationInfo = first as PayBankRegistrationInfo
                val delegate = second as CyvotecBankDelegate
                val api = CSPApiFactory.getApi(CSPAccountBankPayRegister::class.java) as CSPAccountBankPayRegister
                val dto = api.dto as CSPAccountBankPayDto
                val accountNum = registrationInfo.accountNum
                // Account number, branch code and deposit type are set only when non-null and
                // non-empty; otherwise the dto keeps whatever value getApi supplied.
                if (accountNum != null) {
                    if (accountNum.length != 0) {
                        dto.accountNum = accountNum
                    }
                }
                val branchCode = registrationInfo.branchCode
                if (branchCode != null) {
                    if (branchCode.length != 0) {
                        dto.branchCode = branchCode
                    }
                }
                val depositType = registrationInfo.depositType
                if (depositType != null) {
                    if (depositType.length != 0) {
                        dto.depositType = depositType
                    }
                }
                // Unlike the three fields above, these are copied unconditionally, including null
                // values.
                dto.accountType = registrationInfo.accountType
                val bankCode = registrationInfo.bankCode
                dto.bankCode = bankCode
                dto.accountName = registrationInfo.accountName
                // The per-field flags travel in a separate query-result dto attached to the
                // registration dto.
                val queryResultDto = CSPAccountInstantInputInformationQueryResultDto()
                queryResultDto.bankCode = bankCode
                queryResultDto.accountNameFlag = registrationInfo.accountNameFlag
                queryResultDto.accountNumFlag = registrationInfo.accountNumFlag
                queryResultDto.branchCodeFlag = registrationInfo.branchCodeFlag
                queryResultDto.depositTypeFlag = registrationInfo.depositTypeFlag
                dto.inputInformationQueryResultDto = queryResultDto
                dto.delegate = delegate
                dto.limitType = registrationInfo.limitType
                // execute() only drives logging here; the map is built from resultDto in both the
                // success and failure branches.
                val success = api.execute()
                if (success) {
                    Timber.k("CyvotecPitt")
                    Timber.a("register bank account successfully")
                } else {
                    Timber.k("CyvotecPitt")
                    Timber.a("register bank account failed")
                }
                val resultDto = api.resultDto as CSPAccountRegisterResultDto
                // Nullable string fields become "" so callers never see null for them; result and
                // statusCode are passed through unchanged.
                return mapOf(Pair("bankCode", resultDto.bankCode ?: ""), Pair("branchCode", resultDto.branchCode ?: ""),
                    Pair("accountNum", resultDto.accountNum ?: ""), Pair("depositType", resultDto.depositType ?: ""),
                    Pair("accountMethod", resultDto.accountMethod ?: ""), Pair("result", resultDto.result),
                    Pair("transactionId", resultDto.transactionId ?: ""), Pair("statusCode", resultDto.statusCode),
                    Pair("errorMessage", resultDto.errorMessage ?: ""),
                    Pair("developmentMessage", resultDto.developmentMessage ?: ""), Pair("moreInfo", resultDto.moreInfo ?: ""))
            }
            4 -> {
                val registrationInfo = first as PayCreditCardRegistrationInfo
                val delegate = second as CyvotecCreditCardDelegate
                val api = CSPApiFactory.getApi(CSPAccountCreditRegister::class.java) as CSPAccountCreditRegister
                val dto = api.dto as CSPAccountCreditDto
                // Every credit card field, including cvv and cardholder data, is copied as is with
                // no null or empty check.
                dto.accountType = registrationInfo.accountType
                dto.accountNum = registrationInfo.accountNum
                dto.expiryDate = registrationInfo.expiryDate
                dto.cvv = registrationInfo.cvv
                dto.optionalData1 = registrationInfo.optionalData1
                dto.optionalData2 = registrationInfo.optionalData2
                dto.setIsThreeDSecure(registrationInfo.isThreeDSecure)
                dto.delegate = delegate
                dto.limitType = registrationInfo.limitType
                dto.cardholderName = registrationInfo.cardholderName
                dto.cardholderEmailAddress = registrationInfo.cardholderEmailAddress
                val success = api.execute()
                if (success) {
                    Timber.k("CyvotecPitt")
                    Timber.a("register credit card successfully")
                } else {
                    Timber.k("CyvotecPitt")
                    Timber.a("register credit card failed")
                }
                val resultDto = api.resultDto as CSPAccountRegisterResultDto
                // Returns the same result fields as bank registration plus optionalData1,
                // optionalData2 and limitType, with no bank or branch fields.
                return mapOf(Pair("accountNum", resultDto.accountNum ?: ""), Pair("optionalData1", resultDto.optionalData1 ?: ""),
                    Pair("optionalData2", resultDto.optionalData2 ?: ""), Pair("limitType", resultDto.limitType ?: ""),
                    Pair("accountMethod", resultDto.accountMethod ?: ""), Pair("result", resultDto.result),
                    Pair("transactionId", resultDto.transactionId ?: ""), Pair("statusCode", resultDto.statusCode),
                    Pair("errorMessage", resultDto.errorMessage ?: ""),
                    Pair("developmentMessage", resultDto.developmentMessage ?: ""), Pair("moreInfo", resultDto.moreInfo ?: ""))
            }
            5 -> {
                val accountMethod = first as String
                // accountType may be null; only accountMethod is cast to a non-null String.
                val accountType = second as String?
                val api = CSPApiFactory.getApi(CSPAccountQueryDetail::class.java) as CSPAccountQueryDetail
                (api.dto as CSPAccountDto).accountMethod = accountMethod
                (api.dto as CSPAccountDto).accountType = accountType
                val success = api.execute()
                if (success) {
                    Timber.k("CyvotecPitt")
                    Timber.a("query account detail successfully")
                } else {
                    Timber.k("CyvotecPitt")
                    Timber.a("query account detail failed")
                }
                val resultDto = api.resultDto as CSPAccountQueryDetailResultDto
                // Only accountNum is read from the account method info, and it defaults to "" when
                // null.
                return mapOf(
                    Pair(
                        "accountNum",
                        resultDto.getAccountMethodInfo().accountNum ?: ""
                    ),
                    Pair("result", resultDto.result), Pair("transactionId", resultDto.transactionId ?: ""),
                    Pair("statusCode", resultDto.statusCode), Pair("errorMessage", resultDto.errorMessage ?: ""),
                    Pair("developmentMessage", resultDto.developmentMessage ?: ""),
                    Pair("moreInfo", resultDto.moreInfo ?: "")
                )
            }
            6 -> {
                // Only the exact string "TEST_R1" selects test mode; any other value, including a
                // typo or "", selects RELEASE.
                val mode = first as String
                val ctx = second as Context
                // Mode and application context are set on the dto before execute(), which is the
                // only place they are read.
                val api = CSPApiFactory.getApi(CSPSdkInitialize::class.java) as CSPSdkInitialize
                (api.dto as CSPSdkInitializeDto).setMode(
                    if (mode == "TEST_R1") CSPSdkMode.TEST_R1 else CSPSdkMode.RELEASE
                )
                Timber.k("CyvotecPitt")
                Timber.a("SDK initialized with mode $mode")
                (api.dto as CSPSdkInitializeDto).setApplicationContext(ctx)
                val success = api.execute()
                if (success) {
                    Timber.k("CyvotecPitt")
                    Timber.a("SDK initialized successfully")
                } else {
                    Timber.k("CyvotecPitt")
                    Timber.a("SDK initialization failed")
                }
                val resultDto = api.resultDto as CSPSdkInitializeResultDto
                return mapOf(Pair("result", resultDto.result), Pair("transactionId", resultDto.transactionId ?: ""),
                    Pair("statusCode", resultDto.statusCode), Pair("errorMessage", resultDto.errorMessage ?: ""),
                    Pair("developmentMessage", resultDto.developmentMessage ?: ""), Pair("moreInfo", resultDto.moreInfo ?: ""))
            }
            else -> {
                // Every id other than 0 to 6 lands here; the cookie string for url is returned as
                // the cookie manager gives it, with no "" substitution.
                val cookieDataManagerImpl = first as CookieDataManagerImpl
                val url = second as String
                return cookieDataManagerImpl.cookieManager.getCookie(url)
            }
        }
    }

}
