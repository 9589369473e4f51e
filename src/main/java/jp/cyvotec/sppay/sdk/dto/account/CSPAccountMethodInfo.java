/*
 * Serializable bean holding the attributes of one account entry, with every field starting as
 * null. Each getter returns its field and each setter overwrites it, with no validation, parsing
 * or checks across fields, so any mix of values may be stored and no call order is needed. Flags
 * and the balance use boxed types, so null stays distinct from false or zero.
 */
package jp.cyvotec.sppay.sdk.dto.account;

import java.io.Serializable;

/**
 * 口座情報DTOクラス
 *
 */
public class CSPAccountMethodInfo implements Serializable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -8025814512052889966L;

    /**
     * Every field starts null, so a getter returns null for anything whose setter has not been
     * called.
     */
    private String accountMethod = null;

    private String accountType = null;

    private String accountNum = null;

    /**
     * Expiry dates are kept as raw strings; no format is checked or parsed here, so callers must
     * read them themselves.
     */
    private String expiryDate = null;

    /**
     * Bank, branch and deposit fields are independent strings; nothing here requires them to be
     * set together.
     */
    private String bankCode = null;

    private String branchCode = null;

    private String depositType = null;

    /**
     * Boxed so an unset value is null; unboxing it directly, as in if (info.getIsValid()), throws
     * NullPointerException when it was never set.
     */
    private Boolean isValid = null;

    private String accountLabel = null;

    private String cardCompanyId = null;

    private String cardCompanyName = null;

    private String cardAttributeCode = null;

    private String cardAttributeLabel = null;

    private String allianceCode = null;

    /**
     * Like isValid, it holds three states: TRUE, FALSE, or null when not supplied.
     */
    private Boolean balanceReferFlag = null;

    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    private String limitType = null;

    /**
     * Integer rather than int, so null means no value; assigning a null getBalance() to an int
     * throws NullPointerException, and values above Integer.MAX_VALUE cannot be held.
     */
    private Integer balance = null;

    /**
     * Separate from expiryDate; the two fields are independent and neither setter touches the
     * other.
     */
    private String prepaidCardExpiryDate = null;

    /**
     * Not transient, so default serialization writes this value along with every other field.
     */
    private String authKey = null;

    /**
     * @return accountLabel
     */
    public String getAccountLabel() {
        // Getters return the stored String references directly; Strings are immutable, so callers
        // cannot change the stored value through them.
        return accountLabel;
    }

    /**
     * @return accountMethod
     */
    public String getAccountMethod() {
        return accountMethod;
    }

    /**
     * @return accountNum
     */
    public String getAccountNum() {
        return accountNum;
    }

    /**
     * @return accountType
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * @return allianceCode
     */
    public String getAllianceCode() {
        return allianceCode;
    }

    /**
     * @return authKey
     */
    public String getAuthKey() {
        return authKey;
    }

    /**
     * @return balance
     */
    public Integer getBalance() {
        return balance;
    }

    /**
     * @return balanceReferFlag
     */
    public Boolean getBalanceReferFlag() {
        return balanceReferFlag;
    }

    /**
     * @return bankCode
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * @return branchCode
     */
    public String getBranchCode() {
        return branchCode;
    }

    /**
     * @return cardAttributeCode
     */
    public String getCardAttributeCode() {
        return cardAttributeCode;
    }

    /**
     * @return cardAttributeLabel
     */
    public String getCardAttributeLabel() {
        return cardAttributeLabel;
    }

    /**
     * @return cardCompanyId
     */
    public String getCardCompanyId() {
        return cardCompanyId;
    }

    /**
     * @return cardCompanyName
     */
    public String getCardCompanyName() {
        return cardCompanyName;
    }

    /**
     * @return depositType
     */
    public String getDepositType() {
        return depositType;
    }

    /**
     * @return expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * @return isValid
     */
    public Boolean getIsValid() {
        // Named getIsValid rather than isValid, so JavaBeans introspection reports the property as
        // isValid.
        return isValid;
    }

    /**
     * @return limitType
     */
    public String getLimitType() {
        return limitType;
    }

    /**
     * @return prepaidCardExpiryDate
     */
    public String getPrepaidCardExpiryDate() {
        return prepaidCardExpiryDate;
    }

    /**
     * @param accountLabel
     *            Set accountLabel
     */
    public void setAccountLabel(String accountLabel) {
        this.accountLabel = accountLabel;
    }

    /**
     * @param accountMethod
     *            Set accountMethod
     */
    public void setAccountMethod(String accountMethod) {
        this.accountMethod = accountMethod;
    }

    /**
     * @param accountNum
     *            Set accountNum
     */
    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    /**
     * @param accountType
     *            Set accountType
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * @param allianceCode
     *            Set allianceCode
     */
    public void setAllianceCode(String allianceCode) {
        this.allianceCode = allianceCode;
    }

    /**
     * @param authKey
     *            Set authKey
     */
    public void setAuthKey(String authKey) {
        // The key is stored exactly as passed, with no trimming or checks.
        this.authKey = authKey;
    }

    /**
     * @param balance
     *            Set balance
     */
    public void setBalance(Integer balance) {
        // Stores the reference as given, including null, which resets the balance to the unset
        // state.
        this.balance = balance;
    }

    /**
     * @param balanceReferFlag
     *            Set balanceReferFlag
     */
    public void setBalanceReferFlag(Boolean balanceReferFlag) {
        this.balanceReferFlag = balanceReferFlag;
    }

    /**
     * @param bankCode
     *            Set bankCode
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * @param branchCode
     *            Set branchCode
     */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * @param cardAttributeCode
     *            Set cardAttributeCode
     */
    public void setCardAttributeCode(String cardAttributeCode) {
        this.cardAttributeCode = cardAttributeCode;
    }

    /**
     * @param cardAttributeLabel
     *            Set cardAttributeLabel
     */
    public void setCardAttributeLabel(String cardAttributeLabel) {
        this.cardAttributeLabel = cardAttributeLabel;
    }

    /**
     * @param cardCompanyId
     *            Set cardCompanyId
     */
    public void setCardCompanyId(String cardCompanyId) {
        this.cardCompanyId = cardCompanyId;
    }

    /**
     * @param cardCompanyName
     *            Set cardCompanyName
     */
    public void setCardCompanyName(String cardCompanyName) {
        this.cardCompanyName = cardCompanyName;
    }

    /**
     * @param depositType
     *            Set depositType
     */
    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    /**
     * @param expiryDate
     *            Set expiryDate
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * @param isValid
     *            Set isValid
     */
    public void setIsValid(Boolean isValid) {
        // Accepts null, which returns the flag to its unset state rather than meaning false.
        this.isValid = isValid;
    }
    /**
     * @param limitType
     *            Set limitType
     */

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    /**
     * @param prepaidCardExpiryDate
     *            Set prepaidCardExpiryDate
     */

    public void setPrepaidCardExpiryDate(String prepaidCardExpiryDate) {
        this.prepaidCardExpiryDate = prepaidCardExpiryDate;
    }
}
