/*
 * Singleton connector whose constructor sets uriIdSuffix to "_test_r1", so exchange reads the
 * csp_uri_test_r1 resource; the holder creates it on first getInstance call.
 */
package jp.cyvotec.sppay.sdk.connector;

public class CSPConnectorRestTestR1Impl extends CSPConnectorRestBase {

	// Singleton
	private CSPConnectorRestTestR1Impl(){
		setUriIdSuffix();
	}

	public static class CSPConnectorRestTestR1ImplHolder {
		private static final CSPConnectorRestTestR1Impl INSTANCE = new CSPConnectorRestTestR1Impl();

		private CSPConnectorRestTestR1ImplHolder() {}
	}

	public static CSPConnector getInstance() {
		return CSPConnectorRestTestR1ImplHolder.INSTANCE;
	}

	@Override
	public void setUriIdSuffix() {
		uriIdSuffix = "_test_r1";
	}
}
