/*
 * Abstract class with no members, so subclasses have nothing to implement.
 */
package com.wellaren.androidsdk;

public abstract class UriOverrideWrapper {
}
