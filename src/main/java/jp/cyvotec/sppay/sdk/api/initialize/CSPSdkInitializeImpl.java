/*
 * Initializes the SDK in four steps. It stores the application context in CSPContextManager and
 * sets the repository mode. If no application ID is stored, it saves a random UUID. It then copies
 * caller-supplied parameters onto fields of the repository by reflection. Each failing step writes
 * an error into the result DTO and stops the sequence. exchange returns the result flag from that
 * DTO rather than a literal. Unlike the other APIs shown, isInnerSdkCheck always returns true.
 */
package jp.cyvotec.sppay.sdk.api.initialize;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.UUID;

import jp.cyvotec.sppay.sdk.api.CSPApiBase;
import jp.cyvotec.sppay.sdk.common.CSPContextManager;
import jp.cyvotec.sppay.sdk.data.CSPRepository;
import jp.cyvotec.sppay.sdk.dto.CSPDtoUtilities;
import jp.cyvotec.sppay.sdk.dto.initialize.CSPSdkInitializeDto;
import jp.cyvotec.sppay.sdk.dto.initialize.CSPSdkInitializeResultDto;
import jp.cyvotec.sppay.sdk.validator.CSPSdkInitializeValidator;

/**
 * SDK初期化クラス
 *
 */
public class CSPSdkInitializeImpl extends CSPApiBase<CSPSdkInitializeDto, CSPSdkInitializeResultDto> implements CSPSdkInitialize {

    /**
     * コンストラクタ
     */
    public CSPSdkInitializeImpl() {
        //DTOの生成
        mCspDto = new CSPSdkInitializeDto();
        //バリデータの生成
        mCspValidator = new CSPSdkInitializeValidator();
    }

    /**
     * パラメータセット
     * @param instance フィールドに設定するインスタンス
     * @param params パラメータマップ
     */
    private boolean populateParam(Object instance, Map<Object, Object> params) {
        //Mapがnullの場合は無処理
        if (params == null) {
            // A null map counts as success and leaves every repository field unchanged.
            return true;
        }
        //不正なパラメータ名の保持用変数
        StringBuilder errParams = new StringBuilder();
        //パラメータ名とパラメータ値のループ
        for (Map.Entry<Object, Object> param : params.entrySet()) {
            //パラメータ名の取得
            String key = String.valueOf(param.getKey());
            // Each entry is handled on its own. A key with no matching field declared on the
            // repository's own class is skipped silently. Any other failure records the key and
            // moves on to the next entry.
            try {
                //パラメータ値の取得
                Object value = param.getValue();
                //パラメータ名と同じ名前のフィールド情報の取得
                Field field = (instance.getClass().getDeclaredField(key));
                //privateフィールドも操作できるようにする
                field.setAccessible( true );
                //パラメータ名と同じ名前のフィールドの型の取得
                Class<?> type = field.getType();
                //フィールドの型に合わせたパラメータ値の変換を行う
                if (boolean.class.isAssignableFrom(type)) {
                    // Primitive boolean, int and long fields get the value parsed from its string
                    // form; for example, "30" becomes 30 for an int field. parseBoolean gives
                    // false for anything except "true" (case ignored), so it cannot fail. A null
                    // value becomes "null", which fails for int and long. Other field types get
                    // the value unchanged, and a type mismatch fails in field.set.
                    value = Boolean.parseBoolean(String.valueOf(value));
                } else if (int.class.isAssignableFrom(type)) {
                    value = Integer.parseInt(String.valueOf(value));
                } else if (long.class.isAssignableFrom(type)) {
                    value = Long.parseLong(String.valueOf(value));
                }
                //パラメータ値をフィールドにセット
                field.set(instance, value);
            } catch (NoSuchFieldException e) {
                //このアプリではセットできない項目のためセットせずに無処理
            } catch (Exception e) {
                //設定に失敗したパラメータ名をリストの最後に追加
                if (errParams.length() == 0) {
                    // Failed keys build a comma-separated list; for example, keys a and b give
                    // "a,b".
                    errParams.append(key);
                } else {
                    errParams.append(",");
                    errParams.append(key);
                }
            }
        }
        // All failed keys are reported together in one parameter error. Fields set from other
        // entries keep their new values.
        if (errParams.length() > 0) {
            //パラメータエラー
            CSPDtoUtilities.setErrorParameterError(mCspResultDto, errParams.toString());
            return false;
        }
        return true;
    }

    @Override
    public boolean exchange() {
        CSPContextManager.getInstance().setContext(getDto().getApplicationContext());
        CSPRepository.getInstance().setMode(getDto().getMode());
        // A UUID is generated only when readApplicationId returns null, so an existing ID is kept
        // across initializations.
        if (CSPRepository.getInstance().readApplicationId() == null) {
            if (!CSPRepository.getInstance().writeApplicationId(UUID.randomUUID().toString())) {
                CSPDtoUtilities.setErrorInternalError(mCspResultDto, "Android", "CSPSdkInitializeImpl", "アプリケーションIDの保存に失敗しました");
                return mCspResultDto.getResult();
            }
        }
        // Parameters are applied only after the ID step succeeds.
        if (!populateParam(CSPRepository.getInstance(), getDto().getParam())) {
            return mCspResultDto.getResult();
        }
        CSPDtoUtilities.setSucceeded(mCspResultDto);
        return mCspResultDto.getResult();
    }

    @Override
    public void initResultDto() {
        //結果DTOの生成
        mCspResultDto = new CSPSdkInitializeResultDto();
    }

    @Override
    public boolean isInnerSdkCheck() {
        //インナーSDKチェックなし
        return true;
    }

}
