package com.wellaren.androidsdk;

/**
 * Immutable holder for the token given when the queue of the event is disabled.
 */
public class QueueDisabledInfo {
  /**
   * Null when the answer carried no queueItToken.
   */
  public final String queueItToken;

  public QueueDisabledInfo(String queueItToken) {
    this.queueItToken = queueItToken;
  }
}
