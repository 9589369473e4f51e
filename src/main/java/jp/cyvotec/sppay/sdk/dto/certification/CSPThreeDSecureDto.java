/*
 * Collects card and cardholder fields as a mutable bean implementing CSPDto, used as the input for
 * 3D Secure preparation. There are twelve String fields: two for the card and ten for the
 * cardholder's billing address, contacts and name. Each starts null and has a plain getter and
 * setter. Nothing links the fields or checks their format, so any subset may be filled, and any
 * field left unset reads back as null.
 */
package jp.cyvotec.sppay.sdk.dto.certification;

import jp.cyvotec.sppay.sdk.dto.CSPDto;

/**
 * [3D Secure 準備]
 */
public class CSPThreeDSecureDto implements CSPDto {
    
    /** 決済手段 - カード番号. */
    private String accountNum = null;
    
    /** 決済手段 - 有効期限. */
    private String expiryDate = null;
    
    /** 支払い者情報 - 支払い者市区町村. */
    private String cardholderBillingAddressCity = null;
    
    /** 支払い者情報 - 国コード. */
    private String cardholderBillingAddressCountryCode = null;
    
    /** 支払い者情報 - 支払い者住所 1. */
    private String cardholderBillingAddressLine = null;

    /** 支払い者情報 - 支払い者郵便番号. */
    private String cardholderBillingAddressPostNum = null;
    
    /** 支払い者情報 - 支払い者都道府県. */
    private String cardholderBillingAddressPrefecture = null;
    
    /** 支払い者情報 - メールアドレス. */
    private String cardholderEmailAddress = null;
    
    /** 支払い者情報 - 支払い者自宅電話番号. */
    private String cardholderHomeTelNum = null;
    
    /** 支払い者情報 - 支払い者携帯電話番号. */
    private String cardholderCellNum = null;
    
    /** 支払い者情報 - 支払い者名. */
    private String cardholderName = null;
    
    /** 支払い者情報 - 支払い者就業電話番号. */
    private String cardholderWorkTelNum = null;

    /**
     * getAccountNum.
     * @return カード番号
     */
    public String getAccountNum() {
        // Returns null when setAccountNum was never called, so callers must check before use.
        return accountNum;
    }
    
    /**
     * getCardholderBillingAddressCity.
     * @return 支払い者市区町村
     */
    public String getCardholderBillingAddressCity() {
        // Returns null until a city has been set.
        return cardholderBillingAddressCity;
    }
    
    /**
     * getCardholderBillingAddressCountryCode.
     * @return 国コード
     */
    public String getCardholderBillingAddressCountryCode() {
        // Whatever string was set comes back unchanged; it is not compared with any code list
        // here.
        return cardholderBillingAddressCountryCode;
    }
    
    /**
     * getCardholderBillingAddressLine.
     * @return 支払い者住所1
     */
    public String getCardholderBillingAddressLine() {
        // Returns the single address line, or null if none was set.
        return cardholderBillingAddressLine;
    }
    
    /**
     * getCardholderBillingAddressPostNum.
     * @return 支払い者郵便番号
     */
    public String getCardholderBillingAddressPostNum() {
        // Kept as a String, so leading zeros such as in "0123" survive, which an Integer would
        // drop.
        return cardholderBillingAddressPostNum;
    }
    
    /**
     * getCardholderBillingAddressPrefecture.
     * @return 支払い者都道府県
     */
    public String getCardholderBillingAddressPrefecture() {
        // Returns null until a prefecture has been set.
        return cardholderBillingAddressPrefecture;
    }
    
    /**
     * getCardholderCellNum.
     * @return 支払い者携帯電話番号
     */
    public String getCardholderCellNum() {
        // Returns the stored string, or null if unset; separators and digits are kept as given.
        return cardholderCellNum;
    }
    
    /**
     * getCardholderEmailAddress.
     * @return メールアドレス
     */
    public String getCardholderEmailAddress() {
        // The address is returned as stored, with no format check applied.
        return cardholderEmailAddress;
    }
    
    /**
     * getCardholderHomeTelNum.
     * @return 支払い者自宅電話番号
     */
    public String getCardholderHomeTelNum() {
        // Returns null until a home number has been set.
        return cardholderHomeTelNum;
    }
    
