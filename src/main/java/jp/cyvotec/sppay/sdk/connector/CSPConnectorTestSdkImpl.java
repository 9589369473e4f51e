/*
 * Answers WebAPI calls for a test SDK build without any network exchange: exchange turns an API
 * key and request DTO into a filled result DTO. The response comes from canned JSON constants,
 * from per-key override files in the app's external files directory, or from string resources. A
 * saved account list file in that directory is shared state. Successful register, modify, delete
 * and invalidate calls rewrite it, while detail queries and notice responses read it, so a series
 * of calls behaves like a persistent account store. Within exchange the steps run in a fixed
 * order: load the response, set the result flag from the status code, update the saved list, then
 * fill still-empty result fields from the request and from generated values. The prepare methods
 * build intents or a local page URI that point the web-view flows at test activities and asset
 * pages.
 */
package jp.cyvotec.sppay.sdk.connector;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.cyvotec.sppay.sdk.common.CSPContextManager;
import jp.cyvotec.sppay.sdk.common.CSPDateFormatter;
import jp.cyvotec.sppay.sdk.connector.transfer.atone.CSPAccountAtoneWebViewActivityTestSdk;
import jp.cyvotec.sppay.sdk.connector.transfer.bankpay.CSPAccountBankPayWebViewActivityTestSdk;
import jp.cyvotec.sppay.sdk.connector.transfer.certification.CSPChargeThreeDSecureWebViewActivityTestSdk;
import jp.cyvotec.sppay.sdk.connector.transfer.certification.CSPThreeDSecureWebViewActivityTestSdk;
import jp.cyvotec.sppay.sdk.connector.transfer.instant.CSPAccountInstantWebViewActivityTestSdk;
import jp.cyvotec.sppay.sdk.data.CSPRepository;
import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountLimitAmountQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountLimitAmountQueryResultDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountMethodInfo;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountQueryDetailResultDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountQueryListResultDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.CSPAccountResultDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneAuthKeyRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.atone.CSPAccountAtoneLinkageResultDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayDto;
import jp.cyvotec.sppay.sdk.dto.account.bankpay.CSPAccountBankPayNoticeDto;
import jp.cyvotec.sppay.sdk.dto.account.credit.CSPAccountCreditDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantBalanceQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantBalanceQueryResultDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto;
import jp.cyvotec.sppay.sdk.dto.account.instant.CSPAccountInstantNoticeDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayLinkageResultDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayRegisterDto;
import jp.cyvotec.sppay.sdk.dto.account.paypay.CSPAccountPayPayRegisterResultDto;
import jp.cyvotec.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestDto;
import jp.cyvotec.sppay.sdk.dto.account.token.CSPAccountOTATokenRequestResultDto;
import jp.cyvotec.sppay.sdk.dto.certification.CSPThreeDSecureResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeAmountQueryDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeAmountQueryResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryDetailDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryDetailResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryListDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeQueryListResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeRefundDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeRefundResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeResultDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureAuthDto;
import jp.cyvotec.sppay.sdk.dto.charge.CSPChargeThreeDSecureReceiptResultDto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <P>
 * 【ソフト概要】<BR>
 * SDKで定義されたDTOに対してI/F返却値を作成するWebAPI接続処理クラス.
 * Singletonクラス.
 * </P>
 *
 */
public class CSPConnectorTestSdkImpl extends CSPConnectorBase {

	/**
	 * Canned response for charge_threeds_request. Its statusCode of 200 lets
	 * setResultDtoFromStatusCode mark the call successful. It has no merchant id, so
	 * createResultDto copies that from the request.
	 */
	private static final String CSP_CHARGE_THREEDS_REQUEST_JSON = "{\"bgResponseMsg\": \"<html>dummy<\\/html>\",\"termURL\": \"https:\\/\\/terminate.com\\/\",\"bgBaseURL\": \"https:\\/\\/bgbase.com\\/\",\"statusCode\": 200}";

	/**
	 * Canned response for the third fixed key in createResultDto. It carries only merchant fields,
	 * an auth key and status 200. The account fields come from the request and from the saved list
	 * entry added on success.
	 */
	private static final String CSP_PAY_PAY_ACCOUNT_REGISTER = "{"
			+ "\"merchantId\": \"A000000001\","
			+ "\"merchantUserId\": \"157439573938\","
			+ "\"authKey\": \"************************************************************1234\","
			+ "\"statusCode\": 200"
			+ "}";

	private static final String CSP_PAY_PAY_LINKAGE_JSON = "{"
			+ "\"merchantId\": \"A000000001\","
			+ "\"merchantUserId\": \"157439573938\","
			+ "\"nonce\": \"1234567890abcdefghij1234567890kl\","
			+ "\"permitURL\": \"regrestester://sppaysdk-regressmock.com/paypayRegister\","
			+ "\"statusCode\": 200"
			+ "}";

	/**
	 * Canned response for threeds_request. It is parsed into the result DTO through the base class
	 * conversion, like the other constants.
	 */
	private static final String CSP_THREED_SECURE_JSON = "{\"bgConnectUrl\": \"https:\\/\\/\",\"mpiHostingInfo\": {\"ModeCode\": \"0083\",\"ShopID\": \"A000000001\",\"OrderNum\": \"2016112491100M0009110000053412MWB00108347\",\"Amount\": \"1\",\"MsgDigest\": \"hRdwY2HLMznNLh1b55DP9wVJGxpNnkKvJRzYGfvQJCTnSfjXTV8P\",\"TermURL\": \"https:\\/\\/terminate.com\\/\"},\"statusCode\": 200}";

	/**
	 * Directory for per-key override files and the saved account list. It is computed once, when
	 * the singleton is created, so CSPContextManager must already hold a context before the first
	 * getInstance call.
	 */
	private String responseJsonPath = CSPContextManager.getInstance().getContext().getExternalFilesDir(null) + "/sppaySDK";

	/**
	 * Created if missing by createDirectory at the start of every exchange, so later writes of the
	 * list file have a directory to go into.
	 */
	private File responseJsonDirectory = new File(responseJsonPath);

	/**
	 * Saved account list shared by the register, modify, delete, invalidate, notice and
	 * detail-query paths. It also serves as the override file for the account_query_list key,
	 * because createResultDto looks for <key>.json in the same directory.
	 */
	private File accountQueryListResponseFile = new File(responseJsonPath + "/account_query_list.json");

	/**
	 * {@link CSPConnectorTestSdkImplHolder}に対するSingletonクラスの役割を示します.
	 * 
	 */
	public static class CSPConnectorTestSdkImplHolder {

		/**
		 * Created when the holder class is first initialised, which happens on the first
		 * getInstance call. JVM class initialisation ensures it is built once, even with
		 * concurrent callers.
		 */
		private static final CSPConnectorTestSdkImpl INSTANCE = new CSPConnectorTestSdkImpl();

		private CSPConnectorTestSdkImplHolder() {

		}
	}

	/**
	 * Per-exchange scratch state. The add methods raise count to the account method number they
	 * assign. setResultDtoFromInputParameter then reads it, so the result reports the same number
	 * that was written to the saved list.
	 */
	public static class TestSdkContext
	{
		/**
		 * Starts at 0 for each exchange. It stays 0 when no add method ran, for example on a
		 * failed register.
		 */
		private int count = 0;

		/**
		 * Only the enclosing class can create it, once per exchange.
		 */
		private TestSdkContext()
		{
		}
	}

	/**
	 * Private so the holder's INSTANCE is the only instance.
	 */
	private CSPConnectorTestSdkImpl() {

	}

	/**
	 * SDKで定義されたDTOに対してI/F返却値を作成するWebAPI接続処理クラス<br>
	 * クラスインスタンス取得.
	 * 
	 * @return 後続処理呼び出し対象クラスのインスタンス.
	 */
	public static CSPConnectorTestSdkImpl getInstance() {
		return CSPConnectorTestSdkImplHolder.INSTANCE;
	}

	/**
	 * Builds the result locally. Any exception from the delay, file, JSON, resource or reflection
	 * work is caught and recorded on resultDto as an internal error. The return value is whatever
	 * result flag the DTO holds at that point.
	 */
	@Override
	public boolean exchange(String key, CSPDto cspDto, CSPResultDtoBase resultDto) {
		try {
			// Delay taken from the repository setting before any work. An InterruptedException is
			// caught below like any other failure.
			Thread.sleep(CSPRepository.getInstance().getSleepForMillis());
			// A fresh context per call, so count never carries over between exchanges. Account
			// numbering across calls comes from the saved list instead.
			TestSdkContext context = new TestSdkContext();

			createDirectory();
			createResultDto(translateApiKey(key), cspDto, resultDto, context);
		} catch (Exception ex) {
			// Records the exception class and message as the error detail. The remaining steps of
			// createResultDto do not run, so fields such as the processing date and transaction id
			// may stay unset.
			CSPDtoUtilities.setErrorInternalError(resultDto, "Android", "CSPConnectorTestSdkImpl",
					ex.getClass().getName() + " : " + ex.getMessage());
		}
		return resultDto.getResult();
	}

	/**
	 * Maps the three-D-secure variants of credit register and modify onto the plain keys. They
	 * then share override files, default resources, the list update and the input copying. Other
	 * keys, including null, pass through unchanged.
	 */
	private String translateApiKey(String apiKey)
	{
		if("account_credit_register_threed_secure".equals(apiKey)) {
			return "account_credit_register";
		}
		if("account_credit_modify_threed_secure".equals(apiKey)) {
			return "account_credit_modify";
		}
		return apiKey;
	}

