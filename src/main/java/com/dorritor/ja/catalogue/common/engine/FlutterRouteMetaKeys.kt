/*
 * Lists two string keys, url and referrerUrl, each held in key.
 */
package com.dorritor.ja.catalogue.common.engine

enum class FlutterRouteMetaKeys(val key: String) {
  URL( "url"),
  REFERRER_URL("referrerUrl");
}
