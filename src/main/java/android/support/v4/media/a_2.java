package android.support.v4.media;

/**
 * Outlined string helper: joins its two parts.
 */
public final class a_2 {
    /**
     * Plain concatenation: a null part is written as "null", as with +.
     */
    public static String k(String first, String second) {
        return first + second;
    }
}
