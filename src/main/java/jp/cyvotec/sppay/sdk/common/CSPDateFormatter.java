/*
 * Formats the current time in the default time zone with a colon offset. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package jp.cyvotec.sppay.sdk.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日時の文字列変換
 */
public class CSPDateFormatter {

    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private CSPDateFormatter() {}

    /**
     * 現在日時を取得する
     *
     * @return 現在日時の文字列
     */
    public static String getNowDate() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }
}
