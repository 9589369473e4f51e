package com.wellaren.androidsdk;

/**
 * What the waiting-room service decided on a try-pass: the visitor passes, waits in the queue, or
 * finds the queue disabled.
 */
public enum RedirectType {
  /**
   * Parsed from the answer's redirectType, ignoring case.
   */
  PASSED,
  QUEUE,
  DISABLED,
}
