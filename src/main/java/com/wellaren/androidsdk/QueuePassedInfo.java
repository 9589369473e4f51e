/*
 * Immutable holder for a single passedToken string, set once by the constructor.
 */
package com.wellaren.androidsdk;

public class QueuePassedInfo {
  public final String passedToken;

  public QueuePassedInfo(String passedToken) {
    this.passedToken = passedToken;
  }
}
