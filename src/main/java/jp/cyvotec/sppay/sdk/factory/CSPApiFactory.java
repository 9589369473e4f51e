/*
 * Creates an API implementation by reflection and attaches a connector chosen by the SDK mode held
 * in the shared CSPRepository. The mode must be set in the repository before APIs are obtained.
 */
package jp.cyvotec.sppay.sdk.factory;

import jp.cyvotec.sppay.sdk.api.CSPApi;
import jp.cyvotec.sppay.sdk.api.CSPApiBase;
import jp.cyvotec.sppay.sdk.connector.CSPConnectorRestReleaseImpl;
import jp.cyvotec.sppay.sdk.connector.CSPConnectorRestTestR1Impl;
import jp.cyvotec.sppay.sdk.connector.CSPConnectorRestTestR2Impl;
import jp.cyvotec.sppay.sdk.connector.CSPConnectorTestSdkImpl;
import jp.cyvotec.sppay.sdk.constants.CSPSdkMode;
import jp.cyvotec.sppay.sdk.data.CSPRepository;

/**
 * クラス名よりAPIのインスタンスを生成するファクトリークラス.
 */
public class CSPApiFactory {

    /**
     * 名前からインスタンスを生成する.
     *
     * @param apiClass APIクラス
     * @return インスタンス
     */
   @SuppressWarnings("unchecked")
    public static <T extends CSPApi<?, ?>> T getApi(Class<T> apiClass) {
       CSPApi api = null;
       try {
           // For a requested type named a.b.FooApi this loads a.b.FooApiImpl and calls its
           // no-argument constructor; any failure, such as a missing class, makes getApi return
           // null.
           api = (CSPApi)Class.forName(apiClass.getName() + "Impl").newInstance();
       } catch (Exception e) {
           //API取得処理失敗時
           return null;
       }

       CSPRepository repository = CSPRepository.getInstance();
       CSPSdkMode mode = repository.getMode();
       // If the mode matches none of the four values, for example null, no connector is set and
       // the API is returned without one.
       if (mode == CSPSdkMode.RELEASE) {
           ((CSPApiBase)api).setConnector(CSPConnectorRestReleaseImpl.getInstance());
       } else if (mode == CSPSdkMode.TEST_R2) {
           ((CSPApiBase)api).setConnector(CSPConnectorRestTestR2Impl.getInstance());
       } else if (mode == CSPSdkMode.TEST_R1) {
           ((CSPApiBase)api).setConnector(CSPConnectorRestTestR1Impl.getInstance());
       } else if (mode == CSPSdkMode.TEST_SDK) {
           ((CSPApiBase)api).setConnector(CSPConnectorTestSdkImpl.getInstance());
       }
       return (T)api;
   }
}
