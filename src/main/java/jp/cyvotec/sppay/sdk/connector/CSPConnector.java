package jp.cyvotec.sppay.sdk.connector;

import jp.cyvotec.sppay.sdk.dto.CSPDto;
import jp.cyvotec.sppay.sdk.dto.CSPResultDtoBase;

/**
 * https connector:インターフェース.
 */
public interface CSPConnector {

    /**
     * 交換
     *
     * @param sessionName リクエストのセッション名
     * @param requestDto  リクエストDto
     * @param resultDto   レスポンスDto(このメソッド内でセットされる。)
     * @return 結果 true:成功
     */
    boolean exchange(String sessionName, CSPDto requestDto, CSPResultDtoBase resultDto);

    /**
     * 画面連携を利用する連携方式
     *
     * @param sessionName リクエストのセッション名
     * @param requestDto  リクエストDto
     * @param resultDto   レスポンスDto(このメソッド内でセットされる。)
     * @return 結果 true:成功
     */
    boolean transfer(String sessionName, CSPDto requestDto, CSPResultDtoBase resultDto);
}
