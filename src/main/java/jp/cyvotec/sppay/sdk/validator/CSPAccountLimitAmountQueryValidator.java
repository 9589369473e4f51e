package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountLimitAmountQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountLimitAmountQueryResultDto;

/**
 * 口座登録限度金額情報照会リクエスト バリデータクラス.
 */
public class CSPAccountLimitAmountQueryValidator extends CSPValidatorBase<CSPAccountLimitAmountQueryDto,
        CSPAccountLimitAmountQueryResultDto> {

    /**
     * Validates a query for an account's registration limit amount, which requires only bankCode
     * to pass checkStringParam before the list goes to hasNoErrors.
     */
    @Override
    public boolean validate(CSPAccountLimitAmountQueryDto source, CSPAccountLimitAmountQueryResultDto result) {
        List<String> nullParams = new ArrayList<String>();

        if (!checkStringParam(source.getBankCode())) {
            nullParams.add("bankCode");
        }

        // The list holds at most one name, bankCode.
        return hasNoErrors(result, nullParams);
    }
}
