/*
 * Runs one of several jobs chosen by an integer id: either a payment SDK request (bank account
 * registration, credit card registration, account detail query or SDK initialization) or a cookie
 * lookup. Each SDK branch casts the two inputs to the types it needs, fills the request dto that
 * CSPApiFactory supplies, calls execute, logs the outcome and copies the SDK's resultDto into a
 * string-keyed map. Nullable string fields become "" in that map, while result and statusCode are
 * copied as they are. A wrong or null input fails at the cast, before any SDK call is made.
 */
package com.dorritor.cyvotec

import android.content.Context
import com.quamenix.data.cookie.CookieDataManagerImpl
import com.dorritor.cyvotec.uqpay.entity.PayBankRegistrationInfo
import com.dorritor.cyvotec.uqpay.entity.PayCreditCardRegistrationInfo
import java.util.concurrent.Callable
import jp.cyvotec.sppay.sdk.api.account.CSPAccountQueryDetail
import jp.cyvotec.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cyvotec.sppay.sdk.api.account.bankpay.CSPAccountBankPayRegister
import jp.cyvotec.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import jp.cyvotec.sppay.sdk.api.account.credit.CSPAccountCreditRegister
import jp.cyvotec.sppay.sdk.api.initialize.CSPSdkInitialize
import jp.cyvotec.sppay.sdk.constants.CSPSdkMode
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import jp.cyvotec.sppay.sdk.factory.CSPApiFactory
import timber.log.Timber

/**
 * Runs one of several background tasks selected by [id], using [first] and [second] as its inputs.
 */
