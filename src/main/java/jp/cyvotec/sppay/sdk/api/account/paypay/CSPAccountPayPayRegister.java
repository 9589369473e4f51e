package jp.cyvotec.sppay.sdk.api.account.paypay;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayRegisterResultDto;

/**
 * 口座(PayPay残高)登録
 */
public interface CSPAccountPayPayRegister extends CSPApi<CSPAccountPayPayDto, CSPAccountPayPayRegisterResultDto> {

    /**
     * PayPay残高の登録後に呼び出すことで、結果をPayPay残高登録に反映します。<br>
     * 受け取ったURIを引数に設定してこの関数を呼び出して下さい。<br>
     * @param uri PayPay残高の登録画面から戻る際に受け取ったURI
     */
    void handleResponse(Uri uri);

    /**
     * テストSDK利用のために、外部ストレージへの書き込みパーミッションをリクエストします。
     * @param activity アプリのメインとなるアクティビティを設定して下さい
     */
    void requestPermissionForTestSDK(AppCompatActivity activity);
}