	/**
	 * Loads a response into resultDto, then runs the follow-up steps in order. The list update
	 * must come after the status check, because it only runs on success. It must also come before
	 * setResultDtoFromInputParameter, which reads the number the update leaves in context and, for
	 * one register key, re-reads the entry just written.
	 */
	private void createResultDto(String apiKey, CSPDto cspDto, CSPResultDtoBase resultDto, TestSdkContext context)
			throws IOException, IllegalAccessException,
			InstantiationException, JSONException {
		// These four keys always use the built-in constants and never consult an override file in
		// the response directory.
		if ("threeds_request".equals(apiKey)) {
			JSONObject json = new JSONObject(CSP_THREED_SECURE_JSON);
			convertToResponse(json, resultDto);
		} else if ("account_paypay_linkage_request".equals(apiKey)) {
			JSONObject json = new JSONObject(CSP_PAY_PAY_LINKAGE_JSON);
			convertToResponse(json, resultDto);
		} else if ("account_paypay_register".equals(apiKey)) {
			JSONObject json = new JSONObject(CSP_PAY_PAY_ACCOUNT_REGISTER);
			convertToResponse(json, resultDto);
			// PayPay連携での登録リクエスト（端末側へのリクエスト）以外のパラメータ引継ぎ
			CSPAccountPayPayRegisterResultDto payPayResultDto = (CSPAccountPayPayRegisterResultDto)resultDto;
			CSPAccountPayPayRegisterDto payPayRegisterDto = (CSPAccountPayPayRegisterDto)cspDto;
			payPayResultDto.setAccountType(payPayRegisterDto.getAccountType());
			payPayResultDto.setAccountLabel(payPayRegisterDto.getAccountLabel());
			payPayResultDto.setLimitType(payPayRegisterDto.getLimitType());
			payPayResultDto.setOptionalData1(payPayRegisterDto.getOptionalData1());
			payPayResultDto.setOptionalData2(payPayRegisterDto.getOptionalData2());
			payPayResultDto.setOptionalData3(payPayRegisterDto.getOptionalData3());
			payPayResultDto.setOptionalData4(payPayRegisterDto.getOptionalData4());
			payPayResultDto.setOptionalData5(payPayRegisterDto.getOptionalData5());
		} else if ("charge_threeds_request".equals(apiKey)) {
			JSONObject json = new JSONObject(CSP_CHARGE_THREEDS_REQUEST_JSON);
			convertToResponse(json, resultDto);
			// The casts assume the caller passed the DTO types that belong to this key; a mismatch
			// throws ClassCastException, which exchange reports as an internal error.
			CSPChargeThreeDSecureReceiptResultDto chargeResultDto = (CSPChargeThreeDSecureReceiptResultDto)resultDto;
			CSPChargeThreeDSecureAuthDto chargeDto = (CSPChargeThreeDSecureAuthDto)cspDto;
			chargeResultDto.setMerchantId(chargeDto.getMerchantId());
		} else {
			// Lookup order for the other keys: first an override file named after the key, for
			// example sppaySDK/charge.json for charge. Next, for account_query_detail only, a
			// search of the saved list. Otherwise, the default string resource.
			File file = new File(responseJsonPath + "/" + apiKey + ".json");
			if (file.isFile()) {
				executeExistResultJson(resultDto, file);
			} else if ("account_query_detail".equals(apiKey) && accountQueryListResponseFile.isFile()) {
				executeAccountQueryDetailApi(cspDto, resultDto);
			} else {
				executeDefaultJson(apiKey, resultDto);
			}
		}

		// Only a status code of 200 in the loaded JSON sets the result flag.
		setResultDtoFromStatusCode(resultDto);

		// Calls that fail leave the saved list untouched, so a response with an error status never
		// registers or changes an account.
		if (resultDto.getResult()) {
			updateAccountQueryListResponse(apiKey, cspDto, context);
		}

		// Runs even for failed calls, so error responses still echo request fields, dates and a
		// transaction id.
		setResultDtoFromInputParameter(apiKey, cspDto, resultDto, context);
		setResultDtoFromSdk(resultDto);
	}

	/**
	 * mkdirs also creates missing parent directories. Its return value is not checked, so a
	 * failure only shows when a file is opened later.
	 */
	private void createDirectory() {
		if (!responseJsonDirectory.isDirectory()) {
			responseJsonDirectory.mkdirs();
		}
	}

