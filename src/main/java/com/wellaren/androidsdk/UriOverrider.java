/*
 * Holds a source Uri, a target Uri and a user agent string in public mutable fields.
 */
package com.wellaren.androidsdk;

import android.net.Uri;

public class UriOverrider implements IUriOverrider {

  public Uri sourceUri;
  public Uri targetUri;
  public String userAgent;

}
