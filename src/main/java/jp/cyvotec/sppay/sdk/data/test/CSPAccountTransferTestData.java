package jp.cyvotec.sppay.sdk.data.test;

/**
 * アカウント登録（口座振替）試験データ
 */
public class CSPAccountTransferTestData {
}
