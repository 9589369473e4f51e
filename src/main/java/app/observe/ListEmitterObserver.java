/*
 * Forwards each list that a data observer receives into an RxJava emitter.
 */
package app.observe;

import io.objectbox.reactive.DataObserver;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

public final class ListEmitterObserver implements DataObserver {
  public final ObservableEmitter emitter;

  public ListEmitterObserver(ObservableEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onData(Object data) {
    List list = (List) data;
    // Data that arrives after the downstream has disposed is dropped rather than emitted.
    if (!this.emitter.isDisposed()) {
      this.emitter.onNext(list);
    }
  }
}
