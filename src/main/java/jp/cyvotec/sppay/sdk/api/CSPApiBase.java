/*
 * Template for SDK API calls: execute runs initResultDto, the subclass's isInnerSdkCheck,
 * validateDto and exchange in that order, and returns false at the first step that fails. Subclass
 * constructors fill the protected input DTO, validator and API key, initResultDto supplies a fresh
 * result DTO, and the connector comes from setConnector. The two final check helpers read SDK
 * state from CSPRepository and CSPContextManager and, on failure, write the matching error into
 * the result DTO, so callers learn the reason through getResultDto.
 */
package jp.cyvotec.sppay.sdk.api;

import android.content.Context;
import android.net.ConnectivityManager;

import jp.cyvotec.sppay.sdk.common.CSPContextManager;
import jp.cyvotec.sppay.sdk.connector.CSPConnector;
import jp.cyvotec.sppay.sdk.constants.CSPSdkMode;
import jp.cyvotec.sppay.sdk.data.CSPRepository;
import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;
import jp.cyvotec.sppay.sdk.validator.CSPValidator;

public abstract class CSPApiBase<I extends CSPDto, O extends CSPResultDtoBase>
        implements CSPApi<I, O> {

    protected I mCspDto = null;

    /**
     * Replaced by a new object at the start of every execute, so errors from an earlier run never
     * carry over; it is null before the first run.
     */
    protected O mCspResultDto = null;

    /**
     * Has no default; exchange calls it, so setConnector must run before any execute that passes
     * validation.
     */
    protected CSPConnector mConnector = null;

    protected CSPValidator<I, O> mCspValidator = null;

    protected String mApiKey = null;

    /**
     * 結果DTO初期化処理
     */
    public abstract void initResultDto();

    /**
     * 内部 Exchange
     *
     * @return Result
     */
    public boolean exchange() {
        return mConnector.exchange(mApiKey, mCspDto, mCspResultDto);
    }

    /**
     * 内部 SDK Check
     *
     * @return Result
     */
    public abstract boolean isInnerSdkCheck();

    /**
     * 接続APIの内部 SDK Check
     *
     * @return Result
     */
    public final boolean isConnectionApiInnerSdkCheck() {

        // SDK初期化されていない場合は、検証に失敗
        if (!isSdkInitialized()) {
            // When called through execute, the result DTO written here was already created by
            // initResultDto, which execute always calls first.
            CSPDtoUtilities.setErrorSdkUnInitialized(mCspResultDto);
            return false;
        }

        // SDKの初期化モードがテストモードの場合は、ネットワークへの接続チェックは実施しない
        if (!CSPSdkMode.TEST_SDK.equals(CSPRepository.getInstance().getMode())) {
            // ネットワークに接続されていない場合は、検証に失敗
            if (!isNetworkReachability()) {
                // Only reached outside TEST_SDK mode, so in test mode a missing network never
                // fails the check.
                CSPDtoUtilities.setErrorNetworkUnConnected(mCspResultDto);
                return false;
            }
        }

        // 顧客アクセストークンが存在しない場合は、検証に失敗
        if (!hasCustomerAccessToken()) {
            // Checked last, so this error is reported only after initialisation and, outside test
            // mode, the network check have passed.
            CSPDtoUtilities.setErrorAccessTokenUnSet(mCspResultDto);
            return false;
        }

        return true;
    }

    /**
     * 非接続APIの内部 SDK Check
     *
     * @return Result
     */
    public final boolean isConnectionLessApiInnerSdkCheck() {

        // SDK初期化されていない場合は、検証に失敗
        if (!isSdkInitialized()) {
            CSPDtoUtilities.setErrorSdkUnInitialized(mCspResultDto);
            return false;
        }

        return true;
    }

    /**
     * 内部 Validator
     *
     * @return Result
     */
    public boolean validateDto() {
        return mCspValidator.validate(mCspDto, mCspResultDto);
    }

    /**
     * API 実行
     *
     * @return Result
     */
    @Override
    public final boolean execute() {

        /* 結果DTO初期化 */
        initResultDto();

        /* 内部 SDK チェック */
        if (!isInnerSdkCheck()) {
            // The reason is already in the result DTO; the input DTO is not validated in this
            // case.
            return false;
        }

        /* 内部 Validator */
        if (!validateDto()) {
            return false;
        }

        /* 内部 Exchange */
        return exchange();
    }

    /*
     * setter/getter
     */
    public final void setConnector(CSPConnector connector) {
        mConnector = connector;
    }

    public final I getDto() {
        return mCspDto;
    }

    public final O getResultDto() {
        return mCspResultDto;
    }

    /*
     * ユーティリティ
     */

    /**
     * ネットワーク接続チェック
     *
     * @return True:ネットワークに接続されている、False:ネットワークに接続されていない
     */
    private boolean isNetworkReachability() {

        // Without a context the connectivity service cannot be reached, so the network counts as
        // unavailable.
        Context context = CSPContextManager.getInstance().getContext();
        if (context == null) {
            return false;
        }

        // ネットワーク接続状態を返す
        ConnectivityManager cm = (ConnectivityManager) CSPContextManager.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // ネットワーク接続情報が取得できない場合は、ネットワークに接続されていない
        if (cm.getActiveNetworkInfo() == null) {
            return false;
        }

        // ネットワークに接続されていない場合は、ネットワークに接続されていない
        return cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * 顧客アクセストークンのチェック
     *
     * @return True:顧客アクセストークンがセットされている、False:顧客アクセストークンがセットされていない。
     */
    private boolean hasCustomerAccessToken() {

        return CSPRepository.getInstance().readAccessToken() != null;
    }

    /**
     * SDK初期化チェック
     *
     * @return True:SDK初期化済み、False:SDK未初期化
     */
    private boolean isSdkInitialized() {

        String applicationId = CSPRepository.getInstance().readApplicationId();

        // Initialised means both a stored application id and a mode other than NONE; either one
        // missing fails the check.
        if (applicationId == null) {
            return false;
        }

        CSPSdkMode sdkMode = CSPRepository.getInstance().getMode();

        if (sdkMode == CSPSdkMode.NONE) {
            return false;
        }

        return true;
    }
}