class MultiTaskCallable(val id: Int, val first: Any?, val second: Any?) :
    Callable<Any> {
    /**
     * The map is returned whether execute succeeded or not. Callers must read its "result" and
     * "statusCode" entries to learn the outcome, because the boolean only changes the log message.
     */
    override fun call(): Any {
        when (id) {
            0 -> {
                // Id 0 always fails. When this callable runs through an ExecutorService,
                // Future.get rethrows the failure wrapped in an ExecutionException.
                throw NullPointerException()
            }
            3 -> {
                // Both casts are to non-null types, so a null or mistyped input throws here,
                // before the SDK is touched.
                val registrationInfo = first as PayBankRegistrationInfo
                val delegate = second as CSPAccountBankPayDelegate
                val api = CSPApiFactory.getApi(CSPAccountBankPayRegister::class.java)
                val dto = api.dto
                val accountNum = registrationInfo.accountNum
                // A field is copied only when it is non-null and non-empty. For example,
                // branchCode "" leaves dto.branchCode at whatever value the dto already held, with
                // no assignment made.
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
                // The same null-or-empty guard applies to depositType.
                val depositType = registrationInfo.depositType
                if (depositType != null) {
                    if (depositType.length != 0) {
                        dto.depositType = depositType
                    }
                }
                // accountType, bankCode and accountName are assigned without any guard, so a null
                // or "" value is passed straight to the SDK.
                dto.accountType = registrationInfo.accountType
                val bankCode = registrationInfo.bankCode
                dto.bankCode = bankCode
                dto.accountName = registrationInfo.accountName
                // The same bankCode goes into both the dto and this nested query-result dto, and
                // each of the four flags is copied one for one from the registration info.
                val queryResultDto = CSPAccountInstantInputInformationQueryResultDto()
                queryResultDto.bankCode = bankCode
                queryResultDto.accountNameFlag = registrationInfo.accountNameFlag
                queryResultDto.accountNumFlag = registrationInfo.accountNumFlag
                queryResultDto.branchCodeFlag = registrationInfo.branchCodeFlag
                queryResultDto.depositTypeFlag = registrationInfo.depositTypeFlag
                dto.inputInformationQueryResultDto = queryResultDto
                // The delegate and limitType are set last, after the nested dto is attached.
                // execute runs only once the dto is fully populated.
                dto.delegate = delegate
                dto.limitType = registrationInfo.limitType
                val success = api.execute()
                if (success) {
                    // Timber.tag applies only to the next log call, so it is set again before each
                    // message.
                    Timber.tag("CyvotecPitt")
                    Timber.d("register bank account successfully")
                } else {
                    Timber.tag("CyvotecPitt")
                    Timber.d("register bank account failed")
                }
                val resultDto = api.resultDto
                // Every string field is replaced by "" when null. result and statusCode are stored
                // as they are, so they may be null. For example, a null transactionId appears in
                // the map as "transactionId" -> "".
                return mapOf(Pair("bankCode", resultDto.bankCode ?: ""), Pair("branchCode", resultDto.branchCode ?: ""),
                    Pair("accountNum", resultDto.accountNum ?: ""), Pair("depositType", resultDto.depositType ?: ""),
                    Pair("accountMethod", resultDto.accountMethod ?: ""), Pair("result", resultDto.result),
                    Pair("transactionId", resultDto.transactionId ?: ""), Pair("statusCode", resultDto.statusCode),
                    Pair("errorMessage", resultDto.errorMessage ?: ""),
                    Pair("developmentMessage", resultDto.developmentMessage ?: ""), Pair("moreInfo", resultDto.moreInfo ?: ""))
            }
            4 -> {
                val registrationInfo = first as PayCreditCardRegistrationInfo
                val delegate = second as CSPAccountCreditDelegate
                val api = CSPApiFactory.getApi(CSPAccountCreditRegister::class.java)
                val dto = api.dto
                // Unlike the bank branch, every field here is copied unconditionally, including
                // null values.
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
                    Timber.tag("CyvotecPitt")
                    Timber.d("register credit card successfully")
                } else {
                    Timber.tag("CyvotecPitt")
                    Timber.d("register credit card failed")
                }
                val resultDto = api.resultDto
                // This map includes limitType and the two optional data fields from the result,
                // but no bank-specific keys.
                return mapOf(Pair("accountNum", resultDto.accountNum ?: ""), Pair("optionalData1", resultDto.optionalData1 ?: ""),
                    Pair("optionalData2", resultDto.optionalData2 ?: ""), Pair("limitType", resultDto.limitType ?: ""),
                    Pair("accountMethod", resultDto.accountMethod ?: ""), Pair("result", resultDto.result),
                    Pair("transactionId", resultDto.transactionId ?: ""), Pair("statusCode", resultDto.statusCode),
                    Pair("errorMessage", resultDto.errorMessage ?: ""),
                    Pair("developmentMessage", resultDto.developmentMessage ?: ""), Pair("moreInfo", resultDto.moreInfo ?: ""))
            }
            5 -> {
                val accountMethod = first as String
                // accountType is cast to a nullable type, so a null second input is allowed here,
                // while first must be a non-null String.
                val accountType = second as String?
                val api = CSPApiFactory.getApi(CSPAccountQueryDetail::class.java)
                api.dto.accountMethod = accountMethod
                api.dto.accountType = accountType
                val success = api.execute()
                if (success) {
                    Timber.tag("CyvotecPitt")
                    Timber.d("query account detail successfully")
                } else {
                    Timber.tag("CyvotecPitt")
                    Timber.d("query account detail failed")
                }
                val resultDto = api.resultDto
                // The account number comes from the nested object returned by
                // getAccountMethodInfo(), not from resultDto itself.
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
                val mode = first as String
                val ctx = second as Context
                val api = CSPApiFactory.getApi(CSPSdkInitialize::class.java)
                api.dto.setMode(
                    if (mode == "TEST_R1") CSPSdkMode.TEST_R1 else CSPSdkMode.RELEASE
                )
                Timber.tag("CyvotecPitt")
                // This line logs the requested mode string before execute runs, so it appears even
                // when initialization then fails.
                Timber.d("SDK initialized with mode $mode")
                // The application context is set on the dto before execute, after the mode has
                // been chosen.
                api.dto.setApplicationContext(ctx)
                val success = api.execute()
                if (success) {
                    Timber.tag("CyvotecPitt")
                    Timber.d("SDK initialized successfully")
                } else {
                    Timber.tag("CyvotecPitt")
                    Timber.d("SDK initialization failed")
                }
                val resultDto = api.resultDto
                // Initialization returns only the status fields common to all branches, with no
                // account data.
                return mapOf(Pair("result", resultDto.result), Pair("transactionId", resultDto.transactionId ?: ""),
                    Pair("statusCode", resultDto.statusCode), Pair("errorMessage", resultDto.errorMessage ?: ""),
                    Pair("developmentMessage", resultDto.developmentMessage ?: ""), Pair("moreInfo", resultDto.moreInfo ?: ""))
            }
            else -> {
                // Every id other than 0 and 3 to 6 lands here; the cookie string for url is read
                // through the manager's getCookie, with no "" substitution.
                val cookieDataManagerImpl = first as CookieDataManagerImpl
                // url must be a non-null String. The cookie manager in first must also be
                // non-null.
                val url = second as String
                // blockingGet waits for the asynchronous result, so the thread running call()
                // stays blocked until the cookie lookup completes or fails.
                return cookieDataManagerImpl.getCookie(url).blockingGet()
            }
        }
    }

}
