/*
 * Response DTO that adds one CSPAccountMethodInfo to the fields inherited from
 * CSPAccountResultDto; it starts null, and the accessors store and return the same reference.
 */
package jp.cyvotec.sppay.sdk.dto.account;

public class CSPAccountQueryDetailResultDto extends CSPAccountResultDto {
    CSPAccountMethodInfo accountMethodInfo = null;

    /**
     * @return accountMethodInfo
     */
    public CSPAccountMethodInfo getAccountMethodInfo() {
        return accountMethodInfo;
    }

    /**
     * Set accountMethodInfo
     * @param accountMethodInfo
     */
    public void setAccountMethodInfo(CSPAccountMethodInfo accountMethodInfo) {
        this.accountMethodInfo = accountMethodInfo;
    }

}
