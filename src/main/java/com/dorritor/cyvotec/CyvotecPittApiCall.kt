/*
 * Picks one of four SDK requests from an integer code, writes the string argument into the single
 * input field that request needs, runs the request synchronously and turns the response DTO into a
 * string-keyed map. Every branch follows the same order: get the API object from the factory, fill
 * the request DTO, call execute, log the outcome, then read the result DTO. The map is built
 * whether execute returned true or false, so the caller must check the returned result, status
 * code and message entries to tell success from failure. Each map has six shared keys, and three
 * branches add one or four request-specific keys in front of them.
 */
package com.dorritor.cyvotec

import java.util.concurrent.Callable
import jp.cyvotec.sppay.sdk.api.account.CSPAccountDelete
import jp.cyvotec.sppay.sdk.api.account.instant.CSPAccountInstantInputInformationQuery
import jp.cyvotec.sppay.sdk.api.account.token.CSPAccountOTATokenRequest
import jp.cyvotec.sppay.sdk.api.customer.CSPCustomerAccessTokenRegister
import jp.cyvotec.sppay.sdk.factory.CSPApiFactory
import timber.log.Timber

/**
 * Runs one blocking CYVOTEC SDK request chosen by operation and returns its result fields as a map.
 * Implementing Callable lets a caller submit it to an executor off the calling thread. The meaning
 * of argument depends on operation: an access token for 0, an account method for 1 and for the
 * token request, a bank code for 2.
 */