    /**
     * getCardholderName.
     * @return 支払い者名
     */
    public String getCardholderName() {
        // Returns the name exactly as it was set, or null.
        return cardholderName;
    }
    
    /**
     * getCardholderWorkTelNum.
     * @return 支払い者就業電話番号
     */
    public String getCardholderWorkTelNum() {
        // Returns null until a work number has been set.
        return cardholderWorkTelNum;
    }
    
    /**
     * getExpiryDate.
     * @return 有効期限
     */
    public String getExpiryDate() {
        // Kept as a String, so its layout is whatever the caller set, with no parsing here.
        return expiryDate;
    }
    
    /**
     * setAccountNum.
     * @param accountNum カード番号
     */
    public void setAccountNum(final String accountNum) {
        // Stores the reference as given; passing null clears the card number.
        this.accountNum = accountNum;
    }
    
    /**
     * setCardholderBillingAddressCity.
     * @param cardholderBillingAddressCity 支払い者市区町村
     */
    public void setCardholderBillingAddressCity(final String cardholderBillingAddressCity) {
        // Overwrites any earlier city; null is accepted.
        this.cardholderBillingAddressCity = cardholderBillingAddressCity;
    }

    /**
     * setCardholderBillingAddressCountryCode.
     * @param cardholderBillingAddressCountryCode 国コード
     */
    public void setCardholderBillingAddressCountryCode(final String cardholderBillingAddressCountryCode) {
        // Accepts any string, including null, without checking its length or content.
        this.cardholderBillingAddressCountryCode = cardholderBillingAddressCountryCode;
    }

    /**
     * setCardholderBillingAddressLine.
     * @param cardholderBillingAddressLine 支払い者住所1
     */
    public void setCardholderBillingAddressLine(final String cardholderBillingAddressLine) {
        // Replaces the stored address line as given.
        this.cardholderBillingAddressLine = cardholderBillingAddressLine;
    }

    /**
     * setCardholderBillingAddressPostNum.
     * @param cardholderBillingAddressPostNum 支払い者郵便番号
     */
    public void setCardholderBillingAddressPostNum(final String cardholderBillingAddressPostNum) {
        // Stored as text with no digit or length check.
        this.cardholderBillingAddressPostNum = cardholderBillingAddressPostNum;
    }

    /**
     * setCardholderBillingAddressPrefecture.
     * @param cardholderBillingAddressPrefecture 支払い者都道府県
     */
    public void setCardholderBillingAddressPrefecture(final String cardholderBillingAddressPrefecture) {
        // Overwrites any earlier prefecture; null clears it.
        this.cardholderBillingAddressPrefecture = cardholderBillingAddressPrefecture;
    }

    /**
     * setCardholderCellNum.
     * @param cardholderCellNum 支払い者携帯電話番号
     */
    public void setCardholderCellNum(final String cardholderCellNum) {
        // Stored as given, with no normalisation of separators.
        this.cardholderCellNum = cardholderCellNum;
    }

    /**
     * setCardholderEmailAddress.
     * @param cardholderEmailAddress メールアドレス
     */
    public void setCardholderEmailAddress(final String cardholderEmailAddress) {
        // Accepts any string; no address syntax check is made.
        this.cardholderEmailAddress = cardholderEmailAddress;
    }

    /**
     * setCardholderHomeTelNum.
     * @param cardholderHomeTelNum 支払い者自宅電話番号
     */
    public void setCardholderHomeTelNum(final String cardholderHomeTelNum) {
        // Overwrites any earlier home number.
        this.cardholderHomeTelNum = cardholderHomeTelNum;
    }

    /**
     * setCardholderName.
     * @param cardholderName 支払い者名
     */
    public void setCardholderName(final String cardholderName) {
        // Stored without trimming or case change.
        this.cardholderName = cardholderName;
    }

    /**
     * setCardholderWorkTelNum.
     * @param cardholderWorkTelNum 支払い者就業電話番号
     */
    public void setCardholderWorkTelNum(final String cardholderWorkTelNum) {
        // Overwrites any earlier work number; null clears it.
        this.cardholderWorkTelNum = cardholderWorkTelNum;
    }
    
    /**
     * setExpiryDate.
     * @param expiryDate 有効期限
     */
    public void setExpiryDate(final String expiryDate) {
        // Stored as text, so an invalid date is not rejected here.
        this.expiryDate = expiryDate;
    }
}
