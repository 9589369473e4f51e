package jp.cyvotec.sppay.sdk.data.test;

/**
 * チャージ試験データ
 */
public class CSPChargeTestData {
}
