package jp.cyvotec.sppay.sdk.dto;

/**
 * DTOマーカインタフェース
 */
public interface CSPDto {
}
