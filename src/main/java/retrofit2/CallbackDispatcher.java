/*
 * Carries one finished call outcome to a callback when run, always naming the wrapping call rather
 * than its delegate as the source.
 */
package retrofit2;

import java.io.IOException;

/** Delivers a call result to a callback: mode 0 carries a response, any other mode a failure. */
public final class CallbackDispatcher implements Runnable {

  public final int mode;
  public final DefaultCallAdapterFactory.ExecutorCallbackCall call;
  public final Callback callback;
  /**
   * Must be a Response when mode is 0 and a Throwable otherwise, or the cast in run throws
   * ClassCastException.
   */
  public final Object value;

  public CallbackDispatcher(DefaultCallAdapterFactory.ExecutorCallbackCall call, Callback callback, Object value, int mode) {
    this.mode = mode;
    this.call = call;
    this.callback = callback;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0: {
        // Cancellation is checked at delivery time. A call canceled after its response arrived
        // still reports an IOException with the message Canceled.
        if (call.delegate.isCanceled()) {
          this.callback.onFailure(call, new IOException("Canceled"));
        } else {
          this.callback.onResponse(call, (Response) this.value);
        }
        break;
      }
      default:
        this.callback.onFailure(this.call, (Throwable) this.value);
    }
  }
}
