package jp.cyvotec.sppay.sdk.data.test;

/**
 * アカウント登録（クレジットカード）試験データ
 */
public class CSPAccountCreditTestData {
}
