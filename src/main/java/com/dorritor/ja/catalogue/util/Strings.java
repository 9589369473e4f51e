/*
 * Joins two strings end to end; a null part becomes the text null.
 */
package com.dorritor.ja.catalogue.util;

/**
 * Outlined string helper: joins its two parts.
 */
public final class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }
}
