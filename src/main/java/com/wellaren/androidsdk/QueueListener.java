/*
 * Base callback class for queue events. Subclasses must implement the four abstract methods; the
 * other seven have empty default bodies, so only those that matter need overriding.
 */
package com.wellaren.androidsdk;

public abstract class QueueListener {
  public abstract void onQueuePassed(QueuePassedInfo queuePassedInfo);

  public abstract void onQueueViewWillOpen();

  public abstract void onQueueDisabled(QueueDisabledInfo queueDisabledInfo);

  public void onQueueUnlocked() {}

  public abstract void onError(Error error, String message);

  public void onQueueCancelled() {}

  public void onQueueClosed() {}

  public void onQueueStatus(String eventName) {}

  public void onSessionRestart() {}

  public void onWebViewClosed() {}

  public void onUserExited() {}
}
