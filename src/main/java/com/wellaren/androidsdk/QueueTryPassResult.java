/*
 * Result holder that keeps redirectUrl and tryPassToken in final fields; the constructor stores
 * neither customerId nor redirectType.
 */
package com.wellaren.androidsdk;

public class QueueTryPassResult {
  public final String tryPassToken;
  public final String redirectUrl;

  public QueueTryPassResult(
    String customerId, String redirectUrl, String tryPassToken, RedirectType redirectType) {
    this.redirectUrl = redirectUrl;
    this.tryPassToken = tryPassToken;
  }
}
