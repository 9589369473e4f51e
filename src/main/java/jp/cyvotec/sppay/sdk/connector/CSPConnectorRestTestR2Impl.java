/*
 * Singleton connector whose constructor sets uriIdSuffix to "_test_r2", so exchange reads the
 * csp_uri_test_r2 resource; the holder creates it on first getInstance call.
 */
package jp.cyvotec.sppay.sdk.connector;

public class CSPConnectorRestTestR2Impl extends CSPConnectorRestBase {

	// Singleton
	private CSPConnectorRestTestR2Impl(){
		setUriIdSuffix();
	}

	public static class CSPConnectorRestTestR2ImplHolder {
		private static final CSPConnectorRestTestR2Impl INSTANCE = new CSPConnectorRestTestR2Impl();

		private CSPConnectorRestTestR2ImplHolder() {}
	}

	public static CSPConnector getInstance() {
		return CSPConnectorRestTestR2ImplHolder.INSTANCE;
	}

	@Override
	public void setUriIdSuffix() {
		uriIdSuffix = "_test_r2";
	}
}
