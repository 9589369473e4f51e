/*
 * Declares an empty final class with no members and no behavior.
 */
package com.dorritor.ja.catalogue.ext;

public final class GlideApp {
}
