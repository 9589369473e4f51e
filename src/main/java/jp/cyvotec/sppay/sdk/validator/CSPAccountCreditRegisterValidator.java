package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.credit.CSPAccountCreditDto;

/**
 * クレジットカード口座 新規入力リクエスト バリデータクラス.
 */
public class CSPAccountCreditRegisterValidator extends CSPValidatorBase<CSPAccountCreditDto,
        CSPAccountRegisterResultDto> {

    /**
     * Validates a new credit-card account. accountType, accountNum and expiryDate must pass
     * checkStringParam, and unlike the change request accountMethod is not checked.
     */
    @Override
    public boolean validate(CSPAccountCreditDto source, CSPAccountRegisterResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        if (!checkStringParam(source.getAccountType())) {
            nullParams.add("accountType");
        }

        if (!checkStringParam(source.getAccountNum())) {
            nullParams.add("accountNum");
        }

        if (!checkStringParam(source.getExpiryDate())) {
            nullParams.add("expiryDate");
        }

        // delegate is required only when getIsThreeDSecure returns true; null or false skips the
        // check, and testing for null first keeps a null Boolean from being unboxed.
        if (source.getIsThreeDSecure() != null) {
            if (source.getIsThreeDSecure()) {
                if (source.getDelegate() == null) {
                    nullParams.add("delegate");
                }
            }
        }

        return hasNoErrors(result, nullParams);
    }
}
