package jp.cyvotec.sppay.sdk.dto.charge;

import jp.cyvotec.sppay.sdk.api.charge.CSPChargeThreeDSecureDelegate;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * Holds the result of the 3D Secure receipt step: the return URLs, the merchant-side error
 * response string and the delegate to notify. It extends CSPResultDtoBase, not
 * CSPChargeResultDtoBase, so amount, merchantId and merchantUserId are declared here separately.
 */
public class CSPChargeThreeDSecureReceiptResultDto extends CSPResultDtoBase {
	/** 加盟店ID */
	private String merchantId = null;
	/** 加盟店内ユーザーID */
	private String merchantUserId = null;
	/** 認証結果の加盟店側でのエラーレスポンス文字列 */
	private String bgResponseMsg = null;
	/** 加盟店側3Dセキュア戻りURL */
	private String termURL = null;
	/** システムから3Dセキュア戻りURLの基準になる文字列 */
	private String bgBaseURL = null;
	/** 3D認証結果の通知先delegate */
	private CSPChargeThreeDSecureDelegate delegate = null;
	/** 金額 */
	private Integer amount = null;
	
	/**
	 * 金額取得
	 * @return amount 金額
	 */
	public Integer getAmount() {
		// amount is an Integer and is null until set, so check for null before unboxing.
		return amount;
	}
	/**
	 * システムから3Dセキュア戻りURLの基準になる文字列を取得する。
	 * @return システムから3Dセキュア戻りURLの基準になる文字列
	 */
	public String getBgBaseURL() {
		return bgBaseURL;
	}
	/**
	 * 認証結果の加盟店側でのエラーレスポンス文字列を取得する。
	 * @return 認証結果の加盟店側でのエラーレスポンス文字列
	 */
	public String getBgResponseMsg() {
		return bgResponseMsg;
	}

	/**
	 * delegate取得
	 * @return 3D認証結果の通知先delegate
	 */
	public CSPChargeThreeDSecureDelegate getDelegate() {
		// The delegate is kept by reference, so the object passed to setDelegate is the one
		// returned here.
		return delegate;
	}
	/**
	 * 加盟店IDを取得する。
	 * @return 加盟店ID
	 */
	public String getMerchantId() {
		return merchantId;
	}
	/**
	 * 加盟店内ユーザーIDを取得する。
	 * @return 加盟店内ユーザーID
	 */
	public String getMerchantUserId() {
		return merchantUserId;
	}
	/**
	 * 加盟店側3Dセキュア戻りURLを取得する。
	 * @return 加盟店側3Dセキュア戻りURL
	 */
	public String getTermURL() {
		return termURL;
	}
	/**
	 * 金額設定
	 * @param amount 金額
	 */
	public void setAmount(Integer amount) {
		this.amount = amount;
	}
	/**
	 * システムから3Dセキュア戻りURLの基準になる文字列を設定する。
	 * @param bgBaseURL システムから3Dセキュア戻りURLの基準になる文字列
	 */
	public void setBgBaseURL(String bgBaseURL) {
		this.bgBaseURL = bgBaseURL;
	}
	/**
	 * 認証結果の加盟店側でのエラーレスポンス文字列を設定する。
	 * @param bgResponseMsg 認証結果の加盟店側でのエラーレスポンス文字列
	 */
	public void setBgResponseMsg(String bgResponseMsg) {
		this.bgResponseMsg = bgResponseMsg;
	}
	/**
	 * delegate設定
	 * @param delegate 3D認証結果の通知先delegate
	 */
	public void setDelegate(
			CSPChargeThreeDSecureDelegate delegate) {
		this.delegate = delegate;
	}
	/**
	 * 加盟店IDを設定する。
	 * @param merchantId 加盟店ID
	 */
	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	/**
	 * 加盟店内ユーザーIDを設定する。
	 * @param merchantUserId 加盟店内ユーザーID
	 */	
	public void setMerchantUserId(String merchantUserId) {
		this.merchantUserId = merchantUserId;
	}
	/**
	 * 加盟店側3Dセキュア戻りURLを設定する
	 * @param termURL 加盟店側3Dセキュア戻りURL
	 */
	public void setTermURL(String termURL) {
		this.termURL = termURL;
	}

}