class CyvotecPittApiCall(
    private val argument: String,
    private val operation: Int
) : Callable<Map<String, Any>> {
    // operation type
    // 0 -> register customer access token
    // 1 -> delete payment method
    // 2 -> get bank account registration parameter
    // other -> get one time access token
    override fun call(): Map<String, Any> = when (operation) {
        // Only an exact 0 reaches this branch, and its map carries just the six shared keys
        // because no request-specific field is read from this response.
        0 -> {
            /* CYVOTEC API言語 ： 利用者のアクセストークンを登録する  */
            val api = CSPApiFactory.getApi(
                CSPCustomerAccessTokenRegister::class.java
            )
            // The input is written to the request DTO before execute is called. Execute's boolean
            // return value only picks which log line is written below.
            api.getDto().setcAccessToken(argument)

            /* リクエストを実行 */
            if (api.execute()) {
                // Timber.tag applies only to the next log call on the same thread, which is why
                // every branch repeats it before each Timber.d.
                Timber.tag("CyvotecPitt")
                Timber.d("register customer access token successfully")
            } else {
                Timber.tag("CyvotecPitt")
                Timber.d("register customer access token failed")
            }

            /* 結果のDTOを取得 */
            val result = api.getResultDto().getResult()
            // String fields that may come back null are replaced with an empty string so that
            // every key has a value. result and statusCode are passed through as returned.
            val transactionId =
                api.getResultDto().getTransactionId() ?: ""
            val statusCode =
                api.getResultDto().getStatusCode()
            val errorMessage =
                api.getResultDto().getErrorMessage() ?: ""
            val developmentMessage =
                api.getResultDto().getDevelopmentMessage() ?: ""
            val moreInfo =
                api.getResultDto().getMoreInfo() ?: ""

            // For example, a failed registration still returns all six entries, with the message
            // fields holding either what the result DTO reported or an empty string.
            mapOf(
                "result" to result,
                "transactionId" to transactionId,
                "statusCode" to statusCode,
                "errorMessage" to errorMessage,
                "developmentMessage" to developmentMessage,
                "moreInfo" to moreInfo
            )
        }
        // Operation 1 uses the argument as the account method to delete, and the account method
        // read from the response is added as a seventh entry.
        1 -> {
            /* CYVOTEC API言語 ： 登録されている支払い方法を削除する  */
            val api = CSPApiFactory.getApi(
                CSPAccountDelete::class.java
            )
            api.getDto().setAccountMethod(argument)

            /* リクエストを実行 */
            if (api.execute()) {
                Timber.tag("CyvotecPitt")
                Timber.d("delete payment method successfully")
            } else {
                Timber.tag("CyvotecPitt")
                Timber.d("delete payment method failed")
            }

            /* 結果のDTOを取得 */
            val accountMethod =
                api.getResultDto().getAccountMethod() ?: ""
            val result = api.getResultDto().getResult()
            val transactionId =
                api.getResultDto().getTransactionId() ?: ""
            val statusCode = api.getResultDto().getStatusCode()
            val errorMessage =
                api.getResultDto().getErrorMessage() ?: ""
            val developmentMessage =
                api.getResultDto().getDevelopmentMessage() ?: ""
            val moreInfo =
                api.getResultDto().getMoreInfo() ?: ""

            // accountMethod is listed first, and mapOf keeps insertion order, so callers that
            // iterate the map see it before the shared keys.
            mapOf(
                "accountMethod" to accountMethod,
                "result" to result,
                "transactionId" to transactionId,
                "statusCode" to statusCode,
                "errorMessage" to errorMessage,
                "developmentMessage" to developmentMessage,
                "moreInfo" to moreInfo
            )
        }
        // Operation 2 uses the argument as a bank code and adds four flags read from the response,
        // for ten entries in total.
        2 -> {
            /* CYVOTEC API言語 ： 即時登録が可能な金融機関のパラメータを取得する */
            val api = CSPApiFactory.getApi(
                CSPAccountInstantInputInformationQuery::class.java
            )
            api.getDto().setBankCode(argument)

            /* リクエストを実行 */
            if (api.execute()) {
                Timber.tag("CyvotecPitt")
                Timber.d("get bank account registration parameter successfully")
            } else {
                Timber.tag("CyvotecPitt")
                Timber.d("get bank account registration parameter failed")
            }

            /* 結果のDTOを取得 */
            val branchCodeFlag =
                api.getResultDto().getBranchCodeFlag()
            // The four flags are copied with no empty-string fallback, unlike the string fields
            // below, so they reach the map exactly as the result DTO returns them.
            val depositTypeFlag =
                api.getResultDto().getDepositTypeFlag()
            val accountNumFlag =
                api.getResultDto().getAccountNumFlag()
            val accountNameFlag =
                api.getResultDto().getAccountNameFlag()
            val result = api.getResultDto().getResult()
            val transactionId = api.getResultDto().getTransactionId()
                ?: ""
            val statusCode =
                api.getResultDto().getStatusCode()

            val errorMessage =
                api.getResultDto().getErrorMessage() ?: ""
            val developmentMessage =
                api.getResultDto().getDevelopmentMessage()
                    ?: ""
            val moreInfo =
                api.getResultDto().getMoreInfo() ?: ""

            mapOf(
                "branchCodeFlag" to branchCodeFlag,
                "depositTypeFlag" to depositTypeFlag,
                "accountNumFlag" to accountNumFlag,
                "accountNameFlag" to accountNameFlag,
                "result" to result,
                "transactionId" to transactionId,
                "statusCode" to statusCode,
                "errorMessage" to errorMessage,
                "developmentMessage" to developmentMessage,
                "moreInfo" to moreInfo
            )
        }
        else -> {
            /* CYVOTEC API言語 ： ワンタイムアクセストークンを取得する  */
            val api = CSPApiFactory.getApi(
                CSPAccountOTATokenRequest::class.java
            )
            // Every operation other than 0, 1 or 2, such as 3 or -1, lands here. The argument is
            // again set as an account method, this time for a one-time token request.
            api.getDto().setAccountMethod(argument)

            /* リクエストを実行 */
            if (api.execute()) {
                Timber.tag("CyvotecPitt")
                Timber.d("get one time access token successfully")
            } else {
                Timber.tag("CyvotecPitt")
                Timber.d("get one time access token failed")
            }

            /* 結果のDTOを取得 */
            val token =
                api.getResultDto().getToken() ?: ""
            val result = api.getResultDto().getResult()
            val transactionId =
                api.getResultDto().getTransactionId() ?: ""
            val statusCode = api.getResultDto().getStatusCode()

            val errorMessage =
                api.getResultDto().getErrorMessage() ?: ""
            val developmentMessage =
                api.getResultDto().getDevelopmentMessage() ?: ""
            val moreInfo =
                api.getResultDto().getMoreInfo() ?: ""

            // token is the only request-specific entry here and defaults to an empty string when
            // it is absent, which gives seven entries.
            mapOf(
                "token" to token,
                "result" to result,
                "transactionId" to transactionId,
                "statusCode" to statusCode,
                "errorMessage" to errorMessage,
                "developmentMessage" to developmentMessage,
                "moreInfo" to moreInfo
            )
        }
    }
}
