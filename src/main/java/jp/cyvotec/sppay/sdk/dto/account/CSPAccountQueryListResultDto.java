/*
 * Response DTO that adds a list of CSPAccountMethodInfo to the CSPAccountResultDto fields; the
 * list starts null and is stored and returned as the same reference.
 */
package jp.cyvotec.sppay.sdk.dto.account;

import java.util.List;

/**
 * 一覧取得系APIレスポンスDTO
 *
 */
public class CSPAccountQueryListResultDto extends CSPAccountResultDto {
    List<CSPAccountMethodInfo> accountMethodInfo = null;

    /**
     * @return accountMethodInfo
     */
    public List<CSPAccountMethodInfo> getAccountMethodInfo() {
        return accountMethodInfo;
    }

    /**
     * Set accountMethodInfo
     * @param accountMethodInfo
     */
    public void setAccountMethodInfoList(List<CSPAccountMethodInfo> accountMethodInfo) {
        // Named differently from the getter, so bean introspection sees accountMethodInfoList as
        // write-only.
        this.accountMethodInfo = accountMethodInfo;
    }
}