	/**
	 * Fills result fields that the loaded JSON left null, using the request DTO or generated
	 * values, so responses echo the caller's input. Values present in the JSON take precedence:
	 * each assignment is guarded by a null check, except the accountMethod reset in the last
	 * branch. Each branch casts to the DTO types expected for its key.
	 */
	private void setResultDtoFromInputParameter(String apiKey, CSPDto cspDto,
			CSPResultDtoBase resultDto, TestSdkContext context) throws IOException, JSONException {
		if ("account_instant_input_information_query".equals(apiKey)) {
			CSPAccountInstantInputInformationQueryDto inputQueryDto = (CSPAccountInstantInputInformationQueryDto) cspDto;
			CSPAccountInstantInputInformationQueryResultDto inputQueryResultDto = (CSPAccountInstantInputInformationQueryResultDto) resultDto;
			if (inputQueryResultDto.getBankCode() == null) {
				inputQueryResultDto.setBankCode(inputQueryDto.getBankCode());
			}
		} else if ("account_credit_register".equals(apiKey)) {
			CSPAccountCreditDto creditRegisterDto = (CSPAccountCreditDto) cspDto;
			CSPAccountRegisterResultDto creditRegisterResultDto = (CSPAccountRegisterResultDto) resultDto;
			if (creditRegisterResultDto.getAccountMethod() == null) {
				// Formats the number assigned by addAccountCreditMethodInfo with two digits, for
				// example count 8 becomes "08". This branch does not check the result flag. After
				// a failure the list update never ran, so count is still 0 and the result gets
				// "00".
				creditRegisterResultDto.setAccountMethod(String.format(Locale.JAPAN, "%02d", context.count));
			}
			if (creditRegisterResultDto.getAccountLabel() == null) {
				creditRegisterResultDto.setAccountLabel(creditRegisterDto.getAccountLabel());
			}
			if (creditRegisterResultDto.getAccountNum() == null) {
				creditRegisterResultDto.setAccountNum(creditRegisterDto.getAccountNum());
			}
			if (creditRegisterResultDto.getAccountType() == null) {
				creditRegisterResultDto.setAccountType(creditRegisterDto.getAccountType());
			}
			if (creditRegisterResultDto.getLimitType() == null) {
				creditRegisterResultDto.setLimitType(creditRegisterDto.getLimitType());
			}
		} else if ("account_credit_modify".equals(apiKey)) {
			CSPAccountCreditDto creditModifyDto = (CSPAccountCreditDto) cspDto;
			CSPAccountRegisterResultDto creditModifyResultDto = (CSPAccountRegisterResultDto) resultDto;
			if (creditModifyResultDto.getAccountMethod() == null) {
				creditModifyResultDto.setAccountMethod(creditModifyDto.getAccountMethod());
			}
			if (creditModifyResultDto.getAccountLabel() == null) {
				creditModifyResultDto.setAccountLabel(creditModifyDto.getAccountLabel());
			}
			if (creditModifyResultDto.getAccountNum() == null) {
				creditModifyResultDto.setAccountNum(creditModifyDto.getAccountNum());
			}
			if (creditModifyResultDto.getAccountType() == null) {
				creditModifyResultDto.setAccountType(creditModifyDto.getAccountType());
			}
			if (creditModifyResultDto.getLimitType() == null) {
				creditModifyResultDto.setLimitType(creditModifyDto.getLimitType());
			}
		} else if ("account_instant_register".equals(apiKey)) {
			CSPAccountInstantDto instantRegisterDto = (CSPAccountInstantDto) cspDto;
			CSPAccountRegisterResultDto instantRegisterResultDto = (CSPAccountRegisterResultDto) resultDto;
			if (instantRegisterResultDto.getAccountLabel() == null) {
				instantRegisterResultDto.setAccountLabel(instantRegisterDto.getAccountLabel());
			}
			// A new number is reported only on success; after a failure the account method stays
			// null.
			if (instantRegisterResultDto.getAccountMethod() == null && instantRegisterResultDto.getResult()) {
				instantRegisterResultDto.setAccountMethod(String.format(Locale.JAPAN, "%02d", context.count));
			}
			if (instantRegisterResultDto.getAccountNum() == null) {
				instantRegisterResultDto.setAccountNum(instantRegisterDto.getAccountNum());
			}
			if (instantRegisterResultDto.getAccountType() == null) {
				instantRegisterResultDto.setAccountType(instantRegisterDto.getAccountType());
			}
			if (instantRegisterResultDto.getBankCode() == null) {
				instantRegisterResultDto.setBankCode(instantRegisterDto.getBankCode());
			}
			if (instantRegisterResultDto.getBranchCode() == null) {
				instantRegisterResultDto.setBranchCode(instantRegisterDto.getBranchCode());
			}
			if (instantRegisterResultDto.getDepositType() == null) {
				instantRegisterResultDto.setDepositType(instantRegisterDto.getDepositType());
			}
			if (instantRegisterResultDto.getSessionInfo() == null) {
				// Uses a random UUID string as the session info when the response gives none.
				instantRegisterResultDto.setSessionInfo(UUID.randomUUID().toString());
			}
		} else if ("account_instant_modify".equals(apiKey)) {
			CSPAccountInstantDto instantModifyDto = (CSPAccountInstantDto) cspDto;
			CSPAccountRegisterResultDto instantModifyResultDto = (CSPAccountRegisterResultDto) resultDto;
			if (instantModifyResultDto.getAccountLabel() == null) {
				instantModifyResultDto.setAccountLabel(instantModifyDto.getAccountLabel());
			}
			if (instantModifyResultDto.getAccountMethod() == null && instantModifyResultDto.getResult()) {
				// Modify reports the request's own account method rather than a new number, again
				// only on success.
				instantModifyResultDto.setAccountMethod(instantModifyDto.getAccountMethod());
			}
			if (instantModifyResultDto.getAccountNum() == null) {
				instantModifyResultDto.setAccountNum(instantModifyDto.getAccountNum());
			}
			if (instantModifyResultDto.getAccountType() == null) {
				instantModifyResultDto.setAccountType(instantModifyDto.getAccountType());
			}
			if (instantModifyResultDto.getBankCode() == null) {
				instantModifyResultDto.setBankCode(instantModifyDto.getBankCode());
			}
			if (instantModifyResultDto.getBranchCode() == null) {
				instantModifyResultDto.setBranchCode(instantModifyDto.getBranchCode());
			}
			if (instantModifyResultDto.getDepositType() == null) {
				instantModifyResultDto.setDepositType(instantModifyDto.getDepositType());
			}
			if (instantModifyResultDto.getSessionInfo() == null) {
				instantModifyResultDto.setSessionInfo(UUID.randomUUID().toString());
			}
		} else if ("account_instant_notice".equals(apiKey)) {
			CSPAccountDto accountDto = (CSPAccountInstantNoticeDto) cspDto;
			CSPAccountRegisterResultDto accountRegisterResultDto = (CSPAccountRegisterResultDto) resultDto;
			// Notices target the request's account method, or, when it is null, the highest number
			// in the saved list. accountMethodRecently explains how an absent or empty list is
			// handled.
			String tempAccountMethod = accountDto.getAccountMethod();
			if (tempAccountMethod == null) {
				tempAccountMethod = accountMethodRecently();
			}
			if (accountRegisterResultDto.getAccountMethod() == null) {
				accountRegisterResultDto.setAccountMethod(tempAccountMethod);
			}
			if (accountRegisterResultDto.getAccountLabel() == null) {
				accountRegisterResultDto.setAccountLabel(accountDto.getAccountLabel());
			}
			if (accountRegisterResultDto.getBankProcessingDate() == null) {
				// Bank processing date and time come from the device clock at the time of the
				// call, as yyyyMMdd and HHmmss.
				accountRegisterResultDto.setBankProcessingDate(bankProcessingDate());
			}
			if (accountRegisterResultDto.getBankProcessingTime() == null) {
				accountRegisterResultDto.setBankProcessingTime(bankProcessingTime());
			}
			// Remaining null fields are copied from the saved entry with that account method, so a
			// notice reports the details stored when the account was registered.
			copyJsonDataToCSPAccountRegisterResultDto(tempAccountMethod, accountRegisterResultDto);
		} else if ("account_bankpay_register".equals(apiKey)) {
			CSPAccountBankPayDto bankPayRegisterDto = (CSPAccountBankPayDto) cspDto;
			CSPAccountRegisterResultDto bankPayRegisterResultDto = (CSPAccountRegisterResultDto) resultDto;
			if (bankPayRegisterResultDto.getAccountLabel() == null) {
				bankPayRegisterResultDto.setAccountLabel(bankPayRegisterDto.getAccountLabel());
			}
			if (bankPayRegisterResultDto.getAccountMethod() == null && bankPayRegisterResultDto.getResult()) {
				bankPayRegisterResultDto.setAccountMethod(String.format(Locale.JAPAN, "%02d", context.count));
			}
			if (bankPayRegisterResultDto.getAccountNum() == null) {
				bankPayRegisterResultDto.setAccountNum(bankPayRegisterDto.getAccountNum());
			}
			if (bankPayRegisterResultDto.getAccountType() == null) {
				bankPayRegisterResultDto.setAccountType(bankPayRegisterDto.getAccountType());
			}
			if (bankPayRegisterResultDto.getBankCode() == null) {
				bankPayRegisterResultDto.setBankCode(bankPayRegisterDto.getBankCode());
			}
			if (bankPayRegisterResultDto.getBranchCode() == null) {
				bankPayRegisterResultDto.setBranchCode(bankPayRegisterDto.getBranchCode());
			}
			if (bankPayRegisterResultDto.getDepositType() == null) {
				bankPayRegisterResultDto.setDepositType(bankPayRegisterDto.getDepositType());
			}
			if (bankPayRegisterResultDto.getSessionInfo() == null) {
				bankPayRegisterResultDto.setSessionInfo(UUID.randomUUID().toString());
			}
			if (bankPayRegisterResultDto.getLimitType() == null) {
				bankPayRegisterResultDto.setLimitType(bankPayRegisterDto.getLimitType());
			}
		} else if ("account_bankpay_modify".equals(apiKey)) {
			CSPAccountBankPayDto bankPayModifyDto = (CSPAccountBankPayDto) cspDto;
			CSPAccountRegisterResultDto bankPayModifyResultDto = (CSPAccountRegisterResultDto) resultDto;
			if (bankPayModifyResultDto.getAccountLabel() == null) {
				bankPayModifyResultDto.setAccountLabel(bankPayModifyDto.getAccountLabel());
			}
			if (bankPayModifyResultDto.getAccountMethod() == null && bankPayModifyResultDto.getResult()) {
				bankPayModifyResultDto.setAccountMethod(bankPayModifyDto.getAccountMethod());
			}
			if (bankPayModifyResultDto.getAccountNum() == null) {
				bankPayModifyResultDto.setAccountNum(bankPayModifyDto.getAccountNum());
			}
			if (bankPayModifyResultDto.getAccountType() == null) {
				bankPayModifyResultDto.setAccountType(bankPayModifyDto.getAccountType());
			}
			if (bankPayModifyResultDto.getBankCode() == null) {
				bankPayModifyResultDto.setBankCode(bankPayModifyDto.getBankCode());
			}
			if (bankPayModifyResultDto.getBranchCode() == null) {
				bankPayModifyResultDto.setBranchCode(bankPayModifyDto.getBranchCode());
			}
			if (bankPayModifyResultDto.getDepositType() == null) {
				bankPayModifyResultDto.setDepositType(bankPayModifyDto.getDepositType());
			}
			if (bankPayModifyResultDto.getSessionInfo() == null) {
				bankPayModifyResultDto.setSessionInfo(UUID.randomUUID().toString());
			}
			if (bankPayModifyResultDto.getLimitType() == null) {
				bankPayModifyResultDto.setLimitType(bankPayModifyDto.getLimitType());
			}
		} else if ("account_bankpay_notice".equals(apiKey)) {
			// Same handling as the instant notice branch, applied to the bank-pay notice DTO.
			CSPAccountDto accountDto = (CSPAccountBankPayNoticeDto) cspDto;
			CSPAccountRegisterResultDto accountRegisterResultDto = (CSPAccountRegisterResultDto) resultDto;
			String tempAccountMethod = accountDto.getAccountMethod();
			if (tempAccountMethod == null) {
				tempAccountMethod = accountMethodRecently();
			}
			if (accountRegisterResultDto.getAccountMethod() == null) {
				accountRegisterResultDto.setAccountMethod(tempAccountMethod);
			}
			if (accountRegisterResultDto.getAccountLabel() == null) {
				accountRegisterResultDto.setAccountLabel(accountDto.getAccountLabel());
			}
			if (accountRegisterResultDto.getBankProcessingDate() == null) {
				accountRegisterResultDto.setBankProcessingDate(bankProcessingDate());
			}
			if (accountRegisterResultDto.getBankProcessingTime() == null) {
				accountRegisterResultDto.setBankProcessingTime(bankProcessingTime());
			}
			copyJsonDataToCSPAccountRegisterResultDto(tempAccountMethod, accountRegisterResultDto);
		} else if ("account_delete".equals(apiKey)) {
			// Echoes the request's account method when the response lacks one. By this point
			// updateAccountQueryListResponse has already removed the saved entry on success.
			CSPAccountDto accountDto = (CSPAccountDto) cspDto;
			CSPAccountResultDto accountResultDto = (CSPAccountResultDto) resultDto;
			if (accountResultDto.getAccountMethod() == null) {
				accountResultDto.setAccountMethod(accountDto.getAccountMethod());
			}
		} else if ("account_query_detail".equals(apiKey)) {
			CSPAccountDto accountDto = (CSPAccountDto) cspDto;
			CSPAccountQueryDetailResultDto accountQueryDetailResultDto = (CSPAccountQueryDetailResultDto) resultDto;
			// Fills in only when the response carried an account method info object; a response
			// without one is returned as it is.
			if (accountQueryDetailResultDto.getAccountMethodInfo() != null) {
				if (accountQueryDetailResultDto.getAccountMethodInfo().getAccountMethod() == null) {
					accountQueryDetailResultDto.getAccountMethodInfo().setAccountMethod(accountDto.getAccountMethod());
				}
				if (accountQueryDetailResultDto.getAccountMethodInfo().getAccountType() == null) {
					accountQueryDetailResultDto.getAccountMethodInfo().setAccountType(accountDto.getAccountType());
				}
			}
		} else if ("account_invalidate".equals(apiKey)) {
			CSPAccountDto accountDto = (CSPAccountDto) cspDto;
			CSPAccountResultDto accountResultDto = (CSPAccountResultDto) resultDto;
			if (accountResultDto.getAccountMethod() == null) {
				accountResultDto.setAccountMethod(accountDto.getAccountMethod());
			}
		} else if ("account_ota_token_request".equals(apiKey)) {
			CSPAccountOTATokenRequestDto accountOTATokenRequestDto = (CSPAccountOTATokenRequestDto) cspDto;
			CSPAccountResultDto accountResultDto = (CSPAccountOTATokenRequestResultDto) resultDto;
			if (accountResultDto.getAccountMethod() == null) {
				accountResultDto.setAccountMethod(accountOTATokenRequestDto.getAccountMethod());
			}
		} else if ("account_instant_balance_query".equals(apiKey)) {
			CSPAccountInstantBalanceQueryDto accountInstantBalanceQueryDto = (CSPAccountInstantBalanceQueryDto) cspDto;
			CSPAccountInstantBalanceQueryResultDto accountInstantBalanceQueryResultDto = (CSPAccountInstantBalanceQueryResultDto) resultDto;
			if (accountInstantBalanceQueryResultDto.getAccountMethod() == null) {
				accountInstantBalanceQueryResultDto
						.setAccountMethod(accountInstantBalanceQueryDto.getAccountMethod());
			}
			if (accountInstantBalanceQueryResultDto.getTerminalId() == null) {
				accountInstantBalanceQueryResultDto.setTerminalId(accountInstantBalanceQueryDto.getTerminalId());
			}
		} else if ("account_limit_amount_query".equals(apiKey)) {
			CSPAccountLimitAmountQueryDto accountLimitAmountQueryDto = (CSPAccountLimitAmountQueryDto) cspDto;
			CSPAccountLimitAmountQueryResultDto accountLimitAmountQueryResultDto = (CSPAccountLimitAmountQueryResultDto) resultDto;
			if (accountLimitAmountQueryResultDto.getBankCode() == null) {
				accountLimitAmountQueryResultDto.setBankCode(accountLimitAmountQueryDto.getBankCode());
			}
		} else if ("charge".equals(apiKey)) {
			// Charge results echo the request's identifiers, amount and payment plan fields
			// wherever the JSON left them null. Charges never change the saved list.
			CSPChargeDto chargeDto = (CSPChargeDto) cspDto;
			CSPChargeResultDto chargeResultDto = (CSPChargeResultDto) resultDto;
			if (chargeResultDto.getMerchantId() == null) {
				chargeResultDto.setMerchantId(chargeDto.getMerchantId());
			}
			if (chargeResultDto.getTerminalId() == null) {
				chargeResultDto.setTerminalId(chargeDto.getTerminalId());
			}
			if (chargeResultDto.getTerminalTransactionId() == null) {
				chargeResultDto.setTerminalTransactionId(chargeDto.getTerminalTransactionId());
			}
			if (chargeResultDto.getMerchantTransactionId() == null) {
				chargeResultDto.setMerchantTransactionId(chargeDto.getMerchantTransactionId());
			}
			if (chargeResultDto.getSettlementUnitId() == null) {
				chargeResultDto.setSettlementUnitId(chargeDto.getSettlementUnitId());
			}
			if (chargeResultDto.getAppId() == null) {
				chargeResultDto.setAppId(chargeDto.getAppId());
			}
			if (chargeResultDto.getAccountMethod() == null) {
				chargeResultDto.setAccountMethod(chargeDto.getAccountMethod());
			}
			if (chargeResultDto.getAmount() == null) {
				chargeResultDto.setAmount(chargeDto.getAmount());
			}
			if (chargeResultDto.getAccountType() == null) {
				chargeResultDto.setAccountType(chargeDto.getAccountType());
			}
			if (chargeResultDto.getPaymentType() == null) {
				chargeResultDto.setPaymentType(chargeDto.getPaymentType());
			}
			if (chargeResultDto.getStartPaymentMonthFrom() == null) {
				chargeResultDto.setStartPaymentMonthFrom(chargeDto.getStartPaymentMonthFrom());
			}
			if (chargeResultDto.getRevolvingCount() == null) {
				chargeResultDto.setRevolvingCount(chargeDto.getRevolvingCount());
			}
			if (chargeResultDto.getInitialAmount() == null) {
				chargeResultDto.setInitialAmount(chargeDto.getInitialAmount());
			}
			if (chargeResultDto.getBonusMonth() == null) {
				chargeResultDto.setBonusMonth(chargeDto.getBonusMonth());
			}
			if (chargeResultDto.getAmountPerBonus() == null) {
				chargeResultDto.setAmountPerBonus(chargeDto.getAmountPerBonus());
			}
			if (chargeResultDto.getBonusFreq() == null) {
				chargeResultDto.setBonusFreq(chargeDto.getBonusFreq());
			}
		} else if ("charge_refund".equals(apiKey)) {
			// Refunds echo the request's identifiers, amount and the sales transaction id they
			// refer to.
			CSPChargeRefundDto refundDto = (CSPChargeRefundDto) cspDto;
			CSPChargeRefundResultDto refundResultDto = (CSPChargeRefundResultDto) resultDto;
			if (refundResultDto.getMerchantId() == null) {
				refundResultDto.setMerchantId(refundDto.getMerchantId());
			}
			if (refundResultDto.getTerminalId() == null) {
				refundResultDto.setTerminalId(refundDto.getTerminalId());
			}
			if (refundResultDto.getTerminalTransactionId() == null) {
				refundResultDto.setTerminalTransactionId(refundDto.getTerminalTransactionId());
			}
			if (refundResultDto.getMerchantTransactionId() == null) {
				refundResultDto.setMerchantTransactionId(refundDto.getMerchantTransactionId());
			}
			if (refundResultDto.getAccountMethod() == null) {
				refundResultDto.setAccountMethod(refundDto.getAccountMethod());
			}
			if (refundResultDto.getAmount() == null) {
				refundResultDto.setAmount(refundDto.getAmount());
			}
			if (refundResultDto.getAccountType() == null) {
				refundResultDto.setAccountType(refundDto.getAccountType());
			}
			if (refundResultDto.getSalesMerchantTransactionId() == null) {
				refundResultDto.setSalesMerchantTransactionId(refundDto.getSalesMerchantTransactionId());
			}
		} else if ("charge_query_detail".equals(apiKey)) {
			CSPChargeQueryDetailDto queryDetailDto = (CSPChargeQueryDetailDto) cspDto;
			CSPChargeQueryDetailResultDto queryDetailResultDto = (CSPChargeQueryDetailResultDto) resultDto;
			if (queryDetailResultDto.getMerchantId() == null) {
				queryDetailResultDto.setMerchantId(queryDetailDto.getMerchantId());
			}
			if (queryDetailResultDto.getSearchMerchantTransactionId() == null) {
				queryDetailResultDto.setSearchMerchantTransactionId(queryDetailDto.getSearchMerchantTransactionId());
			}
		} else if ("charge_query_list".equals(apiKey)) {
			CSPChargeQueryListDto queryListDto = (CSPChargeQueryListDto) cspDto;
			CSPChargeQueryListResultDto queryListResultDto = (CSPChargeQueryListResultDto) resultDto;
			if (queryListResultDto.getMerchantId() == null) {
				queryListResultDto.setMerchantId(queryListDto.getMerchantId());
			}
			if (queryListResultDto.getSearchTerminalId() == null) {
				queryListResultDto.setSearchTerminalId(queryListDto.getSearchTerminalId());
			}
			if (queryListResultDto.getSearchDateFrom() == null) {
				queryListResultDto.setSearchDateFrom(queryListDto.getSearchDateFrom());
			}
			if (queryListResultDto.getSearchDateTo() == null) {
				queryListResultDto.setSearchDateTo(queryListDto.getSearchDateTo());
			}
		} else if ("charge_amount_query".equals(apiKey)) {
			CSPChargeAmountQueryDto amountQueryDto = (CSPChargeAmountQueryDto) cspDto;
			CSPChargeAmountQueryResultDto amountQueryResultDto = (CSPChargeAmountQueryResultDto) resultDto;
			if (amountQueryResultDto.getAccountMethod() == null) {
				amountQueryResultDto.setAccountMethod(amountQueryDto.getAccountMethod());
			}
			if (amountQueryResultDto.getAccountType() == null) {
				amountQueryResultDto.setAccountType(amountQueryDto.getAccountType());
			}
		} else if ("account_atone_authkey_request".equals(apiKey)) {
			CSPAccountAtoneAuthKeyRequestDto atoneAuthKeyRequestDto = (CSPAccountAtoneAuthKeyRequestDto) cspDto;
			CSPAccountAtoneLinkageResultDto atoneAuthKeyRequestResultDto = (CSPAccountAtoneLinkageResultDto) resultDto;
			// The service type goes into the nested result object returned by getResultDto, not
			// onto the outer DTO.
			if (atoneAuthKeyRequestResultDto.getResultDto().getServiceType() == null) {
				atoneAuthKeyRequestResultDto.getResultDto().setServiceType(atoneAuthKeyRequestDto.getServiceType());
			}
		} else if ("account_paypay_register".equals(apiKey)) {
			CSPAccountPayPayRegisterResultDto payPayRegisterResultDto = (CSPAccountPayPayRegisterResultDto) resultDto;
			// Clears the account method so that copyJsonDataToCSPAccountRegisterResultDto takes it
			// from the saved list. On success the list update has already added an entry numbered
			// one above the previous highest. If it wrote "05", accountMethodRecently returns
			// "05", and the result gets that entry's stored fields.
			payPayRegisterResultDto.setAccountMethod(null);
			copyJsonDataToCSPAccountRegisterResultDto(accountMethodRecently(), payPayRegisterResultDto);
		}

		// Processing date and transaction id are generated only when the response did not supply
		// them. The transaction id is a new random UUID string on each call.
		if (resultDto.getProcessingDate() == null) {
			resultDto.setProcessingDate(processingDate());
		}
		if (resultDto.getTransactionId() == null) {
			resultDto.setTransactionId(UUID.randomUUID().toString());
		}
	}

