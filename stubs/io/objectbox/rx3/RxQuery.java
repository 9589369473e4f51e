// Stand-in for io.objectbox.rx3.RxQuery (ObjectBox, objectbox-rxjava3, not served): an Observable
// of a query's results, sent on subscribe and again after each change of the entity's box.
package io.objectbox.rx3;

import io.objectbox.query.Query;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public abstract class RxQuery {
    public static <T> Observable<List<T>> observable(Query<T> query) {
        return Observable.create(emitter -> {
            Runnable observer = () -> {
                if (!emitter.isDisposed()) emitter.onNext(query.find());
            };
            query.subscribe(observer);
            emitter.setCancellable(() -> query.unsubscribe(observer));
            observer.run();
        });
    }
}
