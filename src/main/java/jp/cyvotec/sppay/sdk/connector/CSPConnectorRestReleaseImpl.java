/*
 * Singleton connector whose constructor sets uriIdSuffix to "_release", so exchange reads the
 * csp_uri_release resource; the holder creates it on first getInstance call.
 */
package jp.cyvotec.sppay.sdk.connector;

public class CSPConnectorRestReleaseImpl extends CSPConnectorRestBase {

	// Singleton
	private CSPConnectorRestReleaseImpl(){
		setUriIdSuffix();
	}

	public static class CSPConnectorRestReleaseImplHolder {
		private static final CSPConnectorRestReleaseImpl INSTANCE = new CSPConnectorRestReleaseImpl();

		private CSPConnectorRestReleaseImplHolder() {}
	}

	public static CSPConnector getInstance() {
		return CSPConnectorRestReleaseImplHolder.INSTANCE;
	}

	@Override
	public void setUriIdSuffix() {
		uriIdSuffix = "_release";
	}
}