	/**
	 * Matches saved entries on accountMethod and copies each stored field into the result. A field
	 * is copied only where the result is still null and the stored value is not JSON null, so
	 * earlier values win. An absent file, an empty array or no match leaves the result unchanged.
	 */
	private void copyJsonDataToCSPAccountRegisterResultDto(String tempAccountMethod,
			CSPAccountRegisterResultDto registerResultDto) throws IOException,
			JSONException {
		if (accountQueryListResponseFile.isFile()) {
			JSONObject accountQueryListJson = new JSONObject(
					readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = accountQueryListJson.getJSONArray("accountMethodInfo");
			if (accountMethodInfoArray.length() == 0) {
				return;
			}
			int cnt = accountMethodInfoArray.length();
			for (int idx = 0; idx < cnt; idx++) {
				JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
				// getString throws JSONException for an entry with no accountMethod, which ends
				// the whole exchange with an internal error.
				if (accountMethodInfo.getString("accountMethod").equals(tempAccountMethod)) {
					if (registerResultDto.getAccountMethod() == null &&
							!accountMethodInfo.isNull("accountMethod")) {
						registerResultDto.setAccountMethod(accountMethodInfo.getString("accountMethod"));
					}
					if (registerResultDto.getAccountType() == null &&
							!accountMethodInfo.isNull("accountType")) {
						registerResultDto.setAccountType(accountMethodInfo.getString("accountType"));
					}
					if (registerResultDto.getAccountNum() == null &&
							!accountMethodInfo.isNull("accountNum")) {
						registerResultDto.setAccountNum(accountMethodInfo.getString("accountNum"));
					}
					if (registerResultDto.getBankCode() == null &&
							!accountMethodInfo.isNull("bankCode")) {
						registerResultDto.setBankCode(accountMethodInfo.getString("bankCode"));
					}
					if (registerResultDto.getBranchCode() == null &&
							!accountMethodInfo.isNull("branchCode")) {
						registerResultDto.setBranchCode(accountMethodInfo.getString("branchCode"));
					}
					if (registerResultDto.getDepositType() == null &&
							!accountMethodInfo.isNull("depositType")) {
						registerResultDto.setDepositType(accountMethodInfo.getString("depositType"));
					}
					if (registerResultDto.getAccountLabel() == null &&
							!accountMethodInfo.isNull("accountLabel")) {
						registerResultDto.setAccountLabel(accountMethodInfo.getString("accountLabel"));
					}
					if (registerResultDto.getLimitType() == null &&
							!accountMethodInfo.isNull("limitType")) {
						registerResultDto.setLimitType(accountMethodInfo.getString("limitType"));
					}
				}
			}
		}
	}

	/**
	 * Removes a saved entry whose accountMethod equals the request's, then rewrites the file.
	 * Unlike invalidate and the modify methods, it does not compare accountType. An absent file or
	 * an empty array means nothing is written.
	 */
	private void deleteAccountMethodInfo(CSPDto cspDto) throws IOException, JSONException {
		if (accountQueryListResponseFile.isFile()) {
			JSONObject accountQueryListJson = new JSONObject(
					readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = accountQueryListJson.getJSONArray("accountMethodInfo");
			if (accountMethodInfoArray.length() == 0) {
				return;
			}
			CSPAccountDto deleteDto = (CSPAccountDto) cspDto;
			for (int idx = 0; idx < accountMethodInfoArray.length(); idx++) {
				JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
				if (accountMethodInfo.getString("accountMethod")
						.equals(deleteDto.getAccountMethod())) {
					accountMethodInfoArray.remove(idx);
				}
			}
			writeResponseJsonFile(accountQueryListResponseFile, accountQueryListJson);
		}
	}

	/**
	 * Adds a credit entry to the saved list, starting from the default account_query_list resource
	 * when no file exists yet. The new number is one more than the highest existing accountMethod,
	 * wrapping at 100. With entries "03" and "07", count becomes 8 and the entry is "08"; with
	 * "99" it becomes "00".
	 */
	private void addAccountCreditMethodInfo(CSPDto cspDto, TestSdkContext context) throws IOException,
			IllegalAccessException, JSONException {
		JSONObject accountQueryListJson;
		if (!accountQueryListResponseFile.isFile()) {
			accountQueryListJson = new JSONObject(readDefaultJsonText("account_query_list"));
		} else {
			accountQueryListJson = new JSONObject(readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = accountQueryListJson.getJSONArray("accountMethodInfo");
			int length = accountMethodInfoArray.length();
			if (accountMethodInfoArray.length() > 0) {
				for(int idx = 0; idx < length; idx++) {
					JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
					// Every stored accountMethod must be a numeric string. A non-numeric one
					// throws NumberFormatException, and the exchange reports an internal error.
					int accountMethod = Integer.parseInt(accountMethodInfo.getString("accountMethod"));
					if (accountMethod > context.count) {
						context.count = accountMethod;
					}
				}
			}
		}

		// When no file exists, count is still 0 here, so the first entry is "01".
		context.count = (context.count + 1) % 100;
		CSPAccountMethodInfo info = new CSPAccountMethodInfo();
		info.setAccountMethod(String.format(Locale.JAPAN, "%02d", context.count));
		CSPAccountCreditDto creditDto = (CSPAccountCreditDto) cspDto;
		info.setAccountType(creditDto.getAccountType());
		info.setAccountNum(creditDto.getAccountNum());
		info.setIsValid(true);
		info.setAccountLabel(creditDto.getAccountLabel());
		info.setExpiryDate(creditDto.getExpiryDate());
		info.setLimitType(creditDto.getLimitType());

		// The field list fixes which properties of info are written into the saved entry. Credit
		// sets no bank code, branch code or deposit type here.
		String accountMethodInfoText = super.convertToJson(info, Arrays.asList("accountMethod", "accountType",
				"accountNum", "bankCode", "branchCode", "depositType", "isValid", "accountLabel",
				"expiryDate", "limitType"));
		JSONObject accountMethodInfoJson = new JSONObject(accountMethodInfoText);
		// accumulate appends the new object to the existing accountMethodInfo array, keeping
		// earlier entries in their order.
		accountQueryListJson.accumulate("accountMethodInfo", accountMethodInfoJson);

		// The whole list is written back, replacing the previous file.
		writeResponseJsonFile(accountQueryListResponseFile, accountQueryListJson);
	}

	/**
	 * Finds entries that match both accountType and accountMethod. It overwrites their number,
	 * label, expiry date and limit type from the request and marks them valid again; accountType
	 * itself never changes. With org.json, putting a null value removes that key from the entry.
	 */
	private void modifyAccountCreditMethodInfo(CSPDto cspDto) throws IOException, JSONException {
		if (accountQueryListResponseFile.isFile()) {
			JSONObject accountQueryListJson = new JSONObject(
					readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = accountQueryListJson.getJSONArray("accountMethodInfo");
			if (accountMethodInfoArray.length() == 0) {
				return;
			}
			CSPAccountCreditDto modifyDto = (CSPAccountCreditDto) cspDto;
			int length = accountMethodInfoArray.length();
			for (int idx = 0; idx < length; idx++) {
				JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
				if (accountMethodInfo.getString("accountType")
						.equals(modifyDto.getAccountType()) &&
						accountMethodInfo.getString("accountMethod")
								.equals(modifyDto.getAccountMethod())) {
					accountMethodInfo.put("accountNum", modifyDto.getAccountNum());
					accountMethodInfo.put("isValid", true);
					accountMethodInfo.put("accountLabel", modifyDto.getAccountLabel());
					accountMethodInfo.put("expiryDate", modifyDto.getExpiryDate());
					accountMethodInfo.put("limitType", modifyDto.getLimitType());
				}
			}
			writeResponseJsonFile(accountQueryListResponseFile, accountQueryListJson);
		}
	}

	/**
	 * Same max-plus-one numbering as addAccountCreditMethodInfo, for instant accounts. Bank code,
	 * branch code and deposit type come from the request, and limitType is neither set nor in the
	 * written field list.
	 */
	private void addAccountInstantMethodInfo(CSPDto cspDto, TestSdkContext context) throws IOException,
			IllegalAccessException, JSONException {
		JSONObject json;
		if (!accountQueryListResponseFile.isFile()) {
			json = new JSONObject(readDefaultJsonText("account_query_list"));
		} else {
			json = new JSONObject(readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = json.getJSONArray("accountMethodInfo");
			int length = accountMethodInfoArray.length();
			if (accountMethodInfoArray.length() > 0) {
				for(int idx = 0; idx < length; idx++) {
					JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
					int accountMethod = Integer.parseInt(accountMethodInfo.getString("accountMethod"));
					if (accountMethod > context.count) {
						context.count = accountMethod;
					}
				}
			}
		}

		context.count = (context.count + 1) % 100;
		CSPAccountMethodInfo info = new CSPAccountMethodInfo();
		info.setAccountMethod(String.format(Locale.JAPAN, "%02d", context.count));
		CSPAccountInstantDto instantDto = (CSPAccountInstantDto) cspDto;
		info.setAccountType(instantDto.getAccountType());
		info.setAccountNum(instantDto.getAccountNum());
		info.setIsValid(true);
		info.setAccountLabel(instantDto.getAccountLabel());
		info.setBankCode(instantDto.getBankCode());
		info.setBranchCode(instantDto.getBranchCode());
		info.setDepositType(instantDto.getDepositType());

		String accountMethodInfoText = super.convertToJson(info, Arrays.asList("accountMethod", "accountType",
				"accountNum", "bankCode", "branchCode", "depositType", "isValid", "accountLabel",
				"expiryDate"));
		JSONObject accountMethodInfoJson = new JSONObject(accountMethodInfoText);
		json.accumulate("accountMethodInfo", accountMethodInfoJson);

		writeResponseJsonFile(accountQueryListResponseFile, json);
	}

	/**
	 * Same matching as the credit modify. It overwrites the number, label and bank details and
	 * marks the entry valid again.
	 */
	private void modifyAccountInstantMethodInfo(CSPDto cspDto) throws IOException, JSONException {
		if (accountQueryListResponseFile.isFile()) {
			JSONObject accountQueryListJson = new JSONObject(
					readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = accountQueryListJson.getJSONArray("accountMethodInfo");
			if (accountMethodInfoArray.length() == 0) {
				return;
			}
			CSPAccountInstantDto modifyDto = (CSPAccountInstantDto) cspDto;
			int length = accountMethodInfoArray.length();
			for (int idx = 0; idx < length; idx++) {
				JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
				if (accountMethodInfo.getString("accountType")
						.equals(modifyDto.getAccountType()) &&
						accountMethodInfo.getString("accountMethod")
								.equals(modifyDto.getAccountMethod())) {
					accountMethodInfo.put("accountNum", modifyDto.getAccountNum());
					accountMethodInfo.put("isValid", true);
					accountMethodInfo.put("accountLabel", modifyDto.getAccountLabel());
					accountMethodInfo.put("bankCode", modifyDto.getBankCode());
					accountMethodInfo.put("branchCode", modifyDto.getBranchCode());
					accountMethodInfo.put("depositType", modifyDto.getDepositType());
				}
			}
			writeResponseJsonFile(accountQueryListResponseFile, accountQueryListJson);
		}
	}

	/**
	 * Marks entries that match both accountType and accountMethod as invalid but keeps them. They
	 * still appear in later list and detail responses, with isValid false.
	 */
	private void invalidateAccountMethodInfo(CSPDto cspDto) throws IOException, JSONException {
		if (accountQueryListResponseFile.isFile()) {
			JSONObject accountQueryListJson = new JSONObject(
					readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = accountQueryListJson.getJSONArray("accountMethodInfo");
			if (accountMethodInfoArray.length() == 0) {
				return;
			}
			CSPAccountDto invalidateDto = (CSPAccountDto) cspDto;
			int length = accountMethodInfoArray.length();
			for (int idx = 0; idx < length; idx++) {
				JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
				if (accountMethodInfo.getString("accountType")
						.equals(invalidateDto.getAccountType()) &&
						accountMethodInfo.getString("accountMethod")
								.equals(invalidateDto.getAccountMethod())) {
					accountMethodInfo.put("isValid", false);
				}
			}
			writeResponseJsonFile(accountQueryListResponseFile, accountQueryListJson);
		}
	}

	/**
	 * Same numbering as the other add methods. Bank-pay entries also carry bank details and the
	 * limit type.
	 */
	private void addAccountBankPayMethodInfo(CSPDto cspDto, TestSdkContext context) throws IOException,
			IllegalAccessException, JSONException {
		JSONObject json;
		if (!accountQueryListResponseFile.isFile()) {
			json = new JSONObject(readDefaultJsonText("account_query_list"));
		} else {
			json = new JSONObject(readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = json.getJSONArray("accountMethodInfo");
			int length = accountMethodInfoArray.length();
			if (accountMethodInfoArray.length() > 0) {
				for(int idx = 0; idx < length; idx++) {
					JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
					int accountMethod = Integer.parseInt(accountMethodInfo.getString("accountMethod"));
					if (accountMethod > context.count) {
						context.count = accountMethod;
					}
				}
			}
		}

		context.count = (context.count + 1) % 100;
		CSPAccountMethodInfo info = new CSPAccountMethodInfo();
		info.setAccountMethod(String.format(Locale.JAPAN, "%02d", context.count));
		CSPAccountBankPayDto bankPayDto = (CSPAccountBankPayDto) cspDto;
		info.setAccountType(bankPayDto.getAccountType());
		info.setAccountNum(bankPayDto.getAccountNum());
		info.setIsValid(true);
		info.setAccountLabel(bankPayDto.getAccountLabel());
		info.setBankCode(bankPayDto.getBankCode());
		info.setBranchCode(bankPayDto.getBranchCode());
		info.setDepositType(bankPayDto.getDepositType());
		info.setLimitType(bankPayDto.getLimitType());

		String accountMethodInfoText = super.convertToJson(info, Arrays.asList("accountMethod", "accountType",
				"accountNum", "bankCode", "branchCode", "depositType", "isValid", "accountLabel",
				"expiryDate", "limitType"));
		JSONObject accountMethodInfoJson = new JSONObject(accountMethodInfoText);
		json.accumulate("accountMethodInfo", accountMethodInfoJson);

		writeResponseJsonFile(accountQueryListResponseFile, json);
	}

	/**
	 * Like the instant modify, but it also overwrites limitType.
	 */
	private void modifyAccountBankPayMethodInfo(CSPDto cspDto) throws IOException, JSONException {
		if (accountQueryListResponseFile.isFile()) {
			JSONObject accountQueryListJson = new JSONObject(
					readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = accountQueryListJson.getJSONArray("accountMethodInfo");
			if (accountMethodInfoArray.length() == 0) {
				return;
			}
			CSPAccountBankPayDto modifyDto = (CSPAccountBankPayDto) cspDto;
			int length = accountMethodInfoArray.length();
			for (int idx = 0; idx < length; idx++) {
				JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
				if (accountMethodInfo.getString("accountType")
						.equals(modifyDto.getAccountType()) &&
						accountMethodInfo.getString("accountMethod")
								.equals(modifyDto.getAccountMethod())) {
					accountMethodInfo.put("accountNum", modifyDto.getAccountNum());
					accountMethodInfo.put("isValid", true);
					accountMethodInfo.put("accountLabel", modifyDto.getAccountLabel());
					accountMethodInfo.put("bankCode", modifyDto.getBankCode());
					accountMethodInfo.put("branchCode", modifyDto.getBranchCode());
					accountMethodInfo.put("depositType", modifyDto.getDepositType());
					accountMethodInfo.put("limitType", modifyDto.getLimitType());
				}
			}
			writeResponseJsonFile(accountQueryListResponseFile, accountQueryListJson);
		}
	}

	/**
	 * Adds an entry that holds the request's auth key instead of an account number or bank
	 * details, using the same max-plus-one numbering that wraps at 100.
	 * setResultDtoFromInputParameter later reads this entry back through accountMethodRecently.
	 */
	private void addAccountPayPayMethodInfo(CSPDto cspDto, TestSdkContext context) throws IOException,
			IllegalAccessException, JSONException {
		JSONObject accountQueryListJson;
		if (!accountQueryListResponseFile.isFile()) {
			accountQueryListJson = new JSONObject(readDefaultJsonText("account_query_list"));
		} else {
			accountQueryListJson = new JSONObject(readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = accountQueryListJson.getJSONArray("accountMethodInfo");
			int length = accountMethodInfoArray.length();
			if (accountMethodInfoArray.length() > 0) {
				for(int idx = 0; idx < length; idx++) {
					JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
					int accountMethod = Integer.parseInt(accountMethodInfo.getString("accountMethod"));
					if (accountMethod > context.count) {
						context.count = accountMethod;
					}
				}
			}
		}

		context.count = (context.count + 1) % 100;
		CSPAccountMethodInfo info = new CSPAccountMethodInfo();
		info.setAccountMethod(String.format(Locale.JAPAN, "%02d", context.count));
		CSPAccountPayPayRegisterDto payPayDto = (CSPAccountPayPayRegisterDto) cspDto;
		info.setAccountType(payPayDto.getAccountType());
		info.setAuthKey(payPayDto.getAuthKey());
		info.setAccountLabel(payPayDto.getAccountLabel());
		info.setLimitType(payPayDto.getLimitType());
		info.setIsValid(true);

		String accountMethodInfoText = super.convertToJson(info, Arrays.asList("accountMethod", "accountType",
				"authKey", "isValid", "accountLabel", "limitType"));
		JSONObject accountMethodInfoJson = new JSONObject(accountMethodInfoText);
		accountQueryListJson.accumulate("accountMethodInfo", accountMethodInfoJson);

		writeResponseJsonFile(accountQueryListResponseFile, accountQueryListJson);
	}

	/**
	 * Answers a detail query from the saved list; this path runs only when no
	 * account_query_detail.json override exists. The list JSON becomes a list result DTO, and its
	 * merchant ids are copied over. The first entry matching both accountMethod and accountType
	 * becomes the detail, with status 200.
	 */
	private void executeAccountQueryDetailApi(CSPDto cspDto, CSPResultDtoBase resultDto) throws
			IOException, IllegalAccessException,
			InstantiationException, JSONException {
		CSPAccountDto accountDto = (CSPAccountDto) cspDto;
		CSPAccountQueryDetailResultDto accountQueryDetailResultDto = (CSPAccountQueryDetailResultDto) resultDto;
		JSONObject accountQueryListJson = new JSONObject(
				readResponseJsonText(accountQueryListResponseFile));
		CSPAccountQueryListResultDto accountQueryListResultDto = new CSPAccountQueryListResultDto();
		super.convertToResponse(accountQueryListJson, accountQueryListResultDto);
		accountQueryDetailResultDto.setMerchantId(accountQueryListResultDto.getMerchantId());
		accountQueryDetailResultDto.setMerchantUserId(accountQueryListResultDto.getMerchantUserId());
		for (CSPAccountMethodInfo info :
				accountQueryListResultDto.getAccountMethodInfo()) {
			if (info.getAccountMethod().equals(accountDto.getAccountMethod()) &&
					info.getAccountType().equals(accountDto.getAccountType())) {
				accountQueryDetailResultDto.setAccountMethodInfo(info);
				accountQueryDetailResultDto.setStatusCode(HttpURLConnection.HTTP_OK);
				return;
			}
		}
		// With no match the status is 400, with a not-found message and code E500004, so
		// setResultDtoFromStatusCode does not set the result flag.
		resultDto.setStatusCode(400);
		resultDto.setErrorMessage("照会対象の情報が存在しません");
		resultDto.setDevelopmentMessage("E500004");
		resultDto.setMoreInfo("");
	}

	/**
	 * Sends successful account calls to the method that changes the saved list. Keys not listed
	 * here, such as charges and queries, leave the list untouched. Register keys pass context so
	 * the number they assign reaches the result.
	 */
	private void updateAccountQueryListResponse(String apiKey, CSPDto cspDto, TestSdkContext context)
			throws IOException, IllegalAccessException,
			JSONException {
		if ("account_credit_register".equals(apiKey)) {
			addAccountCreditMethodInfo(cspDto, context);
		} else if ("account_credit_modify".equals(apiKey)) {
			modifyAccountCreditMethodInfo(cspDto);
		} else if ("account_instant_register".equals(apiKey)) {
			addAccountInstantMethodInfo(cspDto, context);
		} else if ("account_instant_modify".equals(apiKey)) {
			modifyAccountInstantMethodInfo(cspDto);
		} else if ("account_bankpay_register".equals(apiKey)) {
			addAccountBankPayMethodInfo(cspDto, context);
		} else if ("account_bankpay_modify".equals(apiKey)) {
			modifyAccountBankPayMethodInfo(cspDto);
		} else if ("account_delete".equals(apiKey)) {
			deleteAccountMethodInfo(cspDto);
		} else if ("account_invalidate".equals(apiKey)) {
			invalidateAccountMethodInfo(cspDto);
		} else if ("account_paypay_register".equals(apiKey)) {
			addAccountPayPayMethodInfo(cspDto, context);
		}
	}

	/**
	 * A null or non-200 status never clears the flag; the DTO keeps whatever value it already had.
	 */
	private void setResultDtoFromStatusCode(CSPResultDtoBase resultDto) {
		// 呼び出しAPI側でステータスコード200の指定がある場合はリザルトをセットする
		if (resultDto.getStatusCode() != null
				&& resultDto.getStatusCode() == HttpURLConnection.HTTP_OK) {
			resultDto.setResult(true);
		}
	}

	/**
	 * Fills the processing date and a random transaction id when they are still null. exchange
	 * reaches it after setResultDtoFromInputParameter, and transfer calls it for
	 * charge_threeds_request.
	 */
	private void setResultDtoFromSdk(CSPResultDtoBase resultDto) {
		if (resultDto.getProcessingDate() == null) {
			resultDto.setProcessingDate(CSPDateFormatter.getNowDate());
		}
		if (resultDto.getTransactionId() == null) {
			resultDto.setTransactionId(UUID.randomUUID().toString());
		}
	}

	/**
	 * Reads the string resource for the key and maps it onto resultDto with the base class
	 * conversion.
	 */
	private void executeDefaultJson(String apiKey, CSPResultDtoBase resultDto) throws
			IllegalAccessException,
			InstantiationException, JSONException {
		JSONObject json = new JSONObject(readDefaultJsonText(apiKey));
		super.convertToResponse(json, resultDto);
	}

	/**
	 * Same conversion as executeDefaultJson, but reading an override file from the response
	 * directory.
	 */
	private void executeExistResultJson(CSPResultDtoBase resultDto, File file) throws
			IOException,
			IllegalAccessException, InstantiationException, JSONException {
		JSONObject json = new JSONObject(readResponseJsonText(file));
		super.convertToResponse(json, resultDto);
	}

	/**
	 * Looks up a string resource by name, csp_<key>_json; for example, charge resolves to
	 * csp_charge_json. getIdentifier returns 0 for a missing name, and getString(0) then throws
	 * Resources.NotFoundException, which exchange reports as an internal error.
	 */
	private String readDefaultJsonText(String apiKey) {
		Context context = CSPContextManager.getInstance().getContext();
		return context.getString(context.getResources()
				.getIdentifier("csp_" + apiKey + "_json", "string", context.getPackageName()));
	}

	/**
	 * Reads the whole file line by line and ends every line with a newline, so the text ends with
	 * one even if the file did not. JSON parsing ignores that whitespace. The try-with-resources
	 * closes the readers on success and on failure.
	 */
	private String readResponseJsonText(File responseJsonFile) throws IOException {
		StringBuilder resultBuffer = new StringBuilder();
		try (FileInputStream fis = new FileInputStream(responseJsonFile);
				InputStreamReader isr = new InputStreamReader(fis);
				BufferedReader br = new BufferedReader(isr)) {
			String lineBuffer;
			while ((lineBuffer = br.readLine()) != null) {
				resultBuffer.append(lineBuffer)
						.append("\n");
			}
		}
		return resultBuffer.toString();
	}

	/**
	 * Current time in the CSPDateFormatter format, the same one setResultDtoFromSdk uses.
	 */
	private String processingDate() {
		return CSPDateFormatter.getNowDate();
	}

	/**
	 * Current device date as eight digits: year, month, day.
	 */
	private String bankProcessingDate() {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.JAPAN);
		return sdf.format(new Date());
	}

	/**
	 * Current device time as six digits: 24-hour hours, then minutes, then seconds.
	 */
	private String bankProcessingTime() {
		SimpleDateFormat sdf = new SimpleDateFormat("HHmmss", Locale.JAPAN);
		return sdf.format(new Date());
	}

	/**
	 * Returns the highest accountMethod in the saved list as two digits. With no file it returns
	 * "01", the number a first register would receive. With a file whose array is empty it returns
	 * "00", and with entries "02" and "11" it returns "11".
	 */
	private String accountMethodRecently() throws IOException, JSONException {
		long accountMethod = 1L; // 口座未登録時に口座登録の口座識別子を強制返却する値
		if (accountQueryListResponseFile.exists()) {
			JSONObject accountQueryListJson = new JSONObject(
					readResponseJsonText(accountQueryListResponseFile));
			JSONArray accountMethodInfoArray = accountQueryListJson.getJSONArray("accountMethodInfo");
			if (accountMethodInfoArray.length() == 0) {
				return String.format(Locale.JAPAN, "%02d", 0L);
			}
			// Reset to 0 so the maximum is taken over the stored entries alone.
			accountMethod = 0L;
			int count = accountMethodInfoArray.length();
			for (int idx = 0; idx < count; idx++) {
				JSONObject accountMethodInfo = accountMethodInfoArray.getJSONObject(idx);
				long tmp = Integer.parseInt(accountMethodInfo.getString("accountMethod"));
				if (tmp > accountMethod) {
					accountMethod = tmp;
				}
			}
		}
		return String.format(Locale.JAPAN, "%02d", accountMethod);
	}

	/**
	 * Overwrites the file with the JSON indented by two spaces and encoded as UTF-8; closing the
	 * writer flushes it.
	 */
	private void writeResponseJsonFile(File responseJson, JSONObject accountQueryListJson)
			throws IOException, JSONException {
		String buf = accountQueryListJson.toString(2);
		try (FileOutputStream fos = new FileOutputStream(responseJson);
				BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(fos, "UTF-8"))) {
			bw.write(buf);
		}
	}

	/**
	 * JSONファイルデータを{@link CSPAccountAtoneWebViewActivityTestSdk}に連携する準備メソッド.
	 * @param cspDto クレ行からのリクエストデータ.
	 * @param atoneAuthKeyRequestResultDto atone連携の返却データ.
	 *
	 * @return 生成されたIntent.
	 */
	@Override
	public Intent prepareAccountAtoneIntent(CSPAccountDto cspDto,
			CSPAccountAtoneLinkageResultDto atoneAuthKeyRequestResultDto) {
		// The cast requires the request to be the auth key request DTO; any other CSPAccountDto
		// subclass throws ClassCastException, which this method does not catch.
		CSPAccountAtoneAuthKeyRequestDto atoneAuthKeyDto = (CSPAccountAtoneAuthKeyRequestDto) cspDto;

		// Each extra is added only when its value is non-null, so the test activity finds the
		// extra absent rather than holding null.
		Context context = CSPContextManager.getInstance().getContext();
		Intent intent = new Intent(context, CSPAccountAtoneWebViewActivityTestSdk.class);
		// Customerデータの設定
		if (atoneAuthKeyRequestResultDto.getMerchantUserId() != null) {
			// The merchant user id is sent twice: under shopCustomerId here and under
			// merchantUserId below.
			intent.putExtra("shopCustomerId", atoneAuthKeyRequestResultDto.getMerchantUserId());
		}
		if (atoneAuthKeyRequestResultDto.getChecksum() != null) {
			intent.putExtra("checksum", atoneAuthKeyRequestResultDto.getChecksum());
		}
		// resultDtoの設定
		if (atoneAuthKeyRequestResultDto.getScriptURL() != null) {
			intent.putExtra("scriptURL", atoneAuthKeyRequestResultDto.getScriptURL());
		}
		if (atoneAuthKeyRequestResultDto.getPubKey() != null) {
			intent.putExtra("pubKey", atoneAuthKeyRequestResultDto.getPubKey());
		}
		if (atoneAuthKeyRequestResultDto.getMerchantId() != null) {
			intent.putExtra("merchantId", atoneAuthKeyRequestResultDto.getMerchantId());
		}
		if (atoneAuthKeyRequestResultDto.getMerchantUserId() != null) {
			intent.putExtra("merchantUserId", atoneAuthKeyRequestResultDto.getMerchantUserId());
		}
		if (atoneAuthKeyRequestResultDto.getTerminalId() != null) {
			intent.putExtra("terminalId", atoneAuthKeyRequestResultDto.getTerminalId());
		}

		if (atoneAuthKeyDto.getServiceType() != null) {
			intent.putExtra("serviceType", atoneAuthKeyDto.getServiceType());
		}
		if (atoneAuthKeyDto.getUserName() != null) {
			intent.putExtra("userName", atoneAuthKeyDto.getUserName());
		}
		if (atoneAuthKeyDto.getUserFamilyName() != null) {
			intent.putExtra("userFamilyName", atoneAuthKeyDto.getUserFamilyName());
		}
		if (atoneAuthKeyDto.getUserGivenName() != null) {
			intent.putExtra("userGivenName", atoneAuthKeyDto.getUserGivenName());
		}
		if (atoneAuthKeyDto.getKanaUserName() != null) {
			intent.putExtra("kanaUserName", atoneAuthKeyDto.getKanaUserName());
		}
		if (atoneAuthKeyDto.getKanaUserFamilyName() != null) {
			intent.putExtra("kanaUserFamilyName", atoneAuthKeyDto.getKanaUserFamilyName());
		}
		if (atoneAuthKeyDto.getKanaUserGivenName() != null) {
			intent.putExtra("kanaUserGivenName", atoneAuthKeyDto.getKanaUserGivenName());
		}
		if (atoneAuthKeyDto.getCelNum() != null) {
			intent.putExtra("celNum", atoneAuthKeyDto.getCelNum());
		}
		if (atoneAuthKeyDto.getBirthDate() != null) {
			intent.putExtra("birthDate", atoneAuthKeyDto.getBirthDate());
		}
		if (atoneAuthKeyDto.getGenderType() != null) {
			intent.putExtra("genderType", atoneAuthKeyDto.getGenderType());
		}
		if (atoneAuthKeyDto.getCompanyName() != null) {
			intent.putExtra("companyName", atoneAuthKeyDto.getCompanyName());
		}
		if (atoneAuthKeyDto.getDepartment() != null) {
			intent.putExtra("department", atoneAuthKeyDto.getDepartment());
		}
		if (atoneAuthKeyDto.getPostNum() != null) {
			intent.putExtra("postNum", atoneAuthKeyDto.getPostNum());
		}
		if (atoneAuthKeyDto.getAddress() != null) {
			intent.putExtra("address", atoneAuthKeyDto.getAddress());
		}
		if (atoneAuthKeyDto.getTelNum() != null) {
			intent.putExtra("telNum", atoneAuthKeyDto.getTelNum());
		}
		if (atoneAuthKeyDto.getMailAddress() != null) {
			intent.putExtra("mailAddress", atoneAuthKeyDto.getMailAddress());
		}
		if (atoneAuthKeyDto.getTotalPurchaseCount() != null) {
			// Numeric totals are sent as strings by concatenation, so 12 becomes "12".
			intent.putExtra("totalPurchaseCount", atoneAuthKeyDto.getTotalPurchaseCount() + "");
		}
		if (atoneAuthKeyDto.getTotalPurchaseAmount() != null) {
			intent.putExtra("totalPurchaseAmount", atoneAuthKeyDto.getTotalPurchaseAmount() + "");
		}
		if (atoneAuthKeyDto.getMembershipPeriod() != null) {
			intent.putExtra("membershipPeriod", atoneAuthKeyDto.getMembershipPeriod() + "");
		}
		if (atoneAuthKeyDto.getIdentificationStatus() != null) {
			// List values use the typed ArrayList extras, so the receiver reads them back with
			// getIntegerArrayListExtra or getStringArrayListExtra.
			intent.putIntegerArrayListExtra("identificationStatus",
					atoneAuthKeyDto.getIdentificationStatus());
		}
		if (atoneAuthKeyDto.getPastMerchandiseCategory() != null) {
			intent.putExtra("pastMerchandiseCategory", atoneAuthKeyDto.getPastMerchandiseCategory());
		}
		if (atoneAuthKeyDto.getPastBrandName() != null) {
			intent.putStringArrayListExtra("pastBrandName", atoneAuthKeyDto.getPastBrandName());
		}
		if (atoneAuthKeyDto.getPastPaymentWay() != null) {
			intent.putIntegerArrayListExtra("pastPaymentWay", atoneAuthKeyDto.getPastPaymentWay());
		}
		if (atoneAuthKeyDto.getCustomerTerminalId() != null) {
			// Stored under customer_terminalId, separate from the terminalId taken from the result
			// DTO above.
			intent.putExtra("customer_terminalId", atoneAuthKeyDto.getCustomerTerminalId());
		}

		return intent;
	}

	/**
	 * JSONファイルデータを{@link CSPAccountBankPayWebViewActivityTestSdk}に連携する準備メソッド.
	 * @param accountDto クレ行からのリクエストデータ.
	 * @param accountRegisterResultDto JSONファイルデータの返却データ.
	 *
	 * @return 生成されたIntent.
	 */
	@Override
	public Intent prepareAccountBankPayIntent(CSPAccountDto accountDto,
			CSPAccountRegisterResultDto accountRegisterResultDto) {

		// The result DTO is not read. Only the request's branch code, deposit type, account number
		// and account name reach the test activity, each only when non-null.
		Context context = CSPContextManager.getInstance().getContext();
		Intent intent = new Intent(context, CSPAccountBankPayWebViewActivityTestSdk.class);
		CSPAccountBankPayDto accountBankPayDto = (CSPAccountBankPayDto) accountDto;

		// 入力データの設定
		if (accountBankPayDto.getBranchCode() != null) {
			intent.putExtra("branchCode", accountBankPayDto.getBranchCode());
		}
		if (accountBankPayDto.getDepositType() != null) {
			intent.putExtra("depositType", accountBankPayDto.getDepositType());
		}
		if (accountBankPayDto.getAccountNum() != null) {
			intent.putExtra("accountNum", accountBankPayDto.getAccountNum());
		}
		if (accountBankPayDto.getAccountName() != null) {
			intent.putExtra("accountName", accountBankPayDto.getAccountName());
		}

		return intent;
	}

	/**
	 * JSONファイルデータを{@link CSPAccountInstantWebViewActivityTestSdk}に連携する準備メソッド.
	 * @param accountDto クレ行からのリクエストデータ.
	 * @param accountRegisterResultDto JSONファイルデータの返却データ.
	 *
	 * @return 生成されたIntent.
	 */
	@Override
	public Intent prepareAccountInstantIntent(CSPAccountDto accountDto,
			CSPAccountRegisterResultDto accountRegisterResultDto) {

		// Same extras as the bank-pay intent, taken from the instant request DTO; the result DTO
		// is not read.
		Context context = CSPContextManager.getInstance().getContext();
		Intent intent = new Intent(context, CSPAccountInstantWebViewActivityTestSdk.class);
		CSPAccountInstantDto accountInstantDto = (CSPAccountInstantDto) accountDto;

		// 入力データの設定
		if (accountInstantDto.getBranchCode() != null) {
			intent.putExtra("branchCode", accountInstantDto.getBranchCode());
		}
		if (accountInstantDto.getDepositType() != null) {
			intent.putExtra("depositType", accountInstantDto.getDepositType());
		}
		if (accountInstantDto.getAccountNum() != null) {
			intent.putExtra("accountNum", accountInstantDto.getAccountNum());
		}
		if (accountInstantDto.getAccountName() != null) {
			intent.putExtra("accountName", accountInstantDto.getAccountName());
		}

		return intent;
	}

	/**
	 * JSONファイルデータを{@link CSPChargeThreeDSecureWebViewActivityTestSdk}に連携する準備メソッド.
	 * @param chargeThreeDSecureReceiptResultDto 3DSecure前処理用パラメータ返却データ.
	 *
	 * @return 生成されたIntent.
	 */
	@Override
	public Intent prepareChargeThreeDSecureIntent(
			CSPChargeThreeDSecureReceiptResultDto chargeThreeDSecureReceiptResultDto) {

		Context context = CSPContextManager.getInstance().getContext();
		Intent intent = new Intent(context, CSPChargeThreeDSecureWebViewActivityTestSdk.class);
		// Only the amount is handed to the test activity, without a null check.
		intent.putExtra("amount", chargeThreeDSecureReceiptResultDto.getAmount());
		return intent;
	}

	@Override
	public String preparePayPayAppUrl(
			CSPAccountPayPayDto accountPayPayDto,
			CSPAccountPayPayLinkageResultDto accountPayPayLinkageResultDto) {

		String queryString = "";
		File file = null;
		// The redirect URL selects the test page. An empty or absent one gets the fixed page.
		if (!"".equals(accountPayPayDto.getRedirectUrl())
				&& accountPayPayDto.getRedirectUrl() != null) {
			// リグレステスト用の場合、パラメータを付加するためリグレステスト専用URLを生成する
			Pattern pattern = Pattern.compile("^regrestester://.*");
			Matcher matcher = pattern.matcher(accountPayPayDto.getRedirectUrl());
			// matches needs the whole string to fit the pattern, and the trailing .* lets any URL
			// with this prefix match.
			if (matcher.matches()) {
				Context context = CSPContextManager.getInstance().getContext();
				// リグレステスト用の場合URLに付加されるmode=○項目を保持し、testpageのURLに付加する
				file = copyAssetToDownloads("paypay_testpage_regress.html", context);
				// Takes the first mode=value pair anywhere in the URL, stopping at the next &;
				// group(0) keeps the mode= prefix.
				Pattern queryStringPattern = Pattern.compile("mode=([^&]*)");
				Matcher queryStringMatcher = queryStringPattern.matcher(accountPayPayDto.getRedirectUrl());
				if (queryStringMatcher.find()) {
					queryString = queryStringMatcher.group(0);
				}
			} else {
				// 固定のファイルを展開
				Context context = CSPContextManager.getInstance().getContext();
				file = copyAssetToDownloads("paypay_testpage.html", context);
			}
		}
		// Also covers a regression page copy that returned null, which then falls back to the
		// fixed page.
		if (file == null) {
			file = copyAssetToDownloads("paypay_testpage.html", CSPContextManager.getInstance().getContext());
		}

		// getUriForFile needs the file to lie under a path configured for this authority in the
		// FileProvider metadata, and throws IllegalArgumentException otherwise. The "?" is
		// appended even when queryString is empty.
		return FileProvider.getUriForFile(CSPContextManager.getInstance().getContext(),
				"jp.cyvotec.sppay.sdk.fileprovider", file).toString() + "?" + queryString;
	}

	/**
	 * JSONファイルデータを{@link CSPThreeDSecureWebViewActivityTestSdk}に連携する準備メソッド.
	 * @param threeDSecureResultDto 3DSecure前処理用パラメータ返却データ.
	 *
	 * @return 生成されたIntent.
	 */
	@Override
	public Intent prepareThreeDSecureIntent(CSPThreeDSecureResultDto threeDSecureResultDto) {

		// Passes the value stored under the PAN key of mpiHostingInfo as the accountNum extra. If
		// that key is missing, get throws JSONException, and the intent is returned without the
		// extra.
		Context context = CSPContextManager.getInstance().getContext();
		Intent intent = new Intent(context, CSPThreeDSecureWebViewActivityTestSdk.class);
		try {
			intent.putExtra("accountNum",
					threeDSecureResultDto.getMpiHostingInfo().get("PAN").toString());
		} catch (JSONException e) {
		}
		return intent;
	}

	/**
	 * Runs the base transfer; for charge_threeds_request it then fills the processing date and
	 * transaction id wherever the base left them null. For other keys the result is returned
	 * unchanged.
	 */
	@Override
	public boolean transfer(String key, CSPDto cspDto, CSPResultDtoBase resultDto) {
		boolean ret = super.transfer(key, cspDto, resultDto);
		if (("charge_threeds_request").equals(key)) {
			this.setResultDtoFromSdk(resultDto);
		}
		return ret;
	}

	/**
	 * Copies an asset into the public Downloads directory under the same name, overwriting any
	 * existing file. Errors are printed and not rethrown. The return value is null if the asset
	 * could not be opened; once the destination path is set, that File is returned even if a later
	 * step fails.
	 */
	public File copyAssetToDownloads(String assetFile, Context context)
	{
		File dst = null;
		try {
			InputStream is = context.getAssets().open(assetFile);
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			dst = new File(dir, assetFile);
			OutputStream os = new FileOutputStream(dst);
			byte[] bytes = new byte[1024];
			// read returns -1 at the end of the asset, and each write copies only the sz bytes
			// actually read into the 1024-byte buffer.
			for(;;) {
				int sz = is.read(bytes);
				if(sz == -1) {
					break;
				}
				os.write(bytes, 0, sz);
			}
			is.close();
			os.flush();
			os.close();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return dst;
	}
}
