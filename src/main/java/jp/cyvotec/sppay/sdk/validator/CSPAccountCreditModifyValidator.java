package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.credit.CSPAccountCreditDto;

/**
 * クレジットカード口座 変更リクエスト バリデータクラス.
 */
public class CSPAccountCreditModifyValidator extends CSPValidatorBase<CSPAccountCreditDto,
        CSPAccountRegisterResultDto> {

    /**
     * Validates a credit-card account change request. accountMethod, accountType, accountNum and
     * expiryDate must each pass checkStringParam, and delegate is required only when
     * getIsThreeDSecure returns true.
     */
    @Override
    public boolean validate(CSPAccountCreditDto source, CSPAccountRegisterResultDto result) {

        List<String> nullParams = new ArrayList<String>();

        if (!checkStringParam(source.getAccountMethod())) {
            nullParams.add("accountMethod");
        }

        if (!checkStringParam(source.getAccountType())) {
            nullParams.add("accountType");
        }

        if (!checkStringParam(source.getAccountNum())) {
            nullParams.add("accountNum");
        }

        if (!checkStringParam(source.getExpiryDate())) {
            nullParams.add("expiryDate");
        }

        // A null value is treated like false, so delegate is checked only for an explicit true;
        // the null test also avoids unboxing a null Boolean.
        if (source.getIsThreeDSecure() != null) {
            if (source.getIsThreeDSecure()) {
                if (source.getDelegate() == null) {
                    nullParams.add("delegate");
                }
            }
        }

        // The result is true when nothing is missing, as decided by hasNoErrors.
        return hasNoErrors(result, nullParams);
    }
}
