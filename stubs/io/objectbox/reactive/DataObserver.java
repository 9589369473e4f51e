// Stand-in for io.objectbox.reactive.DataObserver (ObjectBox, objectbox-java): only what the project implements.
package io.objectbox.reactive;

public interface DataObserver<T> {
    void onData(T data);
}
