/*
 * Holds one process-wide user agent string in a public static field, null until assigned.
 */
package com.wellaren.androidsdk;

public class UserAgentManager {
    public static String userAgent;
}
