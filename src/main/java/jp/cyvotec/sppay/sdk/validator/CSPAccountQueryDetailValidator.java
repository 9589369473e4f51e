package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountQueryDetailResultDto;

/**
 * 口座詳細情報照会リクエスト バリデータクラス.
 */
public class CSPAccountQueryDetailValidator
        extends CSPValidatorBase<CSPAccountDto, CSPAccountQueryDetailResultDto> {

    /**
     * Validates an account detail query. accountMethod and accountType must both pass
     * checkStringParam, and each failure adds its field name in that order.
     */
    @Override
    public boolean validate(CSPAccountDto source, CSPAccountQueryDetailResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        if (!checkStringParam(source.getAccountMethod())) {
            nullParams.add("accountMethod");
        }

        if (!checkStringParam(source.getAccountType())) {
            nullParams.add("accountType");
        }

        // For example, a request missing only accountType passes a list holding just accountType
        // to hasNoErrors.
        return hasNoErrors(result, nullParams);
    }
}
