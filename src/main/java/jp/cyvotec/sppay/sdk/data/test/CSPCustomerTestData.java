package jp.cyvotec.sppay.sdk.data.test;

/**
 * 登録・変更・削除試験データ
 */
public class CSPCustomerTestData {
}
