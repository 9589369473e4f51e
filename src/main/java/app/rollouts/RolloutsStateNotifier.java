/*
 * Captures a subscriber and state at construction so the notification can run later on any thread
 * or executor.
 */
package app.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

/**
 * Passes a rollouts state to a subscriber; every mode notifies it the same way.
 */
public final class RolloutsStateNotifier implements Runnable {

  /**
   * Only selects a switch branch. Any value other than 0 takes the default branch.
   */
  public final int mode;
  public final RolloutsStateSubscriber subscriber;
  /**
   * The same state object is passed on every run, so running the instance twice notifies the
   * subscriber twice with identical data.
   */
  public final RolloutsState state;

  public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState state, int mode) {
    this.mode = mode;
    this.subscriber = subscriber;
    this.state = state;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        this.subscriber.onRolloutsStateChanged(this.state);
        break;
      default:
        this.subscriber.onRolloutsStateChanged(this.state);
    }
  }
}
