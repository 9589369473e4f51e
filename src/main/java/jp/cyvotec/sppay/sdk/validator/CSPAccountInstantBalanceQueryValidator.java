package jp.cyvotec.sppay.sdk.validator;

import java.util.ArrayList;
import java.util.List;

import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantBalanceQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantBalanceQueryResultDto;

/**
 * メール通知口座 残高照会リクエスト バリデータクラス.
 */
public class CSPAccountInstantBalanceQueryValidator extends
                                                    CSPValidatorBase<CSPAccountInstantBalanceQueryDto,
        CSPAccountInstantBalanceQueryResultDto> {

    /**
     * Validates a balance query for a mail-notification account. terminalId, accountMethod,
     * accountType and token must each pass checkStringParam, and every failing field is added in
     * that order, so several missing fields are all reported together rather than stopping at the
     * first.
     */
    @Override
    public boolean validate(CSPAccountInstantBalanceQueryDto source, CSPAccountInstantBalanceQueryResultDto result) {
        List<String> nullParams = new ArrayList<String>();

        if (!checkStringParam(source.getTerminalId())) {
            nullParams.add("terminalId");
        }

        if (!checkStringParam(source.getAccountMethod())) {
            nullParams.add("accountMethod");
        }

        if (!checkStringParam(source.getAccountType())) {
            nullParams.add("accountType");
        }

        // For example, a request lacking only token yields a list containing just token.
        if (!checkStringParam(source.getToken())) {
            nullParams.add("token");
        }

        // The result is decided by hasNoErrors from the collected names.
        return hasNoErrors(result, nullParams);
    }
}
