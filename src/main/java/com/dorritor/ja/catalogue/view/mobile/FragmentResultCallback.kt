/*
 * Turns the activity result of the Google Pay screen into a string map for the Flutter side, and
 * also listens for the outcome of an in-app review request. The map always has a result key, and
 * only the success case adds a token.
 */
package com.dorritor.ja.catalogue.view.mobile

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import timber.log.Timber

class FragmentResultCallback(
    private val fragment: SingleContainerFlutterFragment
) : ActivityResultCallback<ActivityResult>,
    OnCompleteListener<ReviewInfo> {
    /**
     * Codes are matched exactly: 103 gives the exception result, 100 gives the success result, and
     * every other code falls to the cancel result.
     */
    override fun onActivityResult(result: ActivityResult) {
        // GooglePayの決済画面から戻ってきた結果によって結果の文字列コードを付与する
        val resultData: Map<String, String?> = when (result.resultCode) {
            // 決済エラー
            103 -> {
                mapOf(
                    "result" to "GOOGLE_PAY_RESULT_EXCEPTION"
                )
            }
            // 決済完了
            100 -> {
                // If the returned intent or its extra is missing, the token is null and is still
                // put into the map.
                val googlePayToken =
                    result.data?.getStringExtra("googlePayToken")
                mapOf(
                    "googlePayToken" to googlePayToken,
                    "result" to "GOOGLE_PAY_RESULT_OK"
                )
            }
            // キャンセル
            else -> {
                mapOf(
                    "result" to "GOOGLE_PAY_RESULT_CANCEL"
                )
            }
        }

        // 返戻結果をFlutterに渡す
        fragment.googlePayResultCallback?.apply {
            // Nothing is sent when the fragment has no callback set, because of the safe call
            // above.
            this(resultData)
        }
    }

    override fun onComplete(request: Task<ReviewInfo>) {
        if (request.isSuccessful) {
            val reviewInfo = request.result
        } else {
            // A failed review request is only logged at info level.
            Timber.i("Failed the in-app review's request.")
        }
    }
}
