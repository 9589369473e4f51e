package jp.cyvotec.sppay.sdk.data.test;

/**
 * アカウント登録（即時払い）試験データ
 */
public class CSPAccountInstantTestData {
}
