/*
 * Queries member information linked to optional information. There is no exchange here; the base
 * class handles it, and the constructor sets mApiKey alongside the request DTO and validator.
 * initResultDto creates the result DTO.
 */
package jp.cyvotec.sppay.sdk.api.others;

import jp.cyvotec.sppay.sdk.api.CSPApiBase;
import jp.cyvotec.sppay.sdk.dto.others.CSPOthersOptionalAccountInformationQueryDto;
import jp.cyvotec.sppay.sdk.dto.others.CSPOthersOptionalAccountInformationQueryResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPOthersOptionalAccountInformationQueryValidator;

/**
 * 任意情報紐付会員情報照会のクラス
 *
 */
public class CSPOthersOptionalAccountInformationQueryImpl extends CSPApiBase<CSPOthersOptionalAccountInformationQueryDto, CSPOthersOptionalAccountInformationQueryResultDto> implements CSPOthersOptionalAccountInformationQuery {

    /**
     * The key handed to the base class through mApiKey.
     */
    private static final String API_KEY = "others_optional_account_information_query";

    /**
     * コンストラクタ
     */
    public CSPOthersOptionalAccountInformationQueryImpl() {
        //DTOの生成
        mCspDto = new CSPOthersOptionalAccountInformationQueryDto();
        //バリデータの生成
        mCspValidator = new CSPOthersOptionalAccountInformationQueryValidator();
        //APIキーのセット
        mApiKey = API_KEY;
    }

    @Override
    public void initResultDto() {
        //結果DTOの生成
        mCspResultDto = new CSPOthersOptionalAccountInformationQueryResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        // Uses the connection check, whereas the token APIs, which set no key, use the
        // connection-less one.
        return isConnectionApiInnerSdkCheck();
    }

}
