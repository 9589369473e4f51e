package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountResultDto;

/**
 * 口座ユーザ 削除リクエスト バリデータクラス.
 */
public class CSPAccountDeleteValidator extends CSPValidatorBase<CSPAccountDto, CSPAccountResultDto> {

    /**
     * Validates an account deletion request, which needs only accountMethod to pass
     * checkStringParam; a failure adds that one name to the list given to hasNoErrors.
     */
    @Override
    public boolean validate(CSPAccountDto source, CSPAccountResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        if (!checkStringParam(source.getAccountMethod())) {
            nullParams.add("accountMethod");
        }

        return hasNoErrors(result, nullParams);
    }

}
