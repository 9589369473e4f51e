package jp.cyvotec.sppay.sdk.constants;

/**
 * SDK動作モード
 *
 */
public enum CSPSdkMode {
    /** SDK動作モード：なし*/
    NONE,
    /** SDK動作モード：リリース(R0 本番)*/
    RELEASE,
    /** SDK動作モード：テストSDK*/
    TEST_SDK,
    /** SDK動作モード：テストR1*/
    TEST_R1,
    /** SDK動作モード：テストR2*/
    TEST_R2,
}
