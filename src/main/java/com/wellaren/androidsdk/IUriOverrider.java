package com.wellaren.androidsdk;

/**
 * The type UriOverrider is handed on as; it declares no members.
 */
public interface IUriOverrider {
}
