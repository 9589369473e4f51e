package jp.cyvotec.sppay.sdk.dto.account;

/**
 * 実行系APIレスポンスDTO
 *
 */
public class CSPAccountRegisterResultDto extends CSPAccountResultDto {

    /**
     * The three bankProcessing fields are separate Strings; this class never joins or checks them
     * together.
     */
    private String bankProcessingDate = null;

    private String bankProcessingTime = null;

    private String bankProcessingNumber = null;

    /**
     * accountLabel and accountNum are declared here again, beside the inherited accountMethod and
     * accountType, so this subclass keeps its own copies of them.
     */
    private String accountLabel = null;

    private String accountNum = null;

    private String bankCode = null;

    private String branchCode = null;

    private String depositType = null;

    /**
     * Stored as an unchecked String, and never parsed as a URL here.
     */
    private String financeURL = null;

    /**
     * A plain String stored as given, with no allowed set of values checked here.
     */
    private String method = null;

    /**
     * passingData and sessionInfo are held unchanged as opaque strings for the caller to forward.
     */
    private String passingData = null;

    private String sessionInfo = null;

    private String cardCompanyId = null;

    private String cardCompanyName = null;

    private String cardAttributeCode = null;

    private String cardAttributeLabel = null;

    private String allianceCode = null;

    /**
     * Stored and returned as given, with nothing added or changed.
     */
    private String accountToken = null;

    private String expiryDate = null;

    private String authKey = null;

    /**
     * Stored as received, with no check for uniqueness or reuse.
     */
    private String nonce = null;

    /**
     * @return the accountLabel
     */
    public String getAccountLabel() {
        return this.accountLabel;
    }

    /**
     * @return the accountNum
     */
    public String getAccountNum() {
        return this.accountNum;
    }

    /**
     * @return the accountToken
     */
    public String getAccountToken() {
        return this.accountToken;
    }

    /**
     * @return the allianceCode
     */
    public String getAllianceCode() {
        return this.allianceCode;
    }

    /**
     * @return the authKey
     */
    public String getAuthKey() {
        return this.authKey;
    }

    /**
     * @return the bankCode
     */
    public String getBankCode() {
        return this.bankCode;
    }

    /**
     * @return the bankProcessingDate
     */
    public String getBankProcessingDate() {
        return this.bankProcessingDate;
    }

    /**
     * @return the bankProcessingNumber
     */
    public String getBankProcessingNumber() {
        return this.bankProcessingNumber;
    }

    /**
     * @return the bankProcessingTime
     */
    public String getBankProcessingTime() {
        return this.bankProcessingTime;
    }

    /**
     * @return the branchCode
     */
    public String getBranchCode() {
        return this.branchCode;
    }

    /**
     * @return the cardAttributeCode
     */
    public String getCardAttributeCode() {
        return this.cardAttributeCode;
    }

    /**
     * @return the cardAttributeLabel
     */
    public String getCardAttributeLabel() {
        return this.cardAttributeLabel;
    }

    /**
     * @return the cardCompanyId
     */
    public String getCardCompanyId() {
        return this.cardCompanyId;
    }

    /**
     * @return the cardCompanyName
     */
    public String getCardCompanyName() {
        return this.cardCompanyName;
    }

    /**
     * @return depositType
     */
    public String getDepositType() {
        // Unlike most getters here, this one and getNonce read the field without "this."; the
        // result is the same.
        return depositType;
    }

    /**
     * @return the expiryDate
     */
    public String getExpiryDate() {
        return this.expiryDate;
    }

    /**
     * @return the financeURL
     */
    public String getFinanceURL() {
        return this.financeURL;
    }

    /**
     * @return the method
     */
    public String getMethod() {
        return this.method;
    }

    /**
     * @return nonce
     */
    public String getNonce() {
        return nonce;
    }

    /**
     * @return the passingData
     */
    public String getPassingData() {
        return this.passingData;
    }

    /**
     * @return the sessionInfo
     */
    public String getSessionInfo() {
        return this.sessionInfo;
    }

    /**
     * @param accountLabel
     *            the accountLabel to set
     */
    public void setAccountLabel(String accountLabel) {
        this.accountLabel = accountLabel;
    }

    /**
     * @param accountNum
     *            the accountNum to set
     */
    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    /**
     * @param accountToken
     *            the accountToken to set
     */
    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    /**
     * @param allianceCode
     *            the allianceCode to set
     */
    public void setAllianceCode(String allianceCode) {
        this.allianceCode = allianceCode;
    }

    /**
     * @param authKey
     *            the authKey to set
     */
    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    /**
     * @param bankCode
     *            the bankCode to set
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * @param bankProcessingDate
     *            the bankProcessingDate to set
     */
    public void setBankProcessingDate(String bankProcessingDate) {
        this.bankProcessingDate = bankProcessingDate;
    }

    /**
     * @param bankProcessingNumber
     *            the bankProcessingNumber to set
     */
    public void setBankProcessingNumber(String bankProcessingNumber) {
        this.bankProcessingNumber = bankProcessingNumber;
    }

    /**
     * @param bankProcessingTime
     *            the bankProcessingTime to set
     */
    public void setBankProcessingTime(String bankProcessingTime) {
        this.bankProcessingTime = bankProcessingTime;
    }

    /**
     * @param branchCode
     *            the branchCode to set
     */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * @param cardAttributeCode
     *            the cardAttributeCode to set
     */
    public void setCardAttributeCode(String cardAttributeCode) {
        this.cardAttributeCode = cardAttributeCode;
    }

    /**
     * @param cardAttributeLabel
     *            the cardAttributeLabel to set
     */
    public void setCardAttributeLabel(String cardAttributeLabel) {
        this.cardAttributeLabel = cardAttributeLabel;
    }

    /**
     * @param cardCompanyId
     *            the cardCompanyId to set
     */
    public void setCardCompanyId(String cardCompanyId) {
        this.cardCompanyId = cardCompanyId;
    }

    /**
     * @param cardCompanyName
     *            the cardCompanyName to set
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
     *            the expiryDate to set
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * @param financeURL
     *            the financeURL to set
     */
    public void setFinanceURL(String financeURL) {
        this.financeURL = financeURL;
    }

    /**
     * @param method
     *            the method to set
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * @param nonce
     *            Set nonce
     */
    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    /**
     * @param passingData
     *            the passingData to set
     */
    public void setPassingData(String passingData) {
        this.passingData = passingData;
    }

    /**
     * @param sessionInfo
     *            the sessionInfo to set
     */
    public void setSessionInfo(String sessionInfo) {
        this.sessionInfo = sessionInfo;
    }
}
