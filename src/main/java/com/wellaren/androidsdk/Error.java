package com.wellaren.androidsdk;

/**
 * Why a try-pass failed: the service could not be reached, or it refused or gave no usable answer.
 */
public enum Error {
  NETWORK_ERROR,
  /**
   * Also used for a non-200 reply, or an answer that does not parse.
   */
  SERVER_ERROR,
}
